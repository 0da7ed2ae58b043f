package com.syneza;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The support graph's global action to the archive of closed support chats.
 */
public class ArchiveNavigation {
  private ArchiveNavigation() {
  }

  @NonNull
  public static NavDirections archive() {
    // A global action carries no arguments, so ActionOnlyNavDirections is enough.
    return new ActionOnlyNavDirections(R.id.archive);
  }
}
