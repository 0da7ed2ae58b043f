/*
 * Wraps the activity_lock layout, giving typed access to its service text, timer text and title.
 * Callers inflate the layout or pass an already inflated root to bind. bind looks up lock_service,
 * lock_timer and title in that order and constructs the binding only if all three exist. A missing
 * one raises a NullPointerException whose message carries that view's resource name, so the fields
 * are never null afterward.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView lockService;

  @NonNull
  public final CustomTextView lockTimer;

  @NonNull
  public final CustomTextView title;

  public LockBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView lockService,
      @NonNull CustomTextView lockTimer, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.lockService = lockService;
    this.lockTimer = lockTimer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent. When attachToParent
    // is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Because ids are checked in order, a layout missing both lock_timer and title reports
    // lock_timer.
    missingId: {
      id = R.id.lock_service;
      CustomTextView lockService = ViewBindings.findChildViewById(rootView, id);
      if (lockService == null) {
        break missingId;
      }

      id = R.id.lock_timer;
      CustomTextView lockTimer = ViewBindings.findChildViewById(rootView, id);
      if (lockTimer == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new LockBinding((LinearLayout) rootView, lockService, lockTimer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
