package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * Holds the three text views of the activity_lock layout and its LinearLayout root.
 */
public final class LockBinding implements khjnvckbwi_2 {
  @vrjnqucdkj_2
  public final LinearLayout rootView;

  @vrjnqucdkj_2
  public final CustomTextView lockService;

  @vrjnqucdkj_2
  public final CustomTextView lockTimer;

  @vrjnqucdkj_2
  public final CustomTextView title;

  public LockBinding(@vrjnqucdkj_2 LinearLayout rootView, @vrjnqucdkj_2 CustomTextView lockService,
      @vrjnqucdkj_2 CustomTextView lockTimer, @vrjnqucdkj_2 CustomTextView title) {
    this.rootView = rootView;
    this.lockService = lockService;
    this.lockTimer = lockTimer;
    this.title = title;
  }

  @Override
  @vrjnqucdkj_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @vrjnqucdkj_2
  public static LockBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static LockBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater, @yjsnmddfnr_2 ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attachToParent true then adds it to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @vrjnqucdkj_2
  public static LockBinding bind(@vrjnqucdkj_2 View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.lock_service;
      CustomTextView lockService = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (lockService == null) {
        break missingId;
      }

      id = R.ViewIds.lock_timer;
      CustomTextView lockTimer = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (lockTimer == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      CustomTextView title = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a different root type fails with ClassCastException.
      return new LockBinding((LinearLayout) rootView, lockService, lockTimer, title);
    }
    // The id is resolved to its resource name only on failure, so a successful bind pays no lookup
    // cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
