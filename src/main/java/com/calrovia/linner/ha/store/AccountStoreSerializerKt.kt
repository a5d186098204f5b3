package com.calrovia.linner.ha.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

//保存用户信息
val Context.settingsStore: DataStore<SettingStore> by dataStore(
    fileName = "settings.pb",
    serializer = AccountStoreSerializer
)
