/*
 * SchemaObjectBuilder whose built Thing has type "Conversation"; nothing else declared.
 */
package app.entities;

public final class Conversation extends SchemaObjectBuilder<Conversation> {
    public Conversation() {
        super("Conversation");
    }
}
