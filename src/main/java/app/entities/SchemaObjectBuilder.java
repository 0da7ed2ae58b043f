/*
 * Collects the properties of one schema object in a Bundle and turns them into a Thing. Each put
 * method stores its values as an array under the key, replacing any earlier value for that key,
 * and returns the builder typed as the subclass so calls chain; setName, for example, stores a
 * one-element string array under "name". Nested builders are built at the moment they are added,
 * so later changes to them do not reach the parent.
 */
package app.entities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.appindexing.internal.Thing;

/**
 * Base of the entity builders: a schema type, its URL and its properties (arrays under their schema names,
 * nested objects as built things), built into a Thing for app.indexing.IndexingApiClient.index.
 */
public class SchemaObjectBuilder<T extends SchemaObjectBuilder<?>> {
    private final Bundle properties = new Bundle();
    private final String type;
    private String url;

    protected SchemaObjectBuilder(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public final T setUrl(@NonNull String url) {
        this.url = url;
        return self();
    }

    @NonNull
    public final T setName(@NonNull String name) {
        return putString("name", name);
    }

    @NonNull
    public final T addItems(@NonNull SchemaObjectBuilder<?>... items) {
        return putBuilders("item", items);
    }

    public final T putString(@NonNull String key, @NonNull String... values) {
        properties.putStringArray(key, values);
        return self();
    }

    public final T putLong(@NonNull String key, @NonNull long... values) {
        properties.putLongArray(key, values);
        return self();
    }

    public final T putBoolean(@NonNull String key, @NonNull boolean... values) {
        properties.putBooleanArray(key, values);
        return self();
    }

    public final T putBuilders(@NonNull String key, @NonNull SchemaObjectBuilder<?>... builders) {
        Thing[] things = new Thing[builders.length];
        for (int i = 0; i < builders.length; i++) {
            things[i] = builders[i].build();
        }
        properties.putParcelableArray(key, things);
        return self();
    }

    @NonNull
    public final Thing build() {
        // Copies the properties, so further puts after building do not alter this Thing; url stays
        // null unless setUrl was called.
        return new Thing(1, new Bundle(properties), null, url, type);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
