package app.dao;

import androidx.lifecycle.LiveData;

import com.syneza.beans.Favorite;

import hi.NotNull;

import java.util.List;

import v.Dao;
import v.Insert;
import v.Query;
import v.yjsnmddfnr_2;

@Dao
public interface FavoriteDao {
    /**
     * onConflict 1 means a favorite with an existing key replaces the stored one.
     */
    @Insert(onConflict = 1)
    void insertAll(@NotNull List<Favorite> addresses);

    @Insert(onConflict = 1)
    void insert(@NotNull Favorite address);

    /**
     * Sorts by the stored text of address_type, so the order is string order, not enum declaration
     * order.
     */
    @NotNull
    @Query("SELECT * FROM favorites ORDER BY address_type ASC")
    LiveData<List<Favorite>> queryAll();

    @Query("DELETE FROM favorites")
    void deleteAll();

    @yjsnmddfnr_2
    void delete(@NotNull Favorite address);
}
