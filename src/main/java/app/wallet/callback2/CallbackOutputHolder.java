/*
 * Wraps one CallbackOutput so callbacks can fill its fields; the CallbackConstants argument is
 * ignored.
 */
package app.wallet.callback2;

import com.google.android.gms.wallet.callback.CallbackOutput;

public final class CallbackOutputHolder {

  public final CallbackOutput output;

  public CallbackOutputHolder(CallbackOutput output, CallbackConstants callbackConstants) {
    this.output = output;
  }

}
