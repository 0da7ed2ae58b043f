/*
 * SchemaObjectBuilder whose built Thing has type "MusicAlbum"; nothing else declared.
 */
package app.entities;

public final class MusicAlbum extends SchemaObjectBuilder<MusicAlbum> {
    public MusicAlbum() {
        super("MusicAlbum");
    }
}
