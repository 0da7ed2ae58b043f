// Stands in for firebase-appindexing's Action (not served): the user action app.indexing.ActionApiClient reports,
// built by app.entities.ViewActions as a type and the object's name and URL.
package com.google.firebase.appindexing;

import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public interface Action {
    final class Builder {
        private final String type;
        private String name;
        private String url;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(String name, String url) {
            this.name = name;
            this.url = url;
            return this;
        }

        /**
         * Unlike App Indexing, this builds without setObject instead of throwing.
         */
        public Action build() {
            return new zzc(type, name, url, null, new zzb(0, false, null, null, null, false), null, null);
        }
    }
}
