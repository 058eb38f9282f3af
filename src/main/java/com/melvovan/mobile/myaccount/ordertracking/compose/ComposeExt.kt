/*
 * Provides Compose helpers for the order tracking UI: a flat skeleton background, an animated
 * shimmer background and a click handler that routes a URL. The shimmer keeps its measured layout
 * size in remembered state and sweeps a gradient across that width. handleClick parses the URL
 * path and sends contact paths to the customer service screen supplied by MyAccountService. Other
 * URLs go through DeepLinkResolver, with an out-of-app dialog as the fallback. Routing outcomes
 * are logged as TrackingCompose analytics events carrying the url, the origin and a destination.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntSize
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Non-animated placeholder in the skeleton colour, using the same default shape as the shimmer.
 */
@Composable
fun Modifier.skeletonBackground() =
    background(colorResource(R.color.ColorSkeleton), shape = roundedCorners4)
/**
 * Returns the modifier unchanged if building the shimmer throws.
 */
fun Modifier.backgroundShimmerEffect(
    shape: Shape = roundedCorners4,
): Modifier {
    return try {
        // composed gives each element it is applied to its own remembered size and transition. The
        // size starts at zero, so on first composition both ends of the animation are 0 and the
        // gradient has no width. Once onGloballyPositioned stores the real size, recomposition
        // passes the new bounds. For a box 300 px wide, the start offset runs from -600 to 600
        // over 2000 ms, and each band spans 300 px horizontally and the full height.
        composed {
            // Create a mutable state to hold the size of the box
            val size = remember { mutableStateOf(IntSize.Zero) }

            // animated horizontal offset of the gradient
            val startOffset by rememberInfiniteTransition(label = "Animates the background").animateFloat(
                // starting point
                initialValue = -2f * size.value.width,
                // end point
                targetValue = 2f * size.value.width,
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = 2000),
                ),
                label = "Animates the background",
            )

            // Set the background
            // modifier
            this.background(
                // set brush as linear gradient
                brush = Brush.linearGradient(
                    // gradient colors
                    colors = listOf(
                        colorResource(R.color.ColorSkeleton),
                        iclColors.primaryContainer,
                        colorResource(R.color.ColorSkeleton),
                    ),
                    // set the start and end
                    // offset of gradient
                    start = Offset(startOffset, 0f),
                    end = Offset(startOffset + size.value.width, size.value.height.toFloat()),
                ),
                shape = shape,
            ).onGloballyPositioned { size.value = it.size }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("backgroundShimmerEffect", e, "MyAccount")
        this
    }
}
/**
 * from is only echoed into the log line and the analytics bundle; url may be null.
 */
fun handleClick(context: Context, url: String?, from: String) {
    try {
        Timber.d("url  $url from $from")
        // One bundle is reused for every analytics event below, and each apply adds or overwrites
        // its destination key.
        val extras = Bundle().apply {
            putString("url", url)
            putString("from", from)
        }
        // runCatching turns any routing failure into a parsing exception event, so routing errors
        // do not reach the outer catch.
        runCatching {
            val uri = url?.let { Uri.parse(it) }
            // A null url gives a null path and takes the else branch. For example, a URL with path
            // /info/contact and query topic=a opens customer service with topic=a.
            when (uri?.path) {
                "/css/contact", "/info/contact", "/css/contact" -> {
                    // contact pages open the in-app customer service screen
                    val intent =
                        GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                            .provideCustomerServiceIntent(context, uri?.query)
                    (context as? Activity)?.startActivity(intent)
                    (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("TrackingCompose").withBundle(extras.apply { putString("destination", intent!!.component?.className) }).build())
                }

                else -> {
                    val intentWrapper = DeepLinkResolver.resolveUrl(context, url)
                    // A null wrapper is treated as a URL the app cannot open, so the user is asked
                    // before leaving the app; that dialog appears only when context is a
                    // BaseActivity.
                    if (intentWrapper == null) {
                        // unknown url in app, open browser.
                        AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("TrackingCompose").withBundle(extras.apply { putString("destination", "external browser") }).build())
                        (context as? BaseActivity)?.showCustomNavigateOutOfAppDialog(url)
                    }else{
                        val intent = intentWrapper.intent
                        // A resolved wrapper without an intent is logged as no result, and nothing
                        // is launched.
                        if (intent != null) {
                            (context as? Activity)?.let { activity ->
                                if(intentWrapper.isSecure){
                                    // Secure targets are launched through LoginService instead of
                                    // directly.
                                    GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().launchSecureActivity(activity, intent)
                                }else{
                                    activity.startActivity(intent)
                                }
                                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("TrackingCompose").withBundle(extras.apply { putString("destination", intent.component?.className) }).build())
                            }
                        } else {
                            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("TrackingCompose").withBundle(extras.apply { putString("destination", "no result") }).build())
                        }
                    }
                }
            }
        }.onFailure {
            // Logged as parsing exception whichever step threw.
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("TrackingCompose").withBundle(extras.apply { putString("destination", "parsing exception") }).build())
            it.printStackTrace()
        }

    }catch (e:Exception){
        // Exceptions thrown outside runCatching, including any from its failure handler, are
        // reported here.
        HandleExceptionUtils.handleException("handleClick", e, "MyAccount")
    }

}
