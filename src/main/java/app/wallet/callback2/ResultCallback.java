/*
 * Single-method callback that receives one non-null result of type T.
 */
package app.wallet.callback2;

import androidx.annotation.NonNull;

public interface ResultCallback<T> {

  void onResult(@NonNull T t);
}
