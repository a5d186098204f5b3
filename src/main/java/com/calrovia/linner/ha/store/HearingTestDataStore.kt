package com.calrovia.linner.ha.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

//保存听力测试结果
val Context.hearingTestStore: DataStore<HearingTestStore> by dataStore(
    fileName = "hearing_test_result.pb",
    serializer = HearingTestSerializer
)
