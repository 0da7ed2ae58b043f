/*
 * Binds a layout holding a single text view: inflate creates the tree and calls bind, which finds
 * notification_text and wraps it with the root in a NotificationLargeBinding. With only one
 * required child, bind checks it inline instead of tracking the id through a labeled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class NotificationLargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView notificationText;

  public NotificationLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationText) {
    this.root = rootView;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
    TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_text);
    if (notificationText == null) {
      // The message names the missing resource through getResourceName, in the same format as the
      // other bindings.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notification_text)));
    }

    // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
    return new NotificationLargeBinding((RelativeLayout) rootView, notificationText);
  }
}
