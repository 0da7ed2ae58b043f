package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import c0.rmnxkaltsn_2;

import com.syneza.beans.AddressType;
import com.syneza.beans.CommonAddress;
import com.syneza.beans.PlaceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import v.drqjxucmoe_2;
import v.nuuhnxocxs_2;
import v.qzbvjsuekv_2;

import z.feyxvdiekx_2;
import z.khjnvckbwi_2;

/**
 * Implements CommonAddressDao. Each write runs in a try block whose finally step always runs, so a
 * failed insert or delete still reaches the closing call.
 */
public final class CommonAddressDaoImpl implements CommonAddressDao {
    public final RoomDatabase database;

    public final qzbvjsuekv_2<CommonAddress> insertionAdapter;

    public final Converters converters = new Converters();

    public final drqjxucmoe_2 deleteAdapter;

    public CommonAddressDaoImpl(RoomDatabase database) {
        this.database = database;
        // Reused for every insert. The SQL text and the parameter binding below must list the same
        // 15 columns in the same order.
        this.insertionAdapter = new qzbvjsuekv_2<CommonAddress>(database) {
            @Override
            public String ibzphkbtmt() {
                // nullif(?, 0) stores an id of 0 as NULL, so a new address with id 0 gets a key
                // from the table. OR REPLACE overwrites any existing row that has the same key.
                return "INSERT OR REPLACE INTO `commons` (`id`,`latitude`,`longitude`,`region`,`city`,`street`,`address_type`,`place_type`,`house`,`label`,`full_address`,`short_description`,`full_description`,`comment`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void nhdortzefg(rmnxkaltsn_2 stmt, CommonAddress value) {
                // Index 1 is the id. It is always bound as a number because getId has no null
                // branch here. A value of 0 becomes NULL in the SQL.
                stmt.b0(1, value.getId());
                if (value.getLatitude() == null) {
                    stmt.K0(2);
                } else {
                    stmt.rbnwhbktth(2, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.K0(3);
                } else {
                    stmt.rbnwhbktth(3, value.getLongitude());
                }
                if (value.getRegion() == null) {
                    stmt.K0(4);
                } else {
                    stmt.K(4, value.getRegion());
                }
                if (value.getCity() == null) {
                    stmt.K0(5);
                } else {
                    stmt.K(5, value.getCity());
                }
                if (value.getStreet() == null) {
                    stmt.K0(6);
                } else {
                    stmt.K(6, value.getStreet());
                }
                // Enum columns go through Converters. A null result from the converter is bound as
                // SQL NULL, not as a string.
                String addressTypeToString = CommonAddressDaoImpl.this.converters.addressTypeToString(value.getAddressType());
                if (addressTypeToString == null) {
                    stmt.K0(7);
                } else {
                    stmt.K(7, addressTypeToString);
                }
                String placeTypeToString = CommonAddressDaoImpl.this.converters.placeTypeToString(value.getPlaceType());
                if (placeTypeToString == null) {
                    stmt.K0(8);
                } else {
                    stmt.K(8, placeTypeToString);
                }
                if (value.getHouse() == null) {
                    stmt.K0(9);
                } else {
                    stmt.K(9, value.getHouse());
                }
                if (value.getLabel() == null) {
                    stmt.K0(10);
                } else {
                    stmt.K(10, value.getLabel());
                }
                if (value.getFullAddress() == null) {
                    stmt.K0(11);
                } else {
                    stmt.K(11, value.getFullAddress());
                }
                if (value.getShortDescription() == null) {
                    stmt.K0(12);
                } else {
                    stmt.K(12, value.getShortDescription());
                }
                if (value.getFullDescription() == null) {
                    stmt.K0(13);
                } else {
                    stmt.K(13, value.getFullDescription());
                }
                if (value.getComment() == null) {
                    stmt.K0(14);
                } else {
                    stmt.K(14, value.getComment());
                }
                // count is nullable, so a null count is bound as NULL instead of 0. Such rows sort
                // after every numbered row in queryAllOrderedByCount.
                if (value.getCount() == null) {
                    stmt.K0(15);
                } else {
                    stmt.b0(15, value.getCount());
                }
            }
        };
        // Clears the whole commons table with no WHERE clause.
        this.deleteAdapter = new drqjxucmoe_2(database) {
            @Override
            public String ibzphkbtmt() {
                return "DELETE FROM commons";
            }
        };
    }

    @Override
    public void insertAll(final List<CommonAddress> orders) {
        // The insert sits between the same call sequence as the other writes. The step inside try
        // runs only if the insert did not throw.
        database.ibzphkbtmt();
        database.qhoahqxrkc();
        try {
            // A whole list is written inside one try block, so a failure partway skips the step
            // that follows the insert.
            insertionAdapter.kgyfkythat(orders);
            database.jfjhscekir();
        } finally {
            database.ktvtxjqbtt();
        }
    }

    @Override
    public void insert(final CommonAddress order) {
        database.ibzphkbtmt();
        database.qhoahqxrkc();
        try {
            insertionAdapter.drkbbjxjkt(order);
            database.jfjhscekir();
        } finally {
            database.ktvtxjqbtt();
        }
    }

    @Override
    public LiveData<List<CommonAddress>> queryAllOrderedByCount() {
        // The query takes 0 bind arguments. The commons table name passed below must match the
        // FROM clause, or the LiveData will not refresh when that table changes.
        final nuuhnxocxs_2 statement = nuuhnxocxs_2.ibzphkbtmt("SELECT * FROM commons ORDER BY count DESC", 0);
        return database.thjjozpxyz().extxjewlhp(new String[]{"commons"}, false, new Callable<List<CommonAddress>>() {
            @Override
            public List<CommonAddress> call() throws Exception {
                // The cursor is closed in finally, even when reading a row or a converter throws.
                final Cursor _cursor = khjnvckbwi_2.extxjewlhp(database, statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    final int _cursorIndexOfId = feyxvdiekx_2.qhoahqxrkc(_cursor, "id");
                    final int _cursorIndexOfLatitude = feyxvdiekx_2.qhoahqxrkc(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = feyxvdiekx_2.qhoahqxrkc(_cursor, "longitude");
                    final int _cursorIndexOfRegion = feyxvdiekx_2.qhoahqxrkc(_cursor, "region");
                    final int _cursorIndexOfCity = feyxvdiekx_2.qhoahqxrkc(_cursor, "city");
                    final int _cursorIndexOfStreet = feyxvdiekx_2.qhoahqxrkc(_cursor, "street");
                    final int _cursorIndexOfAddressType = feyxvdiekx_2.qhoahqxrkc(_cursor, "address_type");
                    final int _cursorIndexOfPlaceType = feyxvdiekx_2.qhoahqxrkc(_cursor, "place_type");
                    final int _cursorIndexOfHouse = feyxvdiekx_2.qhoahqxrkc(_cursor, "house");
                    final int _cursorIndexOfLabel = feyxvdiekx_2.qhoahqxrkc(_cursor, "label");
                    final int _cursorIndexOfFullAddress = feyxvdiekx_2.qhoahqxrkc(_cursor, "full_address");
                    final int _cursorIndexOfShortDescription = feyxvdiekx_2.qhoahqxrkc(_cursor, "short_description");
                    final int _cursorIndexOfFullDescription = feyxvdiekx_2.qhoahqxrkc(_cursor, "full_description");
                    final int _cursorIndexOfComment = feyxvdiekx_2.qhoahqxrkc(_cursor, "comment");
                    final int _cursorIndexOfCount = feyxvdiekx_2.qhoahqxrkc(_cursor, "count");
                    // Presizing the list to the row count avoids regrowth. An empty table yields
                    // an empty list, not null.
                    final List<CommonAddress> _result = new ArrayList<CommonAddress>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CommonAddress _item;
                        final long _tmpId;
                        // id is read without a null check. This matches the insert side, which
                        // always binds it.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
                        if (_cursor.isNull(_cursorIndexOfAddressType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAddressType);
                        }
                        // A NULL column reaches the converter as null. What comes back for null
                        // depends on Converters.
                        _tmpAddressType = converters.stringToAddressType(_tmp);
                        final PlaceType _tmpPlaceType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlaceType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlaceType);
                        }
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
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        // The constructor arguments follow the column order of the insert
                        // statement. Adding a column means changing the SQL, the binding and this
                        // call together.
                        _item = new CommonAddress(_tmpId, _tmpLatitude, _tmpLongitude, _tmpRegion, _tmpCity, _tmpStreet, _tmpAddressType, _tmpPlaceType, _tmpHouse, _tmpLabel, _tmpFullAddress, _tmpShortDescription, _tmpFullDescription, _tmpComment, _tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            public void finalize() {
                // The statement is shared by every run of call(), so it is released only when the
                // callable itself is discarded.
                statement.drkbbjxjkt();
            }
        });
    }

    @Override
    public void deleteAll() {
        database.ibzphkbtmt();
        // The statement is acquired before the try block, so it is always handed back in finally
        // after the closing call.
        final rmnxkaltsn_2 stmt = deleteAdapter.qfzjddwuyn();
        database.qhoahqxrkc();
        try {
            stmt.klvawbfmro();
            database.jfjhscekir();
        } finally {
            database.ktvtxjqbtt();
            // The release happens after the closing call, so the statement is not returned while
            // still in use.
            deleteAdapter.extxjewlhp(stmt);
        }
    }

    /**
     * Returns an empty list: this DAO declares no converter classes beyond the Converters field it
     * creates itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
