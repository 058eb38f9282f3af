/*
 * Delivers a v1 data message to a Robolectric-built messaging service while home is showing. It
 * checks that exactly one notification is posted, with the t field as its title and the uri as its
 * content intent's data, and that sending that intent brings a product screen to the top. The
 * notifications are read right after onMessageReceived returns, with no polling, so the test only
 * passes if posting happens on the calling thread.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push: a data message (t/a/uri) arriving while the app runs posts a notification; tapping it opens its link's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PushDataMessageNotificationTest {

    @Test
    fun dataMessageNotificationOpensItsLink() {
        // The "version" of "v1" is what sets this message apart from the back-in-stock push, which
        // has none. The t value is expected as the title and the uri as the intent data.
        val message = RemoteMessage.Builder("shop@fcm.googleapis.com")
            .addData("version", "v1")
            .addData("messageId", "push-1")
            .addData("t", "Back in stock")
            .addData("a", "Vitamin D3 is available again.")
            .addData("uri", "https://www.store.example/pr/vitamin-d3/10001")
            .build()
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val driver = Driver()
        driver.run(sequence {
            yield("tap ivClose")
            Robolectric.buildService(MelvoVanFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
            val posted = notifications.allNotifications
            // Pairing each title with its link in one list checks the count (one) and the contents
            // together, so a second or a mismatched notification fails the same assertion.
            assertEquals(listOf("Back in stock" to "https://www.store.example/pr/vitamin-d3/10001"),
                posted.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) to shadowOf(it.contentIntent).savedIntent.data.toString() })
            posted.single().contentIntent.send() // the user taps it
            yield("wait 3")
        })
        assertEquals(ProductDetailActivity::class.java, driver.top?.javaClass)
    }
}
