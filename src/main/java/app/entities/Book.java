/*
 * SchemaObjectBuilder whose built Thing has type "Book"; nothing else declared.
 */
package app.entities;

public final class Book extends SchemaObjectBuilder<Book> {
    public Book() {
        super("Book");
    }
}
