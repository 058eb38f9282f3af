/*
 * Drives a plain Activity through Robolectric's lifecycle while a Timber tree captures every log
 * message, then checks that a warm-launch metric was logged by the application that @Config
 * installs.
 */
package com.melvovan.app.application.startuptracking

import android.app.Activity
import android.os.Looper
import com.melvovan.host.HostApplication
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/** A screen rotated, then sent to the background, and a screen opened after it: a warm start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WarmStartupTrackerTest {

    @Test
    fun returnAfterRotationIsAWarmStart() {
        // A copy-on-write list accepts log calls from any thread while the assertion reads it.
        val logged = CopyOnWriteArrayList<String>()
        // The tree keeps only the message text; priority, tag and throwable are dropped.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(message)
            }
        })
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Advances the paused main looper's clock by a second, so posts delayed during startup
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Destroys and rebuilds the activity, as a rotation does.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Stopping the only activity puts the app in the background before a new screen opens.
        screen.pause().stop()
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Matched by prefix, so whatever follows it in the message may vary.
        assertTrue(logged.any { it.startsWith("StartupMetric -> Warm Launch") })
    }
}
