package app.wallet.callback2;

import annotations.NonNull;

public interface ResultCallback<T> {

  /**
   * Called with a non-null result.
   */
  void onResult(@NonNull T t);
}
