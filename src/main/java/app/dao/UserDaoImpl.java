/*
 * Stores and reads user records in one SQLite table named users through Room. Writes (insert,
 * update, deleteAll) each run inside their own transaction. Insert and update go through adapters
 * built once in the constructor. Both map the sixteen User fields onto numbered placeholders in a
 * fixed column order. Reads look a user up by phone in three forms: a LiveData that re-queries
 * whenever the users table changes, a Flowable list that does the same, and a one-shot blocking
 * lookup. All three decode a row the same way, and the cards, payment method and contract info
 * columns go through the shared Converters instance in both directions.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.ContractInfo;
import com.syneza.beans.CreditCard;
import com.syneza.beans.PaymentType;
import com.syneza.beans.User;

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

import io.reactivex.Flowable;

/**
 * Keeps one insertion adapter, one update adapter and one shared delete statement per instance.
 * Each is built against the same database in the constructor and reused on every call, so the SQL
 * text is compiled once per statement rather than per call.
 */
public final class UserDaoImpl implements UserDao {
    /**
     * Every query, transaction and table-change notification in this class goes through this one
     * database handle.
     */
    public final RoomDatabase __db;

    /**
     * Turns a User into an INSERT OR REPLACE over all sixteen columns; used only by insert.
     */
    public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Turns a User into an UPDATE keyed on its phone; used only by update.
     */
    public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Reusable statement that empties the users table; acquired and released around each deleteAll
     * call.
     */
    public final SharedSQLiteStatement __deleteStatement;

    /**
     * Single converter instance shared by both adapters and all three readers. It turns the cards
     * list, the payment method and the contract info list into text for storage and back again.
     */
    public final Converters __converters = new Converters();

    /**
     * Builds the three write statements up front; the read queries are built per call because each
     * binds its own phone argument.
     */
    public UserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Lists all sixteen columns, so placeholder N in bind below is the Nth column
                // here. If a row with the same key already exists it is replaced rather than
                // causing a constraint error, which lets insert double as an upsert.
                return "INSERT OR REPLACE INTO `users` (`phone`,`name`,`email`,`promo`,`promo_term`,`rides_limit`,`rides_count`,`payment_token`,`push_only`,`push_disabled`,`dialing_disabled`,`cards`,`access_time`,`gratuity`,`payment_method`,`contract_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 16 in the same order as the column list above; moving a
            // column in the query without moving its bind here would store values in the wrong
            // columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Each nullable field is checked first so a missing value is stored as SQL NULL
                // through bindNull rather than handed to bindString.
                if (value.getPhone() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhone());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getMail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMail());
                }
                if (value.getPromo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPromo());
                }
                if (value.getPromoTerm() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPromoTerm());
                }
                // The Integer counters are unboxed and widened to long for binding. For example, a
                // limit of 5 is bound as 5L, while a null limit becomes NULL and is read back
                // later as a null Integer.
                if (value.getRidesLimit() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getRidesLimit());
                }
                if (value.getRidesCount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRidesCount());
                }
                if (value.getPaymentToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPaymentToken());
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false. The readers turn any nonzero value back into true.
                final int _tmp;
                _tmp = value.getPushOnly() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getPushDisabled() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getDialingDisabled() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
                // The cards list is stored as a single text column; when the converter yields null
                // the column is set to NULL.
                final String _tmp_3 = __converters.fromCards(value.getCards());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
                // Access time and gratuity are primitives and cannot be null, so they are bound
                // directly with no null branch; gratuity is an int widened to long.
                stmt.bindLong(13, value.getAccessTime());
                stmt.bindLong(14, value.getGratuity());
                // The payment method is stored as the converter's text form; a null result becomes
                // NULL and is decoded back by stringToPaymentType on read.
                final String _tmp_4 = __converters.paymentTypeToString(value.getPaymentMethod());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                // The contract info list is flattened to text the same way as cards, with NULL
                // used when the converter returns null.
                final String _tmp_5 = __converters.fromContractInfo(value.getContractInfo());
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
            }
        };
        // The update adapter reuses the insert's placeholder layout for the SET part and adds a
        // seventeenth placeholder for the WHERE key.
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Sets all sixteen columns on the row whose phone equals placeholder 17. OR
                // REPLACE resolves a constraint conflict caused by the update by removing the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `users` SET `phone` = ?,`name` = ?,`email` = ?,`promo` = ?,`promo_term` = ?,`rides_limit` = ?,`rides_count` = ?,`payment_token` = ?,`push_only` = ?,`push_disabled` = ?,`dialing_disabled` = ?,`cards` = ?,`access_time` = ?,`gratuity` = ?,`payment_method` = ?,`contract_info` = ? WHERE `phone` = ?";
            }

            // Binds positions 1 to 16 exactly as the insertion adapter does, then binds the phone
            // again at 17 as the match key.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                if (value.getPhone() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhone());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getMail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMail());
                }
                if (value.getPromo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPromo());
                }
                if (value.getPromoTerm() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPromoTerm());
                }
                if (value.getRidesLimit() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getRidesLimit());
                }
                if (value.getRidesCount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRidesCount());
                }
                if (value.getPaymentToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPaymentToken());
                }
                final int _tmp;
                _tmp = value.getPushOnly() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getPushDisabled() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getDialingDisabled() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
                final String _tmp_3 = __converters.fromCards(value.getCards());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
                stmt.bindLong(13, value.getAccessTime());
                stmt.bindLong(14, value.getGratuity());
                final String _tmp_4 = __converters.paymentTypeToString(value.getPaymentMethod());
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                final String _tmp_5 = __converters.fromContractInfo(value.getContractInfo());
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
                // Placeholder 17 and placeholder 1 both read getPhone, so this path can rewrite
                // every other column but never changes a row's phone. With a null phone, phone =
                // NULL is never true in SQL and no row is updated.
                if (value.getPhone() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPhone());
                }
            }
        };
        // The statement has no arguments, so one compiled instance can be shared across calls and
        // handed out by acquire.
        this.__deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause this removes every row in users.
                final String _query = "DELETE FROM users";
                return _query;
            }
        };
    }

    /**
     * Writes or replaces one user inside its own transaction.
     */
    @Override
    public void insert(final User User) {
        // Room check that stops this blocking call from running inside a suspending (coroutine)
        // transaction, where it could deadlock.
        __db.assertNotSuspendingTransaction();
        // Success is marked only after the insert returns. If insert throws, that step is skipped
        // and endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(User);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the stored row matching the user's phone. The affected-row count from handle is not
     * returned, so a phone with no stored row passes silently with nothing written.
     */
    @Override
    public void update(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the user through the update adapter and executes it within the
            // transaction opened just above.
            __updateAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the users table in one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens. It is released only after
        // endTransaction, inside finally, so it is returned for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        __db.beginTransaction();
        try {
            // Runs the DELETE; the number of removed rows is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteStatement.release(_stmt);
        }
    }

    /**
     * Gives an observable single user for a phone. It emits null when no row matches, and emits
     * again after every change to users.
     */
    @Override
    public LiveData<User> observeByPhone(final String phone) {
        final String _sql = "SELECT * FROM users WHERE phone = ?";
        // Takes a pooled query with room for one argument. The query is kept for as long as the
        // LiveData's callable exists, because every re-run binds nothing new and reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null phone is bound as NULL, and phone = NULL matches nothing, so the LiveData then
        // always carries null.
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        // Registers the callable against the users table, with false meaning the query is not
        // wrapped in a transaction. The callable runs when the LiveData becomes active and again
        // each time a write to users invalidates it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
            @Override
            public User call() throws Exception {
                // Each run opens a fresh cursor over the same bound query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name on every run. A column missing from
                    // SELECT * makes getColumnIndexOrThrow throw instead of reading the wrong
                    // column.
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
                    final int _cursorIndexOfPromoTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_term");
                    final int _cursorIndexOfRidesLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "rides_limit");
                    final int _cursorIndexOfRidesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rides_count");
                    final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
                    final int _cursorIndexOfPushOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "push_only");
                    final int _cursorIndexOfPushDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "push_disabled");
                    final int _cursorIndexOfDialingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dialing_disabled");
                    final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
                    final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "access_time");
                    final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
                    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
                    final int _cursorIndexOfContractInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_info");
                    final User _result;
                    // Only the first row is decoded; when the query returns no rows the result is
                    // null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpMail;
                        if (_cursor.isNull(_cursorIndexOfMail)) {
                            _tmpMail = null;
                        } else {
                            _tmpMail = _cursor.getString(_cursorIndexOfMail);
                        }
                        final String _tmpPromo;
                        if (_cursor.isNull(_cursorIndexOfPromo)) {
                            _tmpPromo = null;
                        } else {
                            _tmpPromo = _cursor.getString(_cursorIndexOfPromo);
                        }
                        final String _tmpPromoTerm;
                        if (_cursor.isNull(_cursorIndexOfPromoTerm)) {
                            _tmpPromoTerm = null;
                        } else {
                            _tmpPromoTerm = _cursor.getString(_cursorIndexOfPromoTerm);
                        }
                        // Nullable counters stay null when the column is NULL; otherwise getInt is
                        // boxed into an Integer.
                        final Integer _tmpRidesLimit;
                        if (_cursor.isNull(_cursorIndexOfRidesLimit)) {
                            _tmpRidesLimit = null;
                        } else {
                            _tmpRidesLimit = _cursor.getInt(_cursorIndexOfRidesLimit);
                        }
                        final Integer _tmpRidesCount;
                        if (_cursor.isNull(_cursorIndexOfRidesCount)) {
                            _tmpRidesCount = null;
                        } else {
                            _tmpRidesCount = _cursor.getInt(_cursorIndexOfRidesCount);
                        }
                        final String _tmpPaymentToken;
                        if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
                            _tmpPaymentToken = null;
                        } else {
                            _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
                        }
                        // Flags come back from 0/1 integers: 0 gives false and any other value
                        // gives true, so a stored 2 also reads as true.
                        final boolean _tmpPushOnly;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPushOnly);
                        _tmpPushOnly = _tmp != 0;
                        final boolean _tmpPushDisabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPushDisabled);
                        _tmpPushDisabled = _tmp_1 != 0;
                        final boolean _tmpDialingDisabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDialingDisabled);
                        _tmpDialingDisabled = _tmp_2 != 0;
                        // The cards text is read, or left null for a NULL column, and then handed
                        // to the converter, which decides what a null column becomes in the User.
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCards)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfCards);
                        }
                        final List<CreditCard> _tmpCards;
                        _tmpCards = __converters.toCards(_tmp_3);
                        // Access time and gratuity are read without a null check because the User
                        // fields they fill are primitives.
                        final long _tmpAccessTime;
                        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                        final int _tmpGratuity;
                        _tmpGratuity = _cursor.getInt(_cursorIndexOfGratuity);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPaymentMethod);
                        }
                        // The stored text, or null, is turned back into a PaymentType by the
                        // converter.
                        final PaymentType _tmpPaymentMethod;
                        _tmpPaymentMethod = __converters.stringToPaymentType(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfContractInfo)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfContractInfo);
                        }
                        final List<ContractInfo> _tmpContractInfo;
                        _tmpContractInfo = __converters.toContractInfo(_tmp_5);
                        // Arguments follow the same column order used in bind. Adding or moving a
                        // field means changing both adapters, all three readers and each of these
                        // constructor calls together.
                        _result = new User(_tmpPhone,_tmpName,_tmpMail,_tmpPromo,_tmpPromoTerm,_tmpRidesLimit,_tmpRidesCount,_tmpPaymentToken,_tmpPushOnly,_tmpPushDisabled,_tmpDialingDisabled,_tmpCards,_tmpAccessTime,_tmpGratuity,_tmpPaymentMethod,_tmpContractInfo);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the statement is not released here
                    // because the next invalidation re-runs this same callable with it.
                    _cursor.close();
                }
            }

            // Returns the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Streams the users matching a phone as a list that is re-emitted after every change to the
     * users table.
     */
    @Override
    public Flowable<List<User>> getUsersByPhone(final String phone) {
        // LIMIT 1 means each emitted list holds zero or one user. An empty list stands for no
        // match, since a Flowable cannot emit null.
        final String _sql = "SELECT * FROM users WHERE phone = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        // RxRoom re-runs the callable whenever users is invalidated, with false meaning it is not
        // run inside a transaction. The pooled query stays bound for the life of the Flowable.
        return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
                    final int _cursorIndexOfPromoTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_term");
                    final int _cursorIndexOfRidesLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "rides_limit");
                    final int _cursorIndexOfRidesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rides_count");
                    final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
                    final int _cursorIndexOfPushOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "push_only");
                    final int _cursorIndexOfPushDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "push_disabled");
                    final int _cursorIndexOfDialingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dialing_disabled");
                    final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
                    final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "access_time");
                    final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
                    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
                    final int _cursorIndexOfContractInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_info");
                    // The list is sized from the cursor's row count, which the LIMIT keeps at 0 or
                    // 1.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty result skips the loop
                    // and returns an empty list.
                    while(_cursor.moveToNext()) {
                        final User _item;
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpMail;
                        if (_cursor.isNull(_cursorIndexOfMail)) {
                            _tmpMail = null;
                        } else {
                            _tmpMail = _cursor.getString(_cursorIndexOfMail);
                        }
                        final String _tmpPromo;
                        if (_cursor.isNull(_cursorIndexOfPromo)) {
                            _tmpPromo = null;
                        } else {
                            _tmpPromo = _cursor.getString(_cursorIndexOfPromo);
                        }
                        final String _tmpPromoTerm;
                        if (_cursor.isNull(_cursorIndexOfPromoTerm)) {
                            _tmpPromoTerm = null;
                        } else {
                            _tmpPromoTerm = _cursor.getString(_cursorIndexOfPromoTerm);
                        }
                        final Integer _tmpRidesLimit;
                        if (_cursor.isNull(_cursorIndexOfRidesLimit)) {
                            _tmpRidesLimit = null;
                        } else {
                            _tmpRidesLimit = _cursor.getInt(_cursorIndexOfRidesLimit);
                        }
                        final Integer _tmpRidesCount;
                        if (_cursor.isNull(_cursorIndexOfRidesCount)) {
                            _tmpRidesCount = null;
                        } else {
                            _tmpRidesCount = _cursor.getInt(_cursorIndexOfRidesCount);
                        }
                        final String _tmpPaymentToken;
                        if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
                            _tmpPaymentToken = null;
                        } else {
                            _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
                        }
                        // Same 0/1 flag decoding as in observeByPhone: nonzero reads as true.
                        final boolean _tmpPushOnly;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPushOnly);
                        _tmpPushOnly = _tmp != 0;
                        final boolean _tmpPushDisabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPushDisabled);
                        _tmpPushDisabled = _tmp_1 != 0;
                        final boolean _tmpDialingDisabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDialingDisabled);
                        _tmpDialingDisabled = _tmp_2 != 0;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCards)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfCards);
                        }
                        final List<CreditCard> _tmpCards;
                        _tmpCards = __converters.toCards(_tmp_3);
                        final long _tmpAccessTime;
                        _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                        final int _tmpGratuity;
                        _tmpGratuity = _cursor.getInt(_cursorIndexOfGratuity);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfPaymentMethod);
                        }
                        final PaymentType _tmpPaymentMethod;
                        _tmpPaymentMethod = __converters.stringToPaymentType(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfContractInfo)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfContractInfo);
                        }
                        final List<ContractInfo> _tmpContractInfo;
                        _tmpContractInfo = __converters.toContractInfo(_tmp_5);
                        // Each row decodes into a new User with the same argument order as the
                        // write adapters.
                        _item = new User(_tmpPhone,_tmpName,_tmpMail,_tmpPromo,_tmpPromoTerm,_tmpRidesLimit,_tmpRidesCount,_tmpPaymentToken,_tmpPushOnly,_tmpPushDisabled,_tmpDialingDisabled,_tmpCards,_tmpAccessTime,_tmpGratuity,_tmpPaymentMethod,_tmpContractInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor here frees it per emission; the query is kept for the
                    // next emission and released in finalize.
                    _cursor.close();
                }
            }

            // Returns the pooled query once the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking one-shot lookup on the caller's thread; returns null when no row matches or when
     * phone is null.
     */
    @Override
    public User findByPhone(final String phone) {
        // LIMIT 1 lets SQLite stop after the first match, and only that row is decoded below.
        final String _sql = "SELECT * FROM users WHERE phone = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        // The check runs after binding but before the query, so a call from inside a suspending
        // transaction fails before touching the database.
        __db.assertNotSuspendingTransaction();
        // Runs the query synchronously; the cursor is closed in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
            final int _cursorIndexOfPromoTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_term");
            final int _cursorIndexOfRidesLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "rides_limit");
            final int _cursorIndexOfRidesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rides_count");
            final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
            final int _cursorIndexOfPushOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "push_only");
            final int _cursorIndexOfPushDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "push_disabled");
            final int _cursorIndexOfDialingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dialing_disabled");
            final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(_cursor, "cards");
            final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "access_time");
            final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
            final int _cursorIndexOfContractInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_info");
            final User _result;
            // No matching row leaves the cursor empty, moveToFirst returns false and the method
            // returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpMail;
                if (_cursor.isNull(_cursorIndexOfMail)) {
                    _tmpMail = null;
                } else {
                    _tmpMail = _cursor.getString(_cursorIndexOfMail);
                }
                final String _tmpPromo;
                if (_cursor.isNull(_cursorIndexOfPromo)) {
                    _tmpPromo = null;
                } else {
                    _tmpPromo = _cursor.getString(_cursorIndexOfPromo);
                }
                final String _tmpPromoTerm;
                if (_cursor.isNull(_cursorIndexOfPromoTerm)) {
                    _tmpPromoTerm = null;
                } else {
                    _tmpPromoTerm = _cursor.getString(_cursorIndexOfPromoTerm);
                }
                final Integer _tmpRidesLimit;
                if (_cursor.isNull(_cursorIndexOfRidesLimit)) {
                    _tmpRidesLimit = null;
                } else {
                    _tmpRidesLimit = _cursor.getInt(_cursorIndexOfRidesLimit);
                }
                final Integer _tmpRidesCount;
                if (_cursor.isNull(_cursorIndexOfRidesCount)) {
                    _tmpRidesCount = null;
                } else {
                    _tmpRidesCount = _cursor.getInt(_cursorIndexOfRidesCount);
                }
                final String _tmpPaymentToken;
                if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
                    _tmpPaymentToken = null;
                } else {
                    _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
                }
                // Same 0/1 flag decoding as the other readers, so a stored nonzero value yields
                // true.
                final boolean _tmpPushOnly;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPushOnly);
                _tmpPushOnly = _tmp != 0;
                final boolean _tmpPushDisabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPushDisabled);
                _tmpPushDisabled = _tmp_1 != 0;
                final boolean _tmpDialingDisabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDialingDisabled);
                _tmpDialingDisabled = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCards)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCards);
                }
                // Cards, payment method and contract info go through the same converter methods as
                // the observable readers, so all three lookups decode a row identically.
                final List<CreditCard> _tmpCards;
                _tmpCards = __converters.toCards(_tmp_3);
                final long _tmpAccessTime;
                _tmpAccessTime = _cursor.getLong(_cursorIndexOfAccessTime);
                final int _tmpGratuity;
                _tmpGratuity = _cursor.getInt(_cursorIndexOfGratuity);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPaymentMethod);
                }
                final PaymentType _tmpPaymentMethod;
                _tmpPaymentMethod = __converters.stringToPaymentType(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfContractInfo)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfContractInfo);
                }
                final List<ContractInfo> _tmpContractInfo;
                _tmpContractInfo = __converters.toContractInfo(_tmp_5);
                _result = new User(_tmpPhone,_tmpName,_tmpMail,_tmpPromo,_tmpPromoTerm,_tmpRidesLimit,_tmpRidesCount,_tmpPaymentToken,_tmpPushOnly,_tmpPushDisabled,_tmpDialingDisabled,_tmpCards,_tmpAccessTime,_tmpGratuity,_tmpPaymentMethod,_tmpContractInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Unlike the observable queries, nothing re-runs this statement, so it is released
            // together with the cursor as soon as the lookup ends.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that no converter classes need to be supplied to this DAO from outside; the
     * converter it uses is created in its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
