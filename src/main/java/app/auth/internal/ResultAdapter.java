/*
 * Stores each delivered Result into the held Response and returns that same Response, so the
 * converted value is always the token itself.
 */
package app.auth.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Response;

/**
 * Adapter from Result delivery to [ResultBase.setResult] on a [ResultBase] token.
 */
public final class ResultAdapter implements com.google.android.gms.common.internal.PendingResultUtil.ResultConverter {
    public final Response token;

    public ResultAdapter(Response token) {
        this.token = token;
    }

    @Override
    public Object convert(Result result) {
        token.setResult(result);
        return token;
    }
}
