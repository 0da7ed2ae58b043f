/*
 * Holds typed references to the views of the item_where_layout resource: a RelativeLayout root
 * that holds two image views and a progress bar. inflate builds the item, optionally attaches it
 * to a parent, and passes it to bind. bind finds the three children in order and either builds the
 * binding or throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class WhereItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView smallImage;

  /**
   * The parameters big, progress and small are stored in bigImage, progressBar and smallImage
   * without checks.
   */
  public WhereItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView big,
      @NonNull ProgressBar progress, @NonNull ImageView small) {
    this.rootView = rootView;
    this.bigImage = big;
    this.progressBar = progress;
    this.smallImage = small;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhereItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only supplies layout params; the addView below attaches
    // the root when attachToParent is set.
    View root = inflater.inflate(R.layout.item_where_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhereItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The order is big, progress, small, so if both images are missing, the big id is the one
    // reported.
    missingId: {
      id = R.id.big;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.small;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      return new WhereItemBinding((RelativeLayout) rootView, bigImage, progressBar, smallImage);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into the full
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
