/*
 * Wraps the activity_cards layout with its floating button, list, toolbar and a container
 * reference. Callers inflate it or hand an inflated root to bind, which resolves the children in
 * order and stops at the first missing id with a NullPointerException naming it. Once built, every
 * field holds a view from the same tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneza.R;
import com.syneza.ui.widgets.PaymentNavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PaymentNavigationBar toolbar;

  public CardsBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView list, @NonNull RelativeLayout root,
      @NonNull PaymentNavigationBar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.list = list;
    // The constructor parameter root is what lands in container.
    this.container = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root, so bind receives the
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root itself, and the id is
      // left unchanged.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.toolbar;
      PaymentNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both casts require a RelativeLayout root; any other root type throws ClassCastException.
      return new CardsBinding((RelativeLayout) rootView, fab, list, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
