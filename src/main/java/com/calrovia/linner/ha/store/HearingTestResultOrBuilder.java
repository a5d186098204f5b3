package com.calrovia.linner.ha.store;

/**
 * Read-only view shared by HearingTestResult and its Builder. Only isUsing, createTime and the two
 * range lists are exposed; field numbers 3 and 4 are unused here. The list getters of a built
 * message return its internal list, while the Builder wraps it as unmodifiable, so callers change
 * ranges only through Builder methods.
 */
public interface HearingTestResultOrBuilder extends
        // @@protoc_insertion_point(interface_extends:store.HearingTestResult)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *是否使用
     * </pre>
     *
     * <code>bool isUsing = 1;</code>
     * @return The isUsing.
     */
    boolean getIsUsing();

    /**
     * <pre>
     *计算时间。
     * </pre>
     *
     * <code>int64 createTime = 2;</code>
     * @return The createTime.
     */
    long getCreateTime();

    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    java.util.List<HearingTestRang>
    getLeftRangeList();
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    HearingTestRang getLeftRange(int index);
    /**
     * <pre>
     *左耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang leftRange = 5;</code>
     */
    int getLeftRangeCount();

    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    java.util.List<HearingTestRang>
    getRightRangeList();
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    HearingTestRang getRightRange(int index);
    /**
     * <pre>
     *右耳听区间
     * </pre>
     *
     * <code>repeated .store.HearingTestRang rightRange = 6;</code>
     */
    int getRightRangeCount();
}
