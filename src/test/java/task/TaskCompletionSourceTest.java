/*
 * Checks that a TaskCompletionSource keeps only its first outcome and how it hands that outcome to
 * listeners. Listeners added before completion run in the order they were added, and only those
 * that match the outcome run. A listener added after a failure gets the exception during the add
 * call. A failed task's getResult throws with the original exception as its cause.
 */
package task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskCompletionSourceTest {

    @Test
    public void firstOutcomeWinsAndReachesListenersInOrderAndWaiters() throws Exception {
        List<String> order = new ArrayList<>();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Task<String> task = source.getTask();
        task.addOnCompleteListener(t -> order.add("complete"));
        task.addOnSuccessListener(r -> order.add("success:" + r));
        task.addOnFailureListener(e -> order.add("failure"));
        // The waiter is added last, so once it fires, the listeners added before it have already
        // run, given in-order delivery; that is why order can be checked with no further wait.
        LatchTaskListener waiter = new LatchTaskListener();
        task.addOnSuccessListener(waiter);
        source.setResult("ok");
        // The task already holds "ok", so a later outcome is refused: trySetException returns
        // false and leaves the result as it is.
        assertFalse(source.trySetException(new Exception("late")));
        assertTrue(waiter.await(1, TimeUnit.SECONDS));
        assertEquals(List.of("complete", "success:ok"), order);

        TaskCompletionSource<String> failing = new TaskCompletionSource<>();
        Exception cause = new Exception("down");
        failing.setException(cause);
        List<Exception> seen = new ArrayList<>();
        // The task has already failed here, and the next line checks seen with no wait, so the
        // listener must be called during addOnFailureListener itself.
        failing.getTask().addOnFailureListener(seen::add);
        assertEquals(List.of(cause), seen);
        assertFalse(failing.getTask().isSuccessful());
        try {
            // On a failed task, getResult must throw RuntimeExecutionException wrapping the very
            // exception given to setException, not a copy.
            failing.getTask().getResult();
            fail();
        } catch (RuntimeExecutionException e) {
            assertSame(cause, e.getCause());
        }
    }
}
