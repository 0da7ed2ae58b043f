/*
 * Offers three navigation actions from the support load screen. The first goes to
 * R.id.action_themes with no arguments. The second is the shared archive route from
 * ArchiveNavigation. The third, ActionChat, carries a FeedbackFeed and an isArchive flag to
 * R.id.action_chat. ActionChat stores its arguments in a map keyed by name, filled by the factory
 * and by optional chained setters, and converts that map to a Bundle only in getArguments.
 * Equality and hashing read the same getters, so two ActionChat values with equal feed, flag and
 * id compare equal.
 */
package com.syneza.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syneza.ArchiveNavigation;
import com.syneza.R;
import com.syneza.beans.FeedbackFeed;

import java.io.Serializable;
import java.util.HashMap;

import androidx.annotation.NonNull;

public class SupportLoadFragmentDirections {
  private SupportLoadFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionThemes() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
    // themes destination receives nothing from here.
    return new ActionOnlyNavDirections(R.id.action_themes);
  }

  @NonNull
  public static NavDirections actionArchive() {
    // Delegates so that this screen uses the same archive route as the other support screens.
    return ArchiveNavigation.archive();
  }

  @NonNull
  public static ActionChat actionChat(@NonNull FeedbackFeed feed, boolean isArchive) {
    return new ActionChat(feed, isArchive);
  }

  public static class ActionChat implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChat(@NonNull FeedbackFeed feed, boolean isArchive) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      this.arguments.put("isArchive", isArchive);
    }

    /**
     * The setters return this, so calls chain, as in actionChat(feed, false).setIsArchive(true).
     * The same null check as the constructor keeps getFeed true to its NonNull mark.
     */
    @NonNull
    public ActionChat setFeed(@NonNull FeedbackFeed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      return this;
    }

    @NonNull
    public ActionChat setIsArchive(boolean isArchive) {
      this.arguments.put("isArchive", isArchive);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("feed")) {
        FeedbackFeed feed = (FeedbackFeed) arguments.get("feed");
        // The storage form is chosen from the FeedbackFeed class itself: Parcelable first, then
        // Serializable. Any other type throws here, when the arguments are read, rather than at
        // construction.
        if (Parcelable.class.isAssignableFrom(FeedbackFeed.class) || feed == null) {
          __outBundle.putParcelable("feed", (Parcelable) Parcelable.class.cast(feed));
        } else if (Serializable.class.isAssignableFrom(FeedbackFeed.class)) {
          __outBundle.putSerializable("feed", (Serializable) Serializable.class.cast(feed));
        } else {
          throw new UnsupportedOperationException(FeedbackFeed.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isArchive")) {
        boolean isArchive = (boolean) arguments.get("isArchive");
        __outBundle.putBoolean("isArchive", isArchive);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Same id as ActionChat in the themes directions, yet equals still tells the two apart
      // because it compares getClass.
      return R.id.action_chat;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedbackFeed getFeed() {
      return (FeedbackFeed) arguments.get("feed");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchive() {
      // Unboxes the stored Boolean. The constructor always sets this key, so the value is present.
      return (boolean) arguments.get("isArchive");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChat that = (ActionChat) object;
      if (arguments.containsKey("feed") != that.arguments.containsKey("feed")) {
        return false;
      }
      if (getFeed() != null ? !getFeed().equals(that.getFeed()) : that.getFeed() != null) {
        return false;
      }
      if (arguments.containsKey("isArchive") != that.arguments.containsKey("isArchive")) {
        return false;
      }
      if (getIsArchive() != that.getIsArchive()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFeed() != null ? getFeed().hashCode() : 0);
      result = 31 * result + (getIsArchive() ? 1 : 0);
      // With a null feed, isArchive false and action id a, result goes 1, then 31, then 961, then
      // 29791+a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChat(actionId=" + getActionId() + "){"
          + "feed=" + getFeed()
          + ", isArchive=" + getIsArchive()
          + "}";
    }
  }
}
