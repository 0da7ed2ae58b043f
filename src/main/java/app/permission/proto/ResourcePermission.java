package app.permission.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ResourcePermission extends GeneratedMessageLite<ResourcePermission, ResourcePermission.ResourcePermissionBuilder> implements ResourcePermissionOrBuilder {
    public static final int GRANTED_FIELD_NUMBER = 3;
    public static final int PERMISSION_FIELD_NUMBER = 2;
    public static final int RESOURCE_FIELD_NUMBER = 1;
    private static final ResourcePermission DEFAULT_INSTANCE = new ResourcePermission();
    private static volatile Parser<ResourcePermission> PARSER = null;
    private boolean granted_;
    private String permission_ = "";
    private String resource_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourcePermission.class, DEFAULT_INSTANCE);
    }

    public final void setGranted(boolean value) {
        this.granted_ = value;
    }

    public final void setPermissionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.permission_ = value.toStringUtf8();
    }

    public final void setResourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.resource_ = value.toStringUtf8();
    }

    public final void clearPermission() {
        this.permission_ = getDefaultInstance().getPermission();
    }

    public final void clearResource() {
        this.resource_ = getDefaultInstance().getResource();
    }

    @Override // ResourcePermissionOrBuilder
    public boolean getGranted() {
        return this.granted_;
    }

    @Override // ResourcePermissionOrBuilder
    public ByteString getPermissionBytes() {
        return ByteString.copyFromUtf8(this.permission_);
    }

    @Override // ResourcePermissionOrBuilder
    public String getPermission() {
        return this.permission_;
    }

    @Override // ResourcePermissionOrBuilder
    public ByteString getResourceBytes() {
        return ByteString.copyFromUtf8(this.resource_);
    }

    @Override // ResourcePermissionOrBuilder
    public String getResource() {
        return this.resource_;
    }

    public final void clearGranted() {
        this.granted_ = false;
    }

    public static final class ResourcePermissionBuilder extends GeneratedMessageLite.Builder<ResourcePermission, ResourcePermissionBuilder> implements ResourcePermissionOrBuilder {
        public ResourcePermissionBuilder() {
            super(ResourcePermission.getDefaultInstance());
        }

        public ResourcePermissionBuilder clearResource() {
            copyOnWrite();
            this.instance.clearResource();
            return this;
        }

        public ResourcePermissionBuilder clearPermission() {
            copyOnWrite();
            this.instance.clearPermission();
            return this;
        }

        public ResourcePermissionBuilder setGranted(boolean value) {
            copyOnWrite();
            this.instance.setGranted(value);
            return this;
        }

        @Override // ResourcePermissionOrBuilder
        public boolean getGranted() {
            return this.instance.getGranted();
        }

        public ResourcePermissionBuilder setPermission(String value) {
            copyOnWrite();
            this.instance.setPermission(value);
            return this;
        }

        @Override // ResourcePermissionOrBuilder
        public ByteString getPermissionBytes() {
            return this.instance.getPermissionBytes();
        }

        public ResourcePermissionBuilder setPermissionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setPermissionBytes(value);
            return this;
        }

        @Override // ResourcePermissionOrBuilder
        public String getPermission() {
            return this.instance.getPermission();
        }

        public ResourcePermissionBuilder setResource(String value) {
            copyOnWrite();
            this.instance.setResource(value);
            return this;
        }

        @Override // ResourcePermissionOrBuilder
        public ByteString getResourceBytes() {
            return this.instance.getResourceBytes();
        }

        public ResourcePermissionBuilder setResourceBytes(ByteString value) {
            copyOnWrite();
            this.instance.setResourceBytes(value);
            return this;
        }

        @Override // ResourcePermissionOrBuilder
        public String getResource() {
            return this.instance.getResource();
        }

        public ResourcePermissionBuilder clearGranted() {
            copyOnWrite();
            this.instance.clearGranted();
            return this;
        }
    }

    public static ResourcePermissionBuilder newBuilder() {
        return (ResourcePermissionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourcePermissionBuilder newBuilder(ResourcePermission prototype) {
        return (ResourcePermissionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResourcePermission();
            case NEW_BUILDER:
                return new ResourcePermissionBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", new Object[]{"resource_", "permission_", "granted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResourcePermission> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourcePermission.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ResourcePermission parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static ResourcePermission parseFrom(ByteString value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static ResourcePermission parseFrom(byte[] value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static ResourcePermission parseFrom(byte[] value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static ResourcePermission parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResourcePermission> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setResource(String value) {
        value.getClass();
        this.resource_ = value;
    }

    public final void setPermission(String value) {
        value.getClass();
        this.permission_ = value;
    }
}
