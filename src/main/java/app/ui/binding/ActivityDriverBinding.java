/*
 * Holds typed references to the views of the activity_driver layout so that callers read fields
 * instead of repeating id lookups. inflate builds R.layout.activity_driver, optionally adds it to
 * a parent, and passes the tree to bind. bind resolves six ids in a fixed order and either returns
 * a fully filled instance or throws, naming the first id it could not find. The top view serves as
 * both rootView and root, so the layout's top element must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.DriverNavigationBar;
import com.syneza.ui.widgets.DriverTaxiButton;

public final class ActivityDriverBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DriverTaxiButton btnDriver;

    /**
     * Same object as rootView, because bind casts the one root view and passes it for both
     * constructor parameters.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Bound to R.id.text_1, which the constructor receives as text1. secondCheckBox and
     * thirdCheckBox map the same way to text_2 and text_3.
     */
    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final AppCompatCheckBox thirdCheckBox;

    @NonNull
    public final TextView title;

    @NonNull
    public final DriverNavigationBar toolbar;

    public ActivityDriverBinding(@NonNull RelativeLayout rootView,
            @NonNull DriverTaxiButton btnDriver, @NonNull RelativeLayout root,
            @NonNull AppCompatCheckBox text1, @NonNull AppCompatCheckBox text2,
            @NonNull AppCompatCheckBox text3, @NonNull TextView title,
            @NonNull DriverNavigationBar toolbar) {
        this.rootView = rootView;
        this.btnDriver = btnDriver;
        this.root = root;
        this.firstCheckBox = text1;
        this.secondCheckBox = text2;
        this.thirdCheckBox = text3;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout params for the root.
        // Attaching is done by the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        // The id is stored before each lookup, so the order of the checks decides what is
        // reported. If btn_driver and text_1 exist but text_2 does not, the break happens there
        // and text_3, title and toolbar are never looked up.
        missingId: {
            id = R.id.btn_driver;
            // findChildViewById is generic, so a view that has this id but is of another class
            // fails with ClassCastException at this assignment instead of yielding null.
            DriverTaxiButton btnDriver = ViewBindings.findChildViewById(rootView, id);
            if (btnDriver == null) {
                break missingId;
            }

            // This cast runs before the check boxes are looked up. A root that is not a
            // RelativeLayout therefore throws ClassCastException once btn_driver is found and
            // never reaches the missing-view message.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.text_1;
            AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.text_2;
            AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.text_3;
            AppCompatCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DriverNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityDriverBinding((RelativeLayout) rootView, btnDriver, root,
                    firstCheckBox, secondCheckBox, thirdCheckBox, title, toolbar);
        }
        // getResourceName gives the full name. If the title lookup failed, the text is
        // "<package>:id/title" and the message becomes "Missing required view with ID:
        // <package>:id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
