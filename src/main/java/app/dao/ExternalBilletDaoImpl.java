/*
 * Stores and reads ExternalBillet records in the `external` SQLite table through a Room database.
 * The constructor builds three write statements once and reuses them: an insert-or-replace of a
 * whole billet, an update that matches rows by phone, and a delete of every row. Each write runs
 * in its own transaction. Reads bind a phone number into a pooled RoomSQLiteQuery, walk a cursor
 * and rebuild an ExternalBillet column by column. They use the shared Converters instance for
 * payment types, tariff lists and option lists, and map delivery_door between integers and
 * Boolean. The blocking reads return at once, while the LiveData and Single variants run the
 * cursor work later in a Callable and keep the bound statement alive until that Callable is
 * finalized.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.ExternalBillet;
import com.syneza.beans.OptionRequest;
import com.syneza.beans.PaymentType;
import com.syneza.beans.Tariff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

/**
 * Every member works against the one RoomDatabase given to the constructor. The two adapters and
 * the delete statement are created once and reused by every write call.
 */
public final class ExternalBilletDaoImpl implements ExternalBilletDao {
  /**
   * Database that every statement, transaction and query in this class runs against; the adapters
   * built in the constructor are tied to it.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance serves both bind methods and all three read paths. Text written by
   * paymentTypeToString, tariffsToString or optionsToString is decoded by the matching stringTo
   * method of this same object.
   */
  public final Converters converters = new Converters();

  /**
   * Writes a whole billet with INSERT OR REPLACE; insertBillet is its only user.
   */
  public final EntityInsertionAdapter<ExternalBillet> __insertionAdapterOfExternalBillet;

  /**
   * Rewrites every column of the row whose phone equals the billet's phone; updateBillet is its
   * only user.
   */
  public final EntityDeletionOrUpdateAdapter<ExternalBillet> __updateAdapterOfExternalBillet;

  /**
   * Shared parameterless DELETE statement. clearBillets acquires it and must release it after each
   * use so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearBillets;

  public ExternalBilletDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the 20 values in the order the INSERT lists its columns, so position 1 is phone and
    // position 20 is fare_tag. Adding a column means extending the column list, the VALUES
    // placeholders and the binds at matching positions.
    this.__insertionAdapterOfExternalBillet = new EntityInsertionAdapter<ExternalBillet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary key
        // constraint before inserting. Inserting a billet whose key already exists therefore
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `external` (`phone`,`time`,`address`,`finish_address`,`wish_comment`,`delivery_comment`,`delivery_door`,`payment_method`,`downgraded_payment_method`,`contract_id`,`tariff`,`tariffs`,`options`,`lat`,`lon`,`finish_lat`,`finish_lon`,`payment_token`,`sravni_id`,`fare_tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalBillet value) {
        // Each nullable field is bound as SQL NULL when it is null, because bindString, bindLong
        // and bindDouble take non-null values. Each position number must match its placeholder in
        // createQuery.
        if (value.getPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhone());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getFinishAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFinishAddress());
        }
        if (value.getWishComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWishComment());
        }
        if (value.getDeliveryComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeliveryComment());
        }
        // delivery_door is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, so all three states survive a round trip through the readers below.
        final Integer _tmp;
        if (value.getDeliveryDoor() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeliveryDoor() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The payment method is turned into text by the converter. A null return from the
        // converter is stored as NULL and a non-null return is bound as it stands.
        final String _tmp_1 = converters.paymentTypeToString(value.getPaymentMethod());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Uses the same converter as payment_method, so both payment columns share one text form
        // and are decoded the same way.
        final String _tmp_2 = converters.paymentTypeToString(value.getDowngradedPaymentMethod());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getContractId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContractId());
        }
        if (value.getTariff() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTariff());
        }
        // The tariff list and the option list are each flattened into a single text column by the
        // converter; the readers rebuild them with stringToTariffs and stringToOptions.
        final String _tmp_3 = converters.tariffsToString(value.getTariffs());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = converters.optionsToString(value.getOptions());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Coordinates are bound as REAL. A missing coordinate stays NULL rather than 0.0, so
        // readers can tell an absent point from one at zero.
        if (value.getLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLon());
        }
        if (value.getFinishLat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getFinishLat());
        }
        if (value.getFinishLon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFinishLon());
        }
        // The payment token is stored as plain text in its own column, like the other string
        // fields.
        if (value.getPaymentToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaymentToken());
        }
        if (value.getSravniId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSravniId());
        }
        if (value.getFareTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFareTag());
        }
      }
    };
    // Binds 21 values: the 20 SET columns in the same order as the insert adapter, then the phone
    // once more for the WHERE clause.
    this.__updateAdapterOfExternalBillet = new EntityDeletionOrUpdateAdapter<ExternalBillet>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current phone, and phone is rewritten with that same value, so
        // this never moves a row to a new phone. For a billet with phone "A" the statement becomes
        // SET phone = 'A', … WHERE phone = 'A'. If no row has that phone nothing changes. OR
        // REPLACE lets SQLite delete a row that would clash on a uniqueness constraint after the
        // update instead of failing.
        return "UPDATE OR REPLACE `external` SET `phone` = ?,`time` = ?,`address` = ?,`finish_address` = ?,`wish_comment` = ?,`delivery_comment` = ?,`delivery_door` = ?,`payment_method` = ?,`downgraded_payment_method` = ?,`contract_id` = ?,`tariff` = ?,`tariffs` = ?,`options` = ?,`lat` = ?,`lon` = ?,`finish_lat` = ?,`finish_lon` = ?,`payment_token` = ?,`sravni_id` = ?,`fare_tag` = ? WHERE `phone` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalBillet value) {
        if (value.getPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhone());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getFinishAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFinishAddress());
        }
        if (value.getWishComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWishComment());
        }
        if (value.getDeliveryComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeliveryComment());
        }
        // Same 1/0/NULL mapping as the insert adapter; both must stay in step with the
        // integer-to-Boolean reading in the query methods.
        final Integer _tmp;
        if (value.getDeliveryDoor() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeliveryDoor() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Both payment columns go through paymentTypeToString exactly as on insert, so an updated
        // row decodes the same way as an inserted one.
        final String _tmp_1 = converters.paymentTypeToString(value.getPaymentMethod());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = converters.paymentTypeToString(value.getDowngradedPaymentMethod());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getContractId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContractId());
        }
        if (value.getTariff() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTariff());
        }
        // Tariffs and options are re-serialized in full on every update, even when only another
        // field changed.
        final String _tmp_3 = converters.tariffsToString(value.getTariffs());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = converters.optionsToString(value.getOptions());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLon());
        }
        if (value.getFinishLat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getFinishLat());
        }
        if (value.getFinishLon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFinishLon());
        }
        if (value.getPaymentToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaymentToken());
        }
        if (value.getSravniId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSravniId());
        }
        if (value.getFareTag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFareTag());
        }
        // Position 21 feeds the WHERE clause. With a null phone the clause compares with NULL,
        // which is never true in SQL, so no row is updated.
        if (value.getPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhone());
        }
      }
    };
    // DELETE with no WHERE removes every row of the table. The statement has no parameters, so it
    // is compiled once and shared across calls.
    this.__preparedStmtOfClearBillets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM external";
        return _query;
      }
    };
  }

  @Override
  public void insertBillet(final ExternalBillet billet) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // A null billet is not checked here and is passed straight to the adapter.
      __insertionAdapterOfExternalBillet.insert(billet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBillet(final ExternalBillet billet) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the single UPDATE all-or-nothing; a failure inside handle skips
    // setTransactionSuccessful and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here, so callers cannot tell
      // whether any row had the billet's phone.
      __updateAdapterOfExternalBillet.handle(billet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearBillets() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it returns to the shared pool on success and on failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBillets.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction; releasing earlier would let another caller take the
      // statement while this transaction is still open.
      __preparedStmtOfClearBillets.release(_stmt);
    }
  }

  @Override
  public String findPhone(final String phone) {
    // Only the phone column is fetched, so this works as an existence check: it returns the stored
    // phone when a row matches and null otherwise.
    final String _sql = "SELECT phone FROM external WHERE phone = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument is bound as NULL, and phone = NULL never matches in SQL, so findPhone(null)
    // returns null.
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in finally, even when reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty result, which also yields null, so a null result means
      // either no row or a row whose phone is NULL.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExternalBillet getBilletByPhone(final String phone) {
    // LIMIT 1 caps the read at one row. If several rows shared a phone, which one comes back is
    // left to SQLite.
    final String _sql = "SELECT * FROM external WHERE phone = ? LIMIT 1";
    // The query object comes from Room's pool sized for one argument and goes back to it in
    // finally through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping below
      // does not depend on the table's column order.
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndex(_cursor, "finish_address");
      final int _cursorIndexOfWishComment = CursorUtil.getColumnIndex(_cursor, "wish_comment");
      final int _cursorIndexOfDeliveryComment = CursorUtil.getColumnIndex(_cursor, "delivery_comment");
      final int _cursorIndexOfDeliveryDoor = CursorUtil.getColumnIndex(_cursor, "delivery_door");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(_cursor, "payment_method");
      final int _cursorIndexOfDowngradedPaymentMethod = CursorUtil.getColumnIndex(_cursor, "downgraded_payment_method");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndex(_cursor, "contract_id");
      final int _cursorIndexOfTariff = CursorUtil.getColumnIndex(_cursor, "tariff");
      final int _cursorIndexOfTariffs = CursorUtil.getColumnIndex(_cursor, "tariffs");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(_cursor, "options");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndex(_cursor, "lon");
      final int _cursorIndexOfFinishLat = CursorUtil.getColumnIndex(_cursor, "finish_lat");
      final int _cursorIndexOfFinishLon = CursorUtil.getColumnIndex(_cursor, "finish_lon");
      final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndex(_cursor, "payment_token");
      final int _cursorIndexOfSravniId = CursorUtil.getColumnIndex(_cursor, "sravni_id");
      final int _cursorIndexOfFareTag = CursorUtil.getColumnIndex(_cursor, "fare_tag");
      final ExternalBillet _result;
      // With no matching row the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFinishAddress;
        if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
          _tmpFinishAddress = null;
        } else {
          _tmpFinishAddress = _cursor.getString(_cursorIndexOfFinishAddress);
        }
        final String _tmpWishComment;
        if (_cursor.isNull(_cursorIndexOfWishComment)) {
          _tmpWishComment = null;
        } else {
          _tmpWishComment = _cursor.getString(_cursorIndexOfWishComment);
        }
        final String _tmpDeliveryComment;
        if (_cursor.isNull(_cursorIndexOfDeliveryComment)) {
          _tmpDeliveryComment = null;
        } else {
          _tmpDeliveryComment = _cursor.getString(_cursorIndexOfDeliveryComment);
        }
        final Boolean _tmpDeliveryDoor;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryDoor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeliveryDoor);
        }
        // Any non-zero integer becomes true: 1 or 2 give true, 0 gives false, and NULL stays null.
        _tmpDeliveryDoor = _tmp == null ? null : _tmp != 0;
        final PaymentType _tmpPaymentMethod;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        // The converter receives null when the column is NULL; what it returns for null is up to
        // Converters.
        _tmpPaymentMethod = converters.stringToPaymentType(_tmp_1);
        final PaymentType _tmpDowngradedPaymentMethod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDowngradedPaymentMethod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDowngradedPaymentMethod);
        }
        _tmpDowngradedPaymentMethod = converters.stringToPaymentType(_tmp_2);
        final String _tmpContractId;
        if (_cursor.isNull(_cursorIndexOfContractId)) {
          _tmpContractId = null;
        } else {
          _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
        }
        final String _tmpTariff;
        if (_cursor.isNull(_cursorIndexOfTariff)) {
          _tmpTariff = null;
        } else {
          _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTariffs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTariffs);
        }
        // Tariffs and options are rebuilt from their text columns by the inverse of the converters
        // used when binding.
        final List<Tariff> _tmpTariffs = converters.stringToTariffs(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOptions);
        }
        final List<OptionRequest> _tmpOptions = converters.stringToOptions(_tmp_4);
        // REAL columns are read as Double, and NULL becomes null rather than 0.0, mirroring how
        // the adapters bind them.
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final Double _tmpFinishLat;
        if (_cursor.isNull(_cursorIndexOfFinishLat)) {
          _tmpFinishLat = null;
        } else {
          _tmpFinishLat = _cursor.getDouble(_cursorIndexOfFinishLat);
        }
        final Double _tmpFinishLon;
        if (_cursor.isNull(_cursorIndexOfFinishLon)) {
          _tmpFinishLon = null;
        } else {
          _tmpFinishLon = _cursor.getDouble(_cursorIndexOfFinishLon);
        }
        final String _tmpPaymentToken;
        if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
          _tmpPaymentToken = null;
        } else {
          _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
        }
        final String _tmpSravniId;
        if (_cursor.isNull(_cursorIndexOfSravniId)) {
          _tmpSravniId = null;
        } else {
          _tmpSravniId = _cursor.getString(_cursorIndexOfSravniId);
        }
        final String _tmpFareTag;
        if (_cursor.isNull(_cursorIndexOfFareTag)) {
          _tmpFareTag = null;
        } else {
          _tmpFareTag = _cursor.getString(_cursorIndexOfFareTag);
        }
        // Arguments follow the table's column order, so the ExternalBillet constructor must keep
        // this same parameter order.
        _result = new ExternalBillet(_tmpPhone,_tmpTime,_tmpAddress,_tmpFinishAddress,_tmpWishComment,_tmpDeliveryComment,_tmpDeliveryDoor,_tmpPaymentMethod,_tmpDowngradedPaymentMethod,_tmpContractId,_tmpTariff,_tmpTariffs,_tmpOptions,_tmpLat,_tmpLon,_tmpFinishLat,_tmpFinishLon,_tmpPaymentToken,_tmpSravniId,_tmpFareTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ExternalBillet> observeBilletByPhone(final String phone) {
    // Unlike the other reads this query has no LIMIT 1, but only the first row is mapped below.
    final String _sql = "SELECT * FROM external WHERE phone = ?";
    // The statement is bound once here and reused by every rerun of the Callable, so it must not
    // be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
    }
    // The LiveData reruns call() whenever Room reports a change to the external table, so inserts,
    // updates and clears all push a fresh value. The false argument means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"external"}, false, new Callable<ExternalBillet>() {
      @Override
      public ExternalBillet call() throws Exception {
        // The query runs each time call() is invoked, not when this method returns, so no cursor
        // is opened until the LiveData computes a value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndex(_cursor, "finish_address");
          final int _cursorIndexOfWishComment = CursorUtil.getColumnIndex(_cursor, "wish_comment");
          final int _cursorIndexOfDeliveryComment = CursorUtil.getColumnIndex(_cursor, "delivery_comment");
          final int _cursorIndexOfDeliveryDoor = CursorUtil.getColumnIndex(_cursor, "delivery_door");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(_cursor, "payment_method");
          final int _cursorIndexOfDowngradedPaymentMethod = CursorUtil.getColumnIndex(_cursor, "downgraded_payment_method");
          final int _cursorIndexOfContractId = CursorUtil.getColumnIndex(_cursor, "contract_id");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndex(_cursor, "tariff");
          final int _cursorIndexOfTariffs = CursorUtil.getColumnIndex(_cursor, "tariffs");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(_cursor, "options");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndex(_cursor, "lon");
          final int _cursorIndexOfFinishLat = CursorUtil.getColumnIndex(_cursor, "finish_lat");
          final int _cursorIndexOfFinishLon = CursorUtil.getColumnIndex(_cursor, "finish_lon");
          final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndex(_cursor, "payment_token");
          final int _cursorIndexOfSravniId = CursorUtil.getColumnIndex(_cursor, "sravni_id");
          final int _cursorIndexOfFareTag = CursorUtil.getColumnIndex(_cursor, "fare_tag");
          final ExternalBillet _result;
          // When no row matches, observers receive null, for example right after clearBillets
          // empties the table.
          if(_cursor.moveToFirst()) {
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpFinishAddress;
            if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
              _tmpFinishAddress = null;
            } else {
              _tmpFinishAddress = _cursor.getString(_cursorIndexOfFinishAddress);
            }
            final String _tmpWishComment;
            if (_cursor.isNull(_cursorIndexOfWishComment)) {
              _tmpWishComment = null;
            } else {
              _tmpWishComment = _cursor.getString(_cursorIndexOfWishComment);
            }
            final String _tmpDeliveryComment;
            if (_cursor.isNull(_cursorIndexOfDeliveryComment)) {
              _tmpDeliveryComment = null;
            } else {
              _tmpDeliveryComment = _cursor.getString(_cursorIndexOfDeliveryComment);
            }
            final Boolean _tmpDeliveryDoor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeliveryDoor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeliveryDoor);
            }
            // Uses the same non-zero-means-true rule as getBilletByPhone, so both read paths agree
            // on delivery_door.
            _tmpDeliveryDoor = _tmp == null ? null : _tmp != 0;
            final PaymentType _tmpPaymentMethod;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _tmpPaymentMethod = converters.stringToPaymentType(_tmp_1);
            final PaymentType _tmpDowngradedPaymentMethod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDowngradedPaymentMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDowngradedPaymentMethod);
            }
            _tmpDowngradedPaymentMethod = converters.stringToPaymentType(_tmp_2);
            final String _tmpContractId;
            if (_cursor.isNull(_cursorIndexOfContractId)) {
              _tmpContractId = null;
            } else {
              _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTariffs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTariffs);
            }
            final List<Tariff> _tmpTariffs = converters.stringToTariffs(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOptions);
            }
            final List<OptionRequest> _tmpOptions = converters.stringToOptions(_tmp_4);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Double _tmpFinishLat;
            if (_cursor.isNull(_cursorIndexOfFinishLat)) {
              _tmpFinishLat = null;
            } else {
              _tmpFinishLat = _cursor.getDouble(_cursorIndexOfFinishLat);
            }
            final Double _tmpFinishLon;
            if (_cursor.isNull(_cursorIndexOfFinishLon)) {
              _tmpFinishLon = null;
            } else {
              _tmpFinishLon = _cursor.getDouble(_cursorIndexOfFinishLon);
            }
            final String _tmpPaymentToken;
            if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
              _tmpPaymentToken = null;
            } else {
              _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
            }
            final String _tmpSravniId;
            if (_cursor.isNull(_cursorIndexOfSravniId)) {
              _tmpSravniId = null;
            } else {
              _tmpSravniId = _cursor.getString(_cursorIndexOfSravniId);
            }
            final String _tmpFareTag;
            if (_cursor.isNull(_cursorIndexOfFareTag)) {
              _tmpFareTag = null;
            } else {
              _tmpFareTag = _cursor.getString(_cursorIndexOfFareTag);
            }
            // A new ExternalBillet is built on every rerun, so each emitted value is a separate
            // object.
            _result = new ExternalBillet(_tmpPhone,_tmpTime,_tmpAddress,_tmpFinishAddress,_tmpWishComment,_tmpDeliveryComment,_tmpDeliveryDoor,_tmpPaymentMethod,_tmpDowngradedPaymentMethod,_tmpContractId,_tmpTariff,_tmpTariffs,_tmpOptions,_tmpLat,_tmpLon,_tmpFinishLat,_tmpFinishLon,_tmpPaymentToken,_tmpSravniId,_tmpFareTag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the garbage collector finalizes this Callable,
      // because the LiveData may rerun it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the result wrapped in a Single built from the callable. Cursor work happens inside
   * call(), not in this method.
   */
  @Override
  public Single<List<ExternalBillet>> findBilletsByPhone(final String phone) {
    // LIMIT 1 means the list holds at most one billet. An unmatched phone gives an empty list, not
    // null.
    final String _sql = "SELECT * FROM external WHERE phone = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
    }
    // The Single runs call() on subscription, and each subscription reruns the query with the same
    // bound statement.
    return RxRoom.createSingle(new Callable<List<ExternalBillet>>() {
      @Override
      public List<ExternalBillet> call() throws Exception {
        // A new cursor is opened on every call(), so a later subscription sees the table as it is
        // at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
          final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndex(_cursor, "finish_address");
          final int _cursorIndexOfWishComment = CursorUtil.getColumnIndex(_cursor, "wish_comment");
          final int _cursorIndexOfDeliveryComment = CursorUtil.getColumnIndex(_cursor, "delivery_comment");
          final int _cursorIndexOfDeliveryDoor = CursorUtil.getColumnIndex(_cursor, "delivery_door");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndex(_cursor, "payment_method");
          final int _cursorIndexOfDowngradedPaymentMethod = CursorUtil.getColumnIndex(_cursor, "downgraded_payment_method");
          final int _cursorIndexOfContractId = CursorUtil.getColumnIndex(_cursor, "contract_id");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndex(_cursor, "tariff");
          final int _cursorIndexOfTariffs = CursorUtil.getColumnIndex(_cursor, "tariffs");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(_cursor, "options");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndex(_cursor, "lon");
          final int _cursorIndexOfFinishLat = CursorUtil.getColumnIndex(_cursor, "finish_lat");
          final int _cursorIndexOfFinishLon = CursorUtil.getColumnIndex(_cursor, "finish_lon");
          final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndex(_cursor, "payment_token");
          final int _cursorIndexOfSravniId = CursorUtil.getColumnIndex(_cursor, "sravni_id");
          final int _cursorIndexOfFareTag = CursorUtil.getColumnIndex(_cursor, "fare_tag");
          // Presized from getCount, which here is 0 or 1 because of LIMIT 1.
          final List<ExternalBillet> _result = new ArrayList<ExternalBillet>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every returned row, which
          // is zero or one here.
          while(_cursor.moveToNext()) {
            final ExternalBillet _item;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpFinishAddress;
            if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
              _tmpFinishAddress = null;
            } else {
              _tmpFinishAddress = _cursor.getString(_cursorIndexOfFinishAddress);
            }
            final String _tmpWishComment;
            if (_cursor.isNull(_cursorIndexOfWishComment)) {
              _tmpWishComment = null;
            } else {
              _tmpWishComment = _cursor.getString(_cursorIndexOfWishComment);
            }
            final String _tmpDeliveryComment;
            if (_cursor.isNull(_cursorIndexOfDeliveryComment)) {
              _tmpDeliveryComment = null;
            } else {
              _tmpDeliveryComment = _cursor.getString(_cursorIndexOfDeliveryComment);
            }
            final Boolean _tmpDeliveryDoor;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeliveryDoor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeliveryDoor);
            }
            _tmpDeliveryDoor = _tmp == null ? null : _tmp != 0;
            final PaymentType _tmpPaymentMethod;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            // Both payment columns are decoded with the same stringToPaymentType as the other read
            // paths, keeping all three readers consistent.
            _tmpPaymentMethod = converters.stringToPaymentType(_tmp_1);
            final PaymentType _tmpDowngradedPaymentMethod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDowngradedPaymentMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDowngradedPaymentMethod);
            }
            _tmpDowngradedPaymentMethod = converters.stringToPaymentType(_tmp_2);
            final String _tmpContractId;
            if (_cursor.isNull(_cursorIndexOfContractId)) {
              _tmpContractId = null;
            } else {
              _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTariffs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTariffs);
            }
            final List<Tariff> _tmpTariffs = converters.stringToTariffs(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOptions);
            }
            final List<OptionRequest> _tmpOptions = converters.stringToOptions(_tmp_4);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Double _tmpFinishLat;
            if (_cursor.isNull(_cursorIndexOfFinishLat)) {
              _tmpFinishLat = null;
            } else {
              _tmpFinishLat = _cursor.getDouble(_cursorIndexOfFinishLat);
            }
            final Double _tmpFinishLon;
            if (_cursor.isNull(_cursorIndexOfFinishLon)) {
              _tmpFinishLon = null;
            } else {
              _tmpFinishLon = _cursor.getDouble(_cursorIndexOfFinishLon);
            }
            final String _tmpPaymentToken;
            if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
              _tmpPaymentToken = null;
            } else {
              _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
            }
            final String _tmpSravniId;
            if (_cursor.isNull(_cursorIndexOfSravniId)) {
              _tmpSravniId = null;
            } else {
              _tmpSravniId = _cursor.getString(_cursorIndexOfSravniId);
            }
            final String _tmpFareTag;
            if (_cursor.isNull(_cursorIndexOfFareTag)) {
              _tmpFareTag = null;
            } else {
              _tmpFareTag = _cursor.getString(_cursorIndexOfFareTag);
            }
            _item = new ExternalBillet(_tmpPhone,_tmpTime,_tmpAddress,_tmpFinishAddress,_tmpWishComment,_tmpDeliveryComment,_tmpDeliveryDoor,_tmpPaymentMethod,_tmpDowngradedPaymentMethod,_tmpContractId,_tmpTariff,_tmpTariffs,_tmpOptions,_tmpLat,_tmpLon,_tmpFinishLat,_tmpFinishLon,_tmpPaymentToken,_tmpSravniId,_tmpFareTag);
            // Rows are added in cursor order; with LIMIT 1 this runs at most once.
            _result.add(_item);
          }
          // The list is never null, so the Single emits an empty list rather than an error when
          // nothing matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeBilletByPhone, the statement lives until the Callable is finalized, so
      // resubscribing to the same Single reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. This class creates its own Converters instance in a field instead of
   * receiving converters from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    final List<Class<?>> _converters = Collections.emptyList();
    return _converters;
  }
}
