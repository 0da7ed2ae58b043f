// Stands in for firebase-appindexing's Indexable (not served): what app.indexing.IndexingApiClient indexes;
// its Builder (a plain "Thing") is the base entity builder app.entities.Things starts from.
package com.google.firebase.appindexing;

public interface Indexable {
    final class Builder extends app.entities.SchemaObjectBuilder<Builder> {
        public Builder() {
            super("Thing");
        }
    }
}
