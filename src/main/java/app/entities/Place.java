/*
 * SchemaObjectBuilder whose built Thing has type "Place"; nothing else declared.
 */
package app.entities;

public final class Place extends SchemaObjectBuilder<Place> {
    public Place() {
        super("Place");
    }
}
