/*
 * Room access to the orders table: reads come back newest first by complete_time, either as a
 * one-off list or as LiveData that re-emits when the table changes, while writes replace rows on a
 * primary-key conflict.
 */
package app.dao;

@androidx.room.Dao
public abstract interface OrderHistoryDao {
    
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * FROM orders ORDER BY complete_time DESC")
    public abstract java.util.List<com.syneza.beans.OrderHistory> getAll();
    
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * FROM orders ORDER BY complete_time DESC")
    public abstract androidx.lifecycle.LiveData<java.util.List<com.syneza.beans.OrderHistory>> getAllLiveData();
    
    /**
     * Emits null while no order has this id, and emits again if one is inserted later.
     */
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * FROM orders WHERE id = :id")
    public abstract androidx.lifecycle.LiveData<com.syneza.beans.OrderHistory> getById(@org.jetbrains.annotations.NotNull()
    java.lang.String id);
    
    /**
     * REPLACE removes any row with the same primary key before inserting, so saving an order again
     * overwrites it.
     */
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void insert(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.OrderHistory order);
    
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void insertAll(@org.jetbrains.annotations.NotNull()
    java.util.List<com.syneza.beans.OrderHistory> orders);
    
    @androidx.room.Update(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void update(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.OrderHistory order);
    
    /**
     * Matches the row by the entity's primary key; other fields are ignored.
     */
    @androidx.room.Delete()
    public abstract void delete(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.OrderHistory order);
    
    @androidx.room.Query(value = "DELETE FROM orders")
    public abstract void deleteAll();
}
