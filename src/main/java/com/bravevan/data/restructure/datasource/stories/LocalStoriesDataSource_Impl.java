/*
 * Stores news stories and a single top-stories wrapper in a Room database, turning entity objects
 * into table rows and rebuilding them from cursors. Two insertion adapters, built once in the
 * constructor, bind each entity field to a numbered placeholder: nested objects are flattened into
 * prefixed columns, and lists and enums pass through shared converter instances. The insert
 * methods run those adapters inside a transaction on a coroutine. The query methods acquire a
 * pooled statement, walk a cursor and rebuild entities with the same converters in reverse.
 * Flow-returning queries re-run whenever their watched table changes, so an insert pushes fresh
 * results to collectors, while the count and single-read methods run once, either blocking or
 * suspending.
 */
package com.bravevan.data.restructure.datasource.stories;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.data.restructure.database.converters.AuxiliariesItemsConverter;
import com.bravevan.data.restructure.database.converters.EmbedTypeConverter;
import com.bravevan.data.restructure.database.converters.KeywordsItemsConverter;
import com.bravevan.data.restructure.database.converters.PrimarySectionConverter;
import com.bravevan.data.restructure.database.converters.SectionsItemsConverter;
import com.bravevan.data.restructure.database.converters.StoryAdditionalPropertiesConverter;
import com.bravevan.data.restructure.database.converters.StoryItemByConverter;
import com.bravevan.data.restructure.database.converters.StoryItemConverter;
import com.bravevan.data.restructure.database.converters.StoryItemsConverter;
import com.bravevan.data.restructure.database.converters.StringListConverter;
import com.bravevan.data.restructure.database.converters.TagsItemsConverter;
import com.bravevan.data.restructure.database.converters.TopStoryTypeConverter;
import com.bravevan.data.restructure.database.converters.TopicsItemsConverter;
import com.bravevan.data.restructure.entities.taxonomy.AuxiliariesEntity;
import com.bravevan.data.restructure.entities.taxonomy.KeywordsEntity;
import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity;
import com.bravevan.data.restructure.entities.taxonomy.SectionsEntity;
import com.bravevan.data.restructure.entities.taxonomy.TagsEntity;
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity;
import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity;
import com.bravevan.data.restructure.entities.topstories.AutoEntity;
import com.bravevan.data.restructure.entities.topstories.CuratedEntity;
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity;
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity;
import com.bravevan.data.restructure.remote.response.stories.EmbedType;
import com.bravevan.data.restructure.remote.response.stories.TopStoryType;
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties;
import com.bravevan.data.restructure.ui.stories.StoryDescription;
import com.bravevan.data.restructure.ui.stories.StoryEmbed;
import com.bravevan.data.restructure.ui.stories.StoryHeadline;
import com.bravevan.data.restructure.ui.stories.StoryItemBy;
import com.bravevan.data.restructure.ui.stories.StoryItemCredits;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LocalStoriesDataSource against one RoomDatabase. All statements run through __db, and
 * the converter fields below are the only place where non-column types are mapped. A column
 * written through one converter is read back through that same converter elsewhere in this class,
 * so both directions must stay in step for values to round-trip.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalStoriesDataSource_Impl implements LocalStoriesDataSource {
  // The database all statements run against. Its invalidation tracking is what lets the Flow
  // queries notice writes made through the insert methods of this same class.
  private final RoomDatabase __db;

  // Prepared once and reused for each story insert. It compiles the text from createQuery and
  // calls bind once per entity passed to insert.
  private final EntityInsertionAdapter<StoryItemEntity> __insertionAdapterOfStoryItemEntity;

  // Same role for the topStories wrapper table, whose reads below only look at the row stored
  // under id 1.
  private final EntityInsertionAdapter<StoriesWrapperEntity> __insertionAdapterOfStoriesWrapperEntity;

  // Converter instances are created once per data source and shared between the write path
  // (fromList) and the read path (fromString). Any change to a converter's stored format must stay
  // readable by its own fromString for rows already on disk.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Serves every List<StoryItemEntity> column in both tables: elements, items, secondaryItems and
  // autoItems on stories, plus every list column of topStories.
  private final StoryItemsConverter __storyItemsConverter = new StoryItemsConverter();

  private final StoryAdditionalPropertiesConverter __storyAdditionalPropertiesConverter = new StoryAdditionalPropertiesConverter();

  // Handles the single leadItem column, which holds one StoryItemEntity rather than a list, so it
  // is kept apart from the list converter above.
  private final StoryItemConverter __storyItemConverter = new StoryItemConverter();

  // Maps TopStoryType to and from the topStoryType column. getTopStoriesBy also uses it to turn
  // its argument into the bound query value, so a filter matches only when both produce identical
  // text.
  private final TopStoryTypeConverter __topStoryTypeConverter = new TopStoryTypeConverter();

  private final EmbedTypeConverter __embedTypeConverter = new EmbedTypeConverter();

  private final StoryItemByConverter __storyItemByConverter = new StoryItemByConverter();

  // This converter and the next three, together with the primary-section converter, serve the six
  // _taxonomy columns that hold the parts of a TaxonomyEntity.
  private final TagsItemsConverter __tagsItemsConverter = new TagsItemsConverter();

  private final TopicsItemsConverter __topicsItemsConverter = new TopicsItemsConverter();

  private final AuxiliariesItemsConverter __auxiliariesItemsConverter = new AuxiliariesItemsConverter();

  private final KeywordsItemsConverter __keywordsItemsConverter = new KeywordsItemsConverter();

  private final SectionsItemsConverter __sectionsItemsConverter = new SectionsItemsConverter();

  private final PrimarySectionConverter __primarySectionConverter = new PrimarySectionConverter();

  // Builds both insertion adapters against the given database. The adapters capture the converter
  // fields, which are already set when this body runs because Java runs field initialisers before
  // the constructor body.
  public LocalStoriesDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Story adapter. The placeholder list and the bind indices below must stay in the same order,
    // because position n in the column list receives whatever bind writes at index n.
    this.__insertionAdapterOfStoryItemEntity = new EntityInsertionAdapter<StoryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing one on a unique or
        // primary key deletes the old row and inserts this one in full. Fields missing from the
        // new entity therefore become NULL instead of keeping older values. The statement names 48
        // columns with 48 placeholders.
        return "INSERT OR REPLACE INTO `stories` (`id`,`type`,`url`,`summary`,`publishedDate`,`displayDate`,`authors`,`isPremium`,`label`,`tags`,`image`,`content`,`elements`,`additionalProperties`,`caption`,`items`,`subtitle`,`leadItem`,`secondaryItems`,`autoItems`,`headline`,`publishDate`,`ctaHeadline`,`ctaUrl`,`categoryId`,`topStoryType`,`websiteUrl`,`creditsIds`,`byLine`,`firstPublishDate`,`lastUpdatedDate`,`embed_html`,`embed_type`,`embed_url`,`_creditsby`,`_taxonomytagsEntity`,`_taxonomytopicsEntity`,`_taxonomyauxiliariesEntity`,`_taxonomykeywordsEntity`,`_taxonomysectionsEntity`,`_taxonomyprimarySectionEntity`,`headlines_basic`,`headlines_mobile`,`headlines_print`,`headlines_tablet`,`headlines_web`,`headlines_metaTitle`,`description_basic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one entity into the compiled statement, one index per column from 1 to 48. Plain
      // strings are bound directly, or as NULL when absent. List, enum and object fields go
      // through a converter first, and nested objects are split into their prefixed columns, or
      // all set to NULL when the object itself is null.
      @Override
      public void bind(SupportSQLiteStatement stmt, StoryItemEntity value) {
        // The story id is bound as text; getStoryBy later looks a story up by this same string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSummary());
        }
        if (value.getPublishedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishedDate());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayDate());
        }
        if (value.getAuthors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthors());
        }
        // SQLite has no boolean type, so the nullable Boolean becomes 1, 0 or NULL. Reads turn any
        // non-zero value back into true: stored 1 reads as true, 0 as false and NULL as null.
        final Integer _tmp;
        if (value.isPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        // The converter's string result is stored, not the raw list. If fromList returns null the
        // column becomes NULL, and on read getString yields null for it, which is what fromString
        // then receives.
        final String _tmp_1;
        _tmp_1 = __stringListConverter.fromList(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        // elements, items, secondaryItems and autoItems all share the one list converter, so their
        // stored text has the same shape and can be read back with that converter alone.
        final String _tmp_2;
        _tmp_2 = __storyItemsConverter.fromList(value.getElements());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __storyAdditionalPropertiesConverter.fromList(value.getAdditionalProperties());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCaption());
        }
        final String _tmp_4;
        _tmp_4 = __storyItemsConverter.fromList(value.getItems());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubtitle());
        }
        final String _tmp_5;
        // leadItem holds one item, so it is stored through the single-item converter, matching the
        // read of the same column.
        _tmp_5 = __storyItemConverter.fromList(value.getLeadItem());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __storyItemsConverter.fromList(value.getSecondaryItems());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __storyItemsConverter.fromList(value.getAutoItems());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHeadline());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPublishDate());
        }
        if (value.getCtaHeadline() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCtaHeadline());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCtaUrl());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryId());
        }
        final String _tmp_8;
        // The stored topStoryType text is what getTopStoriesBy compares against, so it must come
        // from the same converter that turns that query's argument into text.
        _tmp_8 = __topStoryTypeConverter.fromList(value.getTopStoryType());
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_8);
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWebsiteUrl());
        }
        if (value.getCreditsIds() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreditsIds());
        }
        if (value.getByLine() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getByLine());
        }
        if (value.getFirstPublishDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFirstPublishDate());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLastUpdatedDate());
        }
        // The embedded StoryEmbed is flattened into embed_html, embed_type and embed_url. A null
        // embed writes three NULLs, which the reads treat as no embed. An embed whose html,
        // converted type and url are all null is stored the same way and reads back as null, not
        // as an empty StoryEmbed.
        final StoryEmbed _tmpEmbed = value.getEmbed();
        if (_tmpEmbed != null) {
          if (_tmpEmbed.getHtml() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpEmbed.getHtml());
          }
          final String _tmp_9;
          _tmp_9 = __embedTypeConverter.fromList(_tmpEmbed.getType());
          if (_tmp_9 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_9);
          }
          if (_tmpEmbed.getUrl() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpEmbed.getUrl());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Credits map to a single column, _creditsby. A credits object whose by-list converts to
        // null looks the same on disk as no credits, and reads back as null.
        final StoryItemCredits _tmpCredits = value.getCredits();
        if (_tmpCredits != null) {
          final String _tmp_10;
          _tmp_10 = __storyItemByConverter.fromList(_tmpCredits.getBy());
          if (_tmp_10 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_10);
          }
        } else {
          stmt.bindNull(35);
        }
        // Taxonomy parts go into six _taxonomy columns at indices 36 to 41, each through its own
        // converter. A null taxonomy writes six NULLs.
        final TaxonomyEntity _tmpTaxonomy = value.getTaxonomy();
        if (_tmpTaxonomy != null) {
          final String _tmp_11;
          _tmp_11 = __tagsItemsConverter.fromList(_tmpTaxonomy.getTagsEntity());
          if (_tmp_11 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_11);
          }
          final String _tmp_12;
          _tmp_12 = __topicsItemsConverter.fromList(_tmpTaxonomy.getTopicsEntity());
          if (_tmp_12 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_12);
          }
          final String _tmp_13;
          _tmp_13 = __auxiliariesItemsConverter.fromList(_tmpTaxonomy.getAuxiliariesEntity());
          if (_tmp_13 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_13);
          }
          final String _tmp_14;
          _tmp_14 = __keywordsItemsConverter.fromList(_tmpTaxonomy.getKeywordsEntity());
          if (_tmp_14 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_14);
          }
          final String _tmp_15;
          _tmp_15 = __sectionsItemsConverter.fromList(_tmpTaxonomy.getSectionsEntity());
          if (_tmp_15 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_15);
          }
          final String _tmp_16;
          _tmp_16 = __primarySectionConverter.fromList(_tmpTaxonomy.getPrimarySectionEntity());
          if (_tmp_16 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_16);
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Headlines fill columns 42 to 47 directly as strings. The read path rebuilds
        // StoryHeadline only when at least one of these six columns is non-NULL.
        final StoryHeadline _tmpHeadlines = value.getHeadlines();
        if (_tmpHeadlines != null) {
          if (_tmpHeadlines.getBasic() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpHeadlines.getBasic());
          }
          if (_tmpHeadlines.getMobile() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpHeadlines.getMobile());
          }
          if (_tmpHeadlines.getPrint() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpHeadlines.getPrint());
          }
          if (_tmpHeadlines.getTablet() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpHeadlines.getTablet());
          }
          if (_tmpHeadlines.getWeb() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpHeadlines.getWeb());
          }
          if (_tmpHeadlines.getMetaTitle() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpHeadlines.getMetaTitle());
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // Description keeps only its basic text in description_basic, so a description whose basic
        // is null reads back as no description at all.
        final StoryDescription _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getBasic() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpDescription.getBasic());
          }
        } else {
          stmt.bindNull(48);
        }
      }
    };
    // Wrapper adapter. The id goes in as a number with no null branch, and the other nine columns
    // hold list-converter output for the wrapper's story lists.
    this.__insertionAdapterOfStoriesWrapperEntity = new EntityInsertionAdapter<StoriesWrapperEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, inserting another wrapper with the same id replaces the whole
        // row. The reads only select id 1, so a wrapper stored under another id is never returned
        // by getTopStories or getTopStoriesFlow, yet it still counts in getTopStoriesCount.
        return "INSERT OR REPLACE INTO `topStories` (`id`,`elements`,`latest`,`curated_topStories`,`curated_news`,`curated_sports`,`curated_lifeAndCulture`,`auto_news`,`auto_sports`,`auto_lifeAndCulture`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoriesWrapperEntity value) {
        // Unlike the story columns, the id is bound with bindLong directly, so the row key is
        // numeric here while stories use text ids.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __storyItemsConverter.fromList(value.getElements());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __storyItemsConverter.fromList(value.getLatest());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // CuratedEntity is flattened into four curated_ columns. When it is null all four get
        // NULL, and the read rebuilds it only if at least one of them is non-NULL.
        final CuratedEntity _tmpCurated = value.getCurated();
        if (_tmpCurated != null) {
          final String _tmp_2;
          _tmp_2 = __storyItemsConverter.fromList(_tmpCurated.getTopStories());
          if (_tmp_2 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = __storyItemsConverter.fromList(_tmpCurated.getNews());
          if (_tmp_3 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = __storyItemsConverter.fromList(_tmpCurated.getSports());
          if (_tmp_4 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __storyItemsConverter.fromList(_tmpCurated.getLifeAndCulture());
          if (_tmp_5 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_5);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // AutoEntity follows the same pattern with three auto_ columns at indices 8 to 10; a null
        // AutoEntity writes three NULLs.
        final AutoEntity _tmpAuto = value.getAuto();
        if (_tmpAuto != null) {
          final String _tmp_6;
          _tmp_6 = __storyItemsConverter.fromList(_tmpAuto.getNews());
          if (_tmp_6 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __storyItemsConverter.fromList(_tmpAuto.getSports());
          if (_tmp_7 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = __storyItemsConverter.fromList(_tmpAuto.getLifeAndCulture());
          if (_tmp_8 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_8);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
  }

  // Suspends while the whole list is written on Room's transaction executor, then resumes with
  // Unit. The explicit begin/end pair makes the batch atomic: if the third of three stories throws
  // while binding or executing, setTransactionSuccessful is never reached and endTransaction rolls
  // back the first two as well.
  @Override
  public Object insert(final List<StoryItemEntity> stories,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The finally block runs endTransaction even when insert throws, so a failed batch does
        // not leave the transaction open on this connection.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoryItemEntity.insert(stories);
          // Marking success must come after the insert and before endTransaction, because
          // endTransaction commits only when this call was reached.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transactional pattern for one wrapper row. Writing to topStories invalidates that table,
  // so collectors of getTopStoriesFlow receive a re-queried value after this commits.
  @Override
  public Object insert(final StoriesWrapperEntity wrapper,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoriesWrapperEntity.insert(wrapper);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a cold Flow that runs the query when collected and again whenever Room reports a
  // change to topStories. It emits null when no row has id 1, and otherwise the rebuilt wrapper.
  @Override
  public Flow<StoriesWrapperEntity> getTopStoriesFlow() {
    // The id is fixed at 1 in the SQL, so this reads only the wrapper stored under that key,
    // whatever other rows exist.
    final String _sql = "SELECT * FROM topStories WHERE id=1";
    // The statement has no arguments and is shared by each re-run of the callable below. It is
    // released only from finalize, because the flow may re-query any number of times before it is
    // dropped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table array ties re-emission to writes
    // on topStories, so inserting stories alone does not trigger this flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"topStories"}, new Callable<StoriesWrapperEntity>() {
      @Override
      public StoriesWrapperEntity call() throws Exception {
        // No cancellation signal is passed, so a running query cannot be cancelled from here. The
        // cursor is closed in finally once the wrapper is built or an error is thrown.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, so the read stays correct whatever
          // column order SELECT * returns. A missing column makes getColumnIndexOrThrow throw
          // instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfCuratedTopStories = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_topStories");
          final int _cursorIndexOfCuratedNews = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_news");
          final int _cursorIndexOfCuratedSports = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_sports");
          final int _cursorIndexOfCuratedLifeAndCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_lifeAndCulture");
          final int _cursorIndexOfAutoNews = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_news");
          final int _cursorIndexOfAutoSports = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_sports");
          final int _cursorIndexOfAutoLifeAndCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_lifeAndCulture");
          final StoriesWrapperEntity _result;
          // moveToFirst is false for an empty result, which is the only path to a null result.
          // Only the first row is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // elements and latest are converted unconditionally, even when their columns are NULL.
            // The nested curated and auto groups, by contrast, may become null as a whole.
            final List<StoryItemEntity> _tmpElements;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp);
            final List<StoryItemEntity> _tmpLatest;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
            _tmpLatest = __storyItemsConverter.fromString(_tmp_1);
            final CuratedEntity _tmpCurated;
            // Curated is rebuilt only if at least one of its four columns is non-NULL. For
            // example, if curated_news alone holds text, the result is a CuratedEntity whose other
            // three lists come from fromString(null).
            if (_cursor.isNull(_cursorIndexOfCuratedTopStories) && _cursor.isNull(_cursorIndexOfCuratedNews) && _cursor.isNull(_cursorIndexOfCuratedSports) && _cursor.isNull(_cursorIndexOfCuratedLifeAndCulture)) {
              _tmpCurated = null;
            } else {
              final List<StoryItemEntity> _tmpTopStories;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCuratedTopStories);
              _tmpTopStories = __storyItemsConverter.fromString(_tmp_2);
              final List<StoryItemEntity> _tmpNews;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfCuratedNews);
              _tmpNews = __storyItemsConverter.fromString(_tmp_3);
              final List<StoryItemEntity> _tmpSports;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfCuratedSports);
              _tmpSports = __storyItemsConverter.fromString(_tmp_4);
              final List<StoryItemEntity> _tmpLifeAndCulture;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfCuratedLifeAndCulture);
              _tmpLifeAndCulture = __storyItemsConverter.fromString(_tmp_5);
              _tmpCurated = new CuratedEntity(_tmpTopStories,_tmpNews,_tmpSports,_tmpLifeAndCulture);
            }
            // Auto uses the same all-NULL test over its three columns, so a row written with a
            // null AutoEntity reads back with auto null.
            final AutoEntity _tmpAuto;
            if (_cursor.isNull(_cursorIndexOfAutoNews) && _cursor.isNull(_cursorIndexOfAutoSports) && _cursor.isNull(_cursorIndexOfAutoLifeAndCulture)) {
              _tmpAuto = null;
            } else {
              final List<StoryItemEntity> _tmpNews_1;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAutoNews);
              _tmpNews_1 = __storyItemsConverter.fromString(_tmp_6);
              final List<StoryItemEntity> _tmpSports_1;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAutoSports);
              _tmpSports_1 = __storyItemsConverter.fromString(_tmp_7);
              final List<StoryItemEntity> _tmpLifeAndCulture_1;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfAutoLifeAndCulture);
              _tmpLifeAndCulture_1 = __storyItemsConverter.fromString(_tmp_8);
              _tmpAuto = new AutoEntity(_tmpNews_1,_tmpSports_1,_tmpLifeAndCulture_1);
            }
            // The constructor takes id, curated, auto, elements and latest, which is not the
            // column order. Arguments must be matched by meaning when either the table or the
            // constructor changes.
            _result = new StoriesWrapperEntity(_tmpId,_tmpCurated,_tmpAuto,_tmpElements,_tmpLatest);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement outlives this run and serves the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement to Room once this callable is garbage-collected, which can
        // only happen after the Flow and its collectors let go of it.
        _statement.release();
      }
    });
  }

  // Blocking version of getTopStoriesFlow. It runs the same query once on the calling thread and
  // returns the wrapper with id 1, or null.
  @Override
  public StoriesWrapperEntity getTopStories() {
    final String _sql = "SELECT * FROM topStories WHERE id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking call is not made from inside a suspending transaction, and
    // throws rather than run the query there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfCuratedTopStories = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_topStories");
      final int _cursorIndexOfCuratedNews = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_news");
      final int _cursorIndexOfCuratedSports = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_sports");
      final int _cursorIndexOfCuratedLifeAndCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_lifeAndCulture");
      final int _cursorIndexOfAutoNews = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_news");
      final int _cursorIndexOfAutoSports = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_sports");
      final int _cursorIndexOfAutoLifeAndCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_lifeAndCulture");
      final StoriesWrapperEntity _result;
      // Same single-row rule as the Flow version: no row with id 1 means null, and nested curated
      // and auto objects are null when all their columns are NULL.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final List<StoryItemEntity> _tmpElements;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfElements);
        _tmpElements = __storyItemsConverter.fromString(_tmp);
        final List<StoryItemEntity> _tmpLatest;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
        _tmpLatest = __storyItemsConverter.fromString(_tmp_1);
        final CuratedEntity _tmpCurated;
        if (_cursor.isNull(_cursorIndexOfCuratedTopStories) && _cursor.isNull(_cursorIndexOfCuratedNews) && _cursor.isNull(_cursorIndexOfCuratedSports) && _cursor.isNull(_cursorIndexOfCuratedLifeAndCulture)) {
          _tmpCurated = null;
        } else {
          final List<StoryItemEntity> _tmpTopStories;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfCuratedTopStories);
          _tmpTopStories = __storyItemsConverter.fromString(_tmp_2);
          final List<StoryItemEntity> _tmpNews;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfCuratedNews);
          _tmpNews = __storyItemsConverter.fromString(_tmp_3);
          final List<StoryItemEntity> _tmpSports;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfCuratedSports);
          _tmpSports = __storyItemsConverter.fromString(_tmp_4);
          final List<StoryItemEntity> _tmpLifeAndCulture;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfCuratedLifeAndCulture);
          _tmpLifeAndCulture = __storyItemsConverter.fromString(_tmp_5);
          _tmpCurated = new CuratedEntity(_tmpTopStories,_tmpNews,_tmpSports,_tmpLifeAndCulture);
        }
        final AutoEntity _tmpAuto;
        if (_cursor.isNull(_cursorIndexOfAutoNews) && _cursor.isNull(_cursorIndexOfAutoSports) && _cursor.isNull(_cursorIndexOfAutoLifeAndCulture)) {
          _tmpAuto = null;
        } else {
          final List<StoryItemEntity> _tmpNews_1;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfAutoNews);
          _tmpNews_1 = __storyItemsConverter.fromString(_tmp_6);
          final List<StoryItemEntity> _tmpSports_1;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfAutoSports);
          _tmpSports_1 = __storyItemsConverter.fromString(_tmp_7);
          final List<StoryItemEntity> _tmpLifeAndCulture_1;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfAutoLifeAndCulture);
          _tmpLifeAndCulture_1 = __storyItemsConverter.fromString(_tmp_8);
          _tmpAuto = new AutoEntity(_tmpNews_1,_tmpSports_1,_tmpLifeAndCulture_1);
        }
        _result = new StoriesWrapperEntity(_tmpId,_tmpCurated,_tmpAuto,_tmpElements,_tmpLatest);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flow version, both the cursor and the statement are released here, because this
      // statement serves exactly one query.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends and resumes with the number of topStories rows. COUNT(id) skips NULL ids, and the
  // wrapper adapter always binds a numeric id, so each row written through it is counted, not only
  // the one under id 1.
  @Override
  public Object getTopStoriesCount(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM topStories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A plain read with no transaction. The statement is released inside the callable, since it
    // runs only once.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns one row even for an empty table, giving 0. The null branches only come
          // into play if that row is missing or its value is NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow of all stories whose topStoryType column equals the converted argument,
  // re-queried whenever stories changes. The SQL has no ORDER BY, so rows come back in whatever
  // order SQLite returns them.
  @Override
  public Flow<List<StoryItemEntity>> getTopStoriesBy(final TopStoryType type) {
    final String _sql = "SELECT * FROM stories WHERE topStoryType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The argument is converted with the same converter used when storing, so stored and queried
    // text line up. If the conversion yields null, the bound NULL makes topStoryType=NULL false
    // for every row, and the flow emits an empty list rather than rows with no type.
    _tmp = __topStoryTypeConverter.fromList(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The table array lists only stories, so inserts into topStories never re-trigger this flow,
    // even though that table also holds story lists.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stories"}, new Callable<List<StoryItemEntity>>() {
      @Override
      public List<StoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 48 column indexes are looked up once before iterating, so the per-row loop only
          // uses integer positions.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfEmbedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfEmbedType = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfEmbedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfCreditsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTaxonomyTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTaxonomyTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfTaxonomyAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfTaxonomyKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfTaxonomySectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfTaxonomyPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfHeadlinesBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfHeadlinesMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfHeadlinesPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfHeadlinesTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfHeadlinesWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfHeadlinesMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfDescriptionBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          // The list is sized to the row count up front. An empty result returns an empty list,
          // never null.
          final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in cursor
          // order.
          while(_cursor.moveToNext()) {
            final StoryItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            // Null stays null, and any stored non-zero integer, for instance 2, becomes true.
            _tmpIsPremium = _tmp == null ? null : _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringListConverter.fromString(_tmp_1);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_2);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_3);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_4);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLeadItem);
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_5);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_7);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopStoryType);
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_8);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final StoryEmbed _tmpEmbed;
            // An embed is rebuilt if any of its three columns holds a value. A row with only
            // embed_type set yields a StoryEmbed with null html and url and the converted type.
            if (_cursor.isNull(_cursorIndexOfEmbedHtml) && _cursor.isNull(_cursorIndexOfEmbedType) && _cursor.isNull(_cursorIndexOfEmbedUrl)) {
              _tmpEmbed = null;
            } else {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfEmbedHtml);
              final EmbedType _tmpType_1;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfEmbedType);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_9);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfEmbedUrl);
              _tmpEmbed = new StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            }
            final StoryItemCredits _tmpCredits;
            // Credits are rebuilt only when _creditsby is non-NULL, since that is the only column
            // credits have.
            if (!(_cursor.isNull(_cursorIndexOfCreditsBy))) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfCreditsBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_10);
              _tmpCredits = new StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            // Taxonomy is null only when all six columns are NULL. Otherwise each part is
            // converted separately, and a NULL column reaches its converter as null.
            if ((_cursor.isNull(_cursorIndexOfTaxonomyTagsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyTopicsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfTaxonomyKeywordsEntity) && _cursor.isNull(_cursorIndexOfTaxonomySectionsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyPrimarySectionEntity))) {
              _tmpTaxonomy = null;
            } else {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfTaxonomyTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_11);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxonomyTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_12);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTaxonomyAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_13);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfTaxonomyKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_14);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfTaxonomySectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_15);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfTaxonomyPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_16);
              _tmpTaxonomy = new TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            }
            final StoryHeadline _tmpHeadlines;
            if ((_cursor.isNull(_cursorIndexOfHeadlinesBasic) && _cursor.isNull(_cursorIndexOfHeadlinesMobile) && _cursor.isNull(_cursorIndexOfHeadlinesPrint) && _cursor.isNull(_cursorIndexOfHeadlinesTablet) && _cursor.isNull(_cursorIndexOfHeadlinesWeb) && _cursor.isNull(_cursorIndexOfHeadlinesMetaTitle))) {
              _tmpHeadlines = null;
            } else {
              // StoryHeadline is built with its no-argument constructor and filled through
              // setters, unlike the other nested types, so adding a headline column also means
              // adding a setter call here.
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfHeadlinesBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfHeadlinesMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfHeadlinesPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfHeadlinesTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfHeadlinesWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfHeadlinesMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            }
            final StoryDescription _tmpDescription;
            // Description has one column, so it exists on read exactly when description_basic is
            // non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfDescriptionBasic))) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfDescriptionBasic);
              _tmpDescription = new StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // The argument order differs from the column order: embed comes right after content,
            // and credits and taxonomy after subtitle. Values must follow the StoryItemEntity
            // constructor, not the table layout.
            _item = new StoryItemEntity(_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement is kept for re-queries and
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement keeps the converted topStoryType bound for the life of the flow, so every
        // re-query filters by the original argument.
        _statement.release();
      }
    });
  }

  // Returns a Flow of stories with the given categoryId, ordered by displayDate descending, and
  // re-runs whenever stories changes. A null categoryId binds NULL, which matches no row under SQL
  // equality, so the flow then emits empty lists.
  @Override
  public Flow<List<StoryItemEntity>> getStoriesBy(final String categoryId) {
    // displayDate is stored as text, so DESC ordering compares strings character by character: "9"
    // sorts before "10" because '9' is greater than '1'. Values sort by time only if they share
    // one fixed-width format.
    final String _sql = "SELECT * FROM stories WHERE categoryId=? ORDER BY displayDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stories"}, new Callable<List<StoryItemEntity>>() {
      @Override
      public List<StoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfEmbedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfEmbedType = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfEmbedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfCreditsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTaxonomyTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTaxonomyTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfTaxonomyAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfTaxonomyKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfTaxonomySectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfTaxonomyPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfHeadlinesBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfHeadlinesMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfHeadlinesPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfHeadlinesTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfHeadlinesWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfHeadlinesMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfDescriptionBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          // Rows are appended in cursor order, which keeps the displayDate ordering from the SQL
          // in the emitted list.
          final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            _tmpIsPremium = _tmp == null ? null : _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            // tags is the only column read through the string-list converter. There is no null
            // check here, so a NULL column reaches fromString as null.
            _tmpTags = __stringListConverter.fromString(_tmp_1);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_2);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_3);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_4);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLeadItem);
            // leadItem is read with the single-item converter, matching how the story adapter
            // writes it.
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_5);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_7);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopStoryType);
            // Each row's topStoryType is decoded even though this query filters by category, so a
            // category list can mix stories of different top-story types.
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_8);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final StoryEmbed _tmpEmbed;
            // Nested objects follow the same all-NULL tests as in getTopStoriesBy: embed, taxonomy
            // and headlines need at least one non-NULL column, while credits and description
            // depend on their single column.
            if (_cursor.isNull(_cursorIndexOfEmbedHtml) && _cursor.isNull(_cursorIndexOfEmbedType) && _cursor.isNull(_cursorIndexOfEmbedUrl)) {
              _tmpEmbed = null;
            } else {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfEmbedHtml);
              final EmbedType _tmpType_1;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfEmbedType);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_9);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfEmbedUrl);
              _tmpEmbed = new StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            }
            final StoryItemCredits _tmpCredits;
            if (!(_cursor.isNull(_cursorIndexOfCreditsBy))) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfCreditsBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_10);
              _tmpCredits = new StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            if ((_cursor.isNull(_cursorIndexOfTaxonomyTagsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyTopicsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfTaxonomyKeywordsEntity) && _cursor.isNull(_cursorIndexOfTaxonomySectionsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyPrimarySectionEntity))) {
              _tmpTaxonomy = null;
            } else {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfTaxonomyTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_11);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxonomyTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_12);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTaxonomyAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_13);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfTaxonomyKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_14);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfTaxonomySectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_15);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfTaxonomyPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_16);
              _tmpTaxonomy = new TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            }
            final StoryHeadline _tmpHeadlines;
            if ((_cursor.isNull(_cursorIndexOfHeadlinesBasic) && _cursor.isNull(_cursorIndexOfHeadlinesMobile) && _cursor.isNull(_cursorIndexOfHeadlinesPrint) && _cursor.isNull(_cursorIndexOfHeadlinesTablet) && _cursor.isNull(_cursorIndexOfHeadlinesWeb) && _cursor.isNull(_cursorIndexOfHeadlinesMetaTitle))) {
              _tmpHeadlines = null;
            } else {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfHeadlinesBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfHeadlinesMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfHeadlinesPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfHeadlinesTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfHeadlinesWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfHeadlinesMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            }
            final StoryDescription _tmpDescription;
            if (!(_cursor.isNull(_cursorIndexOfDescriptionBasic))) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfDescriptionBasic);
              _tmpDescription = new StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // Each row becomes a new StoryItemEntity. Nested groups whose columns were all NULL
            // read back as null objects rather than empty ones.
            _item = new StoryItemEntity(_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor ends this run; the category stays bound in the statement for the
          // next re-run triggered by a change to stories.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the flow's callable is collected, after
        // which no further re-query can use it.
        _statement.release();
      }
    });
  }

  // Blocking count of stories with the given categoryId, run on the calling thread. COUNT(id)
  // skips rows whose id is NULL, so a story stored with a null id is not counted, and a null
  // categoryId always gives 0.
  @Override
  public int getStoriesCountBy(final String categoryId) {
    final String _sql = "SELECT COUNT(id) FROM stories WHERE categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback 0 covers an empty cursor. COUNT itself returns one row, so a normal query
      // takes its value from getInt(0).
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released, because this statement serves only this
      // one query.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends and resumes with the story whose id equals the argument, or null if there is none. It
  // reads once and does not follow later changes. A null id binds NULL and so finds nothing.
  @Override
  public Object getStoryBy(final String id, Continuation<? super StoryItemEntity> continuation) {
    final String _sql = "SELECT * FROM stories WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs on Room's query executor without a transaction, and releases the statement inside the
    // callable after its single use.
    return CoroutinesRoom.execute(__db, false, new Callable<StoryItemEntity>() {
      @Override
      public StoryItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfEmbedHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfEmbedType = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfEmbedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfCreditsBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTaxonomyTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTaxonomyTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfTaxonomyAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfTaxonomyKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfTaxonomySectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfTaxonomyPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfHeadlinesBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfHeadlinesMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfHeadlinesPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfHeadlinesTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfHeadlinesWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfHeadlinesMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfDescriptionBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          final StoryItemEntity _result;
          // Only the first matching row is read. The null rules for embed, credits, taxonomy,
          // headlines and description are the same as in the list queries.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            _tmpIsPremium = _tmp == null ? null : _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringListConverter.fromString(_tmp_1);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_2);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_3);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_4);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLeadItem);
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_5);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_7);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopStoryType);
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_8);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final StoryEmbed _tmpEmbed;
            if (_cursor.isNull(_cursorIndexOfEmbedHtml) && _cursor.isNull(_cursorIndexOfEmbedType) && _cursor.isNull(_cursorIndexOfEmbedUrl)) {
              _tmpEmbed = null;
            } else {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfEmbedHtml);
              final EmbedType _tmpType_1;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfEmbedType);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_9);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfEmbedUrl);
              _tmpEmbed = new StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            }
            final StoryItemCredits _tmpCredits;
            if (!(_cursor.isNull(_cursorIndexOfCreditsBy))) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfCreditsBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_10);
              _tmpCredits = new StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            if ((_cursor.isNull(_cursorIndexOfTaxonomyTagsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyTopicsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfTaxonomyKeywordsEntity) && _cursor.isNull(_cursorIndexOfTaxonomySectionsEntity) && _cursor.isNull(_cursorIndexOfTaxonomyPrimarySectionEntity))) {
              _tmpTaxonomy = null;
            } else {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfTaxonomyTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_11);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxonomyTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_12);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTaxonomyAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_13);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfTaxonomyKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_14);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfTaxonomySectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_15);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfTaxonomyPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_16);
              _tmpTaxonomy = new TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            }
            final StoryHeadline _tmpHeadlines;
            if ((_cursor.isNull(_cursorIndexOfHeadlinesBasic) && _cursor.isNull(_cursorIndexOfHeadlinesMobile) && _cursor.isNull(_cursorIndexOfHeadlinesPrint) && _cursor.isNull(_cursorIndexOfHeadlinesTablet) && _cursor.isNull(_cursorIndexOfHeadlinesWeb) && _cursor.isNull(_cursorIndexOfHeadlinesMetaTitle))) {
              _tmpHeadlines = null;
            } else {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfHeadlinesBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfHeadlinesMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfHeadlinesPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfHeadlinesTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfHeadlinesWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfHeadlinesMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            }
            final StoryDescription _tmpDescription;
            if (!(_cursor.isNull(_cursorIndexOfDescriptionBasic))) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfDescriptionBasic);
              _tmpDescription = new StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // Built with the same argument order as the two list queries, so a change to the
            // StoryItemEntity constructor needs the same edit in all three read paths.
            _result = new StoryItemEntity(_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the statement are both freed here whether the read succeeded or threw,
          // since neither is reused after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
