/*
 * Builds a structured-data object of type "AggregateRating" through chained setters that return
 * this builder.
 */
package app.entities;

import androidx.annotation.NonNull;

public final class AggregateRating extends SchemaObjectBuilder<AggregateRating> {
    public AggregateRating() {
        super("AggregateRating");
    }

    @NonNull
    public AggregateRating setRatingValue(@NonNull String ratingValue) {
        putString("ratingValue", ratingValue);
        return this;
    }

    @NonNull
    public AggregateRating setRatingCount(@NonNull long ratingCount) {
        putLong("ratingCount", ratingCount);
        return this;
    }
}
