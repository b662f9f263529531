/*
 * Stores and reads rows of the table arabic_romantic_love_quotes_tb through Room on Android,
 * exposing them as Arabromanticquotes objects. The constructor prepares reusable SQL for insert,
 * delete, full update and the two favourite flag updates. Each write method runs inside a database
 * transaction through CoroutinesRoom.execute and completes a Kotlin Continuation. The list queries
 * return Flows that rerun their SELECT whenever Room reports a change to the table. The
 * next/previous lookups run once and return a single row or null. Every read maps cursor columns
 * into the six-argument Arabromanticquotes constructor in one fixed order.
 */
package com.galvilia.arabic_romantic_love_quotes.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArabromanticquotesDao_Impl implements ArabromanticquotesDao {
  // Database every adapter and query runs against; it also owns the transactions opened and closed
  // in the write methods.
  private final RoomDatabase db;

  // Prepared insert that binds all six columns of one object; used only by insert.
  private final EntityInsertionAdapter<Arabromanticquotes> insertionAdapter;

  // Prepared delete keyed on id alone; the object's other fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<Arabromanticquotes> deletionAdapter;

  // Prepared full-row update that rewrites every column of the row whose id matches the object's
  // id.
  private final EntityDeletionOrUpdateAdapter<Arabromanticquotes> updateAdapter;

  // Shared single-statement UPDATE that sets isFav to 1 for one id; it must be acquired before
  // binding and released afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement updateToFavStatement;

  // Counterpart of updateToFavStatement that sets isFav to 0; same acquire and release rule
  // applies.
  private final SharedSQLiteStatement updateUnFavStatement;

  // Builds every prepared statement up front against the given database; none of them touches the
  // database until a method below uses it.
  public ArabromanticquotesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Arabromanticquotes>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list order, so bind must fill index 1 with isFav
        // through index 6 with id. nullif(?, 0) turns an id of 0 into NULL, so an object with id 0
        // is written with a NULL id, letting the database pick the key when id is an integer
        // primary key, while an id of 7 is written as 7. OR REPLACE means a row that already has
        // the same key is removed and replaced by the new values instead of failing.
        return "INSERT OR REPLACE INTO `arabic_romantic_love_quotes_tb` (`isFav`,`created`,`c_arabromanticquotes`,`c_arabromanticquotes_catlb`,`c_category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Arabromanticquotes value) {
        // isFav is an int on the object but SQLite binding takes a long, so it widens without
        // loss.
        stmt.bindLong(1, value.isFav());
        stmt.bindLong(2, value.getCreated());
        // Each of the three string columns is checked separately because binding a Java null with
        // bindString is not how a NULL is written; bindNull stores a real SQL NULL.
        if (value.getC_arabromanticquotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getC_arabromanticquotes());
        }
        if (value.getC_arabromanticquotes_catlb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getC_arabromanticquotes_catlb());
        }
        if (value.getC_category() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getC_category());
        }
        // Feeds the nullif in the query, so 0 here means let the database assign the id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Arabromanticquotes>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the object's id; if none match, nothing changes
        // and no error is raised.
        return "DELETE FROM `arabic_romantic_love_quotes_tb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Arabromanticquotes value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Arabromanticquotes>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six new column values followed by the id used in WHERE. OR ABORT
        // makes a constraint failure cancel just this statement. An object whose id matches no row
        // updates zero rows silently.
        return "UPDATE OR ABORT `arabic_romantic_love_quotes_tb` SET `isFav` = ?,`created` = ?,`c_arabromanticquotes` = ?,`c_arabromanticquotes_catlb` = ?,`c_category` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Arabromanticquotes value) {
        // Indexes 1 to 6 follow the SET clause order exactly as in the insert adapter.
        stmt.bindLong(1, value.isFav());
        stmt.bindLong(2, value.getCreated());
        if (value.getC_arabromanticquotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getC_arabromanticquotes());
        }
        if (value.getC_arabromanticquotes_catlb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getC_arabromanticquotes_catlb());
        }
        if (value.getC_category() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getC_category());
        }
        // The id is bound both as the new id value and as the WHERE key, so a row keeps its id;
        // changing the id on the object would target a different row rather than renumber this
        // one.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
    this.updateToFavStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the target id; if no row has that id the update touches zero rows.
        final String _query = "UPDATE arabic_romantic_love_quotes_tb SET isFav = 1 WHERE id = (?)";
        return _query;
      }
    };
    this.updateUnFavStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the favourite statement but clears the flag to 0.
        final String _query = "UPDATE arabic_romantic_love_quotes_tb SET isFav = 0 WHERE id = (?)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Arabromanticquotes arabromanticquotes,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable as a transaction on its write executor, off
    // the caller's thread; the Continuation resumes with Unit when it finishes or with the thrown
    // exception.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction so the insert and the success mark commit together; endTransaction
        // in finally commits only if setTransactionSuccessful was reached.
        db.beginTransaction();
        try {
          // Binds the object through the insertion adapter's bind and executes the INSERT OR
          // REPLACE.
          insertionAdapter.insert(arabromanticquotes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert threw before setTransactionSuccessful, ending here rolls the transaction
          // back and the exception propagates to the Continuation.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Arabromanticquotes arabromanticquotes,
      final Continuation<? super Unit> continuation) {
    // Same transaction pattern as insert, but the Callable runs the delete adapter.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the object's id and runs the DELETE; a missing row is not an error.
          deletionAdapter.handle(arabromanticquotes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Arabromanticquotes arabromanticquotes,
      final Continuation<? super Unit> continuation) {
    // Same transaction pattern, running the full-row update adapter.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Rewrites all columns of the row matching the object's id; zero matching rows is not an
          // error.
          updateAdapter.handle(arabromanticquotes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToFav(final int numID, final Continuation<? super Integer> continuation) {
    // Runs the favourite flag update as a transaction and resumes the Continuation with the number
    // of rows changed.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement; it must be released in the finally
        // below or later callers lose reuse of it.
        final SupportSQLiteStatement _stmt = updateToFavStatement.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins; binding does not touch the database, only
        // the statement.
        _stmt.bindLong(_argIndex, numID);
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, for example 1 when id 12 exists
          // and 0 when it does not.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Released after endTransaction so the statement is returned to the shared slot whether
          // the update succeeded or threw.
          updateToFavStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUnFav(final int numID, final Continuation<? super Integer> continuation) {
    // Mirror of updateToFav that clears the flag; same acquire, bind, transaction and release
    // order.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateUnFavStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, numID);
        db.beginTransaction();
        try {
          // Returns the affected row count, 1 for an existing id, 0 otherwise.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Release in finally keeps the shared statement reusable even after a failure.
          updateUnFavStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Arabromanticquotes>> getArabromanticquotess() {
    // Every row in ascending id order, with no filter or limit.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb ORDER BY id ASC";
    // A pooled query object with zero bind arguments; it is kept for the life of the Flow and
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the named table and reruns the Callable each time Room marks it changed,
    // so collectors receive a fresh list after any insert, delete or update. The false means the
    // read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"arabic_romantic_love_quotes_tb"}, new Callable<List<Arabromanticquotes>>() {
      @Override
      public List<Arabromanticquotes> call() throws Exception {
        // Runs the query on each emission; the cursor is closed in finally so every rerun frees
        // its own cursor.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if
          // the SELECT lacks the column, rather than reading a wrong index.
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presizing to the cursor count avoids list growth; an empty table yields an empty list,
          // not null.
          final List<Arabromanticquotes> _result = new ArrayList<Arabromanticquotes>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // skips entirely when there are none.
          while(_cursor.moveToNext()) {
            final Arabromanticquotes _item;
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            // Nullable text columns are checked with isNull so a SQL NULL becomes a Java null
            // instead of a string value.
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            // id and isFav are read as int and created as long, matching the types bound on write.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Argument order must match the Arabromanticquotes constructor: isFav, created, the
            // two c_ text fields, c_category, id.
            _item = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable object is finalized, because the Flow
      // may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Arabromanticquotes>> getascArabromanticquotess() {
    // Same as the full list but capped at the first ten rows by ascending id; a table of four rows
    // yields four.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb ORDER BY id ASC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on any change to the table, so the ten rows shown shift when lower ids are inserted
    // or deleted.
    return CoroutinesRoom.createFlow(db, false, new String[]{"arabic_romantic_love_quotes_tb"}, new Callable<List<Arabromanticquotes>>() {
      @Override
      public List<Arabromanticquotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list holds at most ten items because of the LIMIT.
          final List<Arabromanticquotes> _result = new ArrayList<Arabromanticquotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Arabromanticquotes _item;
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pooled query kept alive for the Flow and released only at finalization.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Arabromanticquotes>> getFilteredArabromanticquotess(final String filterTag) {
    // Rows whose c_category equals the given tag, in ascending id order.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE c_category = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds SQL NULL, and since c_category = NULL is not true for any row in SQL, the
    // Flow then emits empty lists.
    if (filterTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTag);
    }
    // The tag is bound once above, so every rerun of the Flow filters on that same tag.
    return CoroutinesRoom.createFlow(db, false, new String[]{"arabic_romantic_love_quotes_tb"}, new Callable<List<Arabromanticquotes>>() {
      @Override
      public List<Arabromanticquotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An unknown tag gives an empty list on each emission.
          final List<Arabromanticquotes> _result = new ArrayList<Arabromanticquotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Arabromanticquotes _item;
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query holding the bound tag when the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Arabromanticquotes>> getFilteredArabromanticquotesslimitedoffsetted(
      final String filterTag, final int numLimit, final int numOffset) {
    // Pages through one category: LIMIT sets the page size and OFFSET skips rows first. With
    // numLimit 10 and numOffset 20 the Flow emits rows 21 to 30 of that category by ascending id,
    // or fewer if the category is shorter.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE c_category = ? ORDER BY id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null tag binds NULL, which matches no row and yields empty lists.
    if (filterTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTag);
    }
    _argIndex = 2;
    // In SQLite a negative LIMIT removes the cap, so numLimit -1 returns every remaining row after
    // the offset.
    _statement.bindLong(_argIndex, numLimit);
    _argIndex = 3;
    // An offset at or beyond the category size yields an empty list.
    _statement.bindLong(_argIndex, numOffset);
    // Bound values are fixed for the Flow's lifetime; a new page needs a new call.
    return CoroutinesRoom.createFlow(db, false, new String[]{"arabic_romantic_love_quotes_tb"}, new Callable<List<Arabromanticquotes>>() {
      @Override
      public List<Arabromanticquotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Arabromanticquotes> _result = new ArrayList<Arabromanticquotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Arabromanticquotes _item;
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Arabromanticquotes>> getFilteredArabromanticquotesslimited(
      final String filterTag, final int numLimit) {
    // First numLimit rows of one category by ascending id; numLimit 5 over a category of three
    // rows yields three.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE c_category = ? ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null tag binds NULL and yields empty lists.
    if (filterTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTag);
    }
    _argIndex = 2;
    // Negative numLimit lifts the cap in SQLite, and 0 yields an empty list.
    _statement.bindLong(_argIndex, numLimit);
    // Reruns on any table change with the same tag and limit.
    return CoroutinesRoom.createFlow(db, false, new String[]{"arabic_romantic_love_quotes_tb"}, new Callable<List<Arabromanticquotes>>() {
      @Override
      public List<Arabromanticquotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Arabromanticquotes> _result = new ArrayList<Arabromanticquotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Arabromanticquotes _item;
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization because the Flow may rerun the bound query until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Arabromanticquotes>> getFavArabromanticquotess() {
    // Only rows whose isFav is exactly 1, as set by updateToFav; rows with any other value are
    // left out.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE isFav = 1 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because the Flow watches the whole table, calling updateToFav or updateUnFav makes it emit a
    // new favourites list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"arabic_romantic_love_quotes_tb"}, new Callable<List<Arabromanticquotes>>() {
      @Override
      public List<Arabromanticquotes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // No favourites gives an empty list, not null.
          final List<Arabromanticquotes> _result = new ArrayList<Arabromanticquotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Arabromanticquotes _item;
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Pooled query is returned when the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getNextFilteredMessage(final String filterTag, final int numID,
      final Continuation<? super Arabromanticquotes> continuation) {
    // Finds the nearest row in the category after numID. With ids 3, 5 and 9 in the category,
    // numID 5 gives the row with id 9 and numID 9 gives no row. The id need not belong to the
    // category; numID 4 also gives 5.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE c_category = ? AND id > (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null tag binds NULL, which matches no row, so the result is null.
    if (filterTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, numID);
    // A cancellation signal handed to execute so Room can cancel the work if the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read outside a transaction; the Continuation resumes with the row or null.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Arabromanticquotes>() {
      @Override
      public Arabromanticquotes call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Arabromanticquotes _result;
          // moveToFirst returns false on an empty cursor, which selects the null branch; LIMIT 1
          // guarantees at most one row is read.
          if(_cursor.moveToFirst()) {
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
          } else {
            // No later row in the category resumes the caller with null, so callers must handle a
            // missing result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this statement is used once, so it is released right after
          // the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPreviousFilteredMessage(final String filterTag, final int numID,
      final Continuation<? super Arabromanticquotes> continuation) {
    // Nearest earlier row in the category: DESC with LIMIT 1 picks the largest id below numID.
    // With ids 3, 5 and 9, numID 5 gives 3 and numID 3 gives null.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE c_category = ? AND id < (?) ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null tag binds NULL and leads to a null result.
    if (filterTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterTag);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, numID);
    // Cancellation signal passed to execute, as in getNextFilteredMessage.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Arabromanticquotes>() {
      @Override
      public Arabromanticquotes call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Arabromanticquotes _result;
          // Empty cursor selects the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
          } else {
            // Null when no earlier row exists in the category.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released immediately after the single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNextFilteredMessageFav(final int numID,
      final Continuation<? super Arabromanticquotes> continuation) {
    // Next favourite after numID regardless of category: with favourites at ids 2, 8 and 15, numID
    // 8 gives 15 and numID 15 gives null.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE isFav = 1 AND id > (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the id is bound; the isFav = 1 test is fixed in the SQL.
    _statement.bindLong(_argIndex, numID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read outside a transaction, resuming with the row or null.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Arabromanticquotes>() {
      @Override
      public Arabromanticquotes call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Arabromanticquotes _result;
          // At most one row due to LIMIT 1; none selects the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
          } else {
            // Null when no favourite has a larger id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Statement released right after its single use.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPreviousFilteredMessageFav(final int numID,
      final Continuation<? super Arabromanticquotes> continuation) {
    // Previous favourite before numID: with favourites at 2, 8 and 15, numID 8 gives 2 and numID 2
    // gives null.
    final String _sql = "SELECT * FROM arabic_romantic_love_quotes_tb WHERE isFav = 1 AND id < (?) ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the id is bound; the favourite test lives in the SQL.
    _statement.bindLong(_argIndex, numID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same one-shot execute and cancellation pattern as the other single-row lookups.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Arabromanticquotes>() {
      @Override
      public Arabromanticquotes call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCArabromanticquotes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes");
          final int _cursorIndexOfCArabromanticquotesCatlb = CursorUtil.getColumnIndexOrThrow(_cursor, "c_arabromanticquotes_catlb");
          final int _cursorIndexOfCCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "c_category");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Arabromanticquotes _result;
          // Empty result selects null.
          if(_cursor.moveToFirst()) {
            final int _tmpIsFav;
            _tmpIsFav = _cursor.getInt(_cursorIndexOfIsFav);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpC_arabromanticquotes;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotes)) {
              _tmpC_arabromanticquotes = null;
            } else {
              _tmpC_arabromanticquotes = _cursor.getString(_cursorIndexOfCArabromanticquotes);
            }
            final String _tmpC_arabromanticquotes_catlb;
            if (_cursor.isNull(_cursorIndexOfCArabromanticquotesCatlb)) {
              _tmpC_arabromanticquotes_catlb = null;
            } else {
              _tmpC_arabromanticquotes_catlb = _cursor.getString(_cursorIndexOfCArabromanticquotesCatlb);
            }
            final String _tmpC_category;
            if (_cursor.isNull(_cursorIndexOfCCategory)) {
              _tmpC_category = null;
            } else {
              _tmpC_category = _cursor.getString(_cursorIndexOfCCategory);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Arabromanticquotes(_tmpIsFav,_tmpCreated,_tmpC_arabromanticquotes,_tmpC_arabromanticquotes_catlb,_tmpC_category,_tmpId);
          } else {
            // Null when no favourite has a smaller id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single run finishes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Room asks for the type converters this DAO depends on; every column maps to a plain int, long
  // or String, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
