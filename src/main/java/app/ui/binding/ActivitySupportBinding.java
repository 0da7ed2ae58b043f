/*
 * Binds the support screen layout, whose root is a ConstraintLayout. inflate builds the view tree
 * from its resource and may attach it to a parent; bind collects the four required children by id
 * into a holder whose fields are set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.SupportNavigationBar;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chatDate;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Looked up as a plain View, so any view type that carries the space id satisfies bind.
   */
  @NonNull
  public final View space;

  @NonNull
  public final SupportNavigationBar toolbar;

  public ActivitySupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatDate,
      @NonNull FragmentContainerView navHostFragment, @NonNull View space,
      @NonNull SupportNavigationBar toolbar) {
    this.rootView = rootView;
    this.chatDate = chatDate;
    this.navHostFragment = navHostFragment;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root instead of the parent, which
    // bind needs; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error below.
    int id;
    // Lookups run in field order, so if nav_host_fragment and toolbar are both missing, the error
    // names nav_host_fragment.
    missingId: {
      id = R.id.chat_date;
      TextView chatDate = ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupportNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the given root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivitySupportBinding((ConstraintLayout) rootView, chatDate, navHostFragment,
          space, toolbar);
    }
    // id still holds the first absent view, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
