/*
 * Binds one message row layout whose ConstraintLayout root holds author, body and date text views,
 * a corner image, a plain view named msgTop and a LinearLayout wrapper. inflate builds the row and
 * hands it to bind. bind resolves all six children in a fixed order and throws on the first absent
 * one; otherwise it returns a holder whose fields are those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msgAuthor;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final AppCompatImageView msgCorner;

  @NonNull
  public final TextView msgDate;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View msgTop;

  @NonNull
  public final LinearLayout msgWrapper;

  public ItemMessageOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgAuthor,
      @NonNull TextView msgBody, @NonNull AppCompatImageView msgCorner, @NonNull TextView msgDate,
      @NonNull View msgTop, @NonNull LinearLayout msgWrapper) {
    this.rootView = rootView;
    this.msgAuthor = msgAuthor;
    this.msgBody = msgBody;
    this.msgCorner = msgCorner;
    this.msgDate = msgDate;
    this.msgTop = msgTop;
    this.msgWrapper = msgWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // parameters. The three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here. The row is attached separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.msgAuthor;
      TextView msgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (msgAuthor == null) {
        break missingId;
      }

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

      id = R.id.msgTop;
      View msgTop = ViewBindings.findChildViewById(rootView, id);
      if (msgTop == null) {
        break missingId;
      }

      id = R.id.msgWrapper;
      LinearLayout msgWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msgWrapper == null) {
        break missingId;
      }

      // All six lookups passed. The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMessageOtherBinding((ConstraintLayout) rootView, msgAuthor, msgBody,
          msgCorner, msgDate, msgTop, msgWrapper);
    }
    // id still holds the failed lookup. For example, it is R.id.msgDate when the date view is
    // absent even though author, body and corner were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
