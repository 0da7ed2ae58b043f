/*
 * SchemaObjectBuilder whose built Thing has type "Movie"; nothing else declared.
 */
package app.entities;

public final class Movie extends SchemaObjectBuilder<Movie> {
    public Movie() {
        super("Movie");
    }
}
