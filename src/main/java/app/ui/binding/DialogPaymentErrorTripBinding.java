/*
 * Binds the payment error dialog layout, exposing its confirm button, body text and title as typed
 * fields on a FrameLayout root. Inflation always goes through bind, which looks up the three
 * children in order and stops at the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class DialogPaymentErrorTripBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final TextView title;

  public DialogPaymentErrorTripBinding(@NonNull FrameLayout rootView, @NonNull TextView btnYes,
      @NonNull CustomTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentErrorTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentErrorTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation keeps bind working on the inflated layout rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_error_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentErrorTripBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by the resource name of its id.
    int id;
    // If btn_yes is found but text is not, id still holds R.id.text at the break and title is
    // never searched, so the message names text.
    missingId: {
      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new DialogPaymentErrorTripBinding((FrameLayout) rootView, btnYes, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
