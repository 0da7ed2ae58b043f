/*
 * SchemaObjectBuilder whose built Thing has type "GeoShape"; nothing else declared.
 */
package app.entities;

public final class GeoShape extends SchemaObjectBuilder<GeoShape> {
    public GeoShape() {
        super("GeoShape");
    }
}
