/*
 * Base class for local implementations of the certificate interface, with a helper that turns a
 * raw binder into a usable GoogleCertificatesApi.
 */
package app.auth.internal;

import android.os.IBinder;
import android.os.IInterface;

import common.internal.InterfaceStub;

public abstract class GoogleCertificatesApiStub extends InterfaceStub implements GoogleCertificatesApi {
    public static GoogleCertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // An in-process binder returns the implementation itself, so no parceling is needed. A
        // remote binder falls through to a proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (localInterface instanceof GoogleCertificatesApi) {
            return (GoogleCertificatesApi) localInterface;
        }
        return new CertificatesApiProxy(binder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
