package com.calrovia.linner.ha.store;

/**
 * Protobuf type {@code store.HearingTestResult}
 */
public final class HearingTestResult extends
        com.google.protobuf.GeneratedMessageLite<
                HearingTestResult, HearingTestResult.Builder> implements
        // @@protoc_insertion_point(message_implements:store.HearingTestResult)
        HearingTestResultOrBuilder {
    private HearingTestResult() {
        leftRange_ = emptyProtobufList();
        rightRange_ = emptyProtobufList();
    }
    public static final int ISUSING_FIELD_NUMBER = 1;
    private boolean isUsing_;
    /**
     * <pre>
     *是否使用
     * </pre>
     *
     * <code>bool isUsing = 1;</code>
     * @return The isUsing.
     */
    @java.lang.Override
    public boolean getIsUsing() {
        return isUsing_;
    }
    /**
     * <pre>
     *是否使用
     * </pre>
     *
     * <code>bool isUsing = 1;</code>
     * @param value The isUsing to set.
     */
    private void setIsUsing(boolean value) {

        isUsing_ = value;
    }
    /**
     * <pre>
     *是否使用
     * </pre>
     *
     * <code>bool isUsing = 1;</code>
     */
    private void clearIsUsing() {

        isUsing_ = false;
    }

    public static final int CREATETIME_FIELD_NUMBER = 2;
    private long createTime_;
    /**
     * <pre>
     *计算时间。
     * </pre>
     *
     * <code>int64 createTime = 2;</code>
     * @return The createTime.
     */
    @java.lang.Override
    public long getCreateTime() {
        return createTime_;
    }
    /**
     * <pre>
     *计算时间。
     * </pre>
     *
     * <code>int64 createTime = 2;</code>
     * @param value The createTime to set.
     */
    private void setCreateTime(long value) {

        createTime_ = value;
    }
    /**
     * <pre>
     *计算时间。
     * </pre>
     *
     * <code>int64 createTime = 2;</code>
     */
    private void clearCreateTime() {

        createTime_ = 0L;
    }

    public static final int LEFTRANGE_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<HearingTestRang> leftRange_;
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    @java.lang.Override
    public java.util.List<HearingTestRang> getLeftRangeList() {
        return leftRange_;
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    public java.util.List<? extends HearingTestRangOrBuilder>
            getLeftRangeOrBuilderList() {
        return leftRange_;
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    @java.lang.Override
    public int getLeftRangeCount() {
        return leftRange_.size();
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    @java.lang.Override
    public HearingTestRang getLeftRange(int index) {
        return leftRange_.get(index);
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    public HearingTestRangOrBuilder getLeftRangeOrBuilder(
            int index) {
        return leftRange_.get(index);
    }
    private void ensureLeftRangeIsMutable() {
        com.google.protobuf.Internal.ProtobufList<HearingTestRang> tmp = leftRange_;
        if (!tmp.isModifiable()) {
            leftRange_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    private void setLeftRange(
            int index, HearingTestRang value) {
        value.getClass();
        ensureLeftRangeIsMutable();
        leftRange_.set(index, value);
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    private void addLeftRange(HearingTestRang value) {
        value.getClass();
        ensureLeftRangeIsMutable();
        leftRange_.add(value);
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    private void addLeftRange(
            int index, HearingTestRang value) {
        value.getClass();
        ensureLeftRangeIsMutable();
        leftRange_.add(index, value);
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    private void addAllLeftRange(
            Iterable<? extends HearingTestRang> values) {
        ensureLeftRangeIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, leftRange_);
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    private void clearLeftRange() {
        leftRange_ = emptyProtobufList();
    }
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    private void removeLeftRange(int index) {
        ensureLeftRangeIsMutable();
        leftRange_.remove(index);
    }

    public static final int RIGHTRANGE_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<HearingTestRang> rightRange_;
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    @java.lang.Override
    public java.util.List<HearingTestRang> getRightRangeList() {
        return rightRange_;
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    public java.util.List<? extends HearingTestRangOrBuilder>
            getRightRangeOrBuilderList() {
        return rightRange_;
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    @java.lang.Override
    public int getRightRangeCount() {
        return rightRange_.size();
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    @java.lang.Override
    public HearingTestRang getRightRange(int index) {
        return rightRange_.get(index);
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    public HearingTestRangOrBuilder getRightRangeOrBuilder(
            int index) {
        return rightRange_.get(index);
    }
    private void ensureRightRangeIsMutable() {
        com.google.protobuf.Internal.ProtobufList<HearingTestRang> tmp = rightRange_;
        if (!tmp.isModifiable()) {
            rightRange_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    private void setRightRange(
            int index, HearingTestRang value) {
        value.getClass();
        ensureRightRangeIsMutable();
        rightRange_.set(index, value);
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    private void addRightRange(HearingTestRang value) {
        value.getClass();
        ensureRightRangeIsMutable();
        rightRange_.add(value);
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    private void addRightRange(
            int index, HearingTestRang value) {
        value.getClass();
        ensureRightRangeIsMutable();
        rightRange_.add(index, value);
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    private void addAllRightRange(
            Iterable<? extends HearingTestRang> values) {
        ensureRightRangeIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, rightRange_);
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    private void clearRightRange() {
        rightRange_ = emptyProtobufList();
    }
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    private void removeRightRange(int index) {
        ensureRightRangeIsMutable();
        rightRange_.remove(index);
    }

    public static HearingTestResult parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestResult parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HearingTestResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HearingTestResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HearingTestResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HearingTestResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HearingTestResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HearingTestResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HearingTestResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HearingTestResult prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code store.HearingTestResult}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    HearingTestResult, Builder> implements
            // @@protoc_insertion_point(builder_implements:store.HearingTestResult)
            HearingTestResultOrBuilder {
        // Construct using HearingTestResult.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *是否使用
         * </pre>
         *
         * <code>bool isUsing = 1;</code>
         * @return The isUsing.
         */
        @java.lang.Override
        public boolean getIsUsing() {
            return instance.getIsUsing();
        }
        /**
         * <pre>
         *是否使用
         * </pre>
         *
         * <code>bool isUsing = 1;</code>
         * @param value The isUsing to set.
         * @return This builder for chaining.
         */
        public Builder setIsUsing(boolean value) {
            copyOnWrite();
            instance.setIsUsing(value);
            return this;
        }
        /**
         * <pre>
         *是否使用
         * </pre>
         *
         * <code>bool isUsing = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsUsing() {
            copyOnWrite();
            instance.clearIsUsing();
            return this;
        }

        /**
         * <pre>
         *计算时间。
         * </pre>
         *
         * <code>int64 createTime = 2;</code>
         * @return The createTime.
         */
        @java.lang.Override
        public long getCreateTime() {
            return instance.getCreateTime();
        }
        /**
         * <pre>
         *计算时间。
         * </pre>
         *
         * <code>int64 createTime = 2;</code>
         * @param value The createTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreateTime(long value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }
        /**
         * <pre>
         *计算时间。
         * </pre>
         *
         * <code>int64 createTime = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        @java.lang.Override
        public java.util.List<HearingTestRang> getLeftRangeList() {
            return java.util.Collections.unmodifiableList(
                    instance.getLeftRangeList());
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        @java.lang.Override
        public int getLeftRangeCount() {
            return instance.getLeftRangeCount();
        }/**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        @java.lang.Override
        public HearingTestRang getLeftRange(int index) {
            return instance.getLeftRange(index);
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder setLeftRange(
                int index, HearingTestRang value) {
            copyOnWrite();
            instance.setLeftRange(index, value);
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder setLeftRange(
                int index, HearingTestRang.Builder builderForValue) {
            copyOnWrite();
            instance.setLeftRange(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder addLeftRange(HearingTestRang value) {
            copyOnWrite();
            instance.addLeftRange(value);
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder addLeftRange(
                int index, HearingTestRang value) {
            copyOnWrite();
            instance.addLeftRange(index, value);
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder addLeftRange(
                HearingTestRang.Builder builderForValue) {
            copyOnWrite();
            instance.addLeftRange(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder addLeftRange(
                int index, HearingTestRang.Builder builderForValue) {
            copyOnWrite();
            instance.addLeftRange(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder addAllLeftRange(
                Iterable<? extends HearingTestRang> values) {
            copyOnWrite();
            instance.addAllLeftRange(values);
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder clearLeftRange() {
            copyOnWrite();
            instance.clearLeftRange();
            return this;
        }
        /**
         * <pre>
         *左耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang leftRange = 5;</code>
         */
        public Builder removeLeftRange(int index) {
            copyOnWrite();
            instance.removeLeftRange(index);
            return this;
        }

        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        @java.lang.Override
        public java.util.List<HearingTestRang> getRightRangeList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRightRangeList());
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        @java.lang.Override
        public int getRightRangeCount() {
            return instance.getRightRangeCount();
        }/**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        @java.lang.Override
        public HearingTestRang getRightRange(int index) {
            return instance.getRightRange(index);
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder setRightRange(
                int index, HearingTestRang value) {
            copyOnWrite();
            instance.setRightRange(index, value);
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder setRightRange(
                int index, HearingTestRang.Builder builderForValue) {
            copyOnWrite();
            instance.setRightRange(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder addRightRange(HearingTestRang value) {
            copyOnWrite();
            instance.addRightRange(value);
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder addRightRange(
                int index, HearingTestRang value) {
            copyOnWrite();
            instance.addRightRange(index, value);
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder addRightRange(
                HearingTestRang.Builder builderForValue) {
            copyOnWrite();
            instance.addRightRange(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder addRightRange(
                int index, HearingTestRang.Builder builderForValue) {
            copyOnWrite();
            instance.addRightRange(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder addAllRightRange(
                Iterable<? extends HearingTestRang> values) {
            copyOnWrite();
            instance.addAllRightRange(values);
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder clearRightRange() {
            copyOnWrite();
            instance.clearRightRange();
            return this;
        }
        /**
         * <pre>
         *右耳听区间
         * </pre>
         *
         * <code>repeated .store.HearingTestRang rightRange = 6;</code>
         */
        public Builder removeRightRange(int index) {
            copyOnWrite();
            instance.removeRightRange(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:store.HearingTestResult)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HearingTestResult();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "isUsing_",
                        "createTime_",
                        "leftRange_",
                        HearingTestRang.class,
                        "rightRange_",
                        HearingTestRang.class,
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0002\u0000\u0001\u0007\u0002\u0002" +
                                "\u0005\u001b\u0006\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<HearingTestResult> parser = PARSER;
                if (parser == null) {
                    synchronized (HearingTestResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HearingTestResult>(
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


    // @@protoc_insertion_point(class_scope:store.HearingTestResult)
    private static final HearingTestResult DEFAULT_INSTANCE;
    static {
        HearingTestResult defaultInstance = new HearingTestResult();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                HearingTestResult.class, defaultInstance);
    }

    public static HearingTestResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HearingTestResult> PARSER;

    public static com.google.protobuf.Parser<HearingTestResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
