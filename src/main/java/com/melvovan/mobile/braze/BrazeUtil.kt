/*
 * Sets up the Braze SDK and holds the latest banner update. init reads the Application from Koin's
 * GlobalContext, so Koin must be started first. It configures Braze, subscribes to auth failures
 * and push events, and installs in-app message listeners that log through BrazeLog. It also
 * registers the Braze activity lifecycle listener. refreshBanners stores updates in the shared
 * banners field read by getBanners; setAuthToken picks between refreshing the SDK auth token and
 * changing the user id via BrazeViewModel.
 */
package com.melvovan.mobile.braze

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.BrazePushEventType
import com.braze.events.BannersUpdatedEvent
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.pushnotifications.CustomNotificationUtil
import com.melvovan.mobile.service.ProductService
import kotlin.jvm.JvmStatic
import org.koin.core.context.GlobalContext

object BrazeUtil {

    /**
     * Intentionally empty, so the log calls below produce no output.
     */
    private fun log(msg: String) {}

    /**
     * Latest banner update; written by the refreshBanners listener or setBanners, and null until
     * one of them runs.
     */
    private var banners: BannersUpdatedEvent? = null
    /**
     * Placement ids passed to every banner refresh request.
     */
    private val bannerIds = listOf("thankyou_app", "homepage_app")

    @JvmStatic
    fun init() {
        try {
            val application = GlobalContext.get().get<MelvoVanApplication>()
            val configBuilder =
                BrazeConfig
                    .Builder()
                    .setApiKey("BRAZE_API_KEY_PLACEHOLDER")
                    .setCustomEndpoint("sdk.iad-07.braze.com")
                    .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                    .setFirebaseCloudMessagingSenderIdKey("FCM_SENDER_ID_PLACEHOLDER")
                    .setFallbackFirebaseMessagingServiceEnabled(true)
                    .setFallbackFirebaseMessagingServiceClasspath("com.melvovan.mobile.basicservice.cloudmessaging.MelvoVanFirebaseMessagingService")
                    .setDefaultNotificationAccentColor(ContextCompat.getColor(application, R.color.primary_green))
                    .setSessionTimeout(1800)
                    .setHandlePushDeepLinksAutomatically(true)
                    .setIsSdkAuthenticationEnabled(true)

            // The small icon resource name depends on whether custom notifications use the
            // original image.
            if (CustomNotificationUtil.enableCustomNotificationUseOriginalImage()) {
                configBuilder.setSmallNotificationIcon("ic_launcher")
            } else {
                configBuilder.setSmallNotificationIcon("icon_pure_logo")
            }

            val config = configBuilder.build()

            GlobalContext.get().get<Application>().run {
                println("Braze $this")
                // configure must precede the getInstance calls below so they see this config.
                Braze.configure(this, config)
                // 请求token , 绑定 sdkAuthToken, 失效时 重新请求
                Braze
                    .getInstance(this)
                    .subscribeToSdkAuthenticationFailures Successful@{
                        try {
                            log("setNewSdkAuthToken subscribeToSdkAuthenticationFailures: $it")
                            GlobalContext.get().get<BrazeViewModel>().setNewSdkAuthToken()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("init\$lambda\$0", e, "com.melvovan.mobile.braze")
                        }
                    }

                Braze.getInstance(this).subscribeToPushNotificationEvents {
                    try {
                        // Only opened notifications mark the launch as push; received or other
                        // event types leave the preference untouched.
                        if (it.eventType == BrazePushEventType.NOTIFICATION_OPENED) {
                            PreferenceManager.getInstance().setStringValue("launchMethod", "push")
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("init\$lambda\$1", e, "com.melvovan.mobile.braze")
                    }
                }

                // Banners are requested at init only for a logged-in user; otherwise banners stays
                // null until refreshBanners is called elsewhere.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    refreshBanners()
                }

                BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)

                BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(object : IHtmlInAppMessageActionListener {
                    // Logs the click, then keeps the default handling; an exception returns false.
                    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean = try {
                        BrazeLog.logInAppMessage(url, BrazeLog.VAL_IAM_TYPE_CLICK)
                        super.onOtherUrlAction(inAppMessage, url, queryBundle)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onOtherUrlAction", e, "com.melvovan.mobile.braze")
                        false
                    }
                })
                BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
                    override fun afterInAppMessageViewOpened(
                        inAppMessageView: View,
                        inAppMessage: IInAppMessage,
                    ) {
                        try {
                            // No URL is known when a message opens, so BrazeLog records
                            // "empty_url".
                            BrazeLog.logInAppMessage(null, BrazeLog.VAL_IAM_TYPE_POPUP)
                            super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("afterInAppMessageViewOpened", e, "com.melvovan.mobile.braze")
                        }
                    }
                })

                registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(false, false))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "com.melvovan.mobile.braze")
        }
    }

    /**
     * Returns the cached value without requesting anything; call refreshBanners to update it.
     */
    fun getBanners(): BannersUpdatedEvent? = try {
        banners
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBanners", e, "com.melvovan.mobile.braze")
        null
    }

    fun setBanners(banners: BannersUpdatedEvent?) {
        try {
            BrazeUtil.banners = banners
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBanners", e, "com.melvovan.mobile.braze")
        }
    }

    /**
     * Subscribes a listener that overwrites banners on each update, then requests the listed
     * placements; each call adds another subscription.
     */
    fun refreshBanners() {
        try {
            val application = GlobalContext.get().get<Application>()
            Braze.getInstance(application).run {
                this.subscribeToBannersUpdates {
                    try {
                        banners = it
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("refreshBanners\$lambda\$0", e, "com.melvovan.mobile.braze")
                    }
                }
                this.requestBannersRefresh(bannerIds)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refreshBanners", e, "com.melvovan.mobile.braze")
        }
    }

    /**
     * True only while ctx is a product list, product detail or shop activity, as judged by
     * ProductService; any failure gives false.
     */
    fun isBrazeInAppMessageEnable(ctx: Context): Boolean = try {
        val service = GlobalContext.get().get<ProductService>()
        service.isProductListActivity(ctx) || service.isProductDetailActivity(ctx) || service.isShopActivity(ctx)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isBrazeInAppMessageEnable", e, "com.melvovan.mobile.braze")
        false
    }

    /**
     * With a non-blank Braze user id, only the auth token is refreshed; a missing user or blank id
     * instead switches Braze to the current session ID.
     */
    fun setAuthToken(application: Application) {
       try {
            val currentUser = Braze.getInstance(application).currentUser
            val userId = currentUser?.userId
            if (!userId.isNullOrBlank()) {
                log("setNewSdkAuthToken init, userId: $userId")
                GlobalContext.get().get<BrazeViewModel>().setNewSdkAuthToken()
            } else {
                log("setNewSdkAuthToken currentUser is null")
                GlobalContext.get().get<BrazeViewModel>().changeUserId(MelvoVanAccountManager.getSessionID())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAuthToken", e, "com.melvovan.mobile.braze")
        }
    }
}
