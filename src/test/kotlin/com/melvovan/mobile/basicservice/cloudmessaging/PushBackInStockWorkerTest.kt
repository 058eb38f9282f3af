/*
 * Sends a push that has no "v1" version to a Robolectric-built messaging service after the home
 * screen's close button is tapped. It then checks that exactly one notification appears, carrying
 * pid 10001, and that sending its content intent leaves ProductDetailActivity on top. The
 * notification is produced off the calling thread, so the sequence polls the shadow
 * NotificationManager instead of reading it at once.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

import android.app.NotificationManager
import android.content.Context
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

/** Push: a data message of no "v1" version is handed to MelvoVanCloudMessagingWorker, whose back-in-stock notification opens the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PushBackInStockWorkerTest {

    @Test
    fun backInStockPushOpensProduct() {
        val message = RemoteMessage.Builder("shop@fcm.googleapis.com")
            .addData("pid", "10001")
            .addData("prodName", "Vitamin D3")
            .build()
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val driver = Driver()
        driver.run(sequence {
            yield("tap ivClose")
            // Called inside the sequence so that the message arrives while the app is already
            // running.
            Robolectric.buildService(MelvoVanFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
            val deadline = System.currentTimeMillis() + 30_000 // the worker runs on WorkManager's own thread, in real time
            // Stops at the first posted notification or after 30 seconds. If none comes, the
            // assertion below sees an empty list and fails instead of hanging.
            while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) yield("wait 1")
            val posted = notifications.allNotifications
            assertEquals(listOf("10001"), posted.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("pid") })
            posted.single().contentIntent.send() // the user taps it
            yield("wait 3")
        })
        assertEquals(ProductDetailActivity::class.java, driver.top?.javaClass)
    }
}
