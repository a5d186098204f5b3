package com.calrovia.linner.ha.store;

import com.google.protobuf.GeneratedMessageLite;

public final class HearingTestRang extends
        GeneratedMessageLite<HearingTestRang,
                HearingTestRang.Builder> implements
        HearingTestRangOrBuilder {
    private HearingTestRang() {
    }
    public static final int DBVALUE_FIELD_NUMBER = 1;
    private int dbValue_;
    /**
     * <code>int32 dbValue = 1;</code>
     * @return The dbValue.
     */
    @Override
    public int getDbValue() {
        return dbValue_;
    }
    /**
     * <code>int32 dbValue = 1;</code>
     * @param value The dbValue to set.
     */
    private void setDbValue(int value) {

        dbValue_ = value;
    }
    /**
     * <code>int32 dbValue = 1;</code>
     */
    private void clearDbValue() {

        dbValue_ = 0;
    }

    public static final int FREQUENCY_FIELD_NUMBER = 2;
    private int frequency_;
    /**
     * <code>int32 frequency = 2;</code>
     * @return The frequency.
     */
    @Override
    public int getFrequency() {
        return frequency_;
    }
    /**
     * <code>int32 frequency = 2;</code>
     * @param value The frequency to set.
     */
    private void setFrequency(int value) {

        frequency_ = value;
    }
    /**
     * <code>int32 frequency = 2;</code>
     */
    private void clearFrequency() {

        frequency_ = 0;
    }

    public static HearingTestRang parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestRang parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestRang parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestRang parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestRang parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestRang parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestRang parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HearingTestRang parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HearingTestRang parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HearingTestRang parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HearingTestRang parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HearingTestRang parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HearingTestRang prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HearingTestRang, Builder> implements
            HearingTestRangOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 dbValue = 1;</code>
         * @return The dbValue.
         */
        @Override
        public int getDbValue() {
            return instance.getDbValue();
        }
        /**
         * <code>int32 dbValue = 1;</code>
         * @param value The dbValue to set.
         */
        public Builder setDbValue(int value) {
            copyOnWrite();
            instance.setDbValue(value);

            return this;
        }
        /**
         * <code>int32 dbValue = 1;</code>
         */
        public Builder clearDbValue() {
            copyOnWrite();
            instance.clearDbValue();

            return this;
        }

        /**
         * <code>int32 frequency = 2;</code>
         * @return The frequency.
         */
        @Override
        public int getFrequency() {
            return instance.getFrequency();
        }
        /**
         * <code>int32 frequency = 2;</code>
         * @param value The frequency to set.
         */
        public Builder setFrequency(int value) {
            copyOnWrite();
            instance.setFrequency(value);

            return this;
        }
        /**
         * <code>int32 frequency = 2;</code>
         */
        public Builder clearFrequency() {
            copyOnWrite();
            instance.clearFrequency();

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
                return new HearingTestRang();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "dbValue_",
                        "frequency_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<HearingTestRang> parser = PARSER;
                if (parser == null) {
                    synchronized (HearingTestRang.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HearingTestRang>(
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


    private static final HearingTestRang DEFAULT_INSTANCE;
    static {
        HearingTestRang defaultInstance = new HearingTestRang();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                HearingTestRang.class, defaultInstance);
    }

    public static HearingTestRang getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HearingTestRang> PARSER;

    public static com.google.protobuf.Parser<HearingTestRang> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
