package app.location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

// Orders by j1() descending, then by k1() ascending.
public final class DetectedActivityComparator
    implements Comparator<DetectedActivity> {

  @Override
  public final int compare(DetectedActivity detectedActivity, DetectedActivity detectedActivity2) {
        Preconditions.checkNotNull(detectedActivity);
        Preconditions.checkNotNull(detectedActivity2);
        // The arguments are swapped on purpose so that the confidence sorts descending. Ties fall back to
        // the type ascending.
        int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
        return compareTo == 0 ? Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType())) : compareTo;
    }

}
