/*
 * Stores and reads Billet records in the SQLite `billet` table through a Room database. Two
 * adapters write all 35 columns by position, a shared statement clears the table, and the readers
 * rebuild Billet objects from cursors. Every write runs inside a transaction. Reads either run on
 * the calling thread (findPhone, getBilletByPhone) or are deferred into an RxJava Single or a
 * LiveData that re-queries when the table changes. One Converters instance turns payment types,
 * option lists and route points into text and back, booleans are kept as 1/0 integers, and rows
 * are always looked up by phone.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.Billet;
import com.syneza.beans.OptionRequest;
import com.syneza.beans.PaymentType;
import com.syneza.beans.RoutePoint;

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

import io.reactivex.Single;

/**
 * Implements BilletDao2 by holding its write statements as final fields built once in the
 * constructor, so each call reuses the same adapters instead of rebuilding SQL. The write side and
 * the read side must agree on the same 35 columns. Adding a column means changing the INSERT text,
 * the UPDATE text, both bind methods (shifting the WHERE index past 36), the name lookups in the
 * three full-row readers, and their positional Billet constructor calls.
 */
public final class BilletDao implements BilletDao2 {
    /**
     * Every query, transaction and invalidation-tracker call in this class goes through this one
     * RoomDatabase. The adapters and the delete statement are created against it as well.
     */
    public final RoomDatabase database;
    /**
     * Writes a whole Billet row with INSERT OR REPLACE; only insert uses it.
     */
    public final EntityInsertionAdapter<Billet> insertionAdapter;
    /**
     * Writes a whole Billet row with UPDATE OR REPLACE, matched by phone; only update uses it.
     */
    public final EntityDeletionOrUpdateAdapter<Billet> updateAdapter;
    /**
     * Reusable DELETE statement for deleteAll. Each use acquires it and hands it back with
     * release, so the compiled statement can serve later calls.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * One instance is shared by both bind methods and by every full-row reader. The text that
     * paymentTypeToString, optionsToString and routePointsToString write is later handed back to
     * stringToPaymentType, stringToOptions and stringToRoutePoints on this same object.
     */
    public final Converters converters = new Converters();

    /**
     * Builds the three statements once from the given database. Nothing is executed here: each one
     * only supplies query text and, for the adapters, binding code used by later calls.
     */
    public BilletDao(RoomDatabase database) {
        this.database = database;
        // The anonymous adapter pairs the INSERT text with a bind method that must place each
        // Billet property at the placeholder position of its column.
        insertionAdapter = new EntityInsertionAdapter<Billet>(database) {
            @Override
            public String createQuery() {
                // The 35 column names and 35 placeholders are matched by position: bind writes
                // phone at 1 and fare_tag at 35, so reordering this list without reordering bind
                // stores values in the wrong columns. OR REPLACE means that when the new row
                // breaks a uniqueness constraint, SQLite deletes the conflicting row first, so the
                // insert overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `billet` (`phone`,`time`,`city`,`public_place`,`street`,`house_number`,`comment`,`finish_region`,`finish_city`,`finish_public_place`,`finish_street`,`finish_house_number`,`start_address`,`finish_address`,`wish_comment`,`delivery_comment`,`delivery_door`,`payment_method`,`downgraded_payment_method`,`contract_id`,`tariff`,`options`,`points`,`lat`,`lon`,`finish_lat`,`finish_lon`,`source_manual`,`source_repeat`,`start_edited`,`payment_hold_id`,`payment_token`,`pick_up_tag`,`destination_tag`,`fare_tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // bind fills all 35 parameters for one Billet before each insert. Every nullable
            // property is tested first because bindString, bindLong and bindDouble take non-null
            // values, so a null property becomes SQL NULL in its column.
            @Override
            public void bind(SupportSQLiteStatement statement, Billet value) {
                // A null phone is still inserted, as NULL. The phone lookups below can never find
                // such a row, because `phone = ?` bound to NULL is never true.
                if (value.getPhone() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPhone());
                }
                // The time value is stored as text exactly as the Billet holds it; nothing here
                // parses or checks its format.
                if (value.getTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTime());
                }
                if (value.getCity() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCity());
                }
                if (value.getPublicPlace() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPublicPlace());
                }
                if (value.getStreet() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStreet());
                }
                if (value.getHouseNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getHouseNumber());
                }
                if (value.getComment() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getComment());
                }
                if (value.getFinishRegion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFinishRegion());
                }
                if (value.getFinishCity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getFinishCity());
                }
                if (value.getFinishPublicPlace() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFinishPublicPlace());
                }
                if (value.getFinishStreet() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFinishStreet());
                }
                if (value.getFinishHouseNumber() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFinishHouseNumber());
                }
                if (value.getStartAddress() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getStartAddress());
                }
                if (value.getFinishAddress() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getFinishAddress());
                }
                if (value.getWishComment() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getWishComment());
                }
                if (value.getDeliveryComment() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDeliveryComment());
                }
                // Boolean properties are stored as integers: true becomes 1, false becomes 0, and
                // null stays NULL. For example, getDeliveryDoor() returning TRUE binds 1 at index
                // 17. The readers turn any non-zero stored value back into true.
                Integer index = value.getDeliveryDoor() == null ? null : (value.getDeliveryDoor() ? 1 : 0);
                if (index == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, index);
                }
                // The payment type is turned into text by the shared converters, and that text is
                // stored as is. A null result from the converter is stored as NULL rather than
                // passed to bindString.
                String converted = converters.paymentTypeToString(value.getPaymentMethod());
                if (converted == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, converted);
                }
                // The downgraded payment method goes through the same conversion at index 19, so
                // both payment columns share one text format.
                String converted2 = converters.paymentTypeToString(value.getDowngradedPaymentMethod());
                if (converted2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, converted2);
                }
                if (value.getContractId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getContractId());
                }
                if (value.getTariff() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getTariff());
                }
                // The whole option list is stored as one text value at index 22. Its structure
                // exists only inside the string from optionsToString, and stringToOptions rebuilds
                // it on read.
                String optionsStr = converters.optionsToString(value.getOptions());
                if (optionsStr == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, optionsStr);
                }
                // Route points likewise collapse into one text value at index 23, read back with
                // stringToRoutePoints.
                String ptsStr = converters.routePointsToString(value.getPoints());
                if (ptsStr == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, ptsStr);
                }
                // Coordinates are bound as REAL with bindDouble. A missing coordinate stays NULL
                // rather than 0.0, and the readers return it as a null Double, so "no position"
                // stays distinct from a position at 0.
                if (value.getLat() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, value.getLat());
                }
                if (value.getLon() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindDouble(25, value.getLon());
                }
                if (value.getFinishLat() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindDouble(26, value.getFinishLat());
                }
                if (value.getFinishLon() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindDouble(27, value.getFinishLon());
                }
                Integer sourceManual = value.getSourceManual() == null ? null : (value.getSourceManual() ? 1 : 0);
                if (sourceManual == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, sourceManual);
                }
                Integer sourceRepeat = value.getSourceRepeat() == null ? null : (value.getSourceRepeat() ? 1 : 0);
                if (sourceRepeat == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, sourceRepeat);
                }
                Integer startEdited = value.getStartEdited() == null ? null : (value.getStartEdited() ? 1 : 0);
                if (startEdited == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, startEdited);
                }
                // The hold id is a Long and is stored as INTEGER through bindLong at index 31. The
                // readers get it back with getLong, keeping the full 64-bit value.
                if (value.getPaymentHoldId() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getPaymentHoldId());
                }
                if (value.getPaymentToken() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getPaymentToken());
                }
                if (value.getPickUpTag() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getPickUpTag());
                }
                if (value.getDestinationTag() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getDestinationTag());
                }
                // fare_tag is the last column, at index 35, matching the 35th placeholder; the
                // insert binds nothing after it.
                if (value.getFareTag() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getFareTag());
                }
            }
        };
        // The update adapter uses the same 35 SET columns in the same order, plus a 36th
        // placeholder for the WHERE key.
        updateAdapter = new EntityDeletionOrUpdateAdapter<Billet>(database) {
            @Override
            public String createQuery() {
                // The row is matched by phone. The phone is also rewritten with the same value, so
                // a Billet whose phone is not stored yet changes nothing and adds no row. OR
                // REPLACE applies when the new values collide with a different row on a uniqueness
                // constraint: that row is deleted instead of the update failing.
                return "UPDATE OR REPLACE `billet` SET `phone` = ?,`time` = ?,`city` = ?,`public_place` = ?,`street` = ?,`house_number` = ?,`comment` = ?,`finish_region` = ?,`finish_city` = ?,`finish_public_place` = ?,`finish_street` = ?,`finish_house_number` = ?,`start_address` = ?,`finish_address` = ?,`wish_comment` = ?,`delivery_comment` = ?,`delivery_door` = ?,`payment_method` = ?,`downgraded_payment_method` = ?,`contract_id` = ?,`tariff` = ?,`options` = ?,`points` = ?,`lat` = ?,`lon` = ?,`finish_lat` = ?,`finish_lon` = ?,`source_manual` = ?,`source_repeat` = ?,`start_edited` = ?,`payment_hold_id` = ?,`payment_token` = ?,`pick_up_tag` = ?,`destination_tag` = ?,`fare_tag` = ? WHERE `phone` = ?";
            }

            // Positions 1 to 35 are bound exactly as in the insert adapter's bind. The two copies
            // must stay identical, or insert and update would write different layouts for the same
            // Billet.
            @Override
            public void bind(SupportSQLiteStatement statement, Billet value) {
                // Phone at index 1 is the SET value; the same phone is bound again at 36 below for
                // the WHERE clause.
                if (value.getPhone() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPhone());
                }
                if (value.getTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTime());
                }
                if (value.getCity() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCity());
                }
                if (value.getPublicPlace() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPublicPlace());
                }
                if (value.getStreet() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStreet());
                }
                if (value.getHouseNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getHouseNumber());
                }
                if (value.getComment() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getComment());
                }
                if (value.getFinishRegion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getFinishRegion());
                }
                if (value.getFinishCity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getFinishCity());
                }
                if (value.getFinishPublicPlace() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFinishPublicPlace());
                }
                if (value.getFinishStreet() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFinishStreet());
                }
                if (value.getFinishHouseNumber() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFinishHouseNumber());
                }
                if (value.getStartAddress() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getStartAddress());
                }
                if (value.getFinishAddress() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getFinishAddress());
                }
                if (value.getWishComment() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getWishComment());
                }
                if (value.getDeliveryComment() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getDeliveryComment());
                }
                // Uses the same 1/0/NULL encoding as the insert path, so rows written by update
                // read back the same way as rows written by insert.
                Integer index = value.getDeliveryDoor() == null ? null : (value.getDeliveryDoor() ? 1 : 0);
                if (index == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, index);
                }
                // Payment types, options and points pass through the same converters instance as
                // on insert, at the same positions 18, 19, 22 and 23.
                String converted = converters.paymentTypeToString(value.getPaymentMethod());
                if (converted == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, converted);
                }
                String converted2 = converters.paymentTypeToString(value.getDowngradedPaymentMethod());
                if (converted2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, converted2);
                }
                if (value.getContractId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getContractId());
                }
                if (value.getTariff() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getTariff());
                }
                String optionsStr = converters.optionsToString(value.getOptions());
                if (optionsStr == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, optionsStr);
                }
                String ptsStr = converters.routePointsToString(value.getPoints());
                if (ptsStr == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, ptsStr);
                }
                if (value.getLat() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, value.getLat());
                }
                if (value.getLon() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindDouble(25, value.getLon());
                }
                if (value.getFinishLat() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindDouble(26, value.getFinishLat());
                }
                if (value.getFinishLon() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindDouble(27, value.getFinishLon());
                }
                Integer sourceManual = value.getSourceManual() == null ? null : (value.getSourceManual() ? 1 : 0);
                if (sourceManual == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, sourceManual);
                }
                Integer sourceRepeat = value.getSourceRepeat() == null ? null : (value.getSourceRepeat() ? 1 : 0);
                if (sourceRepeat == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, sourceRepeat);
                }
                Integer startEdited = value.getStartEdited() == null ? null : (value.getStartEdited() ? 1 : 0);
                if (startEdited == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, startEdited);
                }
                // The hold id is bound as INTEGER at 31, as in the insert adapter.
                if (value.getPaymentHoldId() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getPaymentHoldId());
                }
                if (value.getPaymentToken() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getPaymentToken());
                }
                if (value.getPickUpTag() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getPickUpTag());
                }
                if (value.getDestinationTag() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getDestinationTag());
                }
                // Index 35 closes the SET list; index 36 below is the only extra parameter.
                if (value.getFareTag() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getFareTag());
                }
                // key for the WHERE clause
                if (value.getPhone() == null) {
                    // With a null phone the WHERE clause becomes `phone = NULL`, which SQL never
                    // treats as true, so the update changes no row.
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getPhone());
                }
            }
        };
        // No placeholders and no WHERE clause: one run clears every row of the table, and nothing
        // has to be bound before executeUpdateDelete.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM billet";
            }
        };
    }

    /**
     * Writes inside a transaction. setTransactionSuccessful runs only if handle returned without throwing, and
     * endTransaction runs in every case from the finally block. Dropping either call would break the
     * transaction pairing.
     */
    @Override
    public void update(final Billet billet) {
        // assertNotSuspendingTransaction is called before the transaction opens, in the same order as in every other
        // method here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the 36 parameters on this adapter's statement and runs the UPDATE
            // inside the transaction opened above. If it throws, the finally block ends the
            // transaction without the success mark, so nothing from this call is committed.
            updateAdapter.handle(billet);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction order as update: beginTransaction, then the write, then setTransactionSuccessful only on
     * success, and endTransaction always.
     */
    @Override
    public void insert(final Billet billet) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The INSERT OR REPLACE runs inside the transaction opened above. A second insert for
            // the same unique key replaces the stored row rather than throwing a constraint error.
            insertionAdapter.insert(billet);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the query result as a Single. Because of LIMIT 1 the list holds at most one Billet,
     * and it is empty when no row matches. A null phone also yields an empty list, because `phone
     * = NULL` never matches.
     */
    @Override
    public Single<List<Billet>> getBilletsByPhone(final String phone) {
        // The query object comes from Room's pool, sized for one argument. It is bound here on the
        // calling thread, so the phone value is fixed when this method is called, not when the
        // Single is subscribed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM billet WHERE phone = ? LIMIT 1", 1);
        if (phone == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phone);
        }
        // Nothing is queried yet. call() runs only when the Single is subscribed, and an exception
        // it throws becomes the Single's error.
        return RxRoom.createSingle(new Callable<List<Billet>>() {
            @Override
            public List<Billet> call() throws Exception {
                // The cursor is opened on the shared database with no cancellation signal. The
                // finally block below must close it whatever happens while rows are read.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row. getColumnIndexOrThrow throws if the table lacks a column, which
                    // fails the Single instead of producing a partial Billet.
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int publicPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "public_place");
                    int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_number");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int finishRegionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_region");
                    int finishCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_city");
                    int finishPublicPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_public_place");
                    int finishStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_street");
                    int finishHouseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_house_number");
                    int startAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_address");
                    int finishAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_address");
                    int wishCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wish_comment");
                    int deliveryCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_comment");
                    int deliveryDoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_door");
                    int paymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_method");
                    int downgradedPaymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downgraded_payment_method");
                    int contractIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contract_id");
                    int tariffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tariff");
                    int optionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "options");
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int finishLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_lat");
                    int finishLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_lon");
                    int sourceManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_manual");
                    int sourceRepeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_repeat");
                    int startEditedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_edited");
                    int paymentHoldIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_hold_id");
                    int paymentTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_token");
                    int pickUpTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pick_up_tag");
                    int destinationTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination_tag");
                    int fareTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fare_tag");
                    // The list is sized from the cursor's row count, which LIMIT 1 caps at one.
                    List<Billet> billets = new ArrayList<Billet>(cursor.getCount());
                    // moveToNext starts before the first row, so the body runs once per row and
                    // never for an empty result.
                    while (cursor.moveToNext()) {
                        String billetPhone;
                        // Every column is tested with isNull before it is read, so SQL NULL
                        // becomes Java null rather than a default value.
                        if (cursor.isNull(phoneIndex)) {
                            billetPhone = null;
                        } else {
                            billetPhone = cursor.getString(phoneIndex);
                        }
                        String time;
                        if (cursor.isNull(timeIndex)) {
                            time = null;
                        } else {
                            time = cursor.getString(timeIndex);
                        }
                        String city;
                        if (cursor.isNull(cityIndex)) {
                            city = null;
                        } else {
                            city = cursor.getString(cityIndex);
                        }
                        String publicPlace;
                        if (cursor.isNull(publicPlaceIndex)) {
                            publicPlace = null;
                        } else {
                            publicPlace = cursor.getString(publicPlaceIndex);
                        }
                        String street;
                        if (cursor.isNull(streetIndex)) {
                            street = null;
                        } else {
                            street = cursor.getString(streetIndex);
                        }
                        String houseNumber;
                        if (cursor.isNull(houseNumberIndex)) {
                            houseNumber = null;
                        } else {
                            houseNumber = cursor.getString(houseNumberIndex);
                        }
                        String comment;
                        if (cursor.isNull(commentIndex)) {
                            comment = null;
                        } else {
                            comment = cursor.getString(commentIndex);
                        }
                        String finishRegion;
                        if (cursor.isNull(finishRegionIndex)) {
                            finishRegion = null;
                        } else {
                            finishRegion = cursor.getString(finishRegionIndex);
                        }
                        String finishCity;
                        if (cursor.isNull(finishCityIndex)) {
                            finishCity = null;
                        } else {
                            finishCity = cursor.getString(finishCityIndex);
                        }
                        String finishPublicPlace;
                        if (cursor.isNull(finishPublicPlaceIndex)) {
                            finishPublicPlace = null;
                        } else {
                            finishPublicPlace = cursor.getString(finishPublicPlaceIndex);
                        }
                        String finishStreet;
                        if (cursor.isNull(finishStreetIndex)) {
                            finishStreet = null;
                        } else {
                            finishStreet = cursor.getString(finishStreetIndex);
                        }
                        String finishHouseNumber;
                        if (cursor.isNull(finishHouseNumberIndex)) {
                            finishHouseNumber = null;
                        } else {
                            finishHouseNumber = cursor.getString(finishHouseNumberIndex);
                        }
                        String startAddress;
                        if (cursor.isNull(startAddressIndex)) {
                            startAddress = null;
                        } else {
                            startAddress = cursor.getString(startAddressIndex);
                        }
                        String finishAddress;
                        if (cursor.isNull(finishAddressIndex)) {
                            finishAddress = null;
                        } else {
                            finishAddress = cursor.getString(finishAddressIndex);
                        }
                        String wishComment;
                        if (cursor.isNull(wishCommentIndex)) {
                            wishComment = null;
                        } else {
                            wishComment = cursor.getString(wishCommentIndex);
                        }
                        String deliveryComment;
                        if (cursor.isNull(deliveryCommentIndex)) {
                            deliveryComment = null;
                        } else {
                            deliveryComment = cursor.getString(deliveryCommentIndex);
                        }
                        // The check matters most for numeric columns: Cursor.getInt on NULL yields
                        // 0, which would otherwise turn an unknown delivery_door into false.
                        Integer deliveryDoorRaw;
                        if (cursor.isNull(deliveryDoorIndex)) {
                            deliveryDoorRaw = null;
                        } else {
                            deliveryDoorRaw = cursor.getInt(deliveryDoorIndex);
                        }
                        // Any non-zero stored integer reads as true. Example: 1 gives true, 0
                        // gives false, and NULL gives null.
                        Boolean deliveryDoor = deliveryDoorRaw == null ? null : deliveryDoorRaw != 0;
                        String paymentMethodRaw;
                        if (cursor.isNull(paymentMethodIndex)) {
                            paymentMethodRaw = null;
                        } else {
                            paymentMethodRaw = cursor.getString(paymentMethodIndex);
                        }
                        // The raw text, which may be null, is passed to the shared converters;
                        // that method decides what null or unknown text becomes, not this code.
                        PaymentType paymentMethod = converters.stringToPaymentType(paymentMethodRaw);
                        String downgradedPaymentMethodRaw;
                        if (cursor.isNull(downgradedPaymentMethodIndex)) {
                            downgradedPaymentMethodRaw = null;
                        } else {
                            downgradedPaymentMethodRaw = cursor.getString(downgradedPaymentMethodIndex);
                        }
                        PaymentType downgradedPaymentMethod = converters.stringToPaymentType(downgradedPaymentMethodRaw);
                        String contractId;
                        if (cursor.isNull(contractIdIndex)) {
                            contractId = null;
                        } else {
                            contractId = cursor.getString(contractIdIndex);
                        }
                        String tariff;
                        if (cursor.isNull(tariffIndex)) {
                            tariff = null;
                        } else {
                            tariff = cursor.getString(tariffIndex);
                        }
                        String optionsRaw;
                        if (cursor.isNull(optionsIndex)) {
                            optionsRaw = null;
                        } else {
                            optionsRaw = cursor.getString(optionsIndex);
                        }
                        // The options text is parsed back into a List<OptionRequest> by the same
                        // converters object that produced it on write.
                        List<OptionRequest> options = converters.stringToOptions(optionsRaw);
                        String pointsRaw;
                        if (cursor.isNull(pointsIndex)) {
                            pointsRaw = null;
                        } else {
                            pointsRaw = cursor.getString(pointsIndex);
                        }
                        // Route points are rebuilt the same way from the points column.
                        List<RoutePoint> points = converters.stringToRoutePoints(pointsRaw);
                        Double lat;
                        if (cursor.isNull(latIndex)) {
                            lat = null;
                        } else {
                            lat = cursor.getDouble(latIndex);
                        }
                        Double lon;
                        if (cursor.isNull(lonIndex)) {
                            lon = null;
                        } else {
                            lon = cursor.getDouble(lonIndex);
                        }
                        Double finishLat;
                        if (cursor.isNull(finishLatIndex)) {
                            finishLat = null;
                        } else {
                            finishLat = cursor.getDouble(finishLatIndex);
                        }
                        Double finishLon;
                        if (cursor.isNull(finishLonIndex)) {
                            finishLon = null;
                        } else {
                            finishLon = cursor.getDouble(finishLonIndex);
                        }
                        Integer sourceManualRaw;
                        if (cursor.isNull(sourceManualIndex)) {
                            sourceManualRaw = null;
                        } else {
                            sourceManualRaw = cursor.getInt(sourceManualIndex);
                        }
                        Boolean sourceManual = sourceManualRaw == null ? null : sourceManualRaw != 0;
                        Integer sourceRepeatRaw;
                        if (cursor.isNull(sourceRepeatIndex)) {
                            sourceRepeatRaw = null;
                        } else {
                            sourceRepeatRaw = cursor.getInt(sourceRepeatIndex);
                        }
                        Boolean sourceRepeat = sourceRepeatRaw == null ? null : sourceRepeatRaw != 0;
                        Integer startEditedRaw;
                        if (cursor.isNull(startEditedIndex)) {
                            startEditedRaw = null;
                        } else {
                            startEditedRaw = cursor.getInt(startEditedIndex);
                        }
                        Boolean startEdited = startEditedRaw == null ? null : startEditedRaw != 0;
                        // Read with getLong to keep the full 64-bit value written by bindLong.
                        Long paymentHoldId;
                        if (cursor.isNull(paymentHoldIdIndex)) {
                            paymentHoldId = null;
                        } else {
                            paymentHoldId = cursor.getLong(paymentHoldIdIndex);
                        }
                        String paymentToken;
                        if (cursor.isNull(paymentTokenIndex)) {
                            paymentToken = null;
                        } else {
                            paymentToken = cursor.getString(paymentTokenIndex);
                        }
                        String pickUpTag;
                        if (cursor.isNull(pickUpTagIndex)) {
                            pickUpTag = null;
                        } else {
                            pickUpTag = cursor.getString(pickUpTagIndex);
                        }
                        String destinationTag;
                        if (cursor.isNull(destinationTagIndex)) {
                            destinationTag = null;
                        } else {
                            destinationTag = cursor.getString(destinationTagIndex);
                        }
                        String fareTag;
                        if (cursor.isNull(fareTagIndex)) {
                            fareTag = null;
                        } else {
                            fareTag = cursor.getString(fareTagIndex);
                        }
                        // The 35 values are passed by position in column order, phone first and
                        // fareTag last. Adding or reordering a Billet field means changing this
                        // argument list in all three full-row readers.
                        billets.add(new Billet(billetPhone, time, city, publicPlace, street, houseNumber, comment, finishRegion, finishCity, finishPublicPlace, finishStreet, finishHouseNumber, startAddress, finishAddress, wishComment, deliveryComment, deliveryDoor, paymentMethod, downgradedPaymentMethod, contractId, tariff, options, points, lat, lon, finishLat, finishLon, sourceManual, sourceRepeat, startEdited, paymentHoldId, paymentToken, pickUpTag, destinationTag, fareTag));
                    }
                    // An empty list, not null, is returned when no row matches.
                    return billets;
                } finally {
                    // The cursor is closed even if a column lookup or a converter throws. The
                    // query is not released here because finalize does that.
                    cursor.close();
                }
            }

            // The query is released only when the callable is finalized, which ties the query's
            // lifetime to the returned Single.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns a LiveData built from the `billet` table. The String array names the table whose
     * changes are passed to createLiveData, which is obtained from getInvalidationTracker.
     */
    @Override
    public LiveData<Billet> observeBillet(final String phone) {
        // Unlike the other lookups there is no LIMIT. Only the first row is read below, so any
        // further rows with the same phone are ignored.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM billet WHERE phone = ?", 1);
        if (phone == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phone);
        }
        // The false flag tells Room not to wrap each run in a transaction. Room keeps this
        // callable and calls it again whenever the tracked table changes while the LiveData is
        // observed, so the same bound query is reused on every run.
        return database.getInvalidationTracker().createLiveData(new String[]{"billet"}, false, new Callable<Billet>() {
            @Override
            public Billet call() throws Exception {
                // Each run opens a fresh cursor from the reused query. The cursor is closed after
                // every run; the query is not.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column positions are resolved again on every run, because each run reads a
                    // new cursor.
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int publicPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "public_place");
                    int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_number");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int finishRegionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_region");
                    int finishCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_city");
                    int finishPublicPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_public_place");
                    int finishStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_street");
                    int finishHouseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_house_number");
                    int startAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_address");
                    int finishAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_address");
                    int wishCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wish_comment");
                    int deliveryCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_comment");
                    int deliveryDoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_door");
                    int paymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_method");
                    int downgradedPaymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downgraded_payment_method");
                    int contractIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contract_id");
                    int tariffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tariff");
                    int optionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "options");
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int finishLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_lat");
                    int finishLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_lon");
                    int sourceManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_manual");
                    int sourceRepeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_repeat");
                    int startEditedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_edited");
                    int paymentHoldIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_hold_id");
                    int paymentTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_token");
                    int pickUpTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pick_up_tag");
                    int destinationTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination_tag");
                    int fareTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fare_tag");
                    Billet billet;
                    // moveToFirst returns false on an empty result, which takes the else branch
                    // and emits null.
                    if (cursor.moveToFirst()) {
                        String billetPhone;
                        if (cursor.isNull(phoneIndex)) {
                            billetPhone = null;
                        } else {
                            billetPhone = cursor.getString(phoneIndex);
                        }
                        String time;
                        if (cursor.isNull(timeIndex)) {
                            time = null;
                        } else {
                            time = cursor.getString(timeIndex);
                        }
                        String city;
                        if (cursor.isNull(cityIndex)) {
                            city = null;
                        } else {
                            city = cursor.getString(cityIndex);
                        }
                        String publicPlace;
                        if (cursor.isNull(publicPlaceIndex)) {
                            publicPlace = null;
                        } else {
                            publicPlace = cursor.getString(publicPlaceIndex);
                        }
                        String street;
                        if (cursor.isNull(streetIndex)) {
                            street = null;
                        } else {
                            street = cursor.getString(streetIndex);
                        }
                        String houseNumber;
                        if (cursor.isNull(houseNumberIndex)) {
                            houseNumber = null;
                        } else {
                            houseNumber = cursor.getString(houseNumberIndex);
                        }
                        String comment;
                        if (cursor.isNull(commentIndex)) {
                            comment = null;
                        } else {
                            comment = cursor.getString(commentIndex);
                        }
                        String finishRegion;
                        if (cursor.isNull(finishRegionIndex)) {
                            finishRegion = null;
                        } else {
                            finishRegion = cursor.getString(finishRegionIndex);
                        }
                        String finishCity;
                        if (cursor.isNull(finishCityIndex)) {
                            finishCity = null;
                        } else {
                            finishCity = cursor.getString(finishCityIndex);
                        }
                        String finishPublicPlace;
                        if (cursor.isNull(finishPublicPlaceIndex)) {
                            finishPublicPlace = null;
                        } else {
                            finishPublicPlace = cursor.getString(finishPublicPlaceIndex);
                        }
                        String finishStreet;
                        if (cursor.isNull(finishStreetIndex)) {
                            finishStreet = null;
                        } else {
                            finishStreet = cursor.getString(finishStreetIndex);
                        }
                        String finishHouseNumber;
                        if (cursor.isNull(finishHouseNumberIndex)) {
                            finishHouseNumber = null;
                        } else {
                            finishHouseNumber = cursor.getString(finishHouseNumberIndex);
                        }
                        String startAddress;
                        if (cursor.isNull(startAddressIndex)) {
                            startAddress = null;
                        } else {
                            startAddress = cursor.getString(startAddressIndex);
                        }
                        String finishAddress;
                        if (cursor.isNull(finishAddressIndex)) {
                            finishAddress = null;
                        } else {
                            finishAddress = cursor.getString(finishAddressIndex);
                        }
                        String wishComment;
                        if (cursor.isNull(wishCommentIndex)) {
                            wishComment = null;
                        } else {
                            wishComment = cursor.getString(wishCommentIndex);
                        }
                        String deliveryComment;
                        if (cursor.isNull(deliveryCommentIndex)) {
                            deliveryComment = null;
                        } else {
                            deliveryComment = cursor.getString(deliveryCommentIndex);
                        }
                        Integer deliveryDoorRaw;
                        if (cursor.isNull(deliveryDoorIndex)) {
                            deliveryDoorRaw = null;
                        } else {
                            deliveryDoorRaw = cursor.getInt(deliveryDoorIndex);
                        }
                        // Same rule as the other readers: non-zero means true and NULL means null.
                        Boolean deliveryDoor = deliveryDoorRaw == null ? null : deliveryDoorRaw != 0;
                        String paymentMethodRaw;
                        if (cursor.isNull(paymentMethodIndex)) {
                            paymentMethodRaw = null;
                        } else {
                            paymentMethodRaw = cursor.getString(paymentMethodIndex);
                        }
                        PaymentType paymentMethod = converters.stringToPaymentType(paymentMethodRaw);
                        String downgradedPaymentMethodRaw;
                        if (cursor.isNull(downgradedPaymentMethodIndex)) {
                            downgradedPaymentMethodRaw = null;
                        } else {
                            downgradedPaymentMethodRaw = cursor.getString(downgradedPaymentMethodIndex);
                        }
                        PaymentType downgradedPaymentMethod = converters.stringToPaymentType(downgradedPaymentMethodRaw);
                        String contractId;
                        if (cursor.isNull(contractIdIndex)) {
                            contractId = null;
                        } else {
                            contractId = cursor.getString(contractIdIndex);
                        }
                        String tariff;
                        if (cursor.isNull(tariffIndex)) {
                            tariff = null;
                        } else {
                            tariff = cursor.getString(tariffIndex);
                        }
                        String optionsRaw;
                        if (cursor.isNull(optionsIndex)) {
                            optionsRaw = null;
                        } else {
                            optionsRaw = cursor.getString(optionsIndex);
                        }
                        List<OptionRequest> options = converters.stringToOptions(optionsRaw);
                        String pointsRaw;
                        if (cursor.isNull(pointsIndex)) {
                            pointsRaw = null;
                        } else {
                            pointsRaw = cursor.getString(pointsIndex);
                        }
                        List<RoutePoint> points = converters.stringToRoutePoints(pointsRaw);
                        Double lat;
                        if (cursor.isNull(latIndex)) {
                            lat = null;
                        } else {
                            lat = cursor.getDouble(latIndex);
                        }
                        Double lon;
                        if (cursor.isNull(lonIndex)) {
                            lon = null;
                        } else {
                            lon = cursor.getDouble(lonIndex);
                        }
                        Double finishLat;
                        if (cursor.isNull(finishLatIndex)) {
                            finishLat = null;
                        } else {
                            finishLat = cursor.getDouble(finishLatIndex);
                        }
                        Double finishLon;
                        if (cursor.isNull(finishLonIndex)) {
                            finishLon = null;
                        } else {
                            finishLon = cursor.getDouble(finishLonIndex);
                        }
                        Integer sourceManualRaw;
                        if (cursor.isNull(sourceManualIndex)) {
                            sourceManualRaw = null;
                        } else {
                            sourceManualRaw = cursor.getInt(sourceManualIndex);
                        }
                        Boolean sourceManual = sourceManualRaw == null ? null : sourceManualRaw != 0;
                        Integer sourceRepeatRaw;
                        if (cursor.isNull(sourceRepeatIndex)) {
                            sourceRepeatRaw = null;
                        } else {
                            sourceRepeatRaw = cursor.getInt(sourceRepeatIndex);
                        }
                        Boolean sourceRepeat = sourceRepeatRaw == null ? null : sourceRepeatRaw != 0;
                        Integer startEditedRaw;
                        if (cursor.isNull(startEditedIndex)) {
                            startEditedRaw = null;
                        } else {
                            startEditedRaw = cursor.getInt(startEditedIndex);
                        }
                        Boolean startEdited = startEditedRaw == null ? null : startEditedRaw != 0;
                        Long paymentHoldId;
                        if (cursor.isNull(paymentHoldIdIndex)) {
                            paymentHoldId = null;
                        } else {
                            paymentHoldId = cursor.getLong(paymentHoldIdIndex);
                        }
                        String paymentToken;
                        if (cursor.isNull(paymentTokenIndex)) {
                            paymentToken = null;
                        } else {
                            paymentToken = cursor.getString(paymentTokenIndex);
                        }
                        String pickUpTag;
                        if (cursor.isNull(pickUpTagIndex)) {
                            pickUpTag = null;
                        } else {
                            pickUpTag = cursor.getString(pickUpTagIndex);
                        }
                        String destinationTag;
                        if (cursor.isNull(destinationTagIndex)) {
                            destinationTag = null;
                        } else {
                            destinationTag = cursor.getString(destinationTagIndex);
                        }
                        String fareTag;
                        if (cursor.isNull(fareTagIndex)) {
                            fareTag = null;
                        } else {
                            fareTag = cursor.getString(fareTagIndex);
                        }
                        // A new Billet is built on every run, so observers get a fresh object
                        // after each table change instead of a changed old one.
                        billet = new Billet(billetPhone, time, city, publicPlace, street, houseNumber, comment, finishRegion, finishCity, finishPublicPlace, finishStreet, finishHouseNumber, startAddress, finishAddress, wishComment, deliveryComment, deliveryDoor, paymentMethod, downgradedPaymentMethod, contractId, tariff, options, points, lat, lon, finishLat, finishLon, sourceManual, sourceRepeat, startEdited, paymentHoldId, paymentToken, pickUpTag, destinationTag, fareTag);
                    } else {
                        // Observers see null both before any Billet with this phone is saved and
                        // after its row is removed, for example by deleteAll.
                        billet = null;
                    }
                    return billet;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only here, because the LiveData may call call() again at any
            // table change. Releasing it after each run would return a pooled query to the pool
            // while it is still needed.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Checks whether a row exists: it returns the stored phone text when a row with that phone
     * exists, or null otherwise. The query runs synchronously on the calling thread.
     */
    @Override
    public String findPhone(final String phone) {
        // Only the phone column is selected, so cursor column 0 below is phone and no Billet
        // conversion is needed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT phone FROM billet WHERE phone = ? LIMIT 1", 1);
        if (phone == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phone);
        }
        // The check comes right before the synchronous query, as in getBilletByPhone, so a call it
        // rejects fails before any cursor is opened.
        database.assertNotSuspendingTransaction();
        String result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Both conditions are needed: moveToFirst is false when nothing matches, and isNull
            // guards the read of column 0. Either failed condition leaves result null. Example: a
            // stored phone yields that same text back, and an unknown phone yields null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getString(0);
            }
            return result;
        } finally {
            // Both the cursor and the pooled query are freed in finally. This synchronous call has
            // no later re-run, unlike the deferred readers.
            cursor.close();
            query.release();
        }
    }

    /**
     * Removes every Billet row in one transaction. An empty table is fine: the statement simply
     * deletes nothing.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after
        // endTransaction, so it is held for the whole transaction and returned even if the delete
        // throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // setTransactionSuccessful runs only when executeUpdateDelete did not throw.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    /**
     * A synchronous single-row read that returns the Billet stored for the phone, or null when no
     * row matches or the phone is null. It blocks the calling thread for the query and all
     * conversions.
     */
    @Override
    public Billet getBilletByPhone(final String phone) {
        Billet result;
        // LIMIT 1 caps the result at one row, matching the single Billet return type.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM billet WHERE phone = ? LIMIT 1", 1);
        if (phone == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, phone);
        }
        // Same check as in findPhone, made before the database is touched.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are resolved by name. A missing column throws out of this method,
            // after the finally block has closed the cursor and released the query.
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int publicPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "public_place");
            int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "house_number");
            int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int finishRegionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_region");
            int finishCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_city");
            int finishPublicPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_public_place");
            int finishStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_street");
            int finishHouseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_house_number");
            int startAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_address");
            int finishAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_address");
            int wishCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wish_comment");
            int deliveryCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_comment");
            int deliveryDoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_door");
            int paymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_method");
            int downgradedPaymentMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downgraded_payment_method");
            int contractIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contract_id");
            int tariffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tariff");
            int optionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "options");
            int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
            int finishLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_lat");
            int finishLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_lon");
            int sourceManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_manual");
            int sourceRepeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_repeat");
            int startEditedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_edited");
            int paymentHoldIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_hold_id");
            int paymentTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_token");
            int pickUpTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pick_up_tag");
            int destinationTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destination_tag");
            int fareTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fare_tag");
            // moveToFirst selects the only possible row; false means no match and leads to the
            // null result.
            if (cursor.moveToFirst()) {
                String billetPhone;
                if (cursor.isNull(phoneIndex)) {
                    billetPhone = null;
                } else {
                    billetPhone = cursor.getString(phoneIndex);
                }
                String time;
                if (cursor.isNull(timeIndex)) {
                    time = null;
                } else {
                    time = cursor.getString(timeIndex);
                }
                String city;
                if (cursor.isNull(cityIndex)) {
                    city = null;
                } else {
                    city = cursor.getString(cityIndex);
                }
                String publicPlace;
                if (cursor.isNull(publicPlaceIndex)) {
                    publicPlace = null;
                } else {
                    publicPlace = cursor.getString(publicPlaceIndex);
                }
                String street;
                if (cursor.isNull(streetIndex)) {
                    street = null;
                } else {
                    street = cursor.getString(streetIndex);
                }
                String houseNumber;
                if (cursor.isNull(houseNumberIndex)) {
                    houseNumber = null;
                } else {
                    houseNumber = cursor.getString(houseNumberIndex);
                }
                String comment;
                if (cursor.isNull(commentIndex)) {
                    comment = null;
                } else {
                    comment = cursor.getString(commentIndex);
                }
                String finishRegion;
                if (cursor.isNull(finishRegionIndex)) {
                    finishRegion = null;
                } else {
                    finishRegion = cursor.getString(finishRegionIndex);
                }
                String finishCity;
                if (cursor.isNull(finishCityIndex)) {
                    finishCity = null;
                } else {
                    finishCity = cursor.getString(finishCityIndex);
                }
                String finishPublicPlace;
                if (cursor.isNull(finishPublicPlaceIndex)) {
                    finishPublicPlace = null;
                } else {
                    finishPublicPlace = cursor.getString(finishPublicPlaceIndex);
                }
                String finishStreet;
                if (cursor.isNull(finishStreetIndex)) {
                    finishStreet = null;
                } else {
                    finishStreet = cursor.getString(finishStreetIndex);
                }
                String finishHouseNumber;
                if (cursor.isNull(finishHouseNumberIndex)) {
                    finishHouseNumber = null;
                } else {
                    finishHouseNumber = cursor.getString(finishHouseNumberIndex);
                }
                String startAddress;
                if (cursor.isNull(startAddressIndex)) {
                    startAddress = null;
                } else {
                    startAddress = cursor.getString(startAddressIndex);
                }
                String finishAddress;
                if (cursor.isNull(finishAddressIndex)) {
                    finishAddress = null;
                } else {
                    finishAddress = cursor.getString(finishAddressIndex);
                }
                String wishComment;
                if (cursor.isNull(wishCommentIndex)) {
                    wishComment = null;
                } else {
                    wishComment = cursor.getString(wishCommentIndex);
                }
                String deliveryComment;
                if (cursor.isNull(deliveryCommentIndex)) {
                    deliveryComment = null;
                } else {
                    deliveryComment = cursor.getString(deliveryCommentIndex);
                }
                Integer deliveryDoorRaw;
                if (cursor.isNull(deliveryDoorIndex)) {
                    deliveryDoorRaw = null;
                } else {
                    deliveryDoorRaw = cursor.getInt(deliveryDoorIndex);
                }
                // Stored 1/0 becomes true/false and NULL stays null, as in the other readers.
                Boolean deliveryDoor = deliveryDoorRaw == null ? null : deliveryDoorRaw != 0;
                String paymentMethodRaw;
                if (cursor.isNull(paymentMethodIndex)) {
                    paymentMethodRaw = null;
                } else {
                    paymentMethodRaw = cursor.getString(paymentMethodIndex);
                }
                // Both payment columns are decoded by the shared converters, as in the deferred
                // readers.
                PaymentType paymentMethod = converters.stringToPaymentType(paymentMethodRaw);
                String downgradedPaymentMethodRaw;
                if (cursor.isNull(downgradedPaymentMethodIndex)) {
                    downgradedPaymentMethodRaw = null;
                } else {
                    downgradedPaymentMethodRaw = cursor.getString(downgradedPaymentMethodIndex);
                }
                PaymentType downgradedPaymentMethod = converters.stringToPaymentType(downgradedPaymentMethodRaw);
                String contractId;
                if (cursor.isNull(contractIdIndex)) {
                    contractId = null;
                } else {
                    contractId = cursor.getString(contractIdIndex);
                }
                String tariff;
                if (cursor.isNull(tariffIndex)) {
                    tariff = null;
                } else {
                    tariff = cursor.getString(tariffIndex);
                }
                String optionsRaw;
                if (cursor.isNull(optionsIndex)) {
                    optionsRaw = null;
                } else {
                    optionsRaw = cursor.getString(optionsIndex);
                }
                List<OptionRequest> options = converters.stringToOptions(optionsRaw);
                String pointsRaw;
                if (cursor.isNull(pointsIndex)) {
                    pointsRaw = null;
                } else {
                    pointsRaw = cursor.getString(pointsIndex);
                }
                List<RoutePoint> points = converters.stringToRoutePoints(pointsRaw);
                Double lat;
                if (cursor.isNull(latIndex)) {
                    lat = null;
                } else {
                    lat = cursor.getDouble(latIndex);
                }
                Double lon;
                if (cursor.isNull(lonIndex)) {
                    lon = null;
                } else {
                    lon = cursor.getDouble(lonIndex);
                }
                Double finishLat;
                if (cursor.isNull(finishLatIndex)) {
                    finishLat = null;
                } else {
                    finishLat = cursor.getDouble(finishLatIndex);
                }
                Double finishLon;
                if (cursor.isNull(finishLonIndex)) {
                    finishLon = null;
                } else {
                    finishLon = cursor.getDouble(finishLonIndex);
                }
                Integer sourceManualRaw;
                if (cursor.isNull(sourceManualIndex)) {
                    sourceManualRaw = null;
                } else {
                    sourceManualRaw = cursor.getInt(sourceManualIndex);
                }
                Boolean sourceManual = sourceManualRaw == null ? null : sourceManualRaw != 0;
                Integer sourceRepeatRaw;
                if (cursor.isNull(sourceRepeatIndex)) {
                    sourceRepeatRaw = null;
                } else {
                    sourceRepeatRaw = cursor.getInt(sourceRepeatIndex);
                }
                Boolean sourceRepeat = sourceRepeatRaw == null ? null : sourceRepeatRaw != 0;
                Integer startEditedRaw;
                if (cursor.isNull(startEditedIndex)) {
                    startEditedRaw = null;
                } else {
                    startEditedRaw = cursor.getInt(startEditedIndex);
                }
                Boolean startEdited = startEditedRaw == null ? null : startEditedRaw != 0;
                Long paymentHoldId;
                if (cursor.isNull(paymentHoldIdIndex)) {
                    paymentHoldId = null;
                } else {
                    paymentHoldId = cursor.getLong(paymentHoldIdIndex);
                }
                String paymentToken;
                if (cursor.isNull(paymentTokenIndex)) {
                    paymentToken = null;
                } else {
                    paymentToken = cursor.getString(paymentTokenIndex);
                }
                String pickUpTag;
                if (cursor.isNull(pickUpTagIndex)) {
                    pickUpTag = null;
                } else {
                    pickUpTag = cursor.getString(pickUpTagIndex);
                }
                String destinationTag;
                if (cursor.isNull(destinationTagIndex)) {
                    destinationTag = null;
                } else {
                    destinationTag = cursor.getString(destinationTagIndex);
                }
                String fareTag;
                if (cursor.isNull(fareTagIndex)) {
                    fareTag = null;
                } else {
                    fareTag = cursor.getString(fareTagIndex);
                }
                // Uses the same positional constructor call as the other two readers, so the three
                // must change together.
                result = new Billet(billetPhone, time, city, publicPlace, street, houseNumber, comment, finishRegion, finishCity, finishPublicPlace, finishStreet, finishHouseNumber, startAddress, finishAddress, wishComment, deliveryComment, deliveryDoor, paymentMethod, downgradedPaymentMethod, contractId, tariff, options, points, lat, lon, finishLat, finishLon, sourceManual, sourceRepeat, startEdited, paymentHoldId, paymentToken, pickUpTag, destinationTag, fareTag);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Both resources are freed here because nothing else uses the query once this
            // synchronous call returns.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns an empty, immutable list, so this DAO names no converter classes for Room to supply.
     * The Converters instance it uses is created by the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
