/*
 * Wraps a value that may be absent. Instances come only from the factory methods, and every empty
 * one is the same shared object.
 */
package com.calrovia.linner.ha.utils

import java.util.NoSuchElementException
import java.util.Objects

/**
 * Equality and the hash code follow the wrapped value, so two wrappers of equal values are equal.
 */
class Optional<T>  private constructor(private val value: T?) {

    fun get(): T {
        // Throws when empty, so callers should check isPresent first.
        return value ?: throw NoSuchElementException("No value present")
    }

    fun isPresent(): Boolean {
        return value != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Optional<*>) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return Objects.hashCode(value)
    }

    override fun toString(): String {
        return if (value != null) String.format("Optional[%s]",
            value
        ) else "Optional.empty"
    }

    companion object {
        private val EMPTY: Optional<*> = Optional<Any>(null)
        fun <T> empty(): Optional<T> {
            // One shared instance serves every T because it holds no value.
            return EMPTY as Optional<T>
        }

        fun <T> of(value: T): Optional<T> {
            // A null argument throws NullPointerException; use ofNullable for values that may be
            // null.
            return Optional(Objects.requireNonNull(value))
        }

        fun <T> ofNullable(value: T?): Optional<T> {
            return if (value == null) empty() else of(value)
        }
    }
}
