package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneza.R;
import com.syneza.ui.widgets.PaymentNavigationBar;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * Holds the views of the activity_cards layout, where container is the root itself rather than a
 * separate child.
 */
public final class CardsBinding implements khjnvckbwi_2 {
  @vrjnqucdkj_2
  public final RelativeLayout rootView;

  @vrjnqucdkj_2
  public final FloatingActionButton fab;

  @vrjnqucdkj_2
  public final RecyclerView list;

  @vrjnqucdkj_2
  public final RelativeLayout container;

  @vrjnqucdkj_2
  public final PaymentNavigationBar toolbar;

  public CardsBinding(@vrjnqucdkj_2 RelativeLayout rootView, @vrjnqucdkj_2 FloatingActionButton fab,
      @vrjnqucdkj_2 RecyclerView list, @vrjnqucdkj_2 RelativeLayout root,
      @vrjnqucdkj_2 PaymentNavigationBar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.list = list;
    this.container = root;
    this.toolbar = toolbar;
  }

  @Override
  @vrjnqucdkj_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @vrjnqucdkj_2
  public static CardsBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static CardsBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater, @yjsnmddfnr_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so bind always gets the layout's own root view.
    View root = inflater.inflate(R.layout.activity_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @vrjnqucdkj_2
  public static CardsBinding bind(@vrjnqucdkj_2 View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.fab;
      FloatingActionButton fab = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      RecyclerView list = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup is needed here, so container cannot be missing; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.ViewIds.toolbar;
      PaymentNavigationBar toolbar = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and container end up as the same object, so changes through either field affect
      // one view.
      return new CardsBinding((RelativeLayout) rootView, fab, list, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
