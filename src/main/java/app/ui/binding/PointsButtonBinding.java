/*
 * Holds the FrameLayout root of one layout together with a TextView, an AppCompatImageView and a
 * LinearLayout found inside it. Both inflate overloads end in bind. bind resolves the three
 * children in order and throws on the first one missing, so a returned holder never has a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class PointsButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final LinearLayout wrapper;

  public PointsButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView counter,
      @NonNull AppCompatImageView plus, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.counter = counter;
    this.plus = plus;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and with no layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view on its own. When attachToParent is true, the explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_points_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.wrapper;
      // wrapper is looked up by ID under the root, so the layout must contain a LinearLayout with
      // that ID below the FrameLayout root.
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new PointsButtonBinding((FrameLayout) rootView, counter, plus, wrapper);
    }
    // For example, if counter and plus are found but wrapper is not, id is R.id.wrapper here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
