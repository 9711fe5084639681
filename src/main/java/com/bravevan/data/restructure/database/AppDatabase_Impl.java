/*
 * Room's concrete database for four tables. createOpenHelper wires a RoomOpenHelper delegate that
 * creates the schema on first open, and the factory from the configuration builds the actual
 * SQLite helper under the configured name. An invalidation tracker watches the same four tables by
 * name. clearAllTables empties them in one transaction, then checkpoints and compacts the file.
 * Each DAO getter builds its instance lazily and only once, using double-checked locking on the
 * database object.
 */
package com.bravevan.data.restructure.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomMasterTable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravevan.data.restructure.datasource.categories.LocalCategoriesDataSource;
import com.bravevan.data.restructure.datasource.categories.LocalCategoriesDataSource_Impl;
import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource;
import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource_Impl;
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource;
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource_Impl;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written to Room's master table on creation and passed as both the expected and the legacy
  // hash, so each later open compares the stored value with it.
  private static final String IDENTITY_HASH = "app-database-v1";

  // Volatile, so a DAO published under the lock is seen fully built by threads that read it
  // without the lock. The same holds for the two fields below.
  private volatile LocalStoriesDataSource _localStoriesDataSource;

  private volatile LocalCategoriesDataSource _localCategoriesDataSource;

  private volatile LocalConfigurationDataSource _localConfigurationDataSource;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version Room compares with the file's stored version to decide
    // whether a migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and is the key, so a second row with an existing id
        // conflicts. isPremium is the only INTEGER column; every other field is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `type` TEXT, `url` TEXT, `summary` TEXT, `publishedDate` TEXT, `displayDate` TEXT, `authors` TEXT, `isPremium` INTEGER, `label` TEXT, `tags` TEXT, `image` TEXT, `content` TEXT, `elements` TEXT, `additionalProperties` TEXT, `caption` TEXT, `items` TEXT, `subtitle` TEXT, `leadItem` TEXT, `secondaryItems` TEXT, `autoItems` TEXT, `headline` TEXT, `publishDate` TEXT, `ctaHeadline` TEXT, `ctaUrl` TEXT, `categoryId` TEXT, `topStoryType` TEXT, `websiteUrl` TEXT, `creditsIds` TEXT, `byLine` TEXT, `firstPublishDate` TEXT, `lastUpdatedDate` TEXT, `embed_html` TEXT, `embed_type` TEXT, `embed_url` TEXT, `_creditsby` TEXT, `_taxonomytagsEntity` TEXT, `_taxonomytopicsEntity` TEXT, `_taxonomyauxiliariesEntity` TEXT, `_taxonomykeywordsEntity` TEXT, `_taxonomysectionsEntity` TEXT, `_taxonomyprimarySectionEntity` TEXT, `headlines_basic` TEXT, `headlines_mobile` TEXT, `headlines_print` TEXT, `headlines_tablet` TEXT, `headlines_web` TEXT, `headlines_metaTitle` TEXT, `description_basic` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topStories` (`id` INTEGER NOT NULL, `elements` TEXT, `latest` TEXT, `curated_topStories` TEXT, `curated_news` TEXT, `curated_sports` TEXT, `curated_lifeAndCulture` TEXT, `auto_news` TEXT, `auto_sports` TEXT, `auto_lifeAndCulture` TEXT, PRIMARY KEY(`id`))");
        // position is NOT NULL; the categories DAO orders rows by it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `parentId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER NOT NULL, `adBannerRefreshInterval` TEXT, `pushChannels` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stories`");
        _db.execSQL("DROP TABLE IF EXISTS `topStories`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `configuration`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open handle on the Room instance and hands it to the invalidation tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Always reports valid with no message, so opening never fails on table shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper configuration carries the file name from Room's configuration and the callback
    // built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker maps nothing beyond the four base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stories","topStories","categories","configuration");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together, or none of them do if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `topStories`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `configuration`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even after a failed delete the write-ahead log is checkpointed in FULL
      // mode.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalStoriesDataSource topStoriesDao() {
    // Lock-free once the DAO exists. The second null check under the lock keeps two threads from
    // building two instances.
    if (_localStoriesDataSource != null) {
      return _localStoriesDataSource;
    } else {
      synchronized(this) {
        if(_localStoriesDataSource == null) {
          _localStoriesDataSource = new LocalStoriesDataSource_Impl(this);
        }
        return _localStoriesDataSource;
      }
    }
  }

  @Override
  public LocalCategoriesDataSource categoriesDao() {
    // Same double-checked creation as the stories DAO.
    if (_localCategoriesDataSource != null) {
      return _localCategoriesDataSource;
    } else {
      synchronized(this) {
        if(_localCategoriesDataSource == null) {
          _localCategoriesDataSource = new LocalCategoriesDataSource_Impl(this);
        }
        return _localCategoriesDataSource;
      }
    }
  }

  @Override
  public LocalConfigurationDataSource configurationDao() {
    // Same again for the configuration DAO.
    if (_localConfigurationDataSource != null) {
      return _localConfigurationDataSource;
    } else {
      synchronized(this) {
        if(_localConfigurationDataSource == null) {
          _localConfigurationDataSource = new LocalConfigurationDataSource_Impl(this);
        }
        return _localConfigurationDataSource;
      }
    }
  }
}
