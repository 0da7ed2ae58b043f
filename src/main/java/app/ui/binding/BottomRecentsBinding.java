package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.R;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * Holds the single list view of the fragment_bottom_recents layout together with its root.
 */
public final class BottomRecentsBinding implements khjnvckbwi_2 {
  @vrjnqucdkj_2
  public final LinearLayout rootView;

  @vrjnqucdkj_2
  public final RecyclerView recentList;

  public BottomRecentsBinding(@vrjnqucdkj_2 LinearLayout rootView, @vrjnqucdkj_2 RecyclerView recentList) {
    this.rootView = rootView;
    this.recentList = recentList;
  }

  @Override
  @vrjnqucdkj_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @vrjnqucdkj_2
  public static BottomRecentsBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static BottomRecentsBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater,
      @yjsnmddfnr_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only attached when asked, so bind never receives the
    // parent by mistake.
    View root = inflater.inflate(R.layout.fragment_bottom_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @vrjnqucdkj_2
  public static BottomRecentsBinding bind(@vrjnqucdkj_2 View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.recent_list;
      RecyclerView recentList = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new BottomRecentsBinding((LinearLayout) rootView, recentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
