/*
 * Binds the dialog_confirm_offer layout, whose root is a FrameLayout, to typed fields for an agree
 * button, a content text view and a Space. inflate builds the layout and passes its root to bind.
 * bind looks up the three children in order and builds the object only once all are present. The
 * references are final, so a new binding means a new inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.AgreeCTaxiButton;

public final class ConfirmOfferBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AgreeCTaxiButton btnYes;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final Space gap;

  public ConfirmOfferBinding(@NonNull FrameLayout rootView, @NonNull AgreeCTaxiButton btnYes,
      @NonNull CustomTextView content, @NonNull Space gap) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.content = content;
    this.gap = gap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets attachToParent decide, via addView, whether the root joins
    // the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every miss. For example, if gap alone is
    // missing, btn_yes and content succeed first, id ends as R.id.gap, and control jumps past the
    // return.
    missingId: {
      id = R.id.btn_yes;
      AgreeCTaxiButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gap;
      Space gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new ConfirmOfferBinding((FrameLayout) rootView, btnYes, content, gap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, so callers see a missing view as an NPE and not a
    // checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
