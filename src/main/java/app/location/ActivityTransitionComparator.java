/*
 * Sorts ActivityTransition objects by activity type, then by transition type, both ascending. It
 * returns only -1, 0 or 1, never the difference of the values.
 */
package app.location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

// Orders by j1() first, then by k1(), both ascending.
public final class ActivityTransitionComparator
    implements Comparator<ActivityTransition> {

    @Override
    public final int compare(ActivityTransition activityTransition, ActivityTransition activityTransition1) {
        // A null argument fails in these checks before any field is read.
        Preconditions.checkNotNull(activityTransition);
        Preconditions.checkNotNull(activityTransition1);
        int j1 = activityTransition.getActivityType();
        int j12 = activityTransition1.getActivityType();
        if (j1 != j12) {
            // The types differ here, so >= acts as >. For example, types 3 and 7 give -1.
            return j1 >= j12 ? 1 : -1;
        }
        int k1 = activityTransition.getTransitionType();
        int k12 = activityTransition1.getTransitionType();
        if (k1 == k12) {
            return 0;
        }
        return k1 >= k12 ? 1 : -1;
    }
}
