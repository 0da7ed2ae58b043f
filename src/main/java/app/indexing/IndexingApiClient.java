/*
 * Turns index, remove-all and delete-by-URL requests into zzz objects and enqueues them on a
 * SerialTaskQueue built over an IndexingClient. The first zzz argument selects the request: 1 for
 * index, 4 for removeAll and 3 for deleteByUrl. The other slots are null except the array that
 * each request carries. Input problems in index are reported as failed tasks, not thrown.
 */
package app.indexing;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;
import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzz;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.util.KeepName;
import androidx.annotation.NonNull;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

public final class IndexingApiClient extends FirebaseAppIndex {
    @KeepName
    public final SerialTaskQueue delegate;
    @NonNull
    public final Context context;
    @NonNull
    public final GoogleApi<?> apiClient;

    public IndexingApiClient(@NonNull android.content.Context context) {
        super();
        apiClient = new IndexingClient(context);
        this.context = context;
        delegate = new SerialTaskQueue(apiClient);
    }

    @Override
    public final Task<Void> index(Indexable... indexables) {
        Thing[] things;
        try {
            // A null varargs array fails below, but an empty array is not null and is enqueued as
            // an empty Thing array.
            if (indexables == null) {
                things = null;
            } else {
                // Copying into a Thing[] rejects indexables that are not Thing instances.
                things = new Thing[indexables.length];
                System.arraycopy(indexables, 0, things, 0, things.length);
            }
            if (things == null) {
                return Tasks.forException(new FirebaseAppIndexingInvalidArgumentException("Indexables cannot be null."));
            }
        } catch (ArrayStoreException e) {
            return Tasks.forException(new FirebaseAppIndexingInvalidArgumentException("Custom Indexable-objects are not allowed. Please use the 'Indexables'-class for creating the objects."));
        }

        return delegate.enqueue(new zzz(1, things, null, null, null, null, null));
    }

    @Override
    public final Task<Void> removeAll() {
        return delegate.enqueue(new zzz(4, null, null, null, null, null, null));
    }

    @Override
    public final Task<Void> deleteByUrl(String... urls) {
        // The urls array is passed on as given, without a null check.
        return delegate.enqueue(new com.google.firebase.appindexing.internal.zzz(3, null, urls, null, null, null, null));
    }

}
