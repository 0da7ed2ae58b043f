package com.syneza.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.syneza.ArchiveNavigation;
import com.syneza.beans.FeedbackFeed;

/**
 * Entry points for leaving the support archive: a closed chat, or the archive again.
 */
public class SupportArchiveFragmentDirections {
  /**
   * Not instantiable; only the static factories are used.
   */
  private SupportArchiveFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionArchive() {
    return ArchiveNavigation.archive();
  }

  @NonNull
  public static SupportLoadFragmentDirections.ActionChat actionChat(@NonNull FeedbackFeed feed, boolean isArchive) {
    // The same chat action as from the load screen, so the chat gets identical arguments either
    // way.
    return SupportLoadFragmentDirections.actionChat(feed, isArchive);
  }
}
