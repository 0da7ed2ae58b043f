/*
 * Holds typed references to the views of the fragment_bottom_history_rate layout: a RelativeLayout
 * root, a comment button and edit field with their wrapper, a rating bar, a FlowLayout of saved
 * tags, six checkable tags and a tag title. Both inflate overloads inflate the layout and end in
 * bind. bind resolves all twelve children in a fixed order, and the object exists only once all
 * are found. Adding a view to the layout means adding a field, a constructor parameter and a
 * lookup step here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.FlowLayout;
import com.syneza.ui.widgets.CheckableTagView;
import com.syneza.ui.widgets.CommentTaxiButton;
import com.syneza.ui.widgets.CustomRatingBar;

/**
 * View binding for the fragment_bottom_history_rate layout.
 */
public final class BottomHistoryRateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommentTaxiButton btnComment;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final RelativeLayout commentWrapper;

  @NonNull
  public final CustomRatingBar rating;

  /**
   * Distinct from the six tag fields below. Those are found directly by their own ids, not taken
   * from this container.
   */
  @NonNull
  public final FlowLayout savedTags;

  /**
   * The six CheckableTagView fields follow the same pattern. Each has its own id and null check,
   * so none is optional.
   */
  @NonNull
  public final CheckableTagView tagBehavior;

  @NonNull
  public final CheckableTagView tagCar;

  @NonNull
  public final CheckableTagView tagDriving;

  @NonNull
  public final CheckableTagView tagPlace;

  @NonNull
  public final CheckableTagView tagRoute;

  @NonNull
  public final CheckableTagView tagSmell;

  @NonNull
  public final CustomTextView tagTitle;

  /**
   * Stores the references as given without checking them. Only bind proves that each one was found
   * in the inflated layout.
   */
  public BottomHistoryRateBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentTaxiButton btnComment, @NonNull AppCompatEditText comment,
      @NonNull RelativeLayout commentWrapper, @NonNull CustomRatingBar rating,
      @NonNull FlowLayout savedTags, @NonNull CheckableTagView tagBehavior,
      @NonNull CheckableTagView tagCar, @NonNull CheckableTagView tagDriving,
      @NonNull CheckableTagView tagPlace, @NonNull CheckableTagView tagRoute,
      @NonNull CheckableTagView tagSmell, @NonNull CustomTextView tagTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.comment = comment;
    this.commentWrapper = commentWrapper;
    this.rating = rating;
    this.savedTags = savedTags;
    this.tagBehavior = tagBehavior;
    this.tagCar = tagCar;
    this.tagDriving = tagDriving;
    this.tagPlace = tagPlace;
    this.tagRoute = tagRoute;
    this.tagSmell = tagSmell;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHistoryRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is left unattached and carries no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHistoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent is used only to pick layout params. Attaching
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_bottom_history_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHistoryRateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // The labelled block turns twelve possible failures into one exit. The first null lookup jumps
    // past the return with id still set to that view's id.
    missingId: {
      // Lookup order matters only for error reporting. If btn_comment and rating were both absent,
      // the message would name btn_comment.
      id = R.id.btn_comment;
      CommentTaxiButton btnComment = (CommentTaxiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatEditText comment = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_wrapper;
      RelativeLayout commentWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentWrapper == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomRatingBar rating = (CustomRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.saved_tags;
      FlowLayout savedTags = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedTags == null) {
        break missingId;
      }

      // The tag views are looked up in the same order as the constructor's parameters, so the
      // arguments in the return below line up one to one.
      id = R.id.tag_behavior;
      CheckableTagView tagBehavior = (CheckableTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagBehavior == null) {
        break missingId;
      }

      id = R.id.tag_car;
      CheckableTagView tagCar = (CheckableTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagCar == null) {
        break missingId;
      }

      id = R.id.tag_driving;
      CheckableTagView tagDriving = (CheckableTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagDriving == null) {
        break missingId;
      }

      id = R.id.tag_place;
      CheckableTagView tagPlace = (CheckableTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagPlace == null) {
        break missingId;
      }

      id = R.id.tag_route;
      CheckableTagView tagRoute = (CheckableTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagRoute == null) {
        break missingId;
      }

      id = R.id.tag_smell;
      CheckableTagView tagSmell = (CheckableTagView) ViewBindings.findChildViewById(rootView, id);
      if (tagSmell == null) {
        break missingId;
      }

      id = R.id.tag_title;
      CustomTextView tagTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Otherwise
      // ClassCastException is thrown here rather than the missing-view exception.
      return new BottomHistoryRateBinding((RelativeLayout) rootView, btnComment, comment,
          commentWrapper, rating, savedTags, tagBehavior, tagCar, tagDriving, tagPlace, tagRoute,
          tagSmell, tagTitle);
    }
    // getResourceName turns the numeric id into its type/entry name, so the failure shows the
    // missing view's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
