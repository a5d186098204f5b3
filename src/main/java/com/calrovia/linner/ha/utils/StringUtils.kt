/*
 * Makes a random UUID string as 32 hex characters, hyphens removed.
 */
package com.calrovia.linner.ha.utils

import java.util.UUID

object StringUtils {

    fun genUUID(): String = UUID.randomUUID().toString().replace("-", "")
}
