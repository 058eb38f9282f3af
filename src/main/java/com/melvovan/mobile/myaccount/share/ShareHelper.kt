/*
 * Runs one share flow at a time: showAllInOneShareDrawer builds a RewardsCodeRequest from a
 * ShareContent, generateRewardsCode calls the rewards-code API on an IO thread, and one of two
 * consumers takes the result on the main thread. A response with a share link goes through
 * handleShareResponse; a response without one, or an error, goes through
 * handleShareResponseFallback, which rebuilds the content from the request. Both paths end in
 * startSharing, which shows AllInOneShareDrawer only while the activity can still take fragment
 * transactions. The companion flag isShareStarted is the shared state: it is set when a flow
 * starts and cleared when a consumer finishes or when there is no activity.
 * shareWithReplacementExtras is a separate path that opens the system chooser directly.
 */
package com.melvovan.mobile.myaccount.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.ClickEventUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.makeShareUrl
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.exception.AllInOneShareException
import com.melvovan.mobile.postpay.myaccount.ShareActionReceiver
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.rewards.RewardsCodeRequest
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.ShareContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class ShareHelper {
    companion object {
        /**
         * Guard shared by the entry point and both consumers; true from the start of a flow until
         * the API call ends, or until generateRewardsCode finds no activity.
         */
        var isShareStarted = false

        /**
         * Requests a rewards code for the shared link and then shows AllInOneShareDrawer
         * @param activity FragmentActivity
         * @param shareContent [ShareContent]
         */
        @JvmStatic
        fun showAllInOneShareDrawer(
            activity: FragmentActivity?,
            shareContent: ShareContent,
        ) {
            try {
                // isShareStarted and the double-click check together let only one share flow run
                // at a time. The flag is cleared by RewardsCodeConsumer or
                // RewardsCodeErrorConsumer once the request finishes, or at once when there is no activity.
                if (!isShareStarted && !ClickEventUtils.isDoubleClick()) {
                    isShareStarted = true

                    // Failures while building the request or subscribing are logged here, so the
                    // outer catch only sees errors from the guard check itself.
                    runCatching {
                        // A null url becomes an empty string, and null toUseRewardsCode or
                        // getShareTarget become false.
                        val request =
                            RewardsCodeRequest(
                                msg = shareContent.message,
                                url = shareContent.url.orEmpty(),
                                rewardsCode = shareContent.rewardsCode,
                                toUseRewardsCode = shareContent.toUseRewardsCode ?: false,
                                getShareTarget = shareContent.getShareTarget ?: false,
                            )
                        generateRewardsCode(activity, request, shareContent)
                    }.onFailure { exception ->
                        Timber.e(exception)
                        AnalyticsUtil.getInstance()
                            .logNewRelicException(AllInOneShareException(exception))
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showAllInOneShareDrawer", e, "MyAccount")
            }
        }

        /**
         * The source argument is "pdp" when the activity is a product detail screen and empty
         * otherwise, and a missing rewards code is sent as an empty string. Results are observed
         * on the main thread because the consumers may show a fragment.
         */
        private fun generateRewardsCode(
            activity: FragmentActivity?,
            request: RewardsCodeRequest,
            shareContent: ShareContent,
        ) {
            if (activity != null) {
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                val isPdpActivity = KoinJavaComponent.get(ProductService::class.java).isProductDetailActivity(activity)
                KoinJavaComponent.get(ApiService::class.java)
                    .pALApi
                    .generateRewardsCode(request.url, if (isPdpActivity) "pdp" else "", isLoggedIn, request.rewardsCode.orEmpty(), true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RewardsCodeConsumer(activity, request, shareContent), RewardsCodeErrorConsumer(activity, request, shareContent))
            } else {
                // With no activity there is nothing to show the drawer on, so the guard is
                // released at once.
                isShareStarted = false
            }
        }

        /**
         * The rewards code and the share link are checked separately. For example, a response with
         * rewardsCode "X" and an empty shareLink stores "X" on the request and then takes the
         * fallback, so makeShareUrl still sees the new code with the original url.
         */
        private fun handleShareResponse(
            activity: FragmentActivity?,
            request: RewardsCodeRequest,
            resp: GenerateRewardsCodePALResp?,
            shareContent: ShareContent,
        ) {
            try {
                if (resp != null && !StringUtil.isNullOrEmpty(resp.rewardsCode)) {
                    val rewardsCode = resp.rewardsCode
                    MelvoVanAccountManager.setRewardsCode(rewardsCode)
                    // Writing to the shared request lets makeShareUrl in either branch use the new
                    // code.
                    request.rewardsCode = rewardsCode
                    Timber.d("share generate rewards code %s", rewardsCode)
                    trackGenerateRewardsCode(rewardsCode)
                }
                if (resp != null && !StringUtil.isNullOrEmpty(resp.shareLink)) {
                    // The server link replaces the original url before the share URL is built from
                    // the request.
                    request.url = resp.shareLink ?: ""
                    val url = makeShareUrl(request)
                    // Title, image and description come from the response data and may be null;
                    // content type and location carry over from the caller's content.
                    val newShareContent =
                        ShareContent(
                            title = resp.data?.productTitle,
                            message = request.msg,
                            url = url,
                            imageUrl = resp.data?.productImage,
                            rewardsCode = "",
                            contentType = shareContent.contentType,
                            locationDetail = shareContent.locationDetail,
                        )

                    startSharing(activity, newShareContent, resp.data?.description)
                } else {
                    handleShareResponseFallback(activity, request, shareContent)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleShareResponse", e, "MyAccount")
            }
        }

        /**
         * Used both for responses without a share link and for API errors. It shares the request's
         * own url with no title, image or description.
         */
        private fun handleShareResponseFallback(
            activity: FragmentActivity?,
            request: RewardsCodeRequest,
            shareContent: ShareContent,
        ) {
            try {
                val url = makeShareUrl(request)
                val newShareContent =
                    ShareContent(
                        message = request.msg,
                        url = url,
                        contentType = shareContent.contentType,
                        locationDetail = shareContent.locationDetail,
                    )

                startSharing(activity, newShareContent)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleShareResponseFallback", e, "MyAccount")
            }
        }

        /**
         * Builds an ACTION_SEND text intent and wraps it in a chooser. When getShareTarget is
         * true, a broadcast to ShareActionReceiver is sent once the user picks a target. Any
         * failure, including the startActivity call, is passed to the exception handler.
         */
        fun shareWithReplacementExtras(
            context: Context,
            msg: String,
            url: String,
            getShareTarget: Boolean,
            imageUri: Uri?,
        ) {
            try {
                val shareIntent =
                    Intent()
                        .apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            // Text is the message and url joined by one space, so msg "Hi" and url
                            // "u" give "Hi u".
                            putExtra(Intent.EXTRA_TEXT, "$msg $url")
                        }

                if (imageUri != null) {
                    shareIntent.apply {
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                        type = "image/*"
                    }
                }

                // Facebook apps receive only the link as the shared text
                val bundle =
                    Bundle().apply {
                        val fbBundle =
                            Bundle().apply {
                                putString(Intent.EXTRA_TEXT, url)
                            }
                        // Replacement extras are keyed by package name; for these packages the
                        // chooser swaps in the bundle that holds only the url.
                        putBundle("com.facebook.katana", fbBundle)
                        putBundle("com.facebook.orca", fbBundle)
                        putBundle("com.facebook.lite", fbBundle)
                        putBundle("com.facebook.mlite", fbBundle)
                    }

                val intent =
                    if (getShareTarget) {
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                        // every share. FLAG_MUTABLE lets the chooser add the chosen component
                        // extra to the broadcast.
                        val builder = PendingIntent.getBroadcast(context, 0, Intent(context, ShareActionReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                        Intent.createChooser(shareIntent, context.getString(R.string.ids_ttl_share_via), builder.intentSender)
                    } else {
                        Intent.createChooser(shareIntent, context.getString(R.string.ids_ttl_share_via))
                    }

                // Replacement extras only take effect on the chooser intent, so they are attached
                // here and not to shareIntent.
                intent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, bundle)
                context.startActivity(intent)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shareWithReplacementExtras", e, "MyAccount")
            }
        }

        /**
         * The drawer is silently dropped when the activity is finishing or destroyed, or after its
         * state is saved, because showing a fragment after state save throws
         * IllegalStateException.
         */
        private fun startSharing(
            activity: FragmentActivity?,
            newShareContent: ShareContent,
            description: String? = "",
        ) {
            try {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    if (activity.supportFragmentManager.isStateSaved) {
                        Timber.w("Activity state saved, cancel showing share drawer")
                        return
                    }

                    val shareDrawer = AllInOneShareDrawer.newInstance(newShareContent, description)
                    shareDrawer.show(activity.supportFragmentManager, "AllInOneShareDrawer")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("startSharing", e, "MyAccount")
            }
        }

        /**
         * Logs a named analytics event with the new code, sending an empty string when the code is
         * null.
         */
        private fun trackGenerateRewardsCode(rewardsCode: String?) {
            try {
                val bundle = Bundle()
                bundle.putString("rewardsCode", rewardsCode ?: "")
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("share_generate_rewards_code").withBundle(bundle).build(),
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("trackGenerateRewardsCode", e, "MyAccount")
            }
        }
    }

    /* ---------------------------------------------------
     * RewardsCodeConsumer
     * ---------------------------------------------------
     */
    private class RewardsCodeConsumer(
        activity: FragmentActivity,
        private var rewardsCodeRequest: RewardsCodeRequest?,
        val shareContent: ShareContent,
    ) : Consumer<GenerateRewardsCodePALResp?> {
        /**
         * A weak reference keeps the pending network call from holding the activity alive; if the
         * activity has been collected, the result is ignored.
         */
        private var reference: WeakReference<FragmentActivity>? = WeakReference(activity)

        /**
         * Handles the single success emission, then drops its references so the consumer holds
         * neither the activity nor the request afterwards.
         */
        @Throws(Exception::class)
        override fun accept(generateRewardsCodePALResp: GenerateRewardsCodePALResp?) {
            runCatching {
                val activity = reference?.get()
                val requestData = rewardsCodeRequest
                if (activity != null && requestData != null) {
                    handleShareResponse(activity, requestData, generateRewardsCodePALResp, shareContent)
                }

                reference?.clear()
                reference = null
                rewardsCodeRequest = null
            }.onFailure { exception ->
                Timber.e(exception)
                AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(exception))
            }

            // Placed outside runCatching so the guard is released even when handling the response
            // throws.
            isShareStarted = false
        }
    }

    /* ---------------------------------------------------
     * RewardsCodeErrorConsumer
     * ---------------------------------------------------
     */
    private class RewardsCodeErrorConsumer(
        activity: FragmentActivity,
        private var rewardsCodeRequest: RewardsCodeRequest?,
        val shareContent: ShareContent,
    ) : Consumer<Throwable?> {
        /**
         * Weak reference for the same reason as in RewardsCodeConsumer.
         */
        private var reference: WeakReference<FragmentActivity>? = WeakReference(activity)

        /**
         * On an API error it still shares the original url through the fallback. The error is
         * logged only when the activity and request are still available.
         */
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            runCatching {
                val activity = reference?.get()
                val requestData = rewardsCodeRequest
                if (activity != null && requestData != null) {
                    handleShareResponseFallback(activity, requestData, shareContent)
                    AnalyticsUtil.getInstance().logException(throwable)
                }

                reference?.clear()
                reference = null
                rewardsCodeRequest = null
            }.onFailure { exception ->
                Timber.e(exception)
                AnalyticsUtil.getInstance().logNewRelicException(AllInOneShareException(exception))
            }

            // Releases the guard whatever happened above, so a failed request does not block later
            // shares.
            isShareStarted = false
        }
    }
}
