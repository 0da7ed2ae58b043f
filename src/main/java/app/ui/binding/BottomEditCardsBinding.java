/*
 * Builds a typed holder for a layout with edit and delete rows: inflate creates the tree and calls
 * bind, which finds five children by id and passes them with the root to the constructor. The
 * lookups run in a fixed order (delete_row, divider, edit_row, iv_edit, tv_edit), and the first
 * absent one ends the search and is named in the error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class BottomEditCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout deleteRow;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editRow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CustomTextView tvEdit;

  /**
   * Fields mirror the arguments one to one and nothing is checked here, so callers other than bind
   * must supply non-null views themselves.
   */
  public BottomEditCardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deleteRow,
      @NonNull View divider, @NonNull LinearLayout editRow, @NonNull ImageView ivEdit,
      @NonNull CustomTextView tvEdit) {
    this.root = rootView;
    this.deleteRow = deleteRow;
    this.divider = divider;
    this.editRow = editRow;
    this.ivEdit = ivEdit;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomEditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null for the one-argument inflate; because attachment is deferred to addView,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_edit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEditCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.delete_row;
      LinearLayout deleteRow = ViewBindings.findChildViewById(rootView, id);
      if (deleteRow == null) {
        // Jumping out of the labeled block skips the remaining lookups and the return, leaving id
        // as R.id.delete_row for the error.
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_row;
      LinearLayout editRow = ViewBindings.findChildViewById(rootView, id);
      if (editRow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      CustomTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new BottomEditCardsBinding((LinearLayout) rootView, deleteRow, divider, editRow,
          ivEdit, tvEdit);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
