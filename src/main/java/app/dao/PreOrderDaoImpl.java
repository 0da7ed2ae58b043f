/*
 * Saves, removes and watches pre-order records in the SQLite table `preorders` through Room,
 * implementing the PreOrderDao contract. Each write method opens a transaction on the shared
 * database, runs a prepared statement and commits. A commit happens only if the statement returns
 * without throwing. One Converters instance turns the payment type, option list and extra-address
 * list into text columns on the way in, and back into objects on the way out. getAll gives a
 * LiveData that re-runs its query whenever Room reports a change to `preorders`, so inserts and
 * deletes made here reach its observers.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.OptionRequest;
import com.syneza.beans.PaymentType;
import com.syneza.beans.PointApi;
import com.syneza.beans.PreOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PreOrderDaoImpl implements PreOrderDao {
  /**
   * Database that compiles every statement below and owns the transactions that wrap each write;
   * its invalidation tracker drives the LiveData returned by getAll.
   */
  public final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE statement, reused for every row that insert and insertAll write.
   */
  public final EntityInsertionAdapter<PreOrder> __insertionAdapterOfPreOrder;

  /**
   * Adapter whose statement removes the row with a matching `id`; only delete uses it.
   */
  public final EntityDeletionOrUpdateAdapter<PreOrder> __updateAdapterOfPreOrder;

  /**
   * Statement for deleteAll, acquired and released around each call so that one compiled statement
   * can be reused.
   */
  public final SharedSQLiteStatement __deleteStatement;

  /**
   * Shared by the binder and the cursor reader. Each pair
   * (paymentTypeToString/stringToPaymentType, optionsToString/stringToOptions,
   * pointsToString/stringToPoints) must round-trip, or a saved pre-order reads back different.
   */
  public final Converters converters = new Converters();

  public PreOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreOrder = new EntityInsertionAdapter<PreOrder>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 20 used in bind; adding or moving a column
        // means changing both together. On a key conflict, OR REPLACE removes the old row and
        // inserts this one.
        return "INSERT OR REPLACE INTO `preorders` (`id`,`pre_time`,`address_from`,`address_to`,`comment`,`wish_comment`,`payment_method`,`city_from`,`tariff`,`tariff_name`,`options`,`additional_addresses`,`lat`,`lon`,`finish_lat`,`finish_lon`,`approximate_cost`,`map`,`cardPan`,`contract_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreOrder value) {
        // Nullable values are routed to bindNull because the SQLite statement API rejects a null
        // string passed to bindString. Column 1 gets NULL when the id is missing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPreTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPreTime());
        }
        if (value.getAddressFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressFrom());
        }
        if (value.getAddressTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressTo());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getWishComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWishComment());
        }
        // The converter's output, not the enum, is tested, so whatever paymentTypeToString returns
        // decides whether column 7 becomes NULL.
        final String _tmp = converters.paymentTypeToString(value.getPaymentMethod());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getCity_from() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity_from());
        }
        if (value.getTariff() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTariff());
        }
        if (value.getTariffName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTariffName());
        }
        // Options are stored as one text value in column 11; a null result from the converter
        // stores NULL.
        final String _tmp_1 = converters.optionsToString(value.getOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = converters.pointsToString(value.getAdditional_addresses());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // The coordinates are boxed Doubles; unboxing happens only in the else branch, so a
        // missing latitude is stored as NULL and never throws.
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getFinishLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getFinishLatitude());
        }
        if (value.getFinishLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getFinishLongitude());
        }
        if (value.getApproximateCost() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getApproximateCost());
        }
        if (value.getMap() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMap());
        }
        if (value.getCardPan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCardPan());
        }
        if (value.getContractId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContractId());
        }
      }
    };
    this.__updateAdapterOfPreOrder = new EntityDeletionOrUpdateAdapter<PreOrder>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` only, so the other fields of the passed object are ignored. With a null
        // id, `id` = NULL is never true in SQL and no row is removed.
        return "DELETE FROM `preorders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreOrder value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        final String _query = "DELETE FROM preorders";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PreOrder> items) {
    // Room's guard against running this blocking write while a coroutine transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction: if any row throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the rows already written. An empty list commits nothing.
      __insertionAdapterOfPreOrder.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PreOrder item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction path as insertAll, for one row.
      __insertionAdapterOfPreOrder.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PreOrder>> getAll() {
    // If pre_time holds text, rows sort character by character, so "10:30" comes before "9:15".
    final String _sql = "SELECT * FROM preorders ORDER BY pre_time ASC";
    // Acquired once with zero arguments and reused on every re-run of the callable below; it is
    // not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks only `preorders`; false means the query is not run inside a transaction. The callable
    // runs when the LiveData becomes active and again after each committed change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"preorders"}, false, new Callable<List<PreOrder>>() {
      @Override
      public List<PreOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_time");
          final int _cursorIndexOfAddressFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "address_from");
          final int _cursorIndexOfAddressTo = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfWishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_comment");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfCityFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "city_from");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff");
          final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfAdditionalAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_addresses");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfFinishLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_lat");
          final int _cursorIndexOfFinishLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_lon");
          final int _cursorIndexOfApproximateCost = CursorUtil.getColumnIndexOrThrow(_cursor, "approximate_cost");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPan");
          final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
          // The cursor's row count sizes the list up front; an empty table yields an empty list,
          // not null.
          final List<PreOrder> _result = new ArrayList<PreOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PreOrder _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPreTime;
            if (_cursor.isNull(_cursorIndexOfPreTime)) {
              _tmpPreTime = null;
            } else {
              _tmpPreTime = _cursor.getString(_cursorIndexOfPreTime);
            }
            final String _tmpAddressFrom;
            if (_cursor.isNull(_cursorIndexOfAddressFrom)) {
              _tmpAddressFrom = null;
            } else {
              _tmpAddressFrom = _cursor.getString(_cursorIndexOfAddressFrom);
            }
            final String _tmpAddressTo;
            if (_cursor.isNull(_cursorIndexOfAddressTo)) {
              _tmpAddressTo = null;
            } else {
              _tmpAddressTo = _cursor.getString(_cursorIndexOfAddressTo);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpWishComment;
            if (_cursor.isNull(_cursorIndexOfWishComment)) {
              _tmpWishComment = null;
            } else {
              _tmpWishComment = _cursor.getString(_cursorIndexOfWishComment);
            }
            final String _tmp;
            // A NULL payment column hands null to stringToPaymentType, and the enum that comes
            // back is whatever the converter maps null to.
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final PaymentType _tmpPaymentMethod = converters.stringToPaymentType(_tmp);
            final String _tmpCityFrom;
            if (_cursor.isNull(_cursorIndexOfCityFrom)) {
              _tmpCityFrom = null;
            } else {
              _tmpCityFrom = _cursor.getString(_cursorIndexOfCityFrom);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final String _tmpTariffName;
            if (_cursor.isNull(_cursorIndexOfTariffName)) {
              _tmpTariffName = null;
            } else {
              _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
            }
            // The options text is parsed back into a list here; the converter decides what a NULL
            // column becomes.
            final List<OptionRequest> _tmpOptions = converters.stringToOptions(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdditionalAddresses)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdditionalAddresses);
            }
            // The extra addresses come back from their stored text through stringToPoints.
            final List<PointApi> _tmpAdditional_addresses = converters.stringToPoints(_tmp_2);
            final Double _tmpLatitude;
            // The isNull check matters for doubles: the Android cursor's getDouble returns 0.0 for
            // NULL. Without it, a missing coordinate would read back as a real point at 0.0.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpFinishLatitude;
            if (_cursor.isNull(_cursorIndexOfFinishLatitude)) {
              _tmpFinishLatitude = null;
            } else {
              _tmpFinishLatitude = _cursor.getDouble(_cursorIndexOfFinishLatitude);
            }
            final Double _tmpFinishLongitude;
            if (_cursor.isNull(_cursorIndexOfFinishLongitude)) {
              _tmpFinishLongitude = null;
            } else {
              _tmpFinishLongitude = _cursor.getDouble(_cursorIndexOfFinishLongitude);
            }
            final Double _tmpApproximateCost;
            if (_cursor.isNull(_cursorIndexOfApproximateCost)) {
              _tmpApproximateCost = null;
            } else {
              _tmpApproximateCost = _cursor.getDouble(_cursorIndexOfApproximateCost);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmpCardPan;
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCardPan = null;
            } else {
              _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan);
            }
            final String _tmpContractId;
            if (_cursor.isNull(_cursorIndexOfContractId)) {
              _tmpContractId = null;
            } else {
              _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
            }
            // Arguments go by position, so this order must match PreOrder's constructor parameters
            // exactly; swapping two String fields would compile and silently mix data.
            _item = new PreOrder(_tmpId,_tmpPreTime,_tmpAddressFrom,_tmpAddressTo,_tmpComment,_tmpWishComment,_tmpPaymentMethod,_tmpCityFrom,_tmpTariff,_tmpTariffName,_tmpOptions,_tmpAdditional_addresses,_tmpLatitude,_tmpLongitude,_tmpFinishLatitude,_tmpFinishLongitude,_tmpApproximateCost,_tmpMap,_tmpCardPan,_tmpContractId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the query object stays open for the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query only when the callable is garbage-collected, which happens
        // after the LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins and given back in the finally block, whether the delete
    // succeeds or fails.
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    __db.beginTransaction();
    try {
      // Removes every pre-order row with no filter; observers of getAll then receive
      // an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so that the statement returns to the shared slot for the
      // next deleteAll.
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public void delete(final PreOrder order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the order's id into the DELETE and runs it. The number of removed rows is not
      // reported, so deleting a missing id is silently a no-op.
      __updateAdapterOfPreOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Extra classes this DAO depends on; there are none.
  public static List<Class<?>> getRequiredConverters() {
    // Returns a shared immutable empty list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
