/*
 * SchemaObjectBuilder whose built Thing has type "Reservation"; nothing else declared.
 */
package app.entities;

public final class Reservation extends SchemaObjectBuilder<Reservation> {
    public Reservation() {
        super("Reservation");
    }
}
