package com.calrovia.linner.ha.store;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder; unset fields read as 0.
 */
public interface HearingTestRangOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 dbValue = 1;</code>
     * @return The dbValue.
     */
    int getDbValue();

    /**
     * <code>int32 frequency = 2;</code>
     * @return The frequency.
     */
    int getFrequency();
}
