package app.auth.internal;

import com.google.android.gms.common.api.Result;
import common.api.ResultBase;

/**
 * Adapter from Result delivery to [ResultBase.setResult] on a [ResultBase] token.
 */
public final class ResultAdapter implements ResultConverters.Converter {
    public final ResultBase token;

    public ResultAdapter(ResultBase token) {
        this.token = token;
    }

    /**
     * Returns the same token it filled, so callers receive the token itself as the delivered
     * value.
     */
    @Override
    public Object deliver(Result result) {
        token.setResult(result);
        return token;
    }
}
