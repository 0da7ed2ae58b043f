/*
 * Gives typed references to the list and pull-to-refresh views of the fragment_support_archive
 * layout. The inflate methods build the layout and pass its root to bind, which looks up both
 * views and throws if either is absent. The outer ConstraintLayout is exposed through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportArchiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArchive;

  @NonNull
  public final SwipeRefreshLayout swArchive;

  public SupportArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvArchive, @NonNull SwipeRefreshLayout swArchive) {
    this.rootView = rootView;
    this.rvArchive = rvArchive;
    this.swArchive = swArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_support_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return, so the error lines below run only when a lookup failed, with id
    // naming the first missing view: rvArchive is checked before swArchive.
    missingId: {
      id = R.id.rvArchive;
      RecyclerView rvArchive = ViewBindings.findChildViewById(rootView, id);
      if (rvArchive == null) {
        break missingId;
      }

      id = R.id.swArchive;
      SwipeRefreshLayout swArchive = ViewBindings.findChildViewById(rootView, id);
      if (swArchive == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after both lookups succeed.
      return new SupportArchiveBinding((ConstraintLayout) rootView, rvArchive, swArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
