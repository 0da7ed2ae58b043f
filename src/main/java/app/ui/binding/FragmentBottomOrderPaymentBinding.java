/*
 * Holds typed references to the payment bottom sheet's LinearLayout root and its four required
 * children: a title text view, a money container, and cancel and change buttons. Both inflate
 * methods end in bind, and callers holding an existing view can call bind directly. bind resolves
 * every child before it calls the constructor, so any instance it returns has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.CancelPaymentTaxiButton;
import com.syneza.ui.widgets.ChangePaymentTaxiButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomOrderPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout moneyContainer;

  @NonNull
  public final CancelPaymentTaxiButton cancelButton;

  @NonNull
  public final ChangePaymentTaxiButton changeButton;

  /**
   * Stores the views as given; the cancel and change buttons arrive as vCancel and vChange,
   * matching the IDs bind looks up.
   */
  public FragmentBottomOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dialogTitle, @NonNull LinearLayout moneyContainer,
      @NonNull CancelPaymentTaxiButton vCancel,
      @NonNull ChangePaymentTaxiButton vChange) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.moneyContainer = moneyContainer;
    this.cancelButton = vCancel;
    this.changeButton = vChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters.
    // Attaching is done by hand below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomOrderPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.dialog_title;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.money_container;
      LinearLayout moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.vCancel;
      CancelPaymentTaxiButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.vChange;
      ChangePaymentTaxiButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentBottomOrderPaymentBinding((LinearLayout) rootView, dialogTitle,
          moneyContainer, cancelButton, changeButton);
    }
    // Each break leaves id holding the lookup that failed. For example, a missing change button
    // leaves id equal to R.id.vChange, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
