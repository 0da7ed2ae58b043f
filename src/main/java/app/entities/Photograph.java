/*
 * SchemaObjectBuilder whose built Thing has type "Photograph"; nothing else declared.
 */
package app.entities;

public final class Photograph extends SchemaObjectBuilder<Photograph> {
    public Photograph() {
        super("Photograph");
    }
}
