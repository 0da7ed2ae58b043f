/*
 * Queues Bundle-carrying requests for delivery by a RequestQueue and returns a Task that completes
 * through each request's completion source. One process-wide instance is created lazily with a
 * single-thread scheduled executor, wrapped as unconfigurable so callers cannot resize it. Request
 * ids come from a synchronized counter starting at 1, and enqueue swaps in a fresh queue whenever
 * the current one refuses a request.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import annotations.ExposedForSdk;
import annotations.Nullable;
import concurrent.GuardedBy;
import app.platform.ImplRegistry;
import app.tasks.Task;
import threads.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {

    public final ScheduledExecutorService scheduler;
    public final Context context;

    /**
     * Read and advanced only in getNextRequestId under the instance lock; after 2147483647
     * requests it wraps to negative values.
     */
    @GuardedBy("this")
    public int nextId = 1;

    @GuardedBy("this")
    public RequestQueue queue = new RequestQueue(this, null);

    @Nullable
    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;

    @ExposedForSdk
    public MessengerIpcClient(Context context, ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
        // Keeping the application context means the singleton does not hold on to an activity or
        // service context.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            ImplRegistry.getInstance();
            instance =
                    new MessengerIpcClient(
                            context,
                            Executors.unconfigurableScheduledExecutorService(
                                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized <T> Task<T> enqueue(Request<T> request) {
        // Level 3 is Log.DEBUG, so the request string is built only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String requestString = String.valueOf(request);
            // Capacity 9 covers the nine characters of "Queueing " before the request text.
            Log.d("MessengerIpcClient", new StringBuilder(requestString.length() + 9).append("Queueing ").append(requestString).toString());
        }
        // When the current queue rejects the request, a new queue replaces it and takes the
        // request instead.
        if (!queue.add(request)) {
            queue = new RequestQueue(this, null);
            queue.add(request);
        }
        return request.completionSource.getTask();
    }

    public static Context getContext(MessengerIpcClient client) {
        return client.context;
    }

    public static ScheduledExecutorService getScheduler(MessengerIpcClient client) {
        return client.scheduler;
    }

    public final synchronized int getNextRequestId() {
        return nextId++;
    }

    // The what argument is not used; the request is always sent with 1.
    public final Task<Bundle> sendTwoWayRequest(int what, Bundle data) {
        return enqueue(new TwoWayRequest(getNextRequestId(), 1, data));
    }

    // The what argument is not used; the request is always sent with 2.
    public final Task<Void> sendOneWayRequest(int what, Bundle data) {
        return enqueue(new OneWayRequest(getNextRequestId(), 2, data));
    }
}
