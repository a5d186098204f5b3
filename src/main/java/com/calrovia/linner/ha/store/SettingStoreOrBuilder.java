package com.calrovia.linner.ha.store;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a SettingStore or its Builder. Unset booleans read as false, and the denied
 * list is empty, never null; the byte getter returns each string re-encoded as UTF-8.
 */
public interface SettingStoreOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bool isAgree = 1;</code>
     */
    boolean getIsAgree();

    /**
     * <code>bool firstUse = 2;</code>
     */
    boolean getFirstUse();

    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    java.util.List<String>
    getDeniedArrayList();
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    int getDeniedArrayCount();
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    String getDeniedArray(int index);
    /**
     * <code>repeated string deniedArray = 3;</code>
     */
    com.google.protobuf.ByteString
    getDeniedArrayBytes(int index);
}
