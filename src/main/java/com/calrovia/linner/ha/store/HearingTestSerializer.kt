/*
 * Lets a DataStore persist the HearingTestStore protobuf message: reading parses the stream,
 * writing emits the message's protobuf bytes, and the default instance is used when no file exists
 * yet.
 */
package com.calrovia.linner.ha.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object HearingTestSerializer : Serializer<HearingTestStore> {

    override val defaultValue: HearingTestStore = HearingTestStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): HearingTestStore =
        try {
            HearingTestStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrown as CorruptionException so DataStore treats the stored file as corrupt.
            throw CorruptionException("Cannot read proto.", exception)
        }

    override suspend fun writeTo(t: HearingTestStore, output: OutputStream) = t.writeTo(output)
}
