/*
 * Subclasses override either method to receive payment data or intermediate payment data and
 * answer through the given callback. Both defaults are empty and never invoke the callback, so
 * nothing is answered unless a subclass overrides them.
 */
package app.wallet.callback2;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.callback.IntermediatePaymentData;
import com.google.android.gms.wallet.callback.PaymentAuthorizationResult;
import com.google.android.gms.wallet.callback.PaymentDataRequestUpdate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PaymentDataHandler {

  public void onPaymentData(
      @Nullable PaymentData paymentData,
      @NonNull ResultCallback<PaymentAuthorizationResult> callback) {}

  public void onIntermediatePaymentData(
      @Nullable IntermediatePaymentData intermediatePaymentData,
      @NonNull ResultCallback<PaymentDataRequestUpdate> callback) {}
}
