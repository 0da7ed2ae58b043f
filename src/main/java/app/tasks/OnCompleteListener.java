package app.tasks;

import annotation.NonNull;

/**
 * Called once the task completes, whatever the outcome.
 */
public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
