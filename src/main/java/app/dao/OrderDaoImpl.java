package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.Car;
import com.syneza.beans.DriverInfo;
import com.syneza.beans.OptionRequest;
import com.syneza.beans.OrderHistory;
import com.syneza.beans.PaymentType;
import com.syneza.beans.PointApi;
import com.syneza.beans.RatingInfo;
import com.syneza.beans.Route;
import com.syneza.beans.TripInfo;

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

/**
 * Data-access implementation for the `orders` table. Every read and write maps the same 33 columns
 * in one fixed order, so a column added to or removed from one statement must be changed in all of
 * them: the insert, the update, the three readers and the `OrderHistory` constructor call.
 */
public final class OrderDaoImpl implements OrderHistoryDao {
  public final RoomDatabase database;

  /**
   * One shared converter instance turns the structured fields to and from strings. These are
   * payment type, options, car, trip, rating, driver, route and additional addresses. Whatever
   * string it produces is what is stored, so a change to its format affects rows already on disk.
   */
  public final Converters converters = new Converters();

  public final EntityDeletionOrUpdateAdapter<OrderHistory> deletionAdapter;

  public final EntityInsertionAdapter<OrderHistory> insertionAdapter;

  public final SharedSQLiteStatement deleteAllAdapter;

  public final EntityDeletionOrUpdateAdapter<OrderHistory> updateAdapter;

  /**
   * All statement adapters are built once here against the given database and reused for the life
   * of this object.
   */
  public OrderDaoImpl(RoomDatabase database) {
    this.database = database;
    // Inserts use `OR REPLACE`. A row whose `id` already exists is replaced as a whole rather than
    // causing a conflict error, so inserting the same order twice leaves one row holding the
    // latest values.
    this.insertionAdapter = new EntityInsertionAdapter<OrderHistory>(database) {
      @Override
      public String createQuery() {
        // The 33 placeholders bind in column order: `id` is 1, `order_id` is 2, and so on up to
        // `finish_free_address` at 33. The `bind` method below must use the same numbering.
        return "INSERT OR REPLACE INTO `orders` (`id`,`order_id`,`city_id`,`total_full`,`complete_time`,`payment_method`,`address_from`,`comment`,`wish_comment`,`address_to`,`city_from`,`street`,`house_number`,`finish_city`,`finish_street`,`finish_house_number`,`options`,`car`,`trip`,`rating`,`driver`,`route`,`card_pan`,`tariff`,`tariff_name`,`map`,`additional_addresses`,`latitude`,`longitude`,`finish_latitude`,`finish_longitude`,`free_address`,`finish_free_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          // `order_id` is written as a 64-bit integer here, but the readers below take it back
          // with `getInt` into an `Integer`.
          stmt.bindLong(2, value.getOrderId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCityId());
        }
        if (value.getTotalFull() == null) {
          stmt.bindNull(4);
        } else {
          // The total is stored as a floating-point number, so it keeps double precision rather
          // than exact decimal amounts.
          stmt.bindDouble(4, value.getTotalFull());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleteTime());
        }
        // Converted fields are checked after conversion rather than before. Whether a null field
        // becomes NULL depends on what the converter returns for null, and a converter may also
        // return null for a non-null value.
        final String _tmp = OrderDaoImpl.this.converters.paymentTypeToString(value.getPaymentMethod());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getAddressFrom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressFrom());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        if (value.getWish_comment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWish_comment());
        }
        if (value.getAddressTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressTo());
        }
        if (value.getCity_from() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity_from());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreet());
        }
        if (value.getHouse_number() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHouse_number());
        }
        if (value.getFinish_city() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFinish_city());
        }
        if (value.getFinish_street() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFinish_street());
        }
        if (value.getFinish_house_number() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFinish_house_number());
        }
        final String _tmp_1 = OrderDaoImpl.this.converters.optionsToString(value.getOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = OrderDaoImpl.this.converters.carToString(value.getCar());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3 = OrderDaoImpl.this.converters.tripToString(value.getTrip());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4 = OrderDaoImpl.this.converters.ratingToString(value.getRatingInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5 = OrderDaoImpl.this.converters.driverToString(value.getDriver());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6 = OrderDaoImpl.this.converters.routeToString(value.getRoute());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        if (value.getCardPan() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCardPan());
        }
        if (value.getTariff() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTariff());
        }
        if (value.getTariffName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTariffName());
        }
        if (value.getMap() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMap());
        }
        final String _tmp_7 = OrderDaoImpl.this.converters.pointsToString(value.getAdditional_addresses());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLongitude());
        }
        if (value.getFinishLatitude() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getFinishLatitude());
        }
        if (value.getFinishLongitude() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getFinishLongitude());
        }
        if (value.getFree_address() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFree_address());
        }
        if (value.getFinish_free_address() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFinish_free_address());
        }
      }
    };
    // Deletion matches on `id` only; every other field of the passed object is ignored. If the
    // passed `id` is null, `id = NULL` is never true in SQL, so no row is removed.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OrderHistory>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update rewrites every column of the row whose current `id` equals the object's `id`. `OR
    // REPLACE` means that if the new values collide with another row's unique key, that other row
    // is removed first.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<OrderHistory>(database) {
      @Override
      public String createQuery() {
        // There are 34 placeholders: 1 to 33 are the new column values in the same order as the
        // insert, and 34 is the `id` in the `WHERE` clause.
        return "UPDATE OR REPLACE `orders` SET `id` = ?,`order_id` = ?,`city_id` = ?,`total_full` = ?,`complete_time` = ?,`payment_method` = ?,`address_from` = ?,`comment` = ?,`wish_comment` = ?,`address_to` = ?,`city_from` = ?,`street` = ?,`house_number` = ?,`finish_city` = ?,`finish_street` = ?,`finish_house_number` = ?,`options` = ?,`car` = ?,`trip` = ?,`rating` = ?,`driver` = ?,`route` = ?,`card_pan` = ?,`tariff` = ?,`tariff_name` = ?,`map` = ?,`additional_addresses` = ?,`latitude` = ?,`longitude` = ?,`finish_latitude` = ?,`finish_longitude` = ?,`free_address` = ?,`finish_free_address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderHistory value) {
        // Slots 1 to 33 here must stay in step with the insert's `bind` above, since both follow
        // the same column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrderId());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCityId());
        }
        if (value.getTotalFull() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getTotalFull());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleteTime());
        }
        final String _tmp = OrderDaoImpl.this.converters.paymentTypeToString(value.getPaymentMethod());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getAddressFrom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressFrom());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        if (value.getWish_comment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWish_comment());
        }
        if (value.getAddressTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressTo());
        }
        if (value.getCity_from() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity_from());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreet());
        }
        if (value.getHouse_number() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHouse_number());
        }
        if (value.getFinish_city() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFinish_city());
        }
        if (value.getFinish_street() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFinish_street());
        }
        if (value.getFinish_house_number() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFinish_house_number());
        }
        final String _tmp_1 = OrderDaoImpl.this.converters.optionsToString(value.getOptions());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = OrderDaoImpl.this.converters.carToString(value.getCar());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3 = OrderDaoImpl.this.converters.tripToString(value.getTrip());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4 = OrderDaoImpl.this.converters.ratingToString(value.getRatingInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5 = OrderDaoImpl.this.converters.driverToString(value.getDriver());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6 = OrderDaoImpl.this.converters.routeToString(value.getRoute());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        if (value.getCardPan() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCardPan());
        }
        if (value.getTariff() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTariff());
        }
        if (value.getTariffName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTariffName());
        }
        if (value.getMap() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMap());
        }
        final String _tmp_7 = OrderDaoImpl.this.converters.pointsToString(value.getAdditional_addresses());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLongitude());
        }
        if (value.getFinishLatitude() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getFinishLatitude());
        }
        if (value.getFinishLongitude() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getFinishLongitude());
        }
        if (value.getFree_address() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFree_address());
        }
        if (value.getFinish_free_address() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFinish_free_address());
        }
        // Parameter 34 is the key that selects the row. Binding the same `id` as slot 1 means the
        // key itself never changes through this statement.
        if (value.getId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getId());
        }
      }
    };
    // Removes every row in `orders` with no condition.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
  }

  /**
   * Runs the update inside its own transaction. `assertNotSuspendingTransaction` rejects a call
   * made while a suspending transaction is open, which would otherwise mix blocking and suspending
   * use of the same connection.
   */
  @Override
  public void update(final OrderHistory order) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(order);
      // The transaction is marked successful only once the statement has run without throwing.
      // Otherwise `endTransaction` in the `finally` block rolls back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Inserts a single order with replace-on-conflict semantics, inside its own transaction.
   */
  @Override
  public void insert(final OrderHistory order) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(order);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction. If any row fails, none of them are kept. An
   * empty list opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<OrderHistory> orders) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insertAll(orders);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns observable data for a single order. The query runs again whenever the `orders` table
   * is invalidated by a write, so observers see changes made through this DAO.
   */
  @Override
  public LiveData<OrderHistory> getById(final String orderId) {
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    // The query object is acquired once and shared by every later run of the callable. For that
    // reason it is released in `finalize`, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. `id = NULL` matches no row, so the result is then always
    // null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // The `false` argument means the observed query is not run inside a transaction. Only the
    // `orders` table is watched, so changes to other tables do not trigger a reload.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<OrderHistory>() {
      @Override
      public OrderHistory call() throws Exception {
        // This runs on whatever thread the tracker uses to re-evaluate the query, not on the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(OrderDaoImpl.this.database, _statement, false, null);
        try {
          // Columns are found by name because the query is `SELECT *`. A missing column throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfTotalFull = CursorUtil.getColumnIndexOrThrow(_cursor, "total_full");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfAddressFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "address_from");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfWishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_comment");
          final int _cursorIndexOfAddressTo = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to");
          final int _cursorIndexOfCityFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "city_from");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "house_number");
          final int _cursorIndexOfFinishCity = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_city");
          final int _cursorIndexOfFinishStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_street");
          final int _cursorIndexOfFinishHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_house_number");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "trip");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff");
          final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfAdditionalAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_addresses");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinishLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_latitude");
          final int _cursorIndexOfFinishLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_longitude");
          final int _cursorIndexOfFreeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "free_address");
          final int _cursorIndexOfFinishFreeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_free_address");
          final OrderHistory _result;
          // Only the first row is used. Since `id` is matched exactly, more than one row would
          // need duplicate ids, and any rows after the first would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              // `getInt` reads the column as a 32-bit value, while the writer bound it as a long.
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final Double _tmpTotalFull;
            if (_cursor.isNull(_cursorIndexOfTotalFull)) {
              _tmpTotalFull = null;
            } else {
              _tmpTotalFull = _cursor.getDouble(_cursorIndexOfTotalFull);
            }
            final String _tmpCompleteTime;
            if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
              _tmpCompleteTime = null;
            } else {
              _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final PaymentType _tmpPaymentMethod;
            // The converter receives the raw string, which may be null, and decides what a missing
            // payment method maps to.
            _tmpPaymentMethod = OrderDaoImpl.this.converters.stringToPaymentType(_tmp);
            final String _tmpAddressFrom;
            if (_cursor.isNull(_cursorIndexOfAddressFrom)) {
              _tmpAddressFrom = null;
            } else {
              _tmpAddressFrom = _cursor.getString(_cursorIndexOfAddressFrom);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpWish_comment;
            if (_cursor.isNull(_cursorIndexOfWishComment)) {
              _tmpWish_comment = null;
            } else {
              _tmpWish_comment = _cursor.getString(_cursorIndexOfWishComment);
            }
            final String _tmpAddressTo;
            if (_cursor.isNull(_cursorIndexOfAddressTo)) {
              _tmpAddressTo = null;
            } else {
              _tmpAddressTo = _cursor.getString(_cursorIndexOfAddressTo);
            }
            final String _tmpCity_from;
            if (_cursor.isNull(_cursorIndexOfCityFrom)) {
              _tmpCity_from = null;
            } else {
              _tmpCity_from = _cursor.getString(_cursorIndexOfCityFrom);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse_number;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouse_number = null;
            } else {
              _tmpHouse_number = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpFinish_city;
            if (_cursor.isNull(_cursorIndexOfFinishCity)) {
              _tmpFinish_city = null;
            } else {
              _tmpFinish_city = _cursor.getString(_cursorIndexOfFinishCity);
            }
            final String _tmpFinish_street;
            if (_cursor.isNull(_cursorIndexOfFinishStreet)) {
              _tmpFinish_street = null;
            } else {
              _tmpFinish_street = _cursor.getString(_cursorIndexOfFinishStreet);
            }
            final String _tmpFinish_house_number;
            if (_cursor.isNull(_cursorIndexOfFinishHouseNumber)) {
              _tmpFinish_house_number = null;
            } else {
              _tmpFinish_house_number = _cursor.getString(_cursorIndexOfFinishHouseNumber);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
            }
            final List<OptionRequest> _tmpOptions;
            _tmpOptions = OrderDaoImpl.this.converters.stringToOptions(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            final Car _tmpCar;
            _tmpCar = OrderDaoImpl.this.converters.stringToCar(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrip)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrip);
            }
            final TripInfo _tmpTrip;
            _tmpTrip = OrderDaoImpl.this.converters.stringToTrip(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRating);
            }
            final RatingInfo _tmpRatingInfo;
            _tmpRatingInfo = OrderDaoImpl.this.converters.stringToRating(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDriver);
            }
            final DriverInfo _tmpDriver;
            _tmpDriver = OrderDaoImpl.this.converters.stringToDriver(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoute);
            }
            final List<Route> _tmpRoute;
            _tmpRoute = OrderDaoImpl.this.converters.stringToRoutes(_tmp_6);
            final String _tmpCard_pan;
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCard_pan = null;
            } else {
              _tmpCard_pan = _cursor.getString(_cursorIndexOfCardPan);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final String _tmpTariff_name;
            if (_cursor.isNull(_cursorIndexOfTariffName)) {
              _tmpTariff_name = null;
            } else {
              _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAdditionalAddresses)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAdditionalAddresses);
            }
            final List<PointApi> _tmpAdditional_addresses;
            _tmpAdditional_addresses = OrderDaoImpl.this.converters.stringToPoints(_tmp_7);
            final Double _tmpLatitude;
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
            final String _tmpFree_address;
            if (_cursor.isNull(_cursorIndexOfFreeAddress)) {
              _tmpFree_address = null;
            } else {
              _tmpFree_address = _cursor.getString(_cursorIndexOfFreeAddress);
            }
            final String _tmpFinish_free_address;
            if (_cursor.isNull(_cursorIndexOfFinishFreeAddress)) {
              _tmpFinish_free_address = null;
            } else {
              _tmpFinish_free_address = _cursor.getString(_cursorIndexOfFinishFreeAddress);
            }
            // The constructor arguments follow the same 33-column order used by the writers.
            // Reordering them would silently place values in the wrong fields.
            _result = new OrderHistory(_tmpId,_tmpOrderId,_tmpCityId,_tmpTotalFull,_tmpCompleteTime,_tmpPaymentMethod,_tmpAddressFrom,_tmpComment,_tmpWish_comment,_tmpAddressTo,_tmpCity_from,_tmpStreet,_tmpHouse_number,_tmpFinish_city,_tmpFinish_street,_tmpFinish_house_number,_tmpOptions,_tmpCar,_tmpTrip,_tmpRatingInfo,_tmpDriver,_tmpRoute,_tmpCard_pan,_tmpTariff,_tmpTariff_name,_tmpMap,_tmpAdditional_addresses,_tmpLatitude,_tmpLongitude,_tmpFinishLatitude,_tmpFinishLongitude,_tmpFree_address,_tmpFinish_free_address);
          } else {
            // An empty result yields null rather than throwing, so observers must handle the case
            // where the order does not exist.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws. The shared
          // statement stays open for the next run.
          _cursor.close();
        }
      }

      // The query is released once the observing callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking one-shot read of all orders, newest first. It must not be called while a suspending
   * transaction is active.
   */
  @Override
  public List<OrderHistory> getAll() {
    // `complete_time` is stored as text, so `DESC` sorts it as a string. This gives chronological
    // order only when every value uses a fixed-width, most-significant-first format. Null values
    // sort last under `DESC`.
    final String _sql = "SELECT * FROM orders ORDER BY complete_time DESC";
    // The statement has no parameters. It is owned by this call alone and released in the
    // `finally` block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The read is not wrapped in a transaction, and the cursor is not cancellable.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfTotalFull = CursorUtil.getColumnIndexOrThrow(_cursor, "total_full");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfAddressFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "address_from");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfWishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_comment");
      final int _cursorIndexOfAddressTo = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to");
      final int _cursorIndexOfCityFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "city_from");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "house_number");
      final int _cursorIndexOfFinishCity = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_city");
      final int _cursorIndexOfFinishStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_street");
      final int _cursorIndexOfFinishHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_house_number");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
      final int _cursorIndexOfTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "trip");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
      final int _cursorIndexOfTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfAdditionalAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_addresses");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfFinishLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_latitude");
      final int _cursorIndexOfFinishLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_longitude");
      final int _cursorIndexOfFreeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "free_address");
      final int _cursorIndexOfFinishFreeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_free_address");
      // Presizing uses the row count, so a table with no rows gives an empty list rather than
      // null.
      final List<OrderHistory> _result = new ArrayList<OrderHistory>(_cursor.getCount());
      // `moveToNext` starts before the first row, so every row is visited, including the first.
      while(_cursor.moveToNext()) {
        final OrderHistory _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Integer _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        }
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        final Double _tmpTotalFull;
        if (_cursor.isNull(_cursorIndexOfTotalFull)) {
          _tmpTotalFull = null;
        } else {
          _tmpTotalFull = _cursor.getDouble(_cursorIndexOfTotalFull);
        }
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        final PaymentType _tmpPaymentMethod;
        // Converted fields are rebuilt for each row. A converter exception stops the whole read,
        // and the `finally` block still closes the cursor.
        _tmpPaymentMethod = this.converters.stringToPaymentType(_tmp);
        final String _tmpAddressFrom;
        if (_cursor.isNull(_cursorIndexOfAddressFrom)) {
          _tmpAddressFrom = null;
        } else {
          _tmpAddressFrom = _cursor.getString(_cursorIndexOfAddressFrom);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpWish_comment;
        if (_cursor.isNull(_cursorIndexOfWishComment)) {
          _tmpWish_comment = null;
        } else {
          _tmpWish_comment = _cursor.getString(_cursorIndexOfWishComment);
        }
        final String _tmpAddressTo;
        if (_cursor.isNull(_cursorIndexOfAddressTo)) {
          _tmpAddressTo = null;
        } else {
          _tmpAddressTo = _cursor.getString(_cursorIndexOfAddressTo);
        }
        final String _tmpCity_from;
        if (_cursor.isNull(_cursorIndexOfCityFrom)) {
          _tmpCity_from = null;
        } else {
          _tmpCity_from = _cursor.getString(_cursorIndexOfCityFrom);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpHouse_number;
        if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
          _tmpHouse_number = null;
        } else {
          _tmpHouse_number = _cursor.getString(_cursorIndexOfHouseNumber);
        }
        final String _tmpFinish_city;
        if (_cursor.isNull(_cursorIndexOfFinishCity)) {
          _tmpFinish_city = null;
        } else {
          _tmpFinish_city = _cursor.getString(_cursorIndexOfFinishCity);
        }
        final String _tmpFinish_street;
        if (_cursor.isNull(_cursorIndexOfFinishStreet)) {
          _tmpFinish_street = null;
        } else {
          _tmpFinish_street = _cursor.getString(_cursorIndexOfFinishStreet);
        }
        final String _tmpFinish_house_number;
        if (_cursor.isNull(_cursorIndexOfFinishHouseNumber)) {
          _tmpFinish_house_number = null;
        } else {
          _tmpFinish_house_number = _cursor.getString(_cursorIndexOfFinishHouseNumber);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
        }
        final List<OptionRequest> _tmpOptions;
        _tmpOptions = this.converters.stringToOptions(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCar)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCar);
        }
        final Car _tmpCar;
        _tmpCar = this.converters.stringToCar(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTrip)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTrip);
        }
        final TripInfo _tmpTrip;
        _tmpTrip = this.converters.stringToTrip(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRating);
        }
        final RatingInfo _tmpRatingInfo;
        _tmpRatingInfo = this.converters.stringToRating(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDriver);
        }
        final DriverInfo _tmpDriver;
        _tmpDriver = this.converters.stringToDriver(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRoute);
        }
        final List<Route> _tmpRoute;
        _tmpRoute = this.converters.stringToRoutes(_tmp_6);
        final String _tmpCard_pan;
        if (_cursor.isNull(_cursorIndexOfCardPan)) {
          _tmpCard_pan = null;
        } else {
          _tmpCard_pan = _cursor.getString(_cursorIndexOfCardPan);
        }
        final String _tmpTariff;
        if (_cursor.isNull(_cursorIndexOfTariff)) {
          _tmpTariff = null;
        } else {
          _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
        }
        final String _tmpTariff_name;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariff_name = null;
        } else {
          _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
        }
        final String _tmpMap;
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _tmpMap = null;
        } else {
          _tmpMap = _cursor.getString(_cursorIndexOfMap);
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAdditionalAddresses)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAdditionalAddresses);
        }
        final List<PointApi> _tmpAdditional_addresses;
        _tmpAdditional_addresses = this.converters.stringToPoints(_tmp_7);
        final Double _tmpLatitude;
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
        final String _tmpFree_address;
        if (_cursor.isNull(_cursorIndexOfFreeAddress)) {
          _tmpFree_address = null;
        } else {
          _tmpFree_address = _cursor.getString(_cursorIndexOfFreeAddress);
        }
        final String _tmpFinish_free_address;
        if (_cursor.isNull(_cursorIndexOfFinishFreeAddress)) {
          _tmpFinish_free_address = null;
        } else {
          _tmpFinish_free_address = _cursor.getString(_cursorIndexOfFinishFreeAddress);
        }
        // Arguments follow the shared column order; see the writers above.
        _item = new OrderHistory(_tmpId,_tmpOrderId,_tmpCityId,_tmpTotalFull,_tmpCompleteTime,_tmpPaymentMethod,_tmpAddressFrom,_tmpComment,_tmpWish_comment,_tmpAddressTo,_tmpCity_from,_tmpStreet,_tmpHouse_number,_tmpFinish_city,_tmpFinish_street,_tmpFinish_house_number,_tmpOptions,_tmpCar,_tmpTrip,_tmpRatingInfo,_tmpDriver,_tmpRoute,_tmpCard_pan,_tmpTariff,_tmpTariff_name,_tmpMap,_tmpAdditional_addresses,_tmpLatitude,_tmpLongitude,_tmpFinishLatitude,_tmpFinishLongitude,_tmpFree_address,_tmpFinish_free_address);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The observable form of the full list, with the same ordering as the one-shot read. It
   * recomputes the entire list on every change to `orders`.
   */
  @Override
  public LiveData<List<OrderHistory>> getAllLiveData() {
    final String _sql = "SELECT * FROM orders ORDER BY complete_time DESC";
    // The statement is shared across re-runs and released in `finalize`, like the single-order
    // observer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only `orders`; `false` means the query is not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<OrderHistory>>() {
      @Override
      public List<OrderHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(OrderDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfTotalFull = CursorUtil.getColumnIndexOrThrow(_cursor, "total_full");
          final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfAddressFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "address_from");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfWishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_comment");
          final int _cursorIndexOfAddressTo = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to");
          final int _cursorIndexOfCityFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "city_from");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "house_number");
          final int _cursorIndexOfFinishCity = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_city");
          final int _cursorIndexOfFinishStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_street");
          final int _cursorIndexOfFinishHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_house_number");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "trip");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
          final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff");
          final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_name");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfAdditionalAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_addresses");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfFinishLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_latitude");
          final int _cursorIndexOfFinishLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_longitude");
          final int _cursorIndexOfFreeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "free_address");
          final int _cursorIndexOfFinishFreeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_free_address");
          // The list is rebuilt from scratch on each invalidation, so observers receive a new list
          // every time rather than a modified one.
          final List<OrderHistory> _result = new ArrayList<OrderHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderHistory _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            }
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final Double _tmpTotalFull;
            if (_cursor.isNull(_cursorIndexOfTotalFull)) {
              _tmpTotalFull = null;
            } else {
              _tmpTotalFull = _cursor.getDouble(_cursorIndexOfTotalFull);
            }
            final String _tmpCompleteTime;
            if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
              _tmpCompleteTime = null;
            } else {
              _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            final PaymentType _tmpPaymentMethod;
            _tmpPaymentMethod = OrderDaoImpl.this.converters.stringToPaymentType(_tmp);
            final String _tmpAddressFrom;
            if (_cursor.isNull(_cursorIndexOfAddressFrom)) {
              _tmpAddressFrom = null;
            } else {
              _tmpAddressFrom = _cursor.getString(_cursorIndexOfAddressFrom);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpWish_comment;
            if (_cursor.isNull(_cursorIndexOfWishComment)) {
              _tmpWish_comment = null;
            } else {
              _tmpWish_comment = _cursor.getString(_cursorIndexOfWishComment);
            }
            final String _tmpAddressTo;
            if (_cursor.isNull(_cursorIndexOfAddressTo)) {
              _tmpAddressTo = null;
            } else {
              _tmpAddressTo = _cursor.getString(_cursorIndexOfAddressTo);
            }
            final String _tmpCity_from;
            if (_cursor.isNull(_cursorIndexOfCityFrom)) {
              _tmpCity_from = null;
            } else {
              _tmpCity_from = _cursor.getString(_cursorIndexOfCityFrom);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse_number;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouse_number = null;
            } else {
              _tmpHouse_number = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpFinish_city;
            if (_cursor.isNull(_cursorIndexOfFinishCity)) {
              _tmpFinish_city = null;
            } else {
              _tmpFinish_city = _cursor.getString(_cursorIndexOfFinishCity);
            }
            final String _tmpFinish_street;
            if (_cursor.isNull(_cursorIndexOfFinishStreet)) {
              _tmpFinish_street = null;
            } else {
              _tmpFinish_street = _cursor.getString(_cursorIndexOfFinishStreet);
            }
            final String _tmpFinish_house_number;
            if (_cursor.isNull(_cursorIndexOfFinishHouseNumber)) {
              _tmpFinish_house_number = null;
            } else {
              _tmpFinish_house_number = _cursor.getString(_cursorIndexOfFinishHouseNumber);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
            }
            final List<OptionRequest> _tmpOptions;
            _tmpOptions = OrderDaoImpl.this.converters.stringToOptions(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCar);
            }
            final Car _tmpCar;
            _tmpCar = OrderDaoImpl.this.converters.stringToCar(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrip)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrip);
            }
            final TripInfo _tmpTrip;
            _tmpTrip = OrderDaoImpl.this.converters.stringToTrip(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRating);
            }
            final RatingInfo _tmpRatingInfo;
            _tmpRatingInfo = OrderDaoImpl.this.converters.stringToRating(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDriver);
            }
            final DriverInfo _tmpDriver;
            _tmpDriver = OrderDaoImpl.this.converters.stringToDriver(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoute)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoute);
            }
            final List<Route> _tmpRoute;
            _tmpRoute = OrderDaoImpl.this.converters.stringToRoutes(_tmp_6);
            final String _tmpCard_pan;
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCard_pan = null;
            } else {
              _tmpCard_pan = _cursor.getString(_cursorIndexOfCardPan);
            }
            final String _tmpTariff;
            if (_cursor.isNull(_cursorIndexOfTariff)) {
              _tmpTariff = null;
            } else {
              _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            }
            final String _tmpTariff_name;
            if (_cursor.isNull(_cursorIndexOfTariffName)) {
              _tmpTariff_name = null;
            } else {
              _tmpTariff_name = _cursor.getString(_cursorIndexOfTariffName);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAdditionalAddresses)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAdditionalAddresses);
            }
            final List<PointApi> _tmpAdditional_addresses;
            _tmpAdditional_addresses = OrderDaoImpl.this.converters.stringToPoints(_tmp_7);
            final Double _tmpLatitude;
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
            final String _tmpFree_address;
            if (_cursor.isNull(_cursorIndexOfFreeAddress)) {
              _tmpFree_address = null;
            } else {
              _tmpFree_address = _cursor.getString(_cursorIndexOfFreeAddress);
            }
            final String _tmpFinish_free_address;
            if (_cursor.isNull(_cursorIndexOfFinishFreeAddress)) {
              _tmpFinish_free_address = null;
            } else {
              _tmpFinish_free_address = _cursor.getString(_cursorIndexOfFinishFreeAddress);
            }
            _item = new OrderHistory(_tmpId,_tmpOrderId,_tmpCityId,_tmpTotalFull,_tmpCompleteTime,_tmpPaymentMethod,_tmpAddressFrom,_tmpComment,_tmpWish_comment,_tmpAddressTo,_tmpCity_from,_tmpStreet,_tmpHouse_number,_tmpFinish_city,_tmpFinish_street,_tmpFinish_house_number,_tmpOptions,_tmpCar,_tmpTrip,_tmpRatingInfo,_tmpDriver,_tmpRoute,_tmpCard_pan,_tmpTariff,_tmpTariff_name,_tmpMap,_tmpAdditional_addresses,_tmpLatitude,_tmpLongitude,_tmpFinishLatitude,_tmpFinishLongitude,_tmpFree_address,_tmpFinish_free_address);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement would break the next re-run.
          _cursor.close();
        }
      }

      // The query is released once the observing callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes by `id` inside its own transaction; the other fields of `order` are not consulted.
   */
  @Override
  public void delete(final OrderHistory order) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deletionAdapter.handle(order);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Clears the table in one transaction. Observers of `orders` are notified once the transaction
   * ends.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, in the
    // `finally` block, so it is returned to the adapter even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
    this.database.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllAdapter.release(_stmt);
    }
  }

  /**
   * Reports an empty list of type converters that must be supplied from outside. The converters
   * used here are created by this class itself in its `converters` field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
