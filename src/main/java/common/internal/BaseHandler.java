/*
 * Subclasses Handler with constructors that forward unchanged to Handler's default, looper, and
 * looper-plus-callback forms.
 */
package common.internal;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    /**
     * Binds to the calling thread's Looper, and throws if that thread has none.
     */
    public BaseHandler() {
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
