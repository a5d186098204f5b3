/*
 * Converts objects to JSON and back through one shared Gson instance that writes and reads dates
 * as "yyyy-MM-dd HH:mm:ss".
 */
package com.calrovia.linner.ha.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object JsonUtils {
    fun format(o: Any?): String {
        return SingleGson.gson.toJson(o)
    }

    fun <T> parse(json: String?, tClass: Class<T>?): T {
        return SingleGson.gson.fromJson(json, tClass)
    }

    fun <T> parseArray(json: String?, tClass: Class<T>?): List<T> {
        // Builds the runtime type List<T> so that Gson creates elements of tClass rather than
        // generic maps.
        val type = TypeToken.getParameterized(
            MutableList::class.java,
            tClass
        ).type
        return SingleGson.gson.fromJson(json, type)
    }

    private object SingleGson {
        val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

    }
}
