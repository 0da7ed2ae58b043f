/*
 * Stores and reads rows of the commons table as CommonAddress values through Room. On writes,
 * insertionAdapter binds each field to its column and turns the address and place types into text
 * with converters; on reads, each cursor row is rebuilt into a CommonAddress with the reverse
 * converters. insert, insertAll and deleteAll are blocking calls, each in its own transaction.
 * queryAllOrderedByCount returns LiveData that Room re-queries whenever the commons table changes.
 * deleteAdapter keeps one compiled DELETE statement that is reused across calls.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.AddressType;
import com.syneza.beans.CommonAddress;
import com.syneza.beans.PlaceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CommonAddressDaoImpl implements CommonAddressDao {
    /**
     * Every transaction, statement and query in this class goes through this database.
     */
    public final RoomDatabase database;

    /**
     * Prepared INSERT OR REPLACE statement, built once; insert and insertAll both bind entities
     * through it.
     */
    public final EntityInsertionAdapter<CommonAddress> insertionAdapter;

    /**
     * One converter instance serves both directions, binding enum types as text on writes and
     * rebuilding them on reads, so each pair of its methods must round-trip or values read back
     * will differ from those written.
     */
    public final Converters converters = new Converters();

    /**
     * SharedSQLiteStatement hands out its cached compiled statement and builds a fresh one only
     * while the cached one is in use.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public CommonAddressDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CommonAddress>(database) {
            @Override
            public String createQuery() {
                // Placeholder positions follow the column list, so bind must use index 1 for id
                // through 15 for count. nullif(?, 0) turns an id of 0 into NULL, so a new entity
                // is not stored with key 0; for an integer primary key SQLite then assigns the
                // next rowid. OR REPLACE makes an entity whose id already exists overwrite that
                // row.
                return "INSERT OR REPLACE INTO `commons` (`id`,`latitude`,`longitude`,`region`,`city`,`street`,`address_type`,`place_type`,`house`,`label`,`full_address`,`short_description`,`full_description`,`comment`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommonAddress value) {
                // id is a primitive long and is always bound; an entity with id 7, for example,
                // replaces the stored row with id 7.
                stmt.bindLong(1, value.getId());
                // Latitude and longitude are boxed Doubles; null becomes SQL NULL, while passing
                // them straight to bindDouble would unbox and throw NullPointerException.
                if (value.getLatitude() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getLongitude());
                }
                if (value.getRegion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRegion());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCity());
                }
                if (value.getStreet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStreet());
                }
                // Whatever string the converter returns is stored; a null result is written as
                // NULL rather than passed to bindString, which does not accept null.
                String addressTypeToString = CommonAddressDaoImpl.this.converters.addressTypeToString(value.getAddressType());
                if (addressTypeToString == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, addressTypeToString);
                }
                String placeTypeToString = CommonAddressDaoImpl.this.converters.placeTypeToString(value.getPlaceType());
                if (placeTypeToString == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, placeTypeToString);
                }
                if (value.getHouse() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHouse());
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLabel());
                }
                if (value.getFullAddress() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFullAddress());
                }
                if (value.getShortDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShortDescription());
                }
                if (value.getFullDescription() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFullDescription());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getComment());
                }
                // An entity with no count stores NULL; such rows sort after every numbered row in
                // queryAllOrderedByCount, since SQLite orders NULL lowest.
                if (value.getCount() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getCount());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM commons";
            }
        };
    }

    @Override
    public void insertAll(final List<CommonAddress> orders) {
        // Room check that throws if this blocking call is made while a suspending Room transaction
        // is in progress.
        database.assertNotSuspendingTransaction();
        // The whole list is written in one transaction: if any row fails, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of this call. An empty list commits
        // nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(orders);
            database.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws, so the transaction is always closed; it commits only
            // if setTransactionSuccessful was reached.
            database.endTransaction();
        }
    }

    @Override
    public void insert(final CommonAddress order) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transaction pattern as insertAll; removing an old row with the same id and
            // inserting the new one happen together or not at all.
            insertionAdapter.insert(order);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<CommonAddress>> queryAllOrderedByCount() {
        // The statement has no arguments and is taken once from Room's pool, then reused by every
        // refresh of the LiveData below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM commons ORDER BY count DESC", 0);
        // Room watches the commons table and, while the LiveData has active observers, re-runs
        // call on a background executor after each change and posts the new list. false means the
        // read is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"commons"}, false, new Callable<List<CommonAddress>>() {
            @Override
            public List<CommonAddress> call() throws Exception {
                // Each refresh opens a new cursor on the same statement; false uses the cursor
                // directly instead of copying it into memory first.
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are looked up by name on every run; a missing column throws
                    // IllegalArgumentException instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
                    final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
                    final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type");
                    final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "full_description");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<CommonAddress> _result = new ArrayList<CommonAddress>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CommonAddress _item;
                        final long _tmpId;
                        // id is read without a null check because CommonAddress holds it as a
                        // primitive long.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Double _tmpLatitude;
                        // Each nullable column is checked with isNull first, because getDouble
                        // returns 0.0 for NULL and a missing coordinate would then look like a
                        // real coordinate of 0.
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
                        final String _tmpRegion;
                        if (_cursor.isNull(_cursorIndexOfRegion)) {
                            _tmpRegion = null;
                        } else {
                            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpStreet;
                        if (_cursor.isNull(_cursorIndexOfStreet)) {
                            _tmpStreet = null;
                        } else {
                            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                        }
                        final AddressType _tmpAddressType;
                        final String _tmp;
                        // The type is read as text and then mapped back; a NULL column passes null
                        // to stringToAddressType, so that converter decides what a missing type
                        // becomes.
                        if (_cursor.isNull(_cursorIndexOfAddressType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddressType);
                        }
                        _tmpAddressType = converters.stringToAddressType(_tmp);
                        final PlaceType _tmpPlaceType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlaceType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlaceType);
                        }
                        // Place type follows the same text-then-convert path through
                        // stringToPlaceType.
                        _tmpPlaceType = converters.stringToPlaceType(_tmp_1);
                        final String _tmpHouse;
                        if (_cursor.isNull(_cursorIndexOfHouse)) {
                            _tmpHouse = null;
                        } else {
                            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
                        }
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final String _tmpFullAddress;
                        if (_cursor.isNull(_cursorIndexOfFullAddress)) {
                            _tmpFullAddress = null;
                        } else {
                            _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
                        }
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        final String _tmpFullDescription;
                        if (_cursor.isNull(_cursorIndexOfFullDescription)) {
                            _tmpFullDescription = null;
                        } else {
                            _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            // A NULL count stays null instead of becoming 0, so an unset count
                            // remains distinct from a count of zero.
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        // Arguments follow the constructor's field order; two adjacent String
                        // columns passed in swapped order would still compile but would put each
                        // value in the wrong field.
                        _item = new CommonAddress(_tmpId, _tmpLatitude, _tmpLongitude, _tmpRegion, _tmpCity, _tmpStreet, _tmpAddressType, _tmpPlaceType, _tmpHouse, _tmpLabel, _tmpFullAddress, _tmpShortDescription, _tmpFullDescription, _tmpComment, _tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a failing column lookup or converter during a refresh
                    // does not leave the cursor open.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            // Deletes every row with one statement; on an empty table it affects zero rows and
            // still commits, and observers of queryAllOrderedByCount then get an empty list.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    /**
     * Lists no converter classes for Room to supply, since this class creates its converters field
     * itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
