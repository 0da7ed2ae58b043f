package wallet;

import android.content.Intent;

/**
 * Callback that receives a result intent, which must not be null.
 */
public interface ResultListener {

    /**
     * Delivers a result intent.
     */
    void deliverResult(@androidx.annotation.NonNull Intent data);
}
