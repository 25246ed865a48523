/*
 * Checks that Splash, once created, starts HomeActivity after three seconds of main-looper time
 * and finishes itself.
 */
package com.weldatia.durgapuja

import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun startsHomeAfterThreeSecondsAndFinishes() {
        // Created only: a showing splash runs its logo animation, which moves the clock on.
        val splash = Robolectric.buildActivity(Splash::class.java).create().get()
        // At 2900 ms nothing has started; the next 100 ms reach the 3000 ms mark, where
        // HomeActivity must be started and the splash finishing.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
        assertTrue(splash.isFinishing)
    }
}
