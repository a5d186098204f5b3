package com.calrovia.linner.ha.sdk.model

/**
 * Which ears are connected, distinct from the channel a setting targets.
 */
enum class HAConnectMode {
    Binaural, // 双耳模式
    Left, // 单左耳
    Right, // 单右耳
}
