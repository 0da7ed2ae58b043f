/*
 * Room writes and phone-keyed reads for the users table: observeByPhone yields a LiveData of one
 * user, getUsersByPhone a Flowable list capped at one row, and findByPhone one blocking read.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syneza.beans.User;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = 1)
    void insert(User user);

    @Update(onConflict = 1)
    void update(User user);

    @Query("DELETE FROM users")
    void deleteAll();

    @Query("SELECT * FROM users WHERE phone = :phone")
    LiveData<User> observeByPhone(String phone);

    @Query("SELECT * FROM users WHERE phone = :phone LIMIT 1")
    Flowable<List<User>> getUsersByPhone(String phone);

    @Query("SELECT * FROM users WHERE phone = :phone LIMIT 1")
    User findByPhone(String phone);
}
