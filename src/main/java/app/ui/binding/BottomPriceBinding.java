/*
 * Ties the views of the fragment_bottom_price layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up eight child views by ID and fails with a
 * NullPointerException naming the first one it cannot find. A successful bind returns an instance
 * whose final fields keep references to those views, with the LinearLayout root exposed through
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class BottomPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.close; the field names closeButton, description and saveButton differ from
   * their layout IDs close, desc and save.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView currency;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView error;

  @NonNull
  public final AppCompatEditText price;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final CustomTextView title;

  public BottomPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull CustomTextView currency, @NonNull CustomTextView desc,
      @NonNull View divider, @NonNull CustomTextView error, @NonNull AppCompatEditText price,
      @NonNull ImageView save, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.closeButton = close;
    this.currency = currency;
    this.description = desc;
    this.divider = divider;
    this.error = error;
    this.price = price;
    this.saveButton = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout
    // parameters; the root is added only when attachToParent is true, and then parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so all failures share one error path and
    // the message names the first missing view: if currency and price are both absent, the
    // exception names currency.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currency;
      CustomTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      CustomTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type raises ClassCastException here
      // even though every child was found.
      return new BottomPriceBinding((LinearLayout) rootView, closeButton, currency, description,
          divider, error, price, saveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
