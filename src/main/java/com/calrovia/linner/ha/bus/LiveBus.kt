package com.calrovia.linner.ha.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * One LiveData per event class. post may be called from any thread; an observer gets the events
 * posted after it subscribed, not the one already held.
 */
object LiveBus {

    private val channels = ConcurrentHashMap<Class<*>, EventLiveData<*>>()

    /**
     * postValue hands the event to the main thread, so several posts before it runs deliver only
     * the last one.
     */
    fun post(event: BusEvent) {
        @Suppress("UNCHECKED_CAST")
        (channel(event.javaClass) as EventLiveData<BusEvent>).postValue(event)
    }

    fun <T : BusEvent> observe(clazz: Class<T>): LiveData<T>? = channel(clazz)

    inline fun <reified T : BusEvent> observe(): LiveData<T>? = observe(T::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> channel(clazz: Class<T>): EventLiveData<T> =
        channels.getOrPut(clazz) { EventLiveData<T>() } as EventLiveData<T>

    private class EventLiveData<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val subscribed = version
            // version only rises in setValue, so the value held at subscribe time fails this check
            // and is not replayed.
            super.observe(owner) { if (version > subscribed) observer.onChanged(it) }
        }
    }
}
