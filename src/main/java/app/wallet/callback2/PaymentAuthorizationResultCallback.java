/*
 * Adapts a PaymentAuthorizationResult to a raw ResultCallback that expects a CallbackOutput: the
 * result is serialized into the output's data bytes, tagged with type 1 and status 1, and passed
 * to the delegate.
 */
package app.wallet.callback2;

import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.PaymentAuthorizationResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

public final class PaymentAuthorizationResultCallback
  implements ResultCallback {

  public final ResultCallback delegate;

  public PaymentAuthorizationResultCallback(ResultCallback delegate) {
    this.delegate = delegate;
  }

  public final synchronized void deliverResult(
      PaymentAuthorizationResult paymentAuthorizationResult) {
    CallbackOutputHolder holder = new CallbackOutputHolder(new CallbackOutput(0, 0, null, null), null);
    holder.output.type = 1;
    holder.output.status = 1;
    holder.output.data = SafeParcelableSerializer.serializeToBytes(paymentAuthorizationResult);
    delegate.onResult(holder.output);
  }

  @Override
  public final void onResult(Object obj) {
    // Any object that is not a PaymentAuthorizationResult makes this cast throw
    // ClassCastException.
    deliverResult((PaymentAuthorizationResult) obj);
  }
}
