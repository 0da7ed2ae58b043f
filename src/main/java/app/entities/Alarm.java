/*
 * SchemaObjectBuilder whose built Thing has type "Alarm"; nothing else declared.
 */
package app.entities;

public final class Alarm extends SchemaObjectBuilder<Alarm> {
    public Alarm() {
        super("Alarm");
    }
}
