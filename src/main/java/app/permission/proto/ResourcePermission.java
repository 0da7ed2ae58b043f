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

public final class ResourcePermission extends GeneratedMessageLite<ResourcePermission, ResourcePermission.ResourcePermissionBuilder> implements ResourcePermissionAccessor {
    public static final int GRANTED_FIELD_NUMBER = 3;
    public static final int PERMISSION_FIELD_NUMBER = 2;
    public static final int RESOURCE_FIELD_NUMBER = 1;
    private static final ResourcePermission DEFAULT_INSTANCE = new ResourcePermission();
    private static volatile Parser<ResourcePermission> PARSER = null;
    private boolean granted_;
    private String permission_ = "";
    private String resource_ = "";

    static {
        GeneratedMessageLite.Wh(ResourcePermission.class, DEFAULT_INSTANCE);
    }

    public final void setGranted(boolean value) {
        this.granted_ = value;
    }

    public final void setPermissionBytes(ByteString value) {
        com.google.protobuf.qfzjddwuyn_2.H6(value);
        this.permission_ = value.toStringUtf8();
    }

    public final void setResourceBytes(ByteString value) {
        com.google.protobuf.qfzjddwuyn_2.H6(value);
        this.resource_ = value.toStringUtf8();
    }

    public final void clearPermission() {
        this.permission_ = getDefaultInstance().getPermission();
    }

    public final void clearResource() {
        this.resource_ = getDefaultInstance().getResource();
    }

    @Override // permission.ResourcePermissionAccessor
    public boolean getGranted() {
        return this.granted_;
    }

    @Override // permission.ResourcePermissionAccessor
    public ByteString getPermissionBytes() {
        return ByteString.copyFromUtf8(this.permission_);
    }

    @Override // permission.ResourcePermissionAccessor
    public String getPermission() {
        return this.permission_;
    }

    @Override // permission.ResourcePermissionAccessor
    public ByteString getResourceBytes() {
        return ByteString.copyFromUtf8(this.resource_);
    }

    @Override // permission.ResourcePermissionAccessor
    public String getResource() {
        return this.resource_;
    }

    public final void clearGranted() {
        this.granted_ = false;
    }

    public static final class ResourcePermissionBuilder extends GeneratedMessageLite.Builder<ResourcePermission, ResourcePermissionBuilder> implements ResourcePermissionAccessor {
        public ResourcePermissionBuilder() {
            super(ResourcePermission.getDefaultInstance());
        }

        public ResourcePermissionBuilder clearResource() {
            qh();
            this.sxwagxhdwa.clearResource();
            return this;
        }

        public ResourcePermissionBuilder clearPermission() {
            qh();
            this.sxwagxhdwa.clearPermission();
            return this;
        }

        public ResourcePermissionBuilder setGranted(boolean value) {
            qh();
            this.sxwagxhdwa.setGranted(value);
            return this;
        }

        @Override // permission.ResourcePermissionAccessor
        public boolean getGranted() {
            return this.sxwagxhdwa.getGranted();
        }

        public ResourcePermissionBuilder setPermission(String value) {
            qh();
            this.sxwagxhdwa.setPermission(value);
            return this;
        }

        @Override // permission.ResourcePermissionAccessor
        public ByteString getPermissionBytes() {
            return this.sxwagxhdwa.getPermissionBytes();
        }

        public ResourcePermissionBuilder setPermissionBytes(ByteString value) {
            qh();
            this.sxwagxhdwa.setPermissionBytes(value);
            return this;
        }

        @Override // permission.ResourcePermissionAccessor
        public String getPermission() {
            return this.sxwagxhdwa.getPermission();
        }

        public ResourcePermissionBuilder setResource(String value) {
            qh();
            this.sxwagxhdwa.setResource(value);
            return this;
        }

        @Override // permission.ResourcePermissionAccessor
        public ByteString getResourceBytes() {
            return this.sxwagxhdwa.getResourceBytes();
        }

        public ResourcePermissionBuilder setResourceBytes(ByteString value) {
            qh();
            this.sxwagxhdwa.setResourceBytes(value);
            return this;
        }

        @Override // permission.ResourcePermissionAccessor
        public String getResource() {
            return this.sxwagxhdwa.getResource();
        }

        public ResourcePermissionBuilder clearGranted() {
            qh();
            this.sxwagxhdwa.clearGranted();
            return this;
        }
    }

    public static ResourcePermissionBuilder newBuilder() {
        return (ResourcePermissionBuilder) DEFAULT_INSTANCE.Yg();
    }

    public static ResourcePermissionBuilder newBuilder(ResourcePermission prototype) {
        return (ResourcePermissionBuilder) DEFAULT_INSTANCE.Zg(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object ch(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResourcePermission();
            case NEW_BUILDER:
                return new ResourcePermissionBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.Ah(DEFAULT_INSTANCE, "", new Object[]{"resource_", "permission_", "granted_"});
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
        return GeneratedMessageLite.Fh(DEFAULT_INSTANCE, value);
    }

    public static ResourcePermission parseFrom(ByteString value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Gh(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static ResourcePermission parseFrom(byte[] value) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Nh(DEFAULT_INSTANCE, value);
    }

    public static ResourcePermission parseFrom(byte[] value, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Oh(DEFAULT_INSTANCE, value, extensionRegistry);
    }

    public static ResourcePermission parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Dh(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Eh(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Jh(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Kh(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.Hh(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ih(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lh(DEFAULT_INSTANCE, input);
    }

    public static ResourcePermission parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Mh(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourcePermission getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResourcePermission> parser() {
        return DEFAULT_INSTANCE.hg();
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
