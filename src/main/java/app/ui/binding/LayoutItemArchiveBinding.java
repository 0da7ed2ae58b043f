/*
 * Binds the views of the layout_item_archive layout, rooted at a ConstraintLayout, to final
 * fields. inflate builds the hierarchy and passes its root to bind. bind looks up the six child
 * views in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class LayoutItemArchiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTheme;

  /**
   * vClick, vSpace and vSpace2 are typed only as View, so bind accepts any view type under those
   * ids.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  public LayoutItemArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvDate, @NonNull TextView tvTheme,
      @NonNull View vClick, @NonNull View vSpace, @NonNull View vSpace2) {
    // The constructor parameter is named rootView, but it is kept in the field root, which getRoot
    // returns.
    this.root = rootView;
    this.ivArrow = ivArrow;
    this.tvDate = tvDate;
    this.tvTheme = tvTheme;
    this.vClick = vClick;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the item root is returned rather than the parent. Passing a
    // parent with attachToParent false gives layout params from that parent without adding the
    // view to it.
    View root = inflater.inflate(R.layout.layout_item_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArchiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks here and leaves id at the missing view. For instance, with tvDate
    // absent, ivArrow succeeds, id becomes R.id.tvDate, and the message names tvDate.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new LayoutItemArchiveBinding((ConstraintLayout) rootView, ivArrow, tvDate, tvTheme,
          vClick, vSpace, vSpace2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
