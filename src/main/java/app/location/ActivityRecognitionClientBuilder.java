package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.qfzjddwuyn_2;
import com.google.android.gms.internal.location.erplbhbeyt_2;

import app.apiclient.ConnectionCallbacks2;
import app.apiclient.ConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the location client under the "activity_recognition" name. The options argument is
 * ignored.
 */
public final class ActivityRecognitionClientBuilder
    extends com.google.android.gms.common.api.qfzjddwuyn_2.qfzjddwuyn_3 {

    @Override
    public final qfzjddwuyn_2.extxjewlhp_2 ibzphkbtmt(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks2 connectionCallbacks2, ConnectionFailedListener onConnectionFailedListener) {
        return new erplbhbeyt_2(context, looper, clientSettings, connectionCallbacks2, onConnectionFailedListener, "activity_recognition");
    }

}
