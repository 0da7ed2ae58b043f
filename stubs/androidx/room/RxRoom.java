/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2, which the registry does not serve: the two
 * members the DAO implementations call, written on RxJava 2 and Room's invalidation tracker.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {
    /** Runs the query now and again after each change to one of the tables, on the database's query executor. */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Flowable<Boolean> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(true);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(true);
        }, BackpressureStrategy.LATEST);
        // A null query result fails the stream here because map rejects null; room-rxjava2 skips
        // it.
        return changes.observeOn(Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()))
                .map(change -> callable.call());
    }

    /** Runs the query once per subscription. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
