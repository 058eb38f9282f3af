/*
 * Entry activity for a tapped push notification: it reads the intent extras, marks the linked
 * message as read, logs analytics events, hands the extras' url to a LinkRouter, and then closes
 * itself. The router reports back through routerStatusListener, which ends the activity on a
 * timeout event or when routing finishes. Every early exit calls finish directly, and onDestroy
 * detaches the listener so the router's later callbacks no longer reach this activity.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

import android.net.Uri
import android.os.Bundle
import com.melvovan.app.deeplinks.router.Event
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.app.deeplinks.router.StatesListener
import com.melvovan.app.deeplinks.router.TimeoutEvent
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.MyAccountService
import com.newrelic.agent.android.NewRelic
import org.koin.core.context.GlobalContext
import timber.log.Timber

class MelvoVanFCMHandlerActivity : BaseActivity() {
    private val linkRouter: LinkRouter = LinkRouter()
    /**
     * Both callbacks go through safetyClose rather than calling finish directly, so they do
     * nothing once the activity is finishing or destroyed.
     */
    private var routerStatusListener = object : StatesListener() {
        override fun onEvent(event: Event) {
            if (event is TimeoutEvent) {
                Timber.d("--------- Timeout, Close Activity")
                safetyClose()
            }
        }

        override fun onFinish(state: String?) {
            Timber.d("--------- Finish Routing")
            safetyClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleNotificationIntent()
    }

    private fun handleNotificationIntent() {
        val intent = intent
        val extras: Bundle? = intent.extras
        if (extras == null || extras.isEmpty) {
            finish()
            return
        }

        // Only intents that carry an FCM message id are handled; without one the activity finishes
        // and nothing is routed or tracked.
        val messageId = extras.getString("google.message_id")
        if (messageId.isNullOrEmpty()) {
            finish()
            return
        }

        // Marking the message read uses the separate "messageId" extra, not the FCM id checked
        // above; when that extra is absent nothing is marked. Any exception, including a failed
        // Koin lookup, is caught, so tracking and routing still run.
        val messageIdResult: Result<Unit?> = runCatching {
            val myAccountServices = GlobalContext.get().get<MyAccountService>()
            val messageId: String? = extras.getString("messageId")
            Timber.d("Clear Single Message in background: $messageId")
            messageId?.let {
                myAccountServices.markMessageReadByMessageId(it)
            }
        }
        when (messageIdResult.isFailure) {
            false -> {}
            true -> {
                Timber.d("Clear Single Message in background failure")
            }
        }

        // Tracking happens before the url check, so notifications without a url are still logged.
        trackNotification(extras)
        val url = extras.getString("url")
        // Without a url there is nothing to route, so the activity finishes and the case is
        // recorded in New Relic as a handled FCMException.
        if (url.isNullOrEmpty()) {
            finish()
            NewRelic.recordHandledException(FCMException(Throwable("Notification url is empty")))
            return
        }
        // The listener is attached before route is called so that timeout and finish events from
        // this routing are delivered to this activity.
        linkRouter.statusListener = routerStatusListener
        linkRouter.route(Uri.parse(extras.getString("url")) as Uri, this)
    }

    private fun trackNotification(extras: Bundle?) {
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(AnalyticsEvent.Builder().asName("BackgroundNotification").withBundle(extras).build())
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PUSH_CLICK)
                .withBundle(AnalyticsBundleFactory.getClickPushNotificationEventParams(extras?.getString("template")))
                .build()
        )
    }

    private fun safetyClose() {
        // runOnUiThread runs finish immediately when already on the UI thread and posts it
        // otherwise.
        if (!isFinishing && !isDestroyed)
            runOnUiThread {
                Timber.d("--------- Activity Finished")
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener keeps the router from calling safetyClose on this destroyed
        // instance.
        linkRouter.statusListener = null
    }

    class FCMException(cause: Throwable) : Throwable(cause)
}
