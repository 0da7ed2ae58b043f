/*
 * SchemaObjectBuilder whose built Thing has type "Event"; nothing else declared.
 */
package app.entities;

public final class Event extends SchemaObjectBuilder<Event> {
    public Event() {
        super("Event");
    }
}
