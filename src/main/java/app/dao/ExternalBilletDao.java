/*
 * Room data-access interface for the external table, where every lookup filters by phone: a
 * blocking single read, a LiveData stream, an RxJava Single and a phone-existence check, plus
 * writes that replace on conflict and a full clear.
 */
package app.dao;

@androidx.room.Dao
public abstract interface ExternalBilletDao {
    
    @org.jetbrains.annotations.Nullable()
    @androidx.room.Query(value = "SELECT * FROM external WHERE phone = :phone LIMIT 1")
    public abstract com.syneza.beans.ExternalBillet getBilletByPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String phone);
    
    /**
     * There is no LIMIT here, but a LiveData of one entity yields only the first matching row, or
     * null when none exists, and re-emits after the table changes.
     */
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * FROM external WHERE phone = :phone")
    public abstract androidx.lifecycle.LiveData<com.syneza.beans.ExternalBillet> observeBilletByPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String phone);
    
    /**
     * Because of LIMIT 1 the list holds at most one billet, and it is empty rather than an error
     * when the phone has no row.
     */
    @org.jetbrains.annotations.NotNull()
    @androidx.room.Query(value = "SELECT * FROM external WHERE phone = :phone LIMIT 1")
    public abstract io.reactivex.Single<java.util.List<com.syneza.beans.ExternalBillet>> findBilletsByPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String phone);
    
    // Returns the stored phone when a billet for it exists, otherwise null.
    @org.jetbrains.annotations.Nullable()
    @androidx.room.Query(value = "SELECT phone FROM external WHERE phone = :phone LIMIT 1")
    public abstract java.lang.String findPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String phone);
    
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void insertBillet(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.ExternalBillet billet);
    
    @androidx.room.Update(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    public abstract void updateBillet(@org.jetbrains.annotations.NotNull()
    com.syneza.beans.ExternalBillet billet);
    
    @androidx.room.Query(value = "DELETE FROM external")
    public abstract void clearBillets();
}
