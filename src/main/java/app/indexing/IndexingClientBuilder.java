package app.indexing;

import android.content.Context;
import android.os.Looper;

import app.auth.internal.ClientSettings;

public final class IndexingClientBuilder extends com.google.android.gms.common.api.qfzjddwuyn_2.qfzjddwuyn_3 {
  @Override
  public final com.google.android.gms.common.api.qfzjddwuyn_2.extxjewlhp_2 khjnvckbwi(Context context, Looper looper, ClientSettings settings, Object options, com.google.android.gms.common.api.khjnvckbwi_2.feyxvdiekx_2 callbacks, com.google.android.gms.common.api.khjnvckbwi_2.khjnvckbwi_3 listener) {
    // The options are cast but not used; the client is built from context, looper, settings and
    // the two listeners.
    com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3 noOptions = (com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3)options;
    return new IndexingServiceClient(context, looper, settings, callbacks, listener);
  }
}
