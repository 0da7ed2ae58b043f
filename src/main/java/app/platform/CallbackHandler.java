/*
 * Handler subclass that adds no behaviour; each constructor forwards to the matching Handler
 * constructor, and the no-argument one uses the current thread's Looper.
 */
package app.platform;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

    public CallbackHandler() {
        super();
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
