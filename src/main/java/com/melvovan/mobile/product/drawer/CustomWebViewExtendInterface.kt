/*
 * Handles the messages that a web page in a bottom sheet sends through the JS bridge, and the URL
 * loads that page attempts. action dispatches on the event name. It can close the sheet and pass
 * the payload to onClosePage, show a styled toast, add or remove a loading overlay on the dialog
 * window, or forward analytics events. overrideUrl dismisses the sheet and hands the URL to
 * LinkRouter. The constructor values split the work: bottomSheetDialog is dismissed, the binding
 * root hosts toasts, the dialog window hosts the overlay, and activity is needed for routing.
 */
package com.melvovan.mobile.product.drawer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.jsonToBundle
import com.melvovan.mobile.basicservice.webview.js.BridgeMessage
import com.melvovan.mobile.basicservice.webview.js.WebViewExtendInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastNotify
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentPdpAsBinding

import org.json.JSONObject

import timber.log.Timber

/**
 * Marks the overlay view so that the "show" and "hidden" branches can find it again with
 * findViewWithTag.
 */
private const val TAG_LOADING_VIEW = "tag_loading_view"

/**
 * binding, activity and dialog are nullable; each branch that needs one of them does nothing for
 * that step when it is null.
 */
class CustomWebViewExtendInterface(
    val bottomSheetDialog: BottomSheetDialogFragment,
    val binding: FragmentPdpAsBinding?,
    val activity: FragmentActivity?,
    val dialog: BottomSheetDialog?,
    val onClosePage: (Bundle) -> Unit = { }
): WebViewExtendInterface {

    // Returns true for the five handled event names, even when their payload is missing or
    // unusable. Returns false for any other name.
    override fun action(bridgeMessage: BridgeMessage): Boolean {
        when(bridgeMessage.eventName) {
            // JSBridge的事件名:closePage
            "closePage" -> {
                // The sheet is dismissed before the payload is parsed, so the callback runs after
                // the dismiss has been requested.
                bottomSheetDialog.dismiss()
                // A null payload becomes an empty map, so "{}" is passed on instead of failing the
                // JSONObject construction.
                val eventContent = JSONObject(bridgeMessage.payload ?: emptyMap<String, Any>()).toString()

                Timber.tag("close_page").v("data : %s", eventContent)
                val data = jsonToBundle(eventContent)
                onClosePage(data)
                return true
            }
            // JSBridge的事件名:toast
            "toast"-> {
                val toastType:String? = bridgeMessage.payload?.get("type") as? String
                val toastMsg:String? = bridgeMessage.payload?.get("content") as? String
                var toastVariation:ToastVariation = ToastGeneral

                // Matching is exact and case-sensitive. For example, "error" gives ToastError,
                // while "Error", a missing type or a non-string type all fall back to
                // ToastGeneral.
                when(toastType){
                    "warning"-> toastVariation = ToastWarning
                    "general"-> toastVariation = ToastGeneral
                    "success"-> toastVariation = ToastSuccess
                    "error"-> toastVariation = ToastError
                    "notify"-> toastVariation = ToastNotify
                    else-> toastVariation = ToastGeneral
                }
                // The toast is anchored to the binding root, which is null when no binding was
                // given. The message may also be null if "content" is absent or not a string.
                Utils.showGreenHouseToast(binding?.root, toastMsg, toastVariation)
                return true
            }
            // JSBridge的事件名:Loading
            "loading" -> {
                val type = bridgeMessage.payload?.get("type") as? String
                // This is null when dialog or its window is null, and every step below uses safe
                // calls, so in that case both "show" and "hidden" change nothing.
                val container = (dialog?.window?.decorView as? ViewGroup)

                when(type) {
                    "show" -> {
                        // Any earlier overlay is removed first, so repeated "show" messages leave
                        // exactly one overlay instead of stacking several.
                        container?.findViewWithTag<View>(TAG_LOADING_VIEW)?.let {
                            container.removeView(it)
                        }
                        container?.let {
                            val loadingView = ComposeView(it.context).apply {
                                tag = TAG_LOADING_VIEW
                                setContent {
                                    // The box fills the whole decor view and dims it, with the
                                    // animated leaf centred on top.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(Color(0x99000000)), // 半透明背景
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The image takes the modifier supplied by FlipAnimation
                                        // and then fixes its size at 80dp, so the animation is
                                        // applied to the sized icon.
                                        FlipAnimation { modifier ->
                                            // 加载动画的叶子图标
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                                                contentDescription = "leaf",
                                                modifier = modifier.then(Modifier.size(80.dp)),
                                                colorFilter = ColorFilter.tint(
                                                    color = Color.White
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // The overlay is added last, so it draws above the dialog's existing
                            // content.
                            container.addView(loadingView)
                        }
                    }
                    "hidden" -> {
                        // If no overlay is present, this finds nothing and the branch does
                        // nothing.
                        container?.findViewWithTag<View>(TAG_LOADING_VIEW)?.let {
                            container.removeView(it)
                        }
                    }
                }
                // An unknown or missing "type" is still reported as handled.
                return true
            }
            "uploadGALog" -> {
                // 调用JS的GA埋点✅
                try {
                    val eventContent = JSONObject(bridgeMessage.payload ?: emptyMap<String, Any>()).toString()

                    Timber.tag("GA_webview").v("data : %s", eventContent)
                    val data = jsonToBundle(eventContent)
                    // The payload is expected to carry "eventName" and a nested "params" object.
                    // Any exception while parsing, building or logging is caught, only "error" is
                    // logged, and the message still counts as handled.
                    val eventName = data.getString("eventName")
                    val params = data.getBundle("params")
                    val gaEvent = AnalyticsEvent.Builder()
                        .asName(eventName)
                        .withBundle(params)
                        .build()
                    AnalyticsUtil.getInstance().logEvent(gaEvent)
                } catch (e: Exception){
                    Timber.tag("GA_webview").e("error")
                }
                return true
            }
            "uploadOptimizelyLog" -> {
                // 调用JS的Optimizely埋点✅
                try {
                    // This branch mirrors the GA branch step for step, but it sends the built
                    // event to logOptimizelyEvent.
                    val eventContent = JSONObject(bridgeMessage.payload ?: emptyMap<String, Any>()).toString()

                    Timber.tag("OPT_webview").v("data : %s", eventContent)
                    val data = jsonToBundle(eventContent)
                    val eventName = data.getString("eventName")
                    val params = data.getBundle("params")
                    val gaEvent = AnalyticsEvent.Builder()
                        .asName(eventName)
                        .withBundle(params)
                        .build()
                    AnalyticsUtil.getInstance().logOptimizelyEvent(gaEvent)
                } catch (e: Exception){
                    Timber.tag("OPT_webview").e("error")
                }
                return true
            }
        }
        // Unhandled event names fall through to false.
        return false
    }

    // Returns true unless parsing or routing throws; a null url also returns true without doing
    // anything.
    override fun overrideUrl(url: String?): Boolean {
        try {
            url?.let {
                // The sheet is dismissed before routing, so the routed destination opens with the
                // sheet already on its way out.
                bottomSheetDialog.dismiss()
                val u = Uri.parse(url)
                activity?.let {
                    // Without an activity the URL is parsed but not routed, and the method still
                    // returns true.
                    LinkRouter().route(u, activity, DefaultHandlers.WEB)
                }
            }
        } catch (e: Exception) {
            // An exception from dismissing, parsing or routing makes the method return false. The
            // dismiss may already have happened by then.
            return false
        }

        return true
    }
}
