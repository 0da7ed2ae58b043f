/*
 * Gives typed access to the views of the fragment_bottom_time layout: a LinearLayout root holding
 * a DropTimeTaxiButton, a close ImageView, three NumberPickers and an inner LinearLayout. Both
 * inflate overloads lead to bind, and bind can also be called directly on a view that is already
 * inflated. bind finds each child by resource id in a fixed order and creates the binding only if
 * every lookup succeeds. If a lookup fails, it stops and throws a NullPointerException that names
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.DropTimeTaxiButton;

public final class BottomTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DropTimeTaxiButton btnDrop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NumberPicker date;

  @NonNull
  public final NumberPicker hrs;

  @NonNull
  public final NumberPicker min;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Stores each view once in a final field, so a binding stays tied to one inflated tree for its
   * whole life.
   */
  public BottomTimeBinding(@NonNull LinearLayout rootView, @NonNull DropTimeTaxiButton btnDrop,
      @NonNull ImageView close, @NonNull NumberPicker date, @NonNull NumberPicker hrs,
      @NonNull NumberPicker min, @NonNull LinearLayout timeContainer) {
    this.root = rootView;
    this.btnDrop = btnDrop;
    this.close = close;
    this.date = date;
    this.hrs = hrs;
    this.min = min;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then adds the
    // view by hand. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id still set to the failing view,
    // so the throw below runs only on failure.
    missingId: {
      id = R.id.btn_drop;
      DropTimeTaxiButton btnDrop = ViewBindings.findChildViewById(rootView, id);
      if (btnDrop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      NumberPicker date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.hrs;
      NumberPicker hrs = ViewBindings.findChildViewById(rootView, id);
      if (hrs == null) {
        break missingId;
      }

      id = R.id.min;
      NumberPicker min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomTimeBinding((LinearLayout) rootView, btnDrop, close, date, hrs, min,
          timeContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
