/*
 * Room DAO for the favorites table: inserts replace a row with the same key, and queries return a
 * live list sorted by address_type as text.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.syneza.beans.Favorite;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;

@Dao
public interface FavoriteDao {
    @Insert(onConflict = 1)
    void insertAll(@NotNull List<Favorite> addresses);

    @Insert(onConflict = 1)
    void insert(@NotNull Favorite address);

    @NotNull
    @Query("SELECT * FROM favorites ORDER BY address_type ASC")
    LiveData<List<Favorite>> queryAll();

    @Query("DELETE FROM favorites")
    void deleteAll();

    /**
     * Room deletes the stored row whose primary key matches the key of address.
     */
    @Delete
    void delete(@NotNull Favorite address);
}
