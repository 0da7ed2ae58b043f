package app.wrapper;

import android.os.IBinder;

/**
 * Client-side proxy whose descriptor matches the one ObjectWrapper stubs check.
 */
public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.qfzjddwuyn_2 implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
