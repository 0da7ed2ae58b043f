/*
 * SchemaObjectBuilder whose built Thing has type "VideoObject"; nothing else declared.
 */
package app.entities;

public final class VideoObject extends SchemaObjectBuilder<VideoObject> {
    public VideoObject() {
        super("VideoObject");
    }
}
