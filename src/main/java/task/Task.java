/*
 * Declares a one-shot asynchronous result. Callers register complete, failure or success
 * listeners, each with or without an executor, and every add method returns the task so that
 * registrations chain. After completion, getResult gives the value and getException gives the
 * failure, which may be null.
 */
package task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An operation that completes once, with a result or an exception; listeners hear of it.
 */
public abstract class Task<ResultT> {
  public abstract Task<ResultT> addOnCompleteListener(@NonNull Executor executor, @NonNull CompleteListener<ResultT> listener);

  public abstract Task<ResultT> addOnCompleteListener(@NonNull CompleteListener<ResultT> listener);

  public abstract Task<ResultT> addOnFailureListener(@NonNull Executor executor, @NonNull FailureListener listener);

  public abstract Task<ResultT> addOnFailureListener(@NonNull FailureListener listener);

  public abstract Task<ResultT> addOnSuccessListener(@NonNull Executor executor, @NonNull SuccessListener<? super ResultT> listener);

  public abstract Task<ResultT> addOnSuccessListener(@NonNull SuccessListener<? super ResultT> listener);

  @Nullable
  public abstract Exception getException();

  public abstract ResultT getResult();

  /**
   * The class argument lets the caller name the exception type X that this overload declares it
   * may throw.
   */
  public abstract <X extends Throwable> ResultT getResult(@NonNull Class<X> cls) throws X;

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();
}
