/*
 * Inflates or wraps one fixed layout and exposes its root and twenty required children as typed,
 * final, non-null fields. Both inflate overloads end in bind. bind looks up each child id in a
 * fixed order, casts it to the expected type and passes all of them to the constructor. The first
 * lookup that finds nothing aborts with an exception that names that id, so a returned instance
 * never holds a null reference. The fields are set once at construction and point into the tree
 * that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.Circle;
import com.syneza.ui.views.CustomTextView;

public final class FragmentLoyaltyBinding implements ViewBinding {

    /**
     * The root of the bound tree. bind casts whatever view it receives to LinearLayout, so a root
     * of another type fails there with ClassCastException rather than at a child lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView car;
    @NonNull
    public final RelativeLayout carWrapper;
    @NonNull
    public final Circle circle;
    @NonNull
    public final CustomTextView currentStateName;
    @NonNull
    public final RelativeLayout diagram;
    /**
     * dot, goldPath, gradient and greyPath are kept as plain View. bind does no cast for them, so
     * any view type carrying these ids is accepted.
     */
    @NonNull
    public final View dot;
    @NonNull
    public final View goldPath;
    @NonNull
    public final View gradient;
    @NonNull
    public final View greyPath;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final CustomTextView newStateDate;
    @NonNull
    public final CustomTextView newStateName;
    @NonNull
    public final CustomTextView textCurrentRides;
    @NonNull
    public final CustomTextView textFinishRides;
    @NonNull
    public final CustomTextView textFinishState;
    @NonNull
    public final CustomTextView textNoteDesc;
    @NonNull
    public final CustomTextView textNoteTitle;
    @NonNull
    public final CustomTextView textPercent;
    @NonNull
    public final CustomTextView textStartRides;
    @NonNull
    public final CustomTextView textStartState;

    /**
     * Stores the references as given without checking them. bind is the path that guarantees each
     * one is non-null, so a direct caller must ensure that itself.
     */
    public FragmentLoyaltyBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatImageView car,
                                  @NonNull RelativeLayout carWrapper,
                                  @NonNull Circle circle,
                                  @NonNull CustomTextView currentStateName,
                                  @NonNull RelativeLayout diagram,
                                  @NonNull View dot,
                                  @NonNull View goldPath,
                                  @NonNull View gradient,
                                  @NonNull View greyPath,
                                  @NonNull LinearLayout info,
                                  @NonNull CustomTextView newStateDate,
                                  @NonNull CustomTextView newStateName,
                                  @NonNull CustomTextView textCurrentRides,
                                  @NonNull CustomTextView textFinishRides,
                                  @NonNull CustomTextView textFinishState,
                                  @NonNull CustomTextView textNoteDesc,
                                  @NonNull CustomTextView textNoteTitle,
                                  @NonNull CustomTextView textPercent,
                                  @NonNull CustomTextView textStartRides,
                                  @NonNull CustomTextView textStartState) {
        this.rootView = rootView;
        this.car = car;
        this.carWrapper = carWrapper;
        this.circle = circle;
        this.currentStateName = currentStateName;
        this.diagram = diagram;
        this.dot = dot;
        this.goldPath = goldPath;
        this.gradient = gradient;
        this.greyPath = greyPath;
        this.info = info;
        this.newStateDate = newStateDate;
        this.newStateName = newStateName;
        this.textCurrentRides = textCurrentRides;
        this.textFinishRides = textFinishRides;
        this.textFinishState = textFinishState;
        this.textNoteDesc = textNoteDesc;
        this.textNoteTitle = textNoteTitle;
        this.textPercent = textPercent;
        this.textStartRides = textStartRides;
        this.textStartState = textStartState;
    }

    /**
     * Returns the same root every time, the view to hand to whatever displays this tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root keeps
     * none until something adds it to a parent.
     */
    @NonNull
    public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater give the root layout params from parent while
        // still returning the inflated root itself. With true, LayoutInflater would return parent
        // instead, and bind would then be searching the wrong view.
        View view = inflater.inflate(R.layout.fragment_loyalty, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup just attempted, so after a break it identifies the
        // first child that was missing.
        int id;

        // Any missing child view leaves this block and reports its ID below.
        rootView1Missing: {
            // Lookups run in this fixed order and stop at the first null. For example, if car is
            // found but car_wrapper is not, id still holds the car_wrapper id when control leaves
            // the block, and none of the later lookups run.
            id = R.id.car;
            // The cast throws ClassCastException if the view with this id is of another type, and
            // nothing here catches it; the same holds for every typed lookup below.
            AppCompatImageView car = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (car == null) break rootView1Missing;

            id = R.id.car_wrapper;
            RelativeLayout carWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (carWrapper == null) break rootView1Missing;

            id = R.id.circle;
            Circle circle = (Circle) ViewBindings.findChildViewById(rootView, id);
            if (circle == null) break rootView1Missing;

            id = R.id.current_state_name;
            CustomTextView currentStateName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentStateName == null) break rootView1Missing;

            id = R.id.diagram;
            RelativeLayout diagram = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diagram == null) break rootView1Missing;

            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) break rootView1Missing;

            id = R.id.gold_path;
            View goldPath = ViewBindings.findChildViewById(rootView, id);
            if (goldPath == null) break rootView1Missing;

            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) break rootView1Missing;

            id = R.id.grey_path;
            View greyPath = ViewBindings.findChildViewById(rootView, id);
            if (greyPath == null) break rootView1Missing;

            id = R.id.info;
            LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (info == null) break rootView1Missing;

            id = R.id.new_state_date;
            CustomTextView newStateDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (newStateDate == null) break rootView1Missing;

            id = R.id.new_state_name;
            CustomTextView newStateName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (newStateName == null) break rootView1Missing;

            id = R.id.text_current_rides;
            CustomTextView textCurrentRides = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textCurrentRides == null) break rootView1Missing;

            id = R.id.text_finish_rides;
            CustomTextView textFinishRides = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFinishRides == null) break rootView1Missing;

            id = R.id.text_finish_state;
            CustomTextView textFinishState = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFinishState == null) break rootView1Missing;

            id = R.id.text_note_desc;
            CustomTextView textNoteDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textNoteDesc == null) break rootView1Missing;

            id = R.id.text_note_title;
            CustomTextView textNoteTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textNoteTitle == null) break rootView1Missing;

            id = R.id.text_percent;
            CustomTextView textPercent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textPercent == null) break rootView1Missing;

            id = R.id.text_start_rides;
            CustomTextView textStartRides = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textStartRides == null) break rootView1Missing;

            id = R.id.text_start_state;
            CustomTextView textStartState = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textStartState == null) break rootView1Missing;

            // Reached only when all twenty lookups returned a view, so every argument passed here
            // is non-null.
            return new FragmentLoyaltyBinding(
                    (LinearLayout) rootView,
                    car,
                    carWrapper,
                    circle,
                    currentStateName,
                    diagram,
                    dot,
                    goldPath,
                    gradient,
                    greyPath,
                    info,
                    newStateDate,
                    newStateName,
                    textCurrentRides,
                    textFinishRides,
                    textFinishState,
                    textNoteDesc,
                    textNoteTitle,
                    textPercent,
                    textStartRides,
                    textStartState
            );
        }

        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // car_wrapper is reported by that entry name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for any absent required child, whichever one it is.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
