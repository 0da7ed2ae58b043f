/*
 * Binds the activity_no_fare layout, with a LinearLayout root, to typed fields for a retry button
 * and two CustomTextView labels. Each inflate overload inflates the layout and then relies on
 * bind. bind requires all three children and stops at the first one it cannot find, naming that id
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.RouteTaxiButton;

public final class NoFareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RouteTaxiButton btnTry;

  @NonNull
  public final CustomTextView offlineDesc;

  @NonNull
  public final CustomTextView title;

  public NoFareBinding(@NonNull LinearLayout rootView, @NonNull RouteTaxiButton btnTry,
      @NonNull CustomTextView offlineDesc, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.offlineDesc = offlineDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If offline_desc is absent, btn_try passes, id becomes R.id.offline_desc, the break skips
    // title, and the exception names offline_desc.
    missingId: {
      id = R.id.btn_try;
      // The generic lookup is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the miss path.
      RouteTaxiButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.offline_desc;
      CustomTextView offlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineDesc == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded, so no field is ever null.
      return new NoFareBinding((LinearLayout) rootView, btnTry, offlineDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
