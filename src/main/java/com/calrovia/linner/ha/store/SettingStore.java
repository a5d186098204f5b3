package com.calrovia.linner.ha.store;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code SettingStore}
 */
public final class SettingStore extends
        GeneratedMessageLite<
                SettingStore, SettingStore.Builder> implements
        SettingStoreOrBuilder {
    private SettingStore() {
        deniedArray_ = emptyProtobufList();
    }
    public static final int ISAGREE_FIELD_NUMBER = 1;
    private boolean isAgree_;
    /**
     * <code>bool isAgree = 1;</code>
     */
    @java.lang.Override
    public boolean getIsAgree() {
        return isAgree_;
    }
    /**
     * <code>bool isAgree = 1;</code>
     */
    private void setIsAgree(boolean value) {

        isAgree_ = value;
    }
    /**
     * <code>bool isAgree = 1;</code>
     */
    private void clearIsAgree() {

        isAgree_ = false;
    }

    public static final int FIRSTUSE_FIELD_NUMBER = 2;
    private boolean firstUse_;
    /**
     * <code>bool firstUse = 2;</code>
     */
    @java.lang.Override
    public boolean getFirstUse() {
        return firstUse_;
    }
    /**
     * <code>bool firstUse = 2;</code>
     */
    private void setFirstUse(boolean value) {

        firstUse_ = value;
    }
    /**
     * <code>bool firstUse = 2;</code>
     */
    private void clearFirstUse() {

        firstUse_ = false;
    }

    public static final int DENIEDARRAY_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<String> deniedArray_;
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    @java.lang.Override
    public java.util.List<String>
    getDeniedArrayList() {
        return deniedArray_;
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    @java.lang.Override
    public int getDeniedArrayCount() {
        return deniedArray_.size();
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    @java.lang.Override
    public String getDeniedArray(int index) {
        return deniedArray_.get(index);
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeniedArrayBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                deniedArray_.get(index));
    }
    private void ensureDeniedArrayIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = deniedArray_;
        if (!tmp.isModifiable()) {
            deniedArray_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    private void setDeniedArray(
            int index, String value) {
        value.getClass();
        ensureDeniedArrayIsMutable();
        deniedArray_.set(index, value);
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    private void addDeniedArray(
            String value) {
        value.getClass();
        ensureDeniedArrayIsMutable();
        deniedArray_.add(value);
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    private void addAllDeniedArray(
            Iterable<String> values) {
        ensureDeniedArrayIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, deniedArray_);
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    private void clearDeniedArray() {
        deniedArray_ = emptyProtobufList();
    }
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    private void addDeniedArrayBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureDeniedArrayIsMutable();
        deniedArray_.add(value.toStringUtf8());
    }

    public static SettingStore parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SettingStore parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SettingStore parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SettingStore parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SettingStore parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SettingStore parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SettingStore parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SettingStore parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SettingStore parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SettingStore parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SettingStore parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SettingStore parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SettingStore prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SettingStore}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SettingStore, Builder> implements
            SettingStoreOrBuilder {
        // Construct using com.calrovia.linner.ha.store.SettingStore.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool isAgree = 1;</code>
         */
        @java.lang.Override
        public boolean getIsAgree() {
            return instance.getIsAgree();
        }
        /**
         * <code>bool isAgree = 1;</code>
         */
        public Builder setIsAgree(boolean value) {
            copyOnWrite();
            instance.setIsAgree(value);
            return this;
        }
        /**
         * <code>bool isAgree = 1;</code>
         */
        public Builder clearIsAgree() {
            copyOnWrite();
            instance.clearIsAgree();
            return this;
        }

        /**
         * <code>bool firstUse = 2;</code>
         */
        @java.lang.Override
        public boolean getFirstUse() {
            return instance.getFirstUse();
        }
        /**
         * <code>bool firstUse = 2;</code>
         */
        public Builder setFirstUse(boolean value) {
            copyOnWrite();
            instance.setFirstUse(value);
            return this;
        }
        /**
         * <code>bool firstUse = 2;</code>
         */
        public Builder clearFirstUse() {
            copyOnWrite();
            instance.clearFirstUse();
            return this;
        }

        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        @java.lang.Override
        public java.util.List<String>
        getDeniedArrayList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDeniedArrayList());
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        @java.lang.Override
        public int getDeniedArrayCount() {
            return instance.getDeniedArrayCount();
        }/**
         * <code>repeated string deniedArray = 3;</code>
         */
        @java.lang.Override
        public String getDeniedArray(int index) {
            return instance.getDeniedArray(index);
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeniedArrayBytes(int index) {
            return instance.getDeniedArrayBytes(index);
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        public Builder setDeniedArray(
                int index, String value) {
            copyOnWrite();
            instance.setDeniedArray(index, value);
            return this;
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        public Builder addDeniedArray(
                String value) {
            copyOnWrite();
            instance.addDeniedArray(value);
            return this;
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        public Builder addAllDeniedArray(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllDeniedArray(values);
            return this;
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        public Builder clearDeniedArray() {
            copyOnWrite();
            instance.clearDeniedArray();
            return this;
        }
        /**
         * <code>repeated string deniedArray = 3;</code>
         */
        public Builder addDeniedArrayBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addDeniedArrayBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SettingStore();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "isAgree_",
                        "firstUse_",
                        "deniedArray_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0007" +
                                "\u0002\u0007\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SettingStore> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SettingStore>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SettingStore DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new SettingStore();
        GeneratedMessageLite.registerDefaultInstance(
                SettingStore.class, DEFAULT_INSTANCE);
    }

    public static SettingStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SettingStore> PARSER;

    public static com.google.protobuf.Parser<SettingStore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
