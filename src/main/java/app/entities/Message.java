package app.entities;

/**
 * Builds a schema object of type "Message", or of a named subtype of it.
 */
public final class Message extends SchemaObjectBuilder<Message> {
    public Message() {
        super("Message");
    }

    /**
     * Any type string is accepted as is and becomes the built type.
     */
    public Message(String type) {
        super(type);
    }
}
