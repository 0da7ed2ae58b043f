/*
 * Holds one constant, the action string for taxi reservation intents.
 */
package app.intents;

import androidx.annotation.NonNull;

public class TaxiActions {
    @NonNull
    public static final String RESERVE_TAXI_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}
