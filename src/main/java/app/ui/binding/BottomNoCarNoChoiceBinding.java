/*
 * Gives typed access to a layout whose LinearLayout root holds one cancel button. The inflate
 * overloads create the layout and hand its root to bind, which confirms the button exists before
 * building the binding.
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
import com.syneza.ui.widgets.CancelLongTaxiButton;

public final class BottomNoCarNoChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CancelLongTaxiButton btnCancel;

  public BottomNoCarNoChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CancelLongTaxiButton btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNoCarNoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNoCarNoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so the inflated view,
    // not the parent, reaches bind; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bottom_no_car_no_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNoCarNoChoiceBinding bind(@NonNull View rootView) {
    // A missing child view is reported by the resource name of its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      CancelLongTaxiButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new BottomNoCarNoChoiceBinding((LinearLayout) rootView, btnCancel);
    }
    // Only one view is looked up, so id here can only be btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
