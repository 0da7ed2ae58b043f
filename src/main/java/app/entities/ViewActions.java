/*
 * Builds a finished App Indexing Action of type "ViewAction", setting its object from the two
 * given strings in that order.
 */
package app.entities;

import androidx.annotation.NonNull;
import com.google.firebase.appindexing.Action;

/**
 * Helpers to create view actions.
 */
public final class ViewActions {

  @NonNull
  public static Action createViewAction(@NonNull String uri, @NonNull String param) {
    Action.Builder actionBuilder = new Action.Builder("ViewAction");
    actionBuilder.setObject(uri, param);
    return actionBuilder.build();
  }
}
