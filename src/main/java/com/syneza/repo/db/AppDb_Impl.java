/*
 * Implements the Room database for nine tables (users, external, billet, tariffs, contacts,
 * orders, commons, preorders and favorites) by supplying the open-helper callbacks, the
 * invalidation tracker, table clearing and lazily built DAOs. When Room opens the file,
 * RoomOpenHelper calls back into the delegate built in createOpenHelper: createAllTables on a
 * fresh file, onValidateSchema to compare every table with the expected column layout, and onOpen
 * to record the connection and start change tracking. The DDL in createAllTables, the TableInfo
 * descriptions in onValidateSchema, the table list in createInvalidationTracker and the DELETE
 * statements in clearAllTables name the same nine tables and must change together. Each DAO is
 * built on its first request, receives this database instance, and is cached in a volatile field
 * behind double-checked locking on this.
 */
package com.syneza.repo.db;

import app.dao.BilletDao;
import app.dao.BilletDao2;
import app.dao.CommonAddressDao;
import app.dao.CommonAddressDaoImpl;
import app.dao.ContactsDao;
import app.dao.ContactsDaoImpl;
import app.dao.ExternalBilletDao;
import app.dao.ExternalBilletDaoImpl;
import app.dao.FavoriteDao;
import dao.FavoriteDaoImpl;
import app.dao.OrderDaoImpl;
import app.dao.OrderHistoryDao;
import app.dao.PreOrderDao;
import app.dao.PreOrderDaoImpl;
import app.dao.TariffDao;
import app.dao.TariffDao2;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDb whose overrides supply the schema, the tracker and the DAO instances. Each getter
 * at the bottom fills exactly one of the fields below, and the field a getter uses is the pairing
 * to follow when editing, whatever the getter's name suggests.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
    // Holds the UserDaoImpl built by getUserDao and stays null until that first call. It is
    // volatile so a thread reading it outside the lock sees either null or a fully constructed
    // object, never a half-built one.
    public volatile UserDao usersDao;

    // Filled with a CommonAddressDaoImpl by getExternalBilletDao on its first call and returned
    // unchanged afterwards.
    public volatile CommonAddressDao commonsDao;

    // Filled with an ExternalBilletDaoImpl by getOrderHistoryDao on its first call and returned
    // unchanged afterwards.
    public volatile ExternalBilletDao externalDao;

    // Filled with an OrderDaoImpl by getFavoritesDao on its first call and returned unchanged
    // afterwards.
    public volatile OrderHistoryDao ordersDao;

    // Filled with a BilletDao instance, typed as BilletDao2, by getCommonAddressDao on its first
    // call.
    public volatile BilletDao2 billetDao;

    // Filled with a ContactsDaoImpl by getBilletDao on its first call and returned unchanged
    // afterwards.
    public volatile ContactsDao contactsDao;

    // Filled with a FavoriteDaoImpl by getPreOrderDao on its first call and returned unchanged
    // afterwards.
    public volatile FavoriteDao favoritesDao;

    // Filled with a PreOrderDaoImpl by getContactsDao on its first call and returned unchanged
    // afterwards.
    public volatile PreOrderDao preordersDao;

    // Filled with a TariffDao instance, typed as TariffDao2, by getTariffDao on its first call.
    public volatile TariffDao2 tariffsDao;

    // Builds the SupportSQLiteOpenHelper that every query goes through. The anonymous
    // RoomOpenHelper.Delegate carries the schema version and the create, drop, open, migrate and
    // validate steps. RoomOpenHelper wraps that delegate, together with the identity hash and
    // legacy hash passed after it, as the SQLite callback. The concrete helper comes from the
    // factory held in configuration, so this method never opens the file itself.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 47 is the schema version RoomOpenHelper compares with the version stored in an existing
        // file. Raising it without a matching migration in the configuration sends existing files
        // down the migration or destructive path instead of a plain open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
            // Runs on a brand-new file, and after dropAllTables during a destructive migration,
            // creating the nine tables and the master table. IF NOT EXISTS keeps a statement from
            // failing when its table is already present. Every column here must match the
            // TableInfo built in onValidateSchema exactly, including type, NOT NULL flag and
            // primary key, or the next open fails validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // One row per phone, because phone is the primary key. push_only, push_disabled,
                // dialing_disabled, access_time, gratuity and payment_method are NOT NULL, so an
                // insert that leaves any of them null is rejected by SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`phone` TEXT NOT NULL, `name` TEXT, `email` TEXT, `promo` TEXT, `promo_term` TEXT, `rides_limit` INTEGER, `rides_count` INTEGER, `payment_token` TEXT, `push_only` INTEGER NOT NULL, `push_disabled` INTEGER NOT NULL, `dialing_disabled` INTEGER NOT NULL, `cards` TEXT, `access_time` INTEGER NOT NULL, `gratuity` INTEGER NOT NULL, `payment_method` TEXT NOT NULL, `contract_info` TEXT, PRIMARY KEY(`phone`))");
                // Keyed by phone like users, so at most one external row exists per phone.
                // payment_method is the only other NOT NULL column, and coordinates are nullable
                // REAL values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `external` (`phone` TEXT NOT NULL, `time` TEXT, `address` TEXT, `finish_address` TEXT, `wish_comment` TEXT, `delivery_comment` TEXT, `delivery_door` INTEGER, `payment_method` TEXT NOT NULL, `downgraded_payment_method` TEXT, `contract_id` TEXT, `tariff` TEXT, `tariffs` TEXT, `options` TEXT, `lat` REAL, `lon` REAL, `finish_lat` REAL, `finish_lon` REAL, `payment_token` TEXT, `sravni_id` TEXT, `fare_tag` TEXT, PRIMARY KEY(`phone`))");
                // The widest table at 35 columns, again one row per phone. Besides the key, only
                // city and payment_method are NOT NULL. The flag-like columns such as
                // source_manual and start_edited are nullable INTEGER, unlike the NOT NULL flags
                // in users.
                db.execSQL("CREATE TABLE IF NOT EXISTS `billet` (`phone` TEXT NOT NULL, `time` TEXT, `city` TEXT NOT NULL, `public_place` TEXT, `street` TEXT, `house_number` TEXT, `comment` TEXT, `finish_region` TEXT, `finish_city` TEXT, `finish_public_place` TEXT, `finish_street` TEXT, `finish_house_number` TEXT, `start_address` TEXT, `finish_address` TEXT, `wish_comment` TEXT, `delivery_comment` TEXT, `delivery_door` INTEGER, `payment_method` TEXT NOT NULL, `downgraded_payment_method` TEXT, `contract_id` TEXT, `tariff` TEXT, `options` TEXT, `points` TEXT, `lat` REAL, `lon` REAL, `finish_lat` REAL, `finish_lon` REAL, `source_manual` INTEGER, `source_repeat` INTEGER, `start_edited` INTEGER, `payment_hold_id` INTEGER, `payment_token` TEXT, `pick_up_tag` TEXT, `destination_tag` TEXT, `fare_tag` TEXT, PRIMARY KEY(`phone`))");
                // order, in and out are SQL keywords, so the backticks around them are required.
                // Without them this statement is a syntax error. order is the table's only NOT
                // NULL column besides the id key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tariffs` (`id` TEXT NOT NULL, `manual_available` INTEGER, `car_group_id` TEXT, `contract_id` TEXT, `description` TEXT, `short_description` TEXT, `city` TEXT, `icon` TEXT, `order` INTEGER NOT NULL, `car_group_name` TEXT, `in` TEXT, `out` TEXT, `in_contract` TEXT, `out_contract` TEXT, `options` TEXT, `babies` TEXT, PRIMARY KEY(`id`))");
                // id is INTEGER PRIMARY KEY, so it aliases the rowid, and SQLite assigns it when
                // an insert leaves it null. AUTOINCREMENT records the highest id used in
                // sqlite_sequence, so ids freed by deletes are never handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `contacts` TEXT)");
                // Keyed by a TEXT id, which is separate from the nullable INTEGER order_id. Every
                // other column is nullable, payment_method included, unlike the NOT NULL
                // payment_method in users, external, billet and preorders.
                db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` TEXT NOT NULL, `order_id` INTEGER, `city_id` INTEGER, `total_full` REAL, `complete_time` TEXT, `payment_method` TEXT, `address_from` TEXT, `comment` TEXT, `wish_comment` TEXT, `address_to` TEXT, `city_from` TEXT, `street` TEXT, `house_number` TEXT, `finish_city` TEXT, `finish_street` TEXT, `finish_house_number` TEXT, `options` TEXT, `car` TEXT, `trip` TEXT, `rating` TEXT, `driver` TEXT, `route` TEXT, `card_pan` TEXT, `tariff` TEXT, `tariff_name` TEXT, `map` TEXT, `additional_addresses` TEXT, `latitude` REAL, `longitude` REAL, `finish_latitude` REAL, `finish_longitude` REAL, `free_address` TEXT, `finish_free_address` TEXT, PRIMARY KEY(`id`))");
                // Same AUTOINCREMENT id scheme as contacts. All other columns, including the count
                // INTEGER, are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `commons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL, `longitude` REAL, `region` TEXT, `city` TEXT, `street` TEXT, `address_type` TEXT, `place_type` TEXT, `house` TEXT, `label` TEXT, `full_address` TEXT, `short_description` TEXT, `full_description` TEXT, `comment` TEXT, `count` INTEGER)");
                // address_from and payment_method are NOT NULL besides the id key. The cardPan
                // column is spelled in camel case, unlike every other column, and onValidateSchema
                // checks that exact spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `preorders` (`id` TEXT NOT NULL, `pre_time` TEXT, `address_from` TEXT NOT NULL, `address_to` TEXT, `comment` TEXT, `wish_comment` TEXT, `payment_method` TEXT NOT NULL, `city_from` TEXT, `tariff` TEXT, `tariff_name` TEXT, `options` TEXT, `additional_addresses` TEXT, `lat` REAL, `lon` REAL, `finish_lat` REAL, `finish_lon` REAL, `approximate_cost` REAL, `map` TEXT, `cardPan` TEXT, `contract_id` TEXT, PRIMARY KEY(`id`))");
                // Smallest table: a TEXT id key plus four nullable columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `address_type` TEXT, `address_info` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table. It holds the identity hash that RoomOpenHelper reads
                // on every open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE at a fixed id keeps a single row and overwrites it when tables
                // are recreated. RoomOpenHelper compares this stored hash with the identity hash
                // passed to its constructor, so the two literals must stay identical or opening
                // fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f1122a5be04dd5c1c9519914bd9ba94')");
            }

            // Drops the nine entity tables during a destructive migration, then notifies each
            // registered callback through onDestructiveMigration in list order. room_master_table
            // is not dropped here; createAllTables rewrites its row afterwards through INSERT OR
            // REPLACE.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `users`");
                db.execSQL("DROP TABLE IF EXISTS `external`");
                db.execSQL("DROP TABLE IF EXISTS `billet`");
                db.execSQL("DROP TABLE IF EXISTS `tariffs`");
                db.execSQL("DROP TABLE IF EXISTS `contacts`");
                db.execSQL("DROP TABLE IF EXISTS `orders`");
                db.execSQL("DROP TABLE IF EXISTS `commons`");
                db.execSQL("DROP TABLE IF EXISTS `preorders`");
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                // mCallbacks comes from the RoomDatabase base class; the null check covers a
                // database built with no callbacks registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Called when the file has just been created, after createAllTables, and not on later
            // opens. Each registered callback's onCreate is invoked in list order on the fresh
            // schema.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Called on every open once the schema has been created or migrated. The order of
            // steps matters: the connection is recorded first, then change tracking is set up on
            // it, and registered callbacks run last.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the connection in RoomDatabase's mDatabase before tracking setup or any
                // callback can use the database.
                mDatabase = db;
                // Sets up invalidation tracking on this connection before user callbacks run, so
                // writes those callbacks make already pass through the tracker.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before any migration. DBUtil.dropFtsSyncTriggers removes Room's full-text
            // content-sync triggers so migrations can alter tables. This schema declares no
            // full-text tables, as the empty shadow-table map in createInvalidationTracker shows.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // RoomOpenHelper calls this to decide whether the file can be used. It checks the nine
            // tables one at a time in a fixed order. Each block builds the expected TableInfo from
            // column descriptions, reads the live one with TableInfo.read, and compares the two.
            // The first mismatch returns a failed result naming the table and its entity class and
            // printing both descriptions, and later tables are then not checked.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, notNull, primary key position, default value
                // and origin. Position 1 marks phone as the sole key column and 0 marks every
                // other column. The map capacity of 16 equals the 16 users columns.
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(16);
                _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("promo", new TableInfo.Column("promo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("promo_term", new TableInfo.Column("promo_term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("rides_limit", new TableInfo.Column("rides_limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("rides_count", new TableInfo.Column("rides_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // push_only, push_disabled, dialing_disabled, access_time, gratuity and
                // payment_method pass notNull true to mirror NOT NULL in the users DDL. Changing
                // either side alone makes equals fail.
                _columnsUsers.put("push_only", new TableInfo.Column("push_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("push_disabled", new TableInfo.Column("push_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("dialing_disabled", new TableInfo.Column("dialing_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("cards", new TableInfo.Column("cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("access_time", new TableInfo.Column("access_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("gratuity", new TableInfo.Column("gratuity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("payment_method", new TableInfo.Column("payment_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("contract_info", new TableInfo.Column("contract_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected for users, and the live table is
                // compared against these empty sets too. Adding an index in SQL without listing it
                // here therefore breaks validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                // Reads the live column list, foreign keys and indices of users from the open
                // database, for comparison with the expected description just built.
                final TableInfo _existingUsers = TableInfo.read(db, "users");
                if (! _infoUsers.equals(_existingUsers)) {
                    // A failed result carries a message that lists the table and entity class,
                    // then the Expected and Found descriptions. For example, a users table lacking
                    // gratuity shows 15 columns under Found against 16 under Expected.
                    return new RoomOpenHelper.ValidationResult(false, "users(com.syneza.beans.User).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                // Capacity 20 equals the 20 external columns. Only phone, the key at position 1,
                // and payment_method are marked notNull, matching the DDL.
                final HashMap<String, TableInfo.Column> _columnsExternal = new HashMap<String, TableInfo.Column>(20);
                _columnsExternal.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("finish_address", new TableInfo.Column("finish_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("wish_comment", new TableInfo.Column("wish_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("delivery_comment", new TableInfo.Column("delivery_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("delivery_door", new TableInfo.Column("delivery_door", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("payment_method", new TableInfo.Column("payment_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("downgraded_payment_method", new TableInfo.Column("downgraded_payment_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("contract_id", new TableInfo.Column("contract_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("tariffs", new TableInfo.Column("tariffs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("finish_lat", new TableInfo.Column("finish_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("finish_lon", new TableInfo.Column("finish_lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("sravni_id", new TableInfo.Column("sravni_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExternal.put("fare_tag", new TableInfo.Column("fare_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExternal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExternal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExternal = new TableInfo("external", _columnsExternal, _foreignKeysExternal, _indicesExternal);
                final TableInfo _existingExternal = TableInfo.read(db, "external");
                if (! _infoExternal.equals(_existingExternal)) {
                    return new RoomOpenHelper.ValidationResult(false, "external(com.syneza.beans.ExternalBillet).\n"
                            + " Expected:\n" + _infoExternal + "\n"
                            + " Found:\n" + _existingExternal);
                }
                // Capacity 35 equals the 35 billet columns. phone is the key, and city and
                // payment_method are the only other notNull entries.
                final HashMap<String, TableInfo.Column> _columnsBillet = new HashMap<String, TableInfo.Column>(35);
                _columnsBillet.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("public_place", new TableInfo.Column("public_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("house_number", new TableInfo.Column("house_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_region", new TableInfo.Column("finish_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_city", new TableInfo.Column("finish_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_public_place", new TableInfo.Column("finish_public_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_street", new TableInfo.Column("finish_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_house_number", new TableInfo.Column("finish_house_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("start_address", new TableInfo.Column("start_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_address", new TableInfo.Column("finish_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("wish_comment", new TableInfo.Column("wish_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("delivery_comment", new TableInfo.Column("delivery_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("delivery_door", new TableInfo.Column("delivery_door", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("payment_method", new TableInfo.Column("payment_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("downgraded_payment_method", new TableInfo.Column("downgraded_payment_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("contract_id", new TableInfo.Column("contract_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("points", new TableInfo.Column("points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_lat", new TableInfo.Column("finish_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("finish_lon", new TableInfo.Column("finish_lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("source_manual", new TableInfo.Column("source_manual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("source_repeat", new TableInfo.Column("source_repeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("start_edited", new TableInfo.Column("start_edited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("payment_hold_id", new TableInfo.Column("payment_hold_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("pick_up_tag", new TableInfo.Column("pick_up_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("destination_tag", new TableInfo.Column("destination_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBillet.put("fare_tag", new TableInfo.Column("fare_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBillet = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBillet = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBillet = new TableInfo("billet", _columnsBillet, _foreignKeysBillet, _indicesBillet);
                final TableInfo _existingBillet = TableInfo.read(db, "billet");
                if (! _infoBillet.equals(_existingBillet)) {
                    return new RoomOpenHelper.ValidationResult(false, "billet(com.syneza.beans.Billet).\n"
                            + " Expected:\n" + _infoBillet + "\n"
                            + " Found:\n" + _existingBillet);
                }
                // Capacity 16 equals the 16 tariffs columns. The keyword names order, in and out
                // need no quoting as map keys; only the SQL text needs backticks.
                final HashMap<String, TableInfo.Column> _columnsTariffs = new HashMap<String, TableInfo.Column>(16);
                _columnsTariffs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("manual_available", new TableInfo.Column("manual_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("car_group_id", new TableInfo.Column("car_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("contract_id", new TableInfo.Column("contract_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // order is notNull true here, matching the INTEGER NOT NULL in the tariffs DDL,
                // while every other non-key column is nullable.
                _columnsTariffs.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("car_group_name", new TableInfo.Column("car_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("in", new TableInfo.Column("in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("out", new TableInfo.Column("out", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("in_contract", new TableInfo.Column("in_contract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("out_contract", new TableInfo.Column("out_contract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTariffs.put("babies", new TableInfo.Column("babies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTariffs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTariffs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTariffs = new TableInfo("tariffs", _columnsTariffs, _foreignKeysTariffs, _indicesTariffs);
                final TableInfo _existingTariffs = TableInfo.read(db, "tariffs");
                if (! _infoTariffs.equals(_existingTariffs)) {
                    return new RoomOpenHelper.ValidationResult(false, "tariffs(com.syneza.beans.Tariff).\n"
                            + " Expected:\n" + _infoTariffs + "\n"
                            + " Found:\n" + _existingTariffs);
                }
                // Capacity 3 for the three contacts columns. id is INTEGER, notNull and key
                // position 1, mirroring its NOT NULL AUTOINCREMENT declaration.
                final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(3);
                _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final TableInfo _existingContacts = TableInfo.read(db, "contacts");
                if (! _infoContacts.equals(_existingContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacts(com.syneza.beans.Contacts).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                // Capacity 33 equals the 33 orders columns. Only the TEXT id is notNull, so
                // payment_method here differs from the notNull payment_method in the other tables.
                final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(33);
                _columnsOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("total_full", new TableInfo.Column("total_full", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("complete_time", new TableInfo.Column("complete_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("payment_method", new TableInfo.Column("payment_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("address_from", new TableInfo.Column("address_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("wish_comment", new TableInfo.Column("wish_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("address_to", new TableInfo.Column("address_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("city_from", new TableInfo.Column("city_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("house_number", new TableInfo.Column("house_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("finish_city", new TableInfo.Column("finish_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("finish_street", new TableInfo.Column("finish_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("finish_house_number", new TableInfo.Column("finish_house_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("car", new TableInfo.Column("car", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("trip", new TableInfo.Column("trip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("card_pan", new TableInfo.Column("card_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("tariff_name", new TableInfo.Column("tariff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("map", new TableInfo.Column("map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("additional_addresses", new TableInfo.Column("additional_addresses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("finish_latitude", new TableInfo.Column("finish_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("finish_longitude", new TableInfo.Column("finish_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("free_address", new TableInfo.Column("free_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrders.put("finish_free_address", new TableInfo.Column("finish_free_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
                final TableInfo _existingOrders = TableInfo.read(db, "orders");
                if (! _infoOrders.equals(_existingOrders)) {
                    return new RoomOpenHelper.ValidationResult(false, "orders(com.syneza.beans.OrderHistory).\n"
                            + " Expected:\n" + _infoOrders + "\n"
                            + " Found:\n" + _existingOrders);
                }
                // Capacity 15 equals the 15 commons columns. The INTEGER id is the only notNull
                // column, as in contacts.
                final HashMap<String, TableInfo.Column> _columnsCommons = new HashMap<String, TableInfo.Column>(15);
                _columnsCommons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("address_type", new TableInfo.Column("address_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("place_type", new TableInfo.Column("place_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("house", new TableInfo.Column("house", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("full_address", new TableInfo.Column("full_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("full_description", new TableInfo.Column("full_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommons.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommons = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommons = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommons = new TableInfo("commons", _columnsCommons, _foreignKeysCommons, _indicesCommons);
                final TableInfo _existingCommons = TableInfo.read(db, "commons");
                if (! _infoCommons.equals(_existingCommons)) {
                    return new RoomOpenHelper.ValidationResult(false, "commons(com.syneza.beans.CommonAddress).\n"
                            + " Expected:\n" + _infoCommons + "\n"
                            + " Found:\n" + _existingCommons);
                }
                // Capacity 20 equals the 20 preorders columns. address_from and payment_method are
                // notNull besides the id key, and cardPan must keep the exact camel-case spelling
                // used in the DDL.
                final HashMap<String, TableInfo.Column> _columnsPreorders = new HashMap<String, TableInfo.Column>(20);
                _columnsPreorders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("pre_time", new TableInfo.Column("pre_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("address_from", new TableInfo.Column("address_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("address_to", new TableInfo.Column("address_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("wish_comment", new TableInfo.Column("wish_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("payment_method", new TableInfo.Column("payment_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("city_from", new TableInfo.Column("city_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("tariff_name", new TableInfo.Column("tariff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("additional_addresses", new TableInfo.Column("additional_addresses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("finish_lat", new TableInfo.Column("finish_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("finish_lon", new TableInfo.Column("finish_lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("approximate_cost", new TableInfo.Column("approximate_cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("map", new TableInfo.Column("map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("cardPan", new TableInfo.Column("cardPan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreorders.put("contract_id", new TableInfo.Column("contract_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPreorders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPreorders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPreorders = new TableInfo("preorders", _columnsPreorders, _foreignKeysPreorders, _indicesPreorders);
                final TableInfo _existingPreorders = TableInfo.read(db, "preorders");
                if (! _infoPreorders.equals(_existingPreorders)) {
                    return new RoomOpenHelper.ValidationResult(false, "preorders(com.syneza.beans.PreOrder).\n"
                            + " Expected:\n" + _infoPreorders + "\n"
                            + " Found:\n" + _existingPreorders);
                }
                // Capacity 5 for the five favorites columns, with the TEXT id as the sole notNull
                // key column.
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(5);
                _columnsFavorites.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("address_type", new TableInfo.Column("address_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("address_info", new TableInfo.Column("address_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
                if (! _infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.syneza.beans.Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                // Reached only when all nine tables matched their expected descriptions; a null
                // message signals success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1f1122a5be04dd5c1c9519914bd9ba94", "e368df442c088289e6c1c85614b74bed");
        // Packs the database name and the RoomOpenHelper callback for the factory. Under
        // SupportSQLite rules, a null name in the configuration gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration picks the concrete helper. The file is opened later,
        // on the first request for a readable or writable database, which is when the delegate
        // callbacks run.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Lists the nine tables observers may watch. A table missing from this list cannot be
    // observed, so queries reading it would not be refreshed when it changes.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The shadow-table map is empty because no full-text tables exist, and the view map is
        // empty because the schema defines no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","external","billet","tariffs","contacts","orders","commons","preorders","favorites");
    }

    // Empties all nine tables while keeping their schema, then compacts the file. It must be
    // called off the main thread, and it uses RoomDatabase's transaction methods so Room's
    // bookkeeping sees the transaction.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Begins the transaction through RoomDatabase rather than on _db directly, so Room's
            // invalidation tracking stays in step with the deletes.
            super.beginTransaction();
            // Deletes rows only. The AUTOINCREMENT counters for contacts and commons live in
            // sqlite_sequence and are not reset, so new ids continue past the previous highest
            // value.
            _db.execSQL("DELETE FROM `users`");
            _db.execSQL("DELETE FROM `external`");
            _db.execSQL("DELETE FROM `billet`");
            _db.execSQL("DELETE FROM `tariffs`");
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `orders`");
            _db.execSQL("DELETE FROM `commons`");
            _db.execSQL("DELETE FROM `preorders`");
            _db.execSQL("DELETE FROM `favorites`");
            // Skipped if any DELETE throws. In that case endTransaction rolls back all nine
            // deletes together, so the tables are never left partly cleared.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction on both paths: it commits after setTransactionSuccessful and
            // otherwise rolls back.
            super.endTransaction();
            // The checkpoint also runs after a failed clear. FULL copies the write-ahead log back
            // into the main file, and the returned cursor is closed at once because only the side
            // effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller
            // still holds an outer transaction. Otherwise it reclaims the pages freed by the
            // deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // No automatic migrations are declared, so the spec map passed in is ignored and an empty list
    // is returned. Schema changes rely on migrations from the configuration or on the destructive
    // path.
    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    // Maps each DAO interface to the converter classes its implementation reports through
    // getRequiredConverters. Room checks that these converters were supplied when the database was
    // built, so a new DAO must be added here as well as given a getter.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        // The BilletDao2 key takes its list from BilletDao, the class getCommonAddressDao
        // instantiates for that interface. The TariffDao2 key likewise pairs with TariffDao, the
        // class getTariffDao creates.
        _typeConvertersMap.put(BilletDao2.class, BilletDao.getRequiredConverters());
        _typeConvertersMap.put(ExternalBilletDao.class, ExternalBilletDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TariffDao2.class, TariffDao.getRequiredConverters());
        _typeConvertersMap.put(ContactsDao.class, ContactsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OrderHistoryDao.class, OrderDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CommonAddressDao.class, CommonAddressDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PreOrderDao.class, PreOrderDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Returns an empty set, consistent with getAutoMigrations: no AutoMigrationSpec class has to
    // be supplied to the builder.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Returns the FavoriteDao cached in favoritesDao, building a FavoriteDaoImpl bound to this
    // database on the first call. The unlocked read serves every later call without locking. The
    // second null check inside synchronized(this) stops two threads that both saw null from each
    // building an instance.
    @Override
    public FavoriteDao getPreOrderDao() {
        if (favoritesDao != null) {
            return favoritesDao;
        } else {
            synchronized(this) {
                if(favoritesDao == null) {
                    favoritesDao = new FavoriteDaoImpl(this);
                }
                return favoritesDao;
            }
        }
    }

    // Returns the OrderHistoryDao cached in ordersDao, creating an OrderDaoImpl on the first call
    // with the same double-checked locking on this.
    @Override
    public OrderHistoryDao getFavoritesDao() {
        if (ordersDao != null) {
            return ordersDao;
        } else {
            synchronized(this) {
                if(ordersDao == null) {
                    ordersDao = new OrderDaoImpl(this);
                }
                return ordersDao;
            }
        }
    }

    // Returns the UserDao cached in usersDao, creating a UserDaoImpl on the first call; the
    // re-check under the lock keeps racing callers on one instance.
    @Override
    public UserDao getUserDao() {
        if (usersDao != null) {
            return usersDao;
        } else {
            synchronized(this) {
                if(usersDao == null) {
                    usersDao = new UserDaoImpl(this);
                }
                return usersDao;
            }
        }
    }

    // Returns the CommonAddressDao cached in commonsDao, creating a CommonAddressDaoImpl bound to
    // this database on the first call.
    @Override
    public CommonAddressDao getExternalBilletDao() {
        if (commonsDao != null) {
            return commonsDao;
        } else {
            synchronized(this) {
                if(commonsDao == null) {
                    commonsDao = new CommonAddressDaoImpl(this);
                }
                return commonsDao;
            }
        }
    }

    // Returns the PreOrderDao cached in preordersDao, creating a PreOrderDaoImpl on the first call
    // under the lock on this.
    @Override
    public PreOrderDao getContactsDao() {
        if (preordersDao != null) {
            return preordersDao;
        } else {
            synchronized(this) {
                if(preordersDao == null) {
                    preordersDao = new PreOrderDaoImpl(this);
                }
                return preordersDao;
            }
        }
    }

    // Returns the ContactsDao cached in contactsDao, creating a ContactsDaoImpl on the first call;
    // later calls skip the lock entirely.
    @Override
    public ContactsDao getBilletDao() {
        if (contactsDao != null) {
            return contactsDao;
        } else {
            synchronized(this) {
                if(contactsDao == null) {
                    contactsDao = new ContactsDaoImpl(this);
                }
                return contactsDao;
            }
        }
    }

    // Returns the TariffDao2 cached in tariffsDao, creating a TariffDao instance on the first call
    // with the same double-checked pattern.
    @Override
    public TariffDao2 getTariffDao() {
        if (tariffsDao != null) {
            return tariffsDao;
        } else {
            synchronized(this) {
                if(tariffsDao == null) {
                    tariffsDao = new TariffDao(this);
                }
                return tariffsDao;
            }
        }
    }

    // Returns the ExternalBilletDao cached in externalDao, creating an ExternalBilletDaoImpl bound
    // to this database on the first call.
    @Override
    public ExternalBilletDao getOrderHistoryDao() {
        if (externalDao != null) {
            return externalDao;
        } else {
            synchronized(this) {
                if(externalDao == null) {
                    externalDao = new ExternalBilletDaoImpl(this);
                }
                return externalDao;
            }
        }
    }

    // Returns the BilletDao2 cached in billetDao, creating a BilletDao instance on the first call.
    // As in every getter here, the lock is taken only while the field is still null.
    @Override
    public BilletDao2 getCommonAddressDao() {
        if (billetDao != null) {
            return billetDao;
        } else {
            synchronized(this) {
                if(billetDao == null) {
                    billetDao = new BilletDao(this);
                }
                return billetDao;
            }
        }
    }
}
