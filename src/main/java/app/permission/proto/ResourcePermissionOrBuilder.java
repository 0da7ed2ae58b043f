/*
 * Read-only view of a resource, permission and granted flag, with UTF-8 byte forms of both
 * strings.
 */
package app.permission.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourcePermissionOrBuilder extends MessageLiteOrBuilder {

    String getResource();

    boolean getGranted();

    ByteString getResourceBytes();

    String getPermission();

    ByteString getPermissionBytes();
}
