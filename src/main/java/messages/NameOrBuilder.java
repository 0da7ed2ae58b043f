package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** Read side shared by a name message and its builder. */
public interface NameOrBuilder extends MessageLiteOrBuilder {
    String getName();

    /**
     * In protobuf this is the UTF-8 encoding of the name.
     */
    ByteString getNameBytes();
}
