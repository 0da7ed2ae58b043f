/*
 * Wraps one inflated layout as a holder of its LinearLayout root plus four children: two
 * TextViews, a FrameLayout and a RecyclerView. Both inflate overloads funnel into bind, so every
 * holder, however it was made, has passed the same four ID checks. A missing child ends in an
 * exception carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class FragmentBottomPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final FrameLayout btnAddWrapper;

  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final TextView title;

  public FragmentBottomPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull FrameLayout btnAddWrapper, @NonNull RecyclerView pointsList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddWrapper = btnAddWrapper;
    this.pointsList = pointsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no container exists yet; the returned root is detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches the view itself, which leaves addView as the one
    // attach path. addView throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bottom_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPointsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_wrapper;
      FrameLayout btnAddWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWrapper == null) {
        break missingId;
      }

      id = R.id.points_list;
      RecyclerView pointsList = ViewBindings.findChildViewById(rootView, id);
      if (pointsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBottomPointsBinding((LinearLayout) rootView, btnAdd, btnAddWrapper,
          pointsList, title);
    }
    // id still holds the ID whose lookup returned null, for example R.id.points_list when btn_add
    // and btn_add_wrapper were found. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
