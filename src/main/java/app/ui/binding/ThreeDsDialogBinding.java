/*
 * Binds the dialog_fragment_three_ds layout, whose LinearLayout root must contain a WebView with
 * id web_view_three_ds. The inflate overloads inflate the layout and pass the root to bind, which
 * stores the root and the WebView or throws if the WebView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class ThreeDsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the constructor parameter webViewThreeDs; bind finds it by the id web_view_three_ds
   * under the root.
   */
  @NonNull
  public final WebView webView;

  public ThreeDsDialogBinding(@NonNull LinearLayout rootView, @NonNull WebView webViewThreeDs) {
    this.rootView = rootView;
    this.webView = webViewThreeDs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_three_ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.web_view_three_ds;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ThreeDsDialogBinding((LinearLayout) rootView, webView);
    }
    // Only one lookup exists, so reaching this line always means web_view_three_ds was not found,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
