/*
 * Writes and reads rows of the contacts table, each holding an id, a ContactType and a list of
 * contact strings, through Room. On writes insertionAdapter stores the type and the whole list as
 * text made by converters; queryAll turns that text back with the matching reverse converters, so
 * each pair must round-trip. insert, insertAll and deleteAll are blocking calls, each in its own
 * transaction. queryAll returns LiveData that Room re-runs whenever the contacts table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.beans.ContactType;
import com.syneza.beans.Contacts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ContactsDaoImpl implements ContactsDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Contacts> insertionAdapter;

    public final Converters converters = new Converters();

    public final SharedSQLiteStatement deleteAdapter;

    public ContactsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Contacts>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL so the row is not stored with key 0, and
                // OR REPLACE lets an entity with an existing id overwrite that row. Placeholder
                // order is id, type, contacts, matching bind indexes 1 to 3.
                return "INSERT OR REPLACE INTO `contacts` (`id`,`type`,`contacts`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Contacts value) {
                stmt.bindLong(1, value.getId());
                String _tmp;
                // A null result from the type converter is bound as NULL, since bindString does
                // not accept null.
                _tmp = ContactsDaoImpl.this.converters.contactTypeToString(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                String _tmp_1;
                // The whole contacts list goes into one text column; a null string from the
                // converter is stored as NULL.
                _tmp_1 = ContactsDaoImpl.this.converters.contactsToString(value.getContacts());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM contacts";
            }
        };
    }

    @Override
    public void insertAll(final List<Contacts> contacts) {
        database.assertNotSuspendingTransaction();
        // One transaction per call: if any contact fails to insert, endTransaction rolls back
        // every row written by this call.
        database.beginTransaction();
        try {
            insertionAdapter.insert(contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final Contacts contact) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single contact uses the same pattern, so replacing an existing id happens
            // atomically.
            insertionAdapter.insert(contact);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Contacts>> queryAll() {
        // The query has no arguments, is taken from the pool once, and is reused by every refresh.
        // With no ORDER BY, rows arrive in whatever order SQLite returns them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts", 0);
        // While the LiveData is observed, Room re-runs call on a background executor after each
        // change to the contacts table; false leaves the read outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"contacts"}, false, new Callable<List<Contacts>>() {
            @Override
            public List<Contacts> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // A missing column throws IllegalArgumentException here instead of silently
                    // reading another field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
                    final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Contacts _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final ContactType _tmpType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        // A NULL type column reaches stringToContactType as null, which decides
                        // what a missing type becomes.
                        _tmpType = converters.stringToContactType(_tmp);
                        final List<String> _tmpContacts;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContacts)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContacts);
                        }
                        // The list is rebuilt from its single stored string by stringToContacts,
                        // the reverse of contactsToString in bind.
                        _tmpContacts = converters.stringToContacts(_tmp_1);
                        _item = new Contacts(_tmpId, _tmpType, _tmpContacts);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a converter that throws does not leave the cursor
                    // open.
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
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement is returned even if the delete fails.
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    /**
     * No converter classes need to be supplied, because the converters field is created here
     * directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
