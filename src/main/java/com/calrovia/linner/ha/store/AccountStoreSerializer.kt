/*
 * Declares the settings DataStore backed by the file setting_store.pb and the serializer that
 * turns SettingStore protobuf messages into bytes and back.
 */
package com.calrovia.linner.ha.store

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * The dataStore delegate gives one shared store per file for the process.
 */
val Context.settingsStore: DataStore<SettingStore> by dataStore(
    fileName = "setting_store.pb",
    serializer = AccountStoreSerializer,
)

object AccountStoreSerializer : Serializer<SettingStore> {
    // Returned when the file does not exist yet, so every flag starts false and the denied list
    // starts empty.
    override val defaultValue: SettingStore = SettingStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SettingStore {
        try {
            return SettingStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse errors are rethrown as CorruptionException, the type DataStore treats as a
            // corrupt file.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: SettingStore, output: OutputStream) = t.writeTo(output)
}
