/*
 * Declares the Room database over nine entity tables and exposes nine DAOs as abstract getters
 * that Room implements in a generated subclass. Field types that Room cannot store directly go
 * through the Converters class.
 */
package com.syneza.repo.db;

import app.dao.BilletDao2;
import app.dao.CommonAddressDao;
import app.dao.ContactsDao;
import app.dao.Converters;
import app.dao.ExternalBilletDao;
import app.dao.FavoriteDao;
import app.dao.OrderHistoryDao;
import app.dao.PreOrderDao;
import app.dao.TariffDao2;
import app.dao.UserDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.syneza.beans.Billet;
import com.syneza.beans.CommonAddress;
import com.syneza.beans.Contacts;
import com.syneza.beans.ExternalBillet;
import com.syneza.beans.Favorite;
import com.syneza.beans.OrderHistory;
import com.syneza.beans.PreOrder;
import com.syneza.beans.Tariff;
import com.syneza.beans.User;

import org.jetbrains.annotations.NotNull;

/**
 * Version 47 must be raised when any listed entity's schema changes, or Room will refuse to open a
 * database built with the old schema. exportSchema=false means no schema file is written at build
 * time.
 */
@TypeConverters(Converters.class)
@Database(entities = {User.class, ExternalBillet.class, Billet.class, Tariff.class, Contacts.class, OrderHistory.class, CommonAddress.class, PreOrder.class, Favorite.class}, version = 47, exportSchema = false)
public abstract class AppDb extends RoomDatabase {
    @NotNull
    public abstract UserDao getUserDao();

    // The getters' names do not match the DAO types they return (this one yields BilletDao2), so
    // callers should choose a getter by its return type.
    @NotNull
    public abstract BilletDao2 getCommonAddressDao();

    @NotNull
    public abstract FavoriteDao getPreOrderDao();

    @NotNull
    public abstract PreOrderDao getContactsDao();

    @NotNull
    public abstract TariffDao2 getTariffDao();

    @NotNull
    public abstract ContactsDao getBilletDao();

    @NotNull
    public abstract CommonAddressDao getExternalBilletDao();

    @NotNull
    public abstract ExternalBilletDao getOrderHistoryDao();

    @NotNull
    public abstract OrderHistoryDao getFavoritesDao();
}
