/*
 * Wraps the layout_item_fare layout, whose root is itself the FareRideView. No child lookups are
 * needed, so bind never reports a missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneza.R;
import com.syneza.ui.widgets.FareRideView;

public final class FareItemBinding implements ViewBinding {
  @NonNull
  public final FareRideView rootView;

  @NonNull
  public final FareRideView fare;

  public FareItemBinding(@NonNull FareRideView rootView, @NonNull FareRideView fare) {
    this.rootView = rootView;
    this.fare = fare;
  }

  @Override
  @NonNull
  public FareRideView getRoot() {
    return rootView;
  }

  @NonNull
  public static FareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, since casting
    // null succeeds and would otherwise leave null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fare and rootView are the same object; a root of any other type fails here with
    // ClassCastException.
    FareRideView fare = (FareRideView) rootView;

    return new FareItemBinding((FareRideView) rootView, fare);
  }
}
