package com.calrovia.linner.ha.store;

/**
 * Protobuf type {@code HearingTestStore}
 */
public final class HearingTestStore extends
        com.google.protobuf.GeneratedMessageLite<
                HearingTestStore, HearingTestStore.Builder> implements
        HearingTestStoreOrBuilder {
    private HearingTestStore() {
        resultArray_ = emptyProtobufList();
    }
    public static final int RESULTARRAY_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<HearingTestResult> resultArray_;
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    @java.lang.Override
    public java.util.List<HearingTestResult> getResultArrayList() {
        return resultArray_;
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    public java.util.List<? extends HearingTestResultOrBuilder>
    getResultArrayOrBuilderList() {
        return resultArray_;
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    @java.lang.Override
    public int getResultArrayCount() {
        return resultArray_.size();
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    @java.lang.Override
    public HearingTestResult getResultArray(int index) {
        return resultArray_.get(index);
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    public HearingTestResultOrBuilder getResultArrayOrBuilder(
            int index) {
        return resultArray_.get(index);
    }
    private void ensureResultArrayIsMutable() {
        com.google.protobuf.Internal.ProtobufList<HearingTestResult> tmp = resultArray_;
        if (!tmp.isModifiable()) {
            resultArray_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    private void setResultArray(
            int index, HearingTestResult value) {
        value.getClass();
        ensureResultArrayIsMutable();
        resultArray_.set(index, value);
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    private void addResultArray(HearingTestResult value) {
        value.getClass();
        ensureResultArrayIsMutable();
        resultArray_.add(value);
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    private void addResultArray(
            int index, HearingTestResult value) {
        value.getClass();
        ensureResultArrayIsMutable();
        resultArray_.add(index, value);
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    private void addAllResultArray(
            java.lang.Iterable<? extends HearingTestResult> values) {
        ensureResultArrayIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, resultArray_);
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    private void clearResultArray() {
        resultArray_ = emptyProtobufList();
    }
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    private void removeResultArray(int index) {
        ensureResultArrayIsMutable();
        resultArray_.remove(index);
    }

    public static HearingTestStore parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestStore parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestStore parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestStore parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestStore parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestStore parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestStore parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HearingTestStore parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HearingTestStore parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HearingTestStore parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HearingTestStore parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HearingTestStore parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HearingTestStore prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HearingTestStore}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    HearingTestStore, Builder> implements
            HearingTestStoreOrBuilder {
        // Construct using com.calrovia.linner.ha.store.HearingTestStore.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        @java.lang.Override
        public java.util.List<HearingTestResult> getResultArrayList() {
            return java.util.Collections.unmodifiableList(
                    instance.getResultArrayList());
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        @java.lang.Override
        public int getResultArrayCount() {
            return instance.getResultArrayCount();
        }/**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        @java.lang.Override
        public HearingTestResult getResultArray(int index) {
            return instance.getResultArray(index);
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder setResultArray(
                int index, HearingTestResult value) {
            copyOnWrite();
            instance.setResultArray(index, value);
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder setResultArray(
                int index, HearingTestResult.Builder builderForValue) {
            copyOnWrite();
            instance.setResultArray(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder addResultArray(HearingTestResult value) {
            copyOnWrite();
            instance.addResultArray(value);
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder addResultArray(
                int index, HearingTestResult value) {
            copyOnWrite();
            instance.addResultArray(index, value);
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder addResultArray(
                HearingTestResult.Builder builderForValue) {
            copyOnWrite();
            instance.addResultArray(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder addResultArray(
                int index, HearingTestResult.Builder builderForValue) {
            copyOnWrite();
            instance.addResultArray(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder addAllResultArray(
                java.lang.Iterable<? extends HearingTestResult> values) {
            copyOnWrite();
            instance.addAllResultArray(values);
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder clearResultArray() {
            copyOnWrite();
            instance.clearResultArray();
            return this;
        }
        /**
         * <code>repeated HearingTestResult resultArray = 1;</code>
         */
        public Builder removeResultArray(int index) {
            copyOnWrite();
            instance.removeResultArray(index);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HearingTestStore();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "resultArray_",
                        HearingTestResult.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<HearingTestStore> parser = PARSER;
                if (parser == null) {
                    synchronized (HearingTestStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HearingTestStore>(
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


    private static final HearingTestStore DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new HearingTestStore();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                HearingTestStore.class, DEFAULT_INSTANCE);
    }

    public static HearingTestStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HearingTestStore> PARSER;

    public static com.google.protobuf.Parser<HearingTestStore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
