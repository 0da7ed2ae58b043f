/*
 * Adapts a PaymentDataRequestUpdate to a raw ResultCallback that expects a CallbackOutput: the
 * update is serialized into the output's data bytes, tagged with type 2 and status 1, and handed
 * to the delegate.
 */
package app.wallet.callback2;

import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.PaymentDataRequestUpdate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

public final class PaymentDataRequestUpdateCallback
  implements ResultCallback {

  public final ResultCallback delegate;

  public PaymentDataRequestUpdateCallback(ResultCallback delegate) {
    this.delegate = delegate;
  }

  /**
   * Synchronized on this wrapper, so concurrent updates reach the delegate one at a time.
   */
  public final synchronized void deliverUpdate(
      PaymentDataRequestUpdate paymentDataRequestUpdate) {
    CallbackOutputHolder holder = new CallbackOutputHolder(new CallbackOutput(0, 0, null, null), null);
    holder.output.type = 2;
    holder.output.status = 1;
    holder.output.data = SafeParcelableSerializer.serializeToBytes(paymentDataRequestUpdate);
    delegate.onResult(holder.output);
  }

  @Override
  public final void onResult(Object obj) {
    deliverUpdate((PaymentDataRequestUpdate) obj);
  }
}
