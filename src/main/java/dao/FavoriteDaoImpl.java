/*
 * Implements the favorites DAO in the Room style: each write runs inside a database transaction,
 * inserts replace a row with the same id, and queryAll returns LiveData that reruns its query
 * whenever the invalidation tracker reports the favorites table changed. One Converters instance
 * turns the address type and address info to and from text columns, both when binding and when
 * reading.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.Converters;
import app.dao.FavoriteDao;

import com.syneza.beans.Favorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * FavoriteDao over the favorites table, in the form of the other DAO implementations; delete
 * matches on id alone.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Favorite> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Favorite> deletionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Shared by the insertion binding and the query's row reading.
     */
    public final Converters converters = new Converters();

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<Favorite>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE: a favorite whose id is already stored overwrites that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `favorites` (`id`,`latitude`,`longitude`,`address_type`,`address_info`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Favorite value) {
                bindText(stmt, 1, value.getId());
                // A null coordinate is stored as NULL and read back as null, not 0.0.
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
                // Whatever the converters return, null included, goes through bindText.
                bindText(stmt, 4, converters.favoriteAddressTypeToString(value.getAddressType()));
                bindText(stmt, 5, converters.addressInfoToString(value.getAddressInfo()));
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<Favorite>(database) {
            @Override
            public String createQuery() {
                // Only the id is matched; the other fields of the favorite are ignored.
                return "DELETE FROM `favorites` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Favorite value) {
                bindText(stmt, 1, value.getId());
            }
        };
        // Compiled once and reused by every deleteAll call.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorites";
            }
        };
    }

    /**
     * Binds NULL for a null string, since bindString takes no null.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertAll(final List<Favorite> addresses) {
        // Room's check that this blocking write is not called while a suspending transaction is
        // open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All or nothing: if one insert throws, endTransaction runs without the success mark
            // and every row of the batch is rolled back.
            insertionAdapter.insert(addresses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final Favorite address) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(address);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Favorite>> queryAll() {
        // Ordered by the stored text of the address type; the query takes no arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites ORDER BY address_type ASC", 0);
        // The callable reruns on Room's query executor each time the favorites table changes while
        // the LiveData is observed; false means it runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"favorites"}, false, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    final int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    final int addressTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_type");
                    final int addressInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_info");
                    final List<Favorite> result = new ArrayList<Favorite>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull is checked first, since getDouble would read NULL as 0.0.
                        result.add(new Favorite(cursor.getString(idIndex),
                                cursor.isNull(latitudeIndex) ? null : cursor.getDouble(latitudeIndex),
                                cursor.isNull(longitudeIndex) ? null : cursor.getDouble(longitudeIndex),
                                converters.stringToFavoriteAddressType(cursor.getString(addressTypeIndex)),
                                converters.stringToAddressInfo(cursor.getString(addressInfoIndex))));
                    }
                    return result;
                } finally {
                    // Closed even when a row fails to convert.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the callable is finalized, because the
                // LiveData may rerun it many times.
                query.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and given back in the finally block, so the shared
        // statement can be reused even after a failure.
        final SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void delete(final Favorite address) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes the row with the favorite's id; with no such row nothing is deleted and no
            // error is raised.
            deletionAdapter.handle(address);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty: the DAO builds its own Converters.
        return Collections.emptyList();
    }
}
