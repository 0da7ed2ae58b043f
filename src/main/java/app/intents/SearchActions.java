/*
 * Holds two string constants for search intents: the search action name and a query key.
 */
package app.intents;

import androidx.annotation.NonNull;

public class SearchActions {
    @NonNull
    public static final String QUERY = "query";

    @NonNull
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";
}
