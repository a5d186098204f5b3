package com.calrovia.linner.ha.store;

/**
 * Read-only view of a HearingTestStore or its Builder; the list returned by a Builder cannot be
 * modified, and index getters throw on an out-of-range index.
 */
public interface HearingTestStoreOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    java.util.List<HearingTestResult>
    getResultArrayList();
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    HearingTestResult getResultArray(int index);
    /**
     * <code>repeated HearingTestResult resultArray = 1;</code>
     */
    int getResultArrayCount();
}
