/*
 * Builds a structured-data "PostalAddress" object. Each chained setter passes its text to
 * putString under the matching address key and returns this builder, so all four parts can be set
 * in one expression.
 */
package app.entities;

import androidx.annotation.NonNull;

public final class PostalAddress extends SchemaObjectBuilder<PostalAddress> {
    public PostalAddress() {
        super("PostalAddress");
    }

    @NonNull
    public PostalAddress setPostalCode(@NonNull String postalCode) {
        putString("postalCode", postalCode);
        return this;
    }

    @NonNull
    public PostalAddress setAddressLocality(@NonNull String addressLocality) {
        putString("addressLocality", addressLocality);
        return this;
    }

    @NonNull
    public PostalAddress setAddressCountry(@NonNull String addressCountry) {
        putString("addressCountry", addressCountry);
        return this;
    }

    @NonNull
    public PostalAddress setStreetAddress(@NonNull String streetAddress) {
        putString("streetAddress", streetAddress);
        return this;
    }
}
