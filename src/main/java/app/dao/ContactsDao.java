/*
 * Room accessor for the contacts table; the LiveData from queryAll emits the whole table again
 * after inserts or deleteAll change it.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.syneza.beans.Contacts;

import java.util.List;

@Dao
public interface ContactsDao {
    @Insert(onConflict = 1)
    void insertAll(List<Contacts> contacts);

    @Insert(onConflict = 1)
    void insert(Contacts contact);

    @Query("SELECT * FROM contacts")
    LiveData<List<Contacts>> queryAll();

    @Query("DELETE FROM contacts")
    void deleteAll();
}
