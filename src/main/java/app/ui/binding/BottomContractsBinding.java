/*
 * Wraps the two required child views of the fragment_bottom_contracts layout, a close button and a
 * RecyclerView of contracts, together with the layout's root in one object. The inflate overloads
 * both end in bind, and a caller with an already inflated root can call bind directly. bind fails
 * at once if either child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.CloseContractsTaxiButton;

/**
 * View binding for the fragment_bottom_contracts layout.
 */
public final class BottomContractsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CloseContractsTaxiButton btnClose;

  @NonNull
  public final RecyclerView contractsList;

  public BottomContractsBinding(@NonNull LinearLayout rootView,
      @NonNull CloseContractsTaxiButton btnClose, @NonNull RecyclerView contractsList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contractsList = contractsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout_ attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build parent-matched layout params without
    // attaching. Attaching is done separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bottom_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContractsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_close;
      // btn_close is checked first, so if both views are missing the exception reports btn_close.
      CloseContractsTaxiButton btnClose = (CloseContractsTaxiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contracts_list;
      RecyclerView contractsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contractsList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new BottomContractsBinding((LinearLayout) rootView, btnClose, contractsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
