/*
 * Carries out the configuration DAO on a RoomDatabase. insert binds a Configuration to an INSERT
 * OR REPLACE statement and runs it inside a transaction. getConfiguration queries the row with id
 * 1 and rebuilds a Configuration from its three columns. Both do their database work in a Callable
 * handed to CoroutinesRoom.execute, which suspends the caller until the work finishes. The push
 * channel list is kept in one text column: the shared StringListConverter turns it into text on
 * write and back into a list on read.
 */
package com.bravevan.data.restructure.datasource.configuration;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.data.restructure.database.converters.StringListConverter;
import com.bravevan.data.restructure.ui.Configuration;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalConfigurationDataSource_Impl implements LocalConfigurationDataSource {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; bind fills the three placeholders
  // of createQuery in column order.
  private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  // One converter serves both directions, fromList when writing and fromString when reading, so
  // the two must be inverses for a list to come back as it was saved.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public LocalConfigurationDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any existing row with the same id before writing, so saving again with
        // id 1 still leaves exactly the one row that getConfiguration reads.
        return "INSERT OR REPLACE INTO `configuration` (`id`,`adBannerRefreshInterval`,`pushChannels`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // Placeholder indexes start at 1, matching the order of the columns in createQuery.
        stmt.bindLong(1, value.getId());
        // A null value must go through bindNull; bindString does not take a null.
        if (value.getAdBannerRefreshInterval() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdBannerRefreshInterval());
        }
        final String _tmp;
        _tmp = __stringListConverter.fromList(value.getPushChannels());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final Configuration configuration, Continuation<? super Unit> continuation) {
    // The true flag runs the Callable on Room's transaction executor, which keeps writes off the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfiguration.insert(configuration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getConfiguration(Continuation<? super Configuration> continuation) {
    final String _sql = "SELECT * FROM configuration WHERE id=1";
    // The statement is taken from a shared pool with no bind arguments, and it is handed back by
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {
        // The cursor is not copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if the table lacks any of the three columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdBannerRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "adBannerRefreshInterval");
          final int _cursorIndexOfPushChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "pushChannels");
          final Configuration _result;
          // On an empty result moveToFirst is false and the method returns null; the primary key
          // together with WHERE id=1 allows at most one row.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAdBannerRefreshInterval;
            _tmpAdBannerRefreshInterval = _cursor.getString(_cursorIndexOfAdBannerRefreshInterval);
            final List<String> _tmpPushChannels;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPushChannels);
            _tmpPushChannels = __stringListConverter.fromString(_tmp);
            _result = new Configuration(_tmpId,_tmpAdBannerRefreshInterval,_tmpPushChannels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws; after release the pooled statement must not be used
          // again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
