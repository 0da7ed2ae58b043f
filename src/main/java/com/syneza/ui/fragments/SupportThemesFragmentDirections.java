/*
 * Builds navigation actions from the support themes screen. One is the archive route shared
 * through ArchiveNavigation. The other, ActionChat, carries a FeedbackFeed and an isArchive flag
 * to R.id.action_chat. Its arguments live in a map keyed by name, filled by the factory and
 * replaceable through chained setters. getArguments converts them to a Bundle only when navigation
 * requests it, and equals and hashCode compare the same getter values.
 */
package com.syneza.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syneza.ArchiveNavigation;
import com.syneza.R;
import com.syneza.beans.FeedbackFeed;

import java.io.Serializable;
import java.util.HashMap;

import androidx.annotation.NonNull;

public class SupportThemesFragmentDirections {
  private SupportThemesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionArchive() {
    // Returns the shared archive directions unchanged, so this screen goes to the same destination
    // as the load and chat screens.
    return ArchiveNavigation.archive();
  }

  @NonNull
  public static ActionChat actionChat(@NonNull FeedbackFeed feed, boolean isArchive) {
    return new ActionChat(feed, isArchive);
  }

  public static class ActionChat implements NavDirections {
    /**
     * Values are a FeedbackFeed and an autoboxed Boolean, cast back on read. Both keys are present
     * from construction onward.
     */
    private final HashMap arguments = new HashMap();

    private ActionChat(@NonNull FeedbackFeed feed, boolean isArchive) {
      // A null feed fails immediately here instead of being placed into the Bundle later.
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      this.arguments.put("isArchive", isArchive);
    }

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
        // The branch depends on whether the FeedbackFeed class implements Parcelable or
        // Serializable, not on the instance. An unsupported class throws only when navigation
        // reads the arguments.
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
      // Shares this id with ActionChat in the load directions. Equality keeps the two classes
      // distinct through getClass.
      return R.id.action_chat;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedbackFeed getFeed() {
      return (FeedbackFeed) arguments.get("feed");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchive() {
      return (boolean) arguments.get("isArchive");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // getClass rather than instanceof, so only another instance of this exact class can
          // compare equal.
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
      // With feed hash h, isArchive true and action id a, result goes 1, then 31+h, then 962+31h,
      // then 29822+961h+a.
      result = 31 * result + (getFeed() != null ? getFeed().hashCode() : 0);
      result = 31 * result + (getIsArchive() ? 1 : 0);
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
