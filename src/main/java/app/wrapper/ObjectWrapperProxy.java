/*
 * Client-side IObjectWrapper proxy that passes its binder and interface descriptor to BinderProxy
 * and adds no methods.
 */
package app.wrapper;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperProxy extends common.internal.BinderProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
