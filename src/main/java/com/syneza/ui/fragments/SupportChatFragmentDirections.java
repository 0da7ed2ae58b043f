/*
 * Builds the navigation actions that lead away from the support chat screen. One delegates to
 * ArchiveNavigation for the archive route. The other, ActionClear, carries a FeedbackFeed and an
 * isArchive flag to the destination bound to R.id.action_clear. ActionClear keeps its arguments in
 * a map keyed by name: the factory fills both keys, chained setters may replace them, and
 * getArguments turns the map into a Bundle when navigation asks for it. equals, hashCode and
 * toString all read through the same getters.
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

public class SupportChatFragmentDirections {
  private SupportChatFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionArchive() {
    // Returns whatever ArchiveNavigation.archive() supplies, so this screen shares one archive
    // route with the other support directions.
    return ArchiveNavigation.archive();
  }

  @NonNull
  public static ActionClear actionClear(@NonNull FeedbackFeed feed, boolean isArchive) {
    return new ActionClear(feed, isArchive);
  }

  public static class ActionClear implements NavDirections {
    /**
     * Raw map whose values are a FeedbackFeed and an autoboxed Boolean, cast back on each read.
     * The constructor sets both keys, so the unboxing in getIsArchive always finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionClear(@NonNull FeedbackFeed feed, boolean isArchive) {
      // Null is rejected here, at construction, rather than surfacing later as a null feed in the
      // Bundle.
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      this.arguments.put("isArchive", isArchive);
    }

    @NonNull
    public ActionClear setFeed(@NonNull FeedbackFeed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      return this;
    }

    @NonNull
    public ActionClear setIsArchive(boolean isArchive) {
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
        // The type test is made on the FeedbackFeed class, not on the instance. Parcelable wins
        // and Serializable is the fallback. Any other type throws only at this point, when
        // navigation reads the arguments, not when the action is created.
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
      return R.id.action_clear;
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
      // Using getClass rather than instanceof means an ActionClear never equals another
      // NavDirections type that holds the same arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClear that = (ActionClear) object;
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
      return "ActionClear(actionId=" + getActionId() + "){"
          + "feed=" + getFeed()
          + ", isArchive=" + getIsArchive()
          + "}";
    }
  }
}
