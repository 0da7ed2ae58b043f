/*
 * Exposes a ConstraintLayout root and five children of one layout as final fields: an
 * AppCompatEditText, an AppCompatImageView, a RecyclerView, a TextView and a plain View. Both
 * inflate overloads pass through bind, which can also take a tree inflated elsewhere. bind checks
 * the children one at a time and stops at the first absent ID, naming it in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class FragmentDriverChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final View vDivider;

  /**
   * Takes views that were already found and does no checking of its own. bind is the path that
   * ensures none of the arguments is null.
   */
  public FragmentDriverChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatImageView ivSend,
      @NonNull RecyclerView rvMessages, @NonNull TextView tvCounter, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.rvMessages = rvMessages;
    this.tvCounter = tvCounter;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is. Attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All five IDs were found. Casting the root fails with ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new FragmentDriverChatBinding((ConstraintLayout) rootView, etMessage, ivSend,
          rvMessages, tvCounter, vDivider);
    }
    // The failing ID is the last one assigned before the break, for example R.id.tvCounter if
    // rvMessages was found but the counter was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
