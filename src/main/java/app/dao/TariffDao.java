/*
 * Reads and writes Tariff rows in the tariffs table through Room. Both write adapters fill their
 * first sixteen parameters through bindTariff, and both queries rebuild Tariff objects through
 * readTariff, so the column lists, the binding order and the read order must stay in step. Icon,
 * cost and option values cross the Converters instance as strings in both directions. Each write
 * runs in its own transaction, and observeAll reruns its query whenever Room reports a change to
 * tariffs.
 */
package app.dao;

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

import com.syneza.beans.Tariff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * TariffDao2 over the tariffs table, in the form of the other DAO implementations. `order`, `in`
 * and `out` are SQL keywords and stay backquoted.
 */
public final class TariffDao implements TariffDao2 {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Tariff> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Tariff> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final Converters converters = new Converters();

    public TariffDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<Tariff>(database) {
            @Override
            public String createQuery() {
                // Sixteen placeholders in the column order bindTariff binds; on a uniqueness
                // conflict OR REPLACE deletes the old row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `tariffs` (`id`,`manual_available`,`car_group_id`,`contract_id`,`description`,`short_description`,`city`,`icon`,`order`,`car_group_name`,`in`,`out`,`in_contract`,`out_contract`,`options`,`babies`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tariff value) {
                bindTariff(stmt, value);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<Tariff>(database) {
            @Override
            public String createQuery() {
                // Seventeen placeholders: sixteen for SET, in bindTariff's order, and one for the
                // WHERE clause that picks the row to rewrite.
                return "UPDATE OR REPLACE `tariffs` SET `id` = ?,`manual_available` = ?,`car_group_id` = ?,`contract_id` = ?,`description` = ?,`short_description` = ?,`city` = ?,`icon` = ?,`order` = ?,`car_group_name` = ?,`in` = ?,`out` = ?,`in_contract` = ?,`out_contract` = ?,`options` = ?,`babies` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tariff value) {
                bindTariff(stmt, value);
                // Placeholder 17 gets the same id again, so the row matched is the one whose id
                // equals the tariff's own; if no row has that id, nothing changes.
                bindText(stmt, 17, value.getId());
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tariffs";
            }
        };
    }

    /**
     * Writes SQL NULL for a null string and the text otherwise; every nullable text parameter in
     * this class goes through here.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    private void bindTariff(SupportSQLiteStatement stmt, Tariff value) {
        bindText(stmt, 1, value.getId());
        // Three states survive the round trip: null becomes NULL, true 1 and false 0, and
        // readTariff maps NULL back to null and any non-zero value to true.
        if (value.getManualAvailable() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getManualAvailable() ? 1 : 0);
        }
        bindText(stmt, 3, value.getCarGroupId());
        bindText(stmt, 4, value.getContractId());
        bindText(stmt, 5, value.getDescription());
        bindText(stmt, 6, value.getShortDescription());
        bindText(stmt, 7, value.getCity());
        bindText(stmt, 8, converters.tariffIconToString(value.getIcon()));
        stmt.bindLong(9, value.getOrder());
        bindText(stmt, 10, value.getCarGroupName());
        // All four cost fields share costToString here and stringToCost in readTariff, so a format
        // change in one converter must be matched in the other.
        bindText(stmt, 11, converters.costToString(value.getIn()));
        bindText(stmt, 12, converters.costToString(value.getOut()));
        bindText(stmt, 13, converters.costToString(value.getInContract()));
        bindText(stmt, 14, converters.costToString(value.getOutContract()));
        bindText(stmt, 15, converters.tariffOptionsToString(value.getOptions()));
        bindText(stmt, 16, converters.tariffOptionsToString(value.getBabies()));
    }

    /**
     * Maps the cursor's current row; columns are found by name, so SELECT * column order does not
     * matter, but a missing column throws from getColumnIndexOrThrow.
     */
    private Tariff readTariff(Cursor cursor) {
        final int manualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manual_available");
        return new Tariff(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.isNull(manualIndex) ? null : cursor.getInt(manualIndex) != 0,
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "car_group_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "contract_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "short_description")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "city")),
                converters.stringToTariffIcon(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "car_group_name")),
                converters.stringToCost(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "in"))),
                converters.stringToCost(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "out"))),
                converters.stringToCost(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "in_contract"))),
                converters.stringToCost(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "out_contract"))),
                converters.stringToTariffOptions(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "options"))),
                converters.stringToTariffOptions(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "babies"))));
    }

    /**
     * Returns a LiveData whose query, built here once, is rerun for each invalidation of tariffs;
     * an empty table yields an empty list, not null.
     */
    @Override
    public LiveData<List<Tariff>> observeAll() {
        // Held by the callable for the LiveData's whole life and released only in its finalize,
        // since every rerun reuses it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tariffs ORDER BY `order` ASC", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"tariffs"}, false, new Callable<List<Tariff>>() {
            @Override
            public List<Tariff> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final List<Tariff> result = new ArrayList<Tariff>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(readTariff(cursor));
                    }
                    return result;
                } finally {
                    // Closed in finally so an exception from a converter in readTariff does not
                    // leak the cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Tariff getTariffById(final String id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tariffs WHERE id = ? LIMIT 1", 1);
        // A null id binds NULL, and id = NULL matches no row in SQL, so a null id always yields
        // null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? readTariff(cursor) : null;
        } finally {
            cursor.close();
            // Both happen in finally, so the cursor closes and the query returns to Room's pool
            // even when reading throws.
            query.release();
        }
    }

    /**
     * All tariffs are written in one transaction: a failure on any row skips
     * setTransactionSuccessful, so endTransaction rolls back every row of the list.
     */
    @Override
    public void insertAll(final List<Tariff> tariffs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(tariffs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final Tariff tariff) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds and runs the update for this one tariff; the number of rows changed is
            // not passed back.
            updateAdapter.handle(tariff);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement is returned even if the delete throws.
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
