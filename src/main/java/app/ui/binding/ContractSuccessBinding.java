/*
 * Binds the dialog_contract_success layout to typed fields: a confirm text view, an icon and a
 * message text. inflate builds the view tree and delegates to bind. bind finds the three children
 * in order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class ContractSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnYes;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CustomTextView text;

  public ContractSuccessBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView btnYes,
      @NonNull AppCompatImageView icon, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the inflated root and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_contract_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name below.
    int id;
    // Lookups run in the order btn_yes, icon, text; the first null leaves the block with id set to
    // that view's id.
    missingId: {
      id = R.id.btn_yes;
      CustomTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ContractSuccessBinding((FrameLayout) rootView, btnYes, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
