/*
 * Room accessor for the billet table, where every query is keyed by phone. The LIMIT 1 queries
 * give at most one row: a list of zero or one, or a String or Billet that is null when nothing
 * matches. observeBillet emits again when the table changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syneza.beans.Billet;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface BilletDao2 {
    @Update(onConflict = 1)
    void update(Billet billet);

    @Insert(onConflict = 1)
    void insert(Billet billet);

    @Query("SELECT * FROM billet WHERE phone = :phone LIMIT 1")
    Single<List<Billet>> getBilletsByPhone(String phone);

    @Query("SELECT * FROM billet WHERE phone = :phone")
    LiveData<Billet> observeBillet(String phone);

    @Query("SELECT phone FROM billet WHERE phone = :phone LIMIT 1")
    String findPhone(String phone);

    @Query("DELETE FROM billet")
    void deleteAll();

    @Query("SELECT * FROM billet WHERE phone = :phone LIMIT 1")
    Billet getBilletByPhone(String phone);
}
