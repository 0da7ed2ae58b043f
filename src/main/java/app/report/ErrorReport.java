package app.report;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ErrorReport extends GeneratedMessageLite<ErrorReport, ErrorReport.Builder> implements ErrorReportOrBuilder {
    public static final int DETAIL_FIELD_NUMBER = 2;
    private static final ErrorReport DEFAULT_INSTANCE;
    private static volatile Parser<ErrorReport> PARSER = null;
    public static final int STACK_ENTRIES_FIELD_NUMBER = 1;
    private String detail_;
    private Internal.ProtobufList<String> stackEntries_;

    public ErrorReport() {
        Internal.ProtobufList<String> emptyList = GeneratedMessageLite.emptyProtobufList();
        this.stackEntries_ = emptyList;
        this.detail_ = "";
    }

    static {
        ErrorReport errorReport = new ErrorReport();
        DEFAULT_INSTANCE = errorReport;
        GeneratedMessageLite.registerDefaultInstance(ErrorReport.class, errorReport);
    }

    public final void setDetail(String str) {
        str.getClass();
        this.detail_ = str;
    }

    public final void setDetailBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.detail_ = byteString.toStringUtf8();
    }

    public final void setStackEntries(int i, String str) {
        str.getClass();
        ensureStackEntriesMutable();
        this.stackEntries_.set(i, str);
    }

    @Override
    public ByteString getStackEntriesBytes(int i) {
        return ByteString.copyFromUtf8(this.stackEntries_.get(i));
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"stackEntries_", "detail_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ErrorReport> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorReport.class) {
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

    public final void addAllStackEntries(Iterable<String> iterable) {
        ensureStackEntriesMutable();
        AbstractMessageLite.addAll(iterable, this.stackEntries_);
    }

    public final void addStackEntries(String str) {
        str.getClass();
        ensureStackEntriesMutable();
        this.stackEntries_.add(str);
    }

    public final void addStackEntriesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureStackEntriesMutable();
        this.stackEntries_.add(byteString.toStringUtf8());
    }

    // Replaces the list with a mutable copy before it is first written to.
    public final void ensureStackEntriesMutable() {
        Internal.ProtobufList<String> stackEntries = this.stackEntries_;
        if (stackEntries.isModifiable()) {
            return;
        }
        this.stackEntries_ = GeneratedMessageLite.mutableCopy(stackEntries);
    }

    public static ErrorReport parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ErrorReport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<ErrorReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ErrorReport defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setStackEntriesOn(ErrorReport errorReport, int i, String str) {
        errorReport.setStackEntries(i, str);
    }

    public static void addStackEntriesOn(ErrorReport errorReport, String str) {
        errorReport.addStackEntries(str);
    }

    public static void addAllStackEntriesOn(ErrorReport errorReport, Iterable iterable) {
        errorReport.addAllStackEntries(iterable);
    }

    public static void clearStackEntriesOn(ErrorReport errorReport) {
        errorReport.clearStackEntries();
    }

    public static void addStackEntriesBytesOn(ErrorReport errorReport, ByteString byteString) {
        errorReport.addStackEntriesBytes(byteString);
    }

    public static void setDetailOn(ErrorReport errorReport, String str) {
        errorReport.setDetail(str);
    }

    public static void clearDetailOn(ErrorReport errorReport) {
        errorReport.clearDetail();
    }

    public static void setDetailBytesOn(ErrorReport errorReport, ByteString byteString) {
        errorReport.setDetailBytes(byteString);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorReport, ErrorReport.Builder> implements ErrorReportOrBuilder {
        public Builder addStackEntries(String str) {
            copyOnWrite();
            ErrorReport.addStackEntriesOn(this.instance, str);
            return this;
        }

        public Builder addStackEntriesBytes(ByteString byteString) {
            copyOnWrite();
            ErrorReport.addStackEntriesBytesOn(this.instance, byteString);
            return this;
        }

        public Builder clearDetail() {
            copyOnWrite();
            ErrorReport.clearDetailOn(this.instance);
            return this;
        }

        public Builder clearStackEntries() {
            copyOnWrite();
            ErrorReport.clearStackEntriesOn(this.instance);
            return this;
        }

        public Builder setDetail(String str) {
            copyOnWrite();
            ErrorReport.setDetailOn(this.instance, str);
            return this;
        }

        public Builder setDetailBytes(ByteString byteString) {
            copyOnWrite();
            ErrorReport.setDetailBytesOn(this.instance, byteString);
            return this;
        }

        public Builder setStackEntries(int i, String str) {
            copyOnWrite();
            ErrorReport.setStackEntriesOn(this.instance, i, str);
            return this;
        }

        @Override
        public List<String> getStackEntriesList() {
            return Collections.unmodifiableList(((ErrorReport) this.instance).getStackEntriesList());
        }

        public Builder() {
            super(ErrorReport.defaultInstanceForBuilder());
        }

        public Builder addAllStackEntries(Iterable<String> iterable) {
            copyOnWrite();
            ErrorReport.addAllStackEntriesOn(this.instance, iterable);
            return this;
        }

        @Override
        public int getStackEntriesCount() {
            return ((ErrorReport) this.instance).getStackEntriesCount();
        }

        @Override
        public String getStackEntries(int i) {
            return ((ErrorReport) this.instance).getStackEntries(i);
        }

        @Override
        public ByteString getDetailBytes() {
            return ((ErrorReport) this.instance).getDetailBytes();
        }

        @Override
        public ByteString getStackEntriesBytes(int i) {
            return ((ErrorReport) this.instance).getStackEntriesBytes(i);
        }

        @Override
        public String getDetail() {
            return ((ErrorReport) this.instance).getDetail();
        }
    }

    public static ErrorReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ErrorReport prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ErrorReport parseFrom(InputStream inputStream) throws IOException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ErrorReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorReport) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ErrorReport parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ErrorReport) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ErrorReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ErrorReport parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ErrorReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ErrorReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ErrorReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    @Override
    public String getStackEntries(int i) {
        return this.stackEntries_.get(i);
    }

    @Override
    public ByteString getDetailBytes() {
        return ByteString.copyFromUtf8(this.detail_);
    }

    @Override
    public int getStackEntriesCount() {
        return this.stackEntries_.size();
    }

    @Override
    public List<String> getStackEntriesList() {
        return this.stackEntries_;
    }

    public static ErrorReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ErrorReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public String getDetail() {
        return this.detail_;
    }

    public final void clearDetail() {
        this.detail_ = getDefaultInstance().getDetail();
    }

    public final void clearStackEntries() {
        this.stackEntries_ = GeneratedMessageLite.emptyProtobufList();
    }
}
