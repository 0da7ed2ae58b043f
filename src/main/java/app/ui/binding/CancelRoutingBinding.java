/*
 * Binds the fragment_cancel_routing layout, a LinearLayout holding a cancel button and a repeat
 * button, to two typed final fields. Either inflate overload inflates the layout and delegates to
 * bind. bind checks that both buttons exist before it constructs the object, and otherwise throws
 * naming the first id it could not find.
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
import com.syneza.ui.widgets.CancelRoutingTaxiButton;
import com.syneza.ui.widgets.RepeatRoutingTaxiButton;

public final class CancelRoutingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CancelRoutingTaxiButton btnCancel;

  @NonNull
  public final RepeatRoutingTaxiButton btnRepeat;

  public CancelRoutingBinding(@NonNull LinearLayout rootView,
      @NonNull CancelRoutingTaxiButton btnCancel, @NonNull RepeatRoutingTaxiButton btnRepeat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRepeat = btnRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_routing, parent, false);
    // addView on a null parent throws, so attachToParent=true needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRoutingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With btn_cancel present and btn_repeat absent, id is R.id.btn_repeat when the block breaks,
    // and the exception names btn_repeat.
    missingId: {
      id = R.id.btn_cancel;
      CancelRoutingTaxiButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      RepeatRoutingTaxiButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      // Both children were found, so only the root's cast to LinearLayout can still fail here.
      return new CancelRoutingBinding((LinearLayout) rootView, btnCancel, btnRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
