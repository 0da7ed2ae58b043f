/*
 * Binds the fragment_bottom_payment layout to final fields, so callers get the root LinearLayout,
 * an error title and a money container without looking them up again. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child in turn and throws an exception naming
 * the first one that is missing.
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

public final class BottomPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView errorTitle;

  @NonNull
  public final LinearLayout moneyContainer;

  public BottomPaymentBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView errorTitle,
      @NonNull LinearLayout moneyContainer) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.moneyContainer = moneyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // params; the attach happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw, with id holding the first
    // missing view; error_title is checked before money_container.
    missingId: {
      id = R.id.error_title;
      CustomTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.money_container;
      LinearLayout moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomPaymentBinding((LinearLayout) rootView, errorTitle, moneyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
