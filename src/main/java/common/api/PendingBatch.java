/*
 * Groups a list of tasks into one pending result that yields a BatchResult. The constructor copies
 * each task into results in list order and gives each one a BatchCallback bound to this batch. An
 * empty list instead completes the batch at once through qfzjddwuyn with Status.ffafdrhafs.
 * Builder collects tasks and hands back a PendingSlot per task. The static accessors expose the
 * lock, the counters, the flags and the task array to any code that holds a batch.
 */
package common.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public final class PendingBatch extends BasePendingResult<BatchResult> {
    /**
     * Shared monitor object, handed out through getLock.
     */
    public final Object lock = new Object();
    /**
     * Starts equal to the task count; inside this class only setRemaining changes it afterwards.
     */
    public int remaining;
    public boolean done;
    public boolean cancelled;
    /**
     * Index i holds the i-th task added to the Builder, matching the index stored in that task's
     * PendingSlot.
     */
    public final Task<?>[] results;

    public PendingBatch(List<Task<?>> list, com.google.android.gms.common.api.GoogleApiClient googleApi, PendingResultHelper pendingResultHelper) {
        super(googleApi);
        this.results = new Task[list.size()];
        this.remaining = list.size();
        // With no tasks there is nothing to attach a callback to, so the batch completes here with
        // a zero-length results array.
        if (list.isEmpty()) {
            qfzjddwuyn(new BatchResult(Status.ffafdrhafs, results));
            return;
        }
        int i = 0;
        while (i < list.size()) {
            Task task = (Task) list.get(i);
            this.results[i] = task;
            // Every task gets its own BatchCallback instance, each referring back to this same
            // batch.
            task.setCallback(new BatchCallback(this));
            i++;
        }
    }

    /**
     * Pairs the given status with the current task array, without looking at any task's own state.
     */
    @Override
    @NonNull
    public BatchResult ktvtxjqbtt(@NonNull Status status) {
        return new BatchResult(status, this.results);
    }

    @Override
    public void extxjewlhp() {
        // Base behaviour runs first, then cancel is called on each stored task; an empty batch has
        // none to cancel.
        super.extxjewlhp();
        for (Task task : this.results) {
            task.cancel();
        }
    }

    /**
     * Keeps tasks in insertion order; build passes the list to a new PendingBatch with a null
     * helper.
     */
    public static final class Builder {
        public List<Task<?>> pendingResults = new ArrayList();
        public com.google.android.gms.common.api.GoogleApiClient googleApi;

        public Builder(@NonNull com.google.android.gms.common.api.GoogleApiClient googleApi) {
            this.googleApi = googleApi;
        }

        @NonNull
        public <R extends Result> PendingSlot<R> add(@NonNull Task<R> pendingResult) {
            // The index is read before the add, so three adds produce slots 0, 1 and 2, matching
            // the positions in results.
            PendingSlot<R> pendingSlot = new PendingSlot<>(this.pendingResults.size());
            this.pendingResults.add(pendingResult);
            return pendingSlot;
        }

        @NonNull
        public PendingBatch build() {
            return new PendingBatch(this.pendingResults, this.googleApi, null);
        }
    }

    public static Object getLock(PendingBatch batch) {
        return batch.lock;
    }

    public static void setCancelled(PendingBatch batch, boolean cancelled) {
        batch.cancelled = true;
    }

    public static int getRemaining(PendingBatch batch) {
        return batch.remaining;
    }

    public static Task[] getResults(PendingBatch batch) {
        return batch.results;
    }

    public static boolean isCancelled(PendingBatch batch) {
        return batch.cancelled;
    }

    public static boolean isDone(PendingBatch batch) {
        return batch.done;
    }

    // Runs only the base class cancellation, without cancelling the batched results
    public static void cancelSuper(PendingBatch batch) {
        batch.superCancel();
    }

    public static void setRemaining(PendingBatch batch, int remaining) {
        batch.remaining = remaining;
    }

    public static void setDone(PendingBatch batch, boolean done) {
        batch.done = true;
    }

    /**
     * Lets the static cancelSuper reach the base implementation directly, skipping this class's
     * override and its loop over the tasks.
     */
    private void superCancel() {
        super.extxjewlhp();
    }
}
