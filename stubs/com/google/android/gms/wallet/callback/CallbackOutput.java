// Stands in for play-services-wallet's callback.CallbackOutput (not served): the values app.wallet.callback2.CallbackOutputCreator reads.
package com.google.android.gms.wallet.callback;

public final class CallbackOutput {
    public int type, status;
    public byte[] data;
    final String error;

    public CallbackOutput(int type, int status, byte[] data, String error) {
        this.type = type;
        this.status = status;
        this.data = data;
        this.error = error;
    }
}
