package wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

/**
 * Turns a payment task into the activity's result under the request code: RESULT_OK with the
 * payment, RESULT_CANCELED, or {@link #RESULT_ERROR} with the failure's status code. The activity
 * (a {@link ResultListener}) gets the intent with the codes in its extras.
 */
public final class AutoResolve {
    /**
     * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the activity can tell the three
     * outcomes apart.
     */
    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";
    public static final String EXTRA_REQUEST = "wallet.AutoResolve.request";
    public static final String EXTRA_RESULT = "wallet.AutoResolve.result";

    private AutoResolve() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        // Registering with the activity ties the listener to it. The cast below requires the
        // activity to be a ResultListener.
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int result = Activity.RESULT_OK;
            if (done.isSuccessful()) {
                done.getResult().putIntoIntent(data);
            } else {
                // A failure that is not an ApiException carries no status code, so it is reported
                // as INTERNAL_ERROR.
                int code = done.getException() instanceof ApiException
                        ? ((ApiException) done.getException()).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR;
                // Only CANCELED becomes RESULT_CANCELED. Every other code, INTERNAL_ERROR
                // included, gives RESULT_ERROR, with the code in EXTRA_STATUS.
                result = code == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, code);
            }
            ((ResultListener) activity).deliverResult(data.putExtra(EXTRA_REQUEST, requestCode).putExtra(EXTRA_RESULT, result));
        });
    }
}
