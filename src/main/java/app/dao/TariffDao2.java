/*
 * Room contract for the tariffs table that TariffDao implements; the conflict setting of 1 on
 * insert and update appears there as INSERT OR REPLACE and UPDATE OR REPLACE.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syneza.beans.Tariff;

import java.util.List;

@Dao
public interface TariffDao2 {
    @Query("SELECT * FROM tariffs ORDER BY `order` ASC")
    LiveData<List<Tariff>> observeAll();

    @Query("SELECT * FROM tariffs WHERE id = :id LIMIT 1")
    Tariff getTariffById(String id);

    @Insert(onConflict = 1)
    void insertAll(List<Tariff> tariffs);

    @Update(onConflict = 1)
    void update(Tariff tariff);

    @Query("DELETE FROM tariffs")
    void deleteAll();
}
