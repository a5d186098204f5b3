package com.calrovia.linner.ha

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start, not a test: runs the app under Robolectric as its host (AppHost) and prints what the
 * screen shows whenever it changes. Run it with the README's start command; `mvn test` leaves it
 * out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val host = AppHost()
        host.start()
        var shown = ""
        // Each round runs 100 ms, so there are ten rounds per second. start.seconds defaults to
        // 10.
        repeat(System.getProperty("start.seconds", "10").toInt() * 10) {
            host.run(100)
            val screen = host.screen()
            // Printed only when it differs from the last printed screen.
            if (screen != shown) println(screen.also { shown = it })
        }
    }
}
