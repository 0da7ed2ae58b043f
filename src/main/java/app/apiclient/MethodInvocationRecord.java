/*
 * Immutable value holding a MethodInvocation with a code, a timestamp and an attempt count; the
 * constructor takes code before timestamp, unlike the field order.
 */
package app.apiclient;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationRecord {
    public final MethodInvocation invocation;
    public final long timestamp;
    public final int attempt;
    public final int code;

    public MethodInvocationRecord(MethodInvocation invocation, int code, long timestamp, int attempt) {
        this.invocation = invocation;
        this.code = code;
        this.timestamp = timestamp;
        this.attempt = attempt;
    }

}
