/*
 * Holds typed references to a LinearLayout root and three child views from one layout. inflate
 * builds the tree and delegates to bind. bind resolves each child by ID in turn and either returns
 * a filled holder or throws, naming the child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.FtrTaxiButton;

public final class FragmentBottomFtrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ftrDesc;

  @NonNull
  public final TextView ftrDesc2;

  @NonNull
  public final FtrTaxiButton ftrGo;

  public FragmentBottomFtrBinding(@NonNull LinearLayout rootView, @NonNull TextView ftrDesc,
      @NonNull TextView ftrDesc2, @NonNull FtrTaxiButton ftrGo) {
    this.rootView = rootView;
    this.ftrDesc = ftrDesc;
    this.ftrDesc2 = ftrDesc2;
    this.ftrGo = ftrGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomFtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomFtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for layout parameters.
    // Adding to parent is done explicitly, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bottom_ftr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomFtrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order ftr_desc, ftr_desc_2, ftr_go, and any break skips all remaining
    // lookups and jumps to the error path.
    missingId: {
      id = R.id.ftr_desc;
      TextView ftrDesc = ViewBindings.findChildViewById(rootView, id);
      if (ftrDesc == null) {
        break missingId;
      }

      id = R.id.ftr_desc_2;
      TextView ftrDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (ftrDesc2 == null) {
        break missingId;
      }

      id = R.id.ftr_go;
      FtrTaxiButton ftrGo = ViewBindings.findChildViewById(rootView, id);
      if (ftrGo == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded. The root cast fails with
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentBottomFtrBinding((LinearLayout) rootView, ftrDesc, ftrDesc2, ftrGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
