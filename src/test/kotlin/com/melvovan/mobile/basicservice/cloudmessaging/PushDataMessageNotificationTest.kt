package com.melvovan.mobile.basicservice.cloudmessaging

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J21 push: a data message (t/a/uri) arriving while the app runs posts a notification that opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PushDataMessageNotificationTest {

    @Test
    fun dataMessageShowsANotificationForItsLink() {
        Driver().run(sequenceOf("tap ivClose", "wait 1"))
        val message = RemoteMessage.Builder("shop@fcm.googleapis.com")
            .addData("version", "v1")
            .addData("messageId", "push-1")
            .addData("t", "Your order has shipped")
            .addData("a", "Track it in your account.")
            .addData("uri", "https://www.store.example/myaccount/orders")
            .build()
        Robolectric.buildService(MelvoVanFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val opens = posted.map { shadowOf(it.contentIntent).savedIntent.data.toString() }
        assertEquals(listOf("Your order has shipped" to "https://www.store.example/myaccount/orders"),
            posted.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }.zip(opens))
    }
}
