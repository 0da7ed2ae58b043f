/*
 * Room DAO for the commons table: onConflict 1 is REPLACE, so an insert overwrites a row with the
 * same key; it also returns a live list with the highest count first and can clear every row.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.syneza.beans.CommonAddress;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface CommonAddressDao {
    @Insert(onConflict = 1)
    void insertAll(@NotNull List<CommonAddress> orders);

    @Insert(onConflict = 1)
    void insert(@NotNull CommonAddress order);

    @NotNull
    @Query("SELECT * FROM commons ORDER BY count DESC")
    LiveData<List<CommonAddress>> queryAllOrderedByCount();

    @Query("DELETE FROM commons")
    void deleteAll();
}
