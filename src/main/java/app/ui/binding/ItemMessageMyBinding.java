/*
 * Binds a message item layout: a ConstraintLayout root holding a body text, a date text, a corner
 * image and a LinearLayout wrapper. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds each of the four children by id and returns them in a holder of
 * final fields. If any child is absent, bind throws instead, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class ItemMessageMyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final AppCompatImageView msgCorner;

  @NonNull
  public final TextView msgDate;

  /**
   * A child layout separate from the ConstraintLayout root, so sizing or styling it leaves the
   * root unchanged.
   */
  @NonNull
  public final LinearLayout msgWrapper;

  public ItemMessageMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgBody,
      @NonNull AppCompatImageView msgCorner, @NonNull TextView msgDate,
      @NonNull LinearLayout msgWrapper) {
    this.rootView = rootView;
    this.msgBody = msgBody;
    this.msgCorner = msgCorner;
    this.msgDate = msgDate;
    this.msgWrapper = msgWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_message_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMyBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order msgBody, msgCorner, msgDate, msgWrapper. If msgCorner is
    // found and msgDate is not, id stays at msgDate and the thrown message names msgDate.
    missingId: {
      id = R.id.msgBody;
      TextView msgBody = ViewBindings.findChildViewById(rootView, id);
      if (msgBody == null) {
        break missingId;
      }

      id = R.id.msgCorner;
      AppCompatImageView msgCorner = ViewBindings.findChildViewById(rootView, id);
      if (msgCorner == null) {
        break missingId;
      }

      id = R.id.msgDate;
      TextView msgDate = ViewBindings.findChildViewById(rootView, id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msgWrapper;
      LinearLayout msgWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msgWrapper == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMessageMyBinding((ConstraintLayout) rootView, msgBody, msgCorner, msgDate,
          msgWrapper);
    }
    // Reached only by a break. It converts the stored numeric id into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
