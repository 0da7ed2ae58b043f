package app.indexing;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.icing.jfjhscekir_2;

public final class IndexingClient extends com.google.android.gms.common.api.feyxvdiekx_2<com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.ibzphkbtmt_3> {
  public IndexingClient(Context context) {
    super(context,
            IndexingServiceClient.API,
            com.google.android.gms.common.api.qfzjddwuyn_2.ibzphkbtmt_2.feyxvdiekx,
            Looper.getMainLooper(),
            new k9.lsvcqaryex_2());
    // Runs with the context once the client is built.
    jfjhscekir_2.qfzjddwuyn(context);
  }
}
