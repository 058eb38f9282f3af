/*
 * Shows a video player in a small rounded window over the activity's main content area and takes
 * it down again. FloatingWindow places its content in a fixed-size box whose start position is
 * worked out once from the screen size or a caller-given height limit, plus end and bottom
 * margins. showFloatingVideoPlayer builds a ComposeView and posts a Runnable that fills it with a
 * FloatingWindow holding a FloatVideoPlayer and adds it to the content_main container. That
 * Runnable is kept in the view's tag, so removeFloatingVideoPlayer can cancel an add that is still
 * pending before it removes the view.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.service.myaccount.VideoModel
import com.melvovan.mobile.video.view.FloatVideoPlayer
import com.melvovan.mobile.video.view.VideoPlayerActivity
import com.melvovan.mobile.video.view.VideoStateListener
import kotlin.math.roundToInt

/**
 * Lays out a full-size TopStart box and draws the window inside it at an absolute pixel offset, so
 * the position is measured from the top-left of whatever holds this composable. maxY is the pixel
 * height the window's bottom edge may reach, and null falls back to the display height. marginEnd
 * and marginBottom are in pixels, not dp.
 */
@Composable
fun FloatingWindow(
    size: DpSize = DpSize(80.dp, 142.dp),
    maxY: Float? = null,
    marginEnd: Float = 0f,
    marginBottom: Float = 0f,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current


    // Display size in pixels, read once for the life of this composition; later recompositions
    // keep the first values.
    val (screenWidth, screenHeight) = remember {
        val displayMetrics = context.resources.displayMetrics
        displayMetrics.widthPixels to displayMetrics.heightPixels
    }

    // The dp size is turned into pixels with the current density so it can be subtracted from
    // pixel screen sizes; at density 2 the default 80 by 142 dp gives 160 by 284 px.
    val itemWidthPx = with(density) { size.width.toPx() }
    val itemHeightPx = with(density) { size.height.toPx() }

    // Largest top offset that still keeps the whole window above maxY, floored at 0 when the
    // window is taller than that limit; with maxY 1200 and a height of 284 px this is 916.
    val maxOffsetY = ((maxY ?: screenHeight.toFloat()) - itemHeightPx).coerceAtLeast(0f)
    // Start X puts the right edge marginEnd pixels in from the screen's right side, for example
    // 1080 - 160 - 0 = 920, and a margin larger than the room left is floored to 0. Like offsetY,
    // it is remembered without keys, so later changes to size, maxY or the margins don't move a
    // window already shown.
    val offset = remember {
        mutableFloatStateOf((screenWidth - itemWidthPx - marginEnd).coerceAtLeast(0f))
    }
    // A marginBottom of 1000 against a limit of 916 would give -84, which is clamped to 0, the top
    // edge.
    val offsetY = remember {
        // The start Y is maxOffsetY - marginBottom, kept within 0..maxOffsetY. For example, 916
        // - 0 with a limit of 916 gives 916.
        mutableFloatStateOf(
            (maxOffsetY - marginBottom).coerceIn(
                0f,
                maxOffsetY
            )
        )
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here: offset moves the box, size fixes it, shadow and background
        // draw with the 8 dp corners, and clip comes before clickable so the click indication
        // stays inside the rounded shape. A null onClick still leaves the box clickable; the click
        // just does nothing.
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }.size(size)
                .shadow(10.dp, shape = RoundedCornerShape(8.dp), spotColor = Color.Black.copy(alpha = 0.7f), ambientColor = Color.Black.copy(alpha = 0.7f))
                .background(colorResource(id = R.color.ColorBgWhite), shape = RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick?.invoke() }
                .pointerInput(Unit) {
                },
            contentAlignment = Alignment.Center
        ) {
            // Content is centred in the box, so content that should fill the window must use
            // fillMaxSize, as the video player below does.
            content()
        }
    }
}

/**
 * Returns null without touching the view tree when videoUrl is null or blank. Otherwise it returns
 * the ComposeView that will hold the player, which is what removeFloatingVideoPlayer expects.
 * initialOffsetX and initialOffsetY are passed to FloatingWindow as its end and bottom margins in
 * pixels.
 */
fun BaseFragment.showFloatingVideoPlayer(
    videoId: String? = null, videoUrl: String? = null,
    initialOffsetX: Float = 0f, initialOffsetY: Float = 0f, onVideoClick: (() -> Unit)? = null
): View? {
    if (videoUrl.isNullOrBlank()) return null

    // requireActivity throws if the fragment is not attached. removeFloatingVideoPlayer looks up
    // this same container by the same id.
    val contentContainer = requireActivity().findViewById<FrameLayout>(com.melvovan.mobile.app.R.id.content_main)

    // Full width and content height, pinned to the bottom of the FrameLayout.
    val composeView = ComposeView(requireContext()).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
    }

    // The add is posted rather than done at once, so it runs in a later pass of the main thread's
    // queue. The same Runnable object is stored in the tag so removeCallbacks can cancel it by
    // identity.
    val addPlayer = Runnable {
        composeView.setContent {
            // The container height is read when this content is first composed, which happens once
            // addView below attaches the view, and it becomes the limit the window's bottom edge
            // may reach.
            val contentMaxY = contentContainer.height.toFloat()

            // A click does nothing when videoId is null or blank. Otherwise it logs the click
            // event, then runs the caller's onVideoClick if one was given, or else opens
            // VideoPlayerActivity for this video when newIntent returns an intent.
            FloatingWindow(
                maxY = contentMaxY,
                marginEnd = initialOffsetX,
                marginBottom = initialOffsetY,
                onClick = {
                    if (videoId.isNotNullOrBlank()) {
                        AnalyticsUtil.getInstance()
                            .logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("e_pdp_video_click").build()
                            )
                        if (onVideoClick != null) onVideoClick.invoke() else {
                            VideoPlayerActivity.newIntent(
                                composeView.context,
                                VideoModel(videoId = videoId)
                            )?.let { startActivity(it) }
                        }
                    }
                }
            ) {
                // The factory runs when the AndroidView first enters the composition and creates
                // one FloatVideoPlayer. It binds the player to the fragment as lifecycle owner and
                // to videoUrl, which the isNullOrBlank check above has already proved non-null.
                AndroidView(
                    factory = {
                        FloatVideoPlayer(composeView.context).apply {
                            setLifecycleOwner(this@showFloatingVideoPlayer)
                                .setUrl(videoUrl)
                                .setFloatVideoClickListener(object : FloatVideoPlayer.FloatVideoClickListener {
                                    // The player's close action removes the whole ComposeView from
                                    // the container; any error goes to the shared handler instead
                                    // of being thrown out of the listener.
                                    override fun close(floatVideoPlayer: FloatVideoPlayer) {
                                        try {
                                            contentContainer.removeView(composeView)
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("close", e, "Product")
                                        }
                                    }
                                })
                            // Each playback callback logs one analytics event tagged with the
                            // video_type float video. The bandwidth and size callbacks reuse the
                            // E_VIEW_VIDEO type that onStart uses and differ only by their bundle
                            // keys. Every log call is wrapped, so an analytics failure is reported
                            // rather than thrown into the player.
                            setVideoStateListener(object : VideoStateListener {
                                val videoType = "float video"

                                override fun onStart() {
                                    try {
                                        AnalyticsUtil.getInstance()
                                            .logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                    .withBundle(
                                                        Bundle().apply {
                                                            // videoId may be null here, and onStart still logs
                                                            // the event with whatever value it has.
                                                            putString("videoId", videoId)
                                                            putString("video_type", videoType)
                                                        }
                                                    )
                                                    .build()
                                            )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onStart", e, "Product")
                                    }
                                }

                                override fun onFinishPlay(percentage: String) {
                                    try {
                                        AnalyticsUtil.getInstance()
                                            .logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asType(AnalyticsEvent.EventType.E_VIDEO_PLAY_PERCENT)
                                                    .withBundle(
                                                        Bundle().apply {
                                                            putString("percentage", percentage)
                                                            putString("video_type", videoType)
                                                        }
                                                    )
                                                    .build()
                                            )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onFinishPlay", e, "Product")
                                    }
                                }

                                override fun onBandwidthEstimate(bandwidth: Double) {
                                    try {
                                        AnalyticsUtil.getInstance()
                                            .logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                    .withBundle(
                                                        Bundle().apply {
                                                            putDouble("bandwidth", bandwidth)
                                                            putString("video_type", videoType)
                                                        }
                                                    )
                                                    .build()
                                            )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onBandwidthEstimate", e, "Product")
                                    }
                                }

                                override fun onVideoSizeChanged(width: Int, height: Int) {
                                    try {
                                        AnalyticsUtil.getInstance()
                                            .logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                    .withBundle(
                                                        Bundle().apply {
                                                            // Width and height are joined into one string, for
                                                            // example 1920 * 1080.
                                                            putString("video_size", "$width * $height")
                                                            putString("video_type", videoType)
                                                        }
                                                    )
                                                    .build()
                                            )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onVideoSizeChanged", e, "Product")
                                    }
                                }
                            })
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                )
            }
        }

        contentContainer.addView(composeView)
    }
    composeView.tag = addPlayer
    // post only queues the Runnable, and the impression event below is logged even if the add is
    // later cancelled.
    contentContainer.post(addPlayer)

    AnalyticsUtil.getInstance()
        .logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("e_pdp_video_impression").build()
        )
    // The view is returned at once, before the posted block has added it. A caller that removes it
    // right away cancels the pending add.
    return composeView
}

/**
 * Does nothing for a null view. Cancelling the tagged Runnable first covers a view returned by
 * showFloatingVideoPlayer whose add hasn't run yet, and removeView then takes the view out if it
 * was added. Errors, such as requireActivity on a detached fragment, go to the shared handler.
 */
fun BaseFragment.removeFloatingVideoPlayer(floatingView: View?) {
    try {
        floatingView?.let {
            val container = requireActivity().findViewById<FrameLayout>(com.melvovan.mobile.app.R.id.content_main)
            (it.tag as? Runnable)?.let { pending -> container.removeCallbacks(pending) }
            container.removeView(it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeFloatingVideoPlayer", e, "Product")
    }
}
