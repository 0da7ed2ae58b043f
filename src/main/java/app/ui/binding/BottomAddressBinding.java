/*
 * Wraps the views of the fragment_bottom_address layout in typed, non-null fields: the close and
 * save images, the saved-tags FlowLayout and the tag edit text. Callers either inflate the layout
 * here, which then calls bind, or pass an already inflated root to bind. bind checks that every
 * required child exists before it builds the instance, so a returned holder has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.FlowLayout;

public final class BottomAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView save;

  @NonNull
  public final FlowLayout savedTags;

  @NonNull
  public final AppCompatEditText tag;

  public BottomAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView save, @NonNull FlowLayout savedTags, @NonNull AppCompatEditText tag) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
    this.savedTags = savedTags;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below when it is asked for.
    View root = inflater.inflate(R.layout.fragment_bottom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saved_tags;
      FlowLayout savedTags = ViewBindings.findChildViewById(rootView, id);
      if (savedTags == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatEditText tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new BottomAddressBinding((LinearLayout) rootView, close, save, savedTags, tag);
    }
    // Reached only through a break, with id still holding the last ID tried. For example, if close
    // and save are found but saved_tags is not, the message names saved_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
