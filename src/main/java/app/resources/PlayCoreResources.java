/*
 * Holds a fixed integer resource ID for a transparent theme.
 */
package app.resources;

public final class PlayCoreResources {
  public static final class ThemeIds {
    public static final int Theme_PlayCore_Transparent = 2131886766;
  }
}
