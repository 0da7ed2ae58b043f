/*
 * Room access to the preorders table, exposing the queue as LiveData sorted oldest first by
 * pre_time, with single and batch inserts that overwrite rows sharing a primary key, deletion of
 * one preorder, and a full wipe.
 */
package app.dao;

@androidx.room.Dao
public abstract interface PreOrderDao {
    
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * FROM preorders ORDER BY pre_time ASC")
    public abstract androidx.lifecycle.LiveData<java.util.List<com.syneza.beans.PreOrder>> getAll();
    
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void insert(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.PreOrder order);
    
    /**
     * Removes the row whose primary key matches the given preorder.
     */
    @androidx.room.Delete()
    public abstract void delete(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.PreOrder order);
    
    @androidx.room.Query(value = "DELETE FROM preorders")
    public abstract void deleteAll();
    
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void insertAll(@org.jetbrains.annotations.NotNull()
    java.util.List<com.syneza.beans.PreOrder> orders);
}
