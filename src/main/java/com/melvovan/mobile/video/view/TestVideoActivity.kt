/*
 * Shows a floating player for the HLS URL of the VideoModel passed in the launching intent under
 * "TYPE_VIDEO", and logs playback events through AnalyticsUtil. The player's container can be
 * dragged. Touches on the container go to a GestureDetector. A single tap opens
 * VideoPlayerActivity with the same model. A scroll moves the container, using the offset that
 * dX/dY stored on the preceding down event. Closing the player finishes the activity, and any
 * exception during setup goes to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.video.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.ActivityTestVideoBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.VideoModel
import org.koin.core.context.GlobalContext

class TestVideoActivity : BaseActivity() {

    /**
     * Offset from the touch point to the container's position. onDown writes it and onScroll reads
     * it, so the container keeps the same grab point under the finger while dragging.
     */
    private var dX: Float = 0f
    private var dY: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        // The try also covers super.onCreate and inflation, so a failure at any step is only
        // reported, and onCreate returns with whatever was set up before it.
        try {
            super.onCreate(savedInstanceState)
            val binding = ActivityTestVideoBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // If the extras, the model or its hlsUrl is null, the let block is skipped. The player
            // then gets no URL or listeners, and the container gets no touch handling.
            val model = intent.extras?.getParcelable<VideoModel>("TYPE_VIDEO")
            model?.hlsUrl?.let { videoUrl ->
                binding.floatVideoPlayer
                    .setUrl(videoUrl)
                    .setLifecycleOwner(this)
                    .setVideoStateListener(object : VideoStateListener {
                        // Shared by all four callbacks as the "video_type" value.
                        val videoType = "float video"

                        override fun onStart() {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                    .withBundle(Bundle().apply {
                                        putString("videoId", model.videoId)
                                        putString("video_type", videoType)
                                    })
                                    .build()
                            )
                        }

                        override fun onFinishPlay(percentage: String) {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_VIDEO_PLAY_PERCENT)
                                    .withBundle(Bundle().apply {
                                        putString("percentage", percentage)
                                        putString("video_type", videoType)
                                    })
                                    .build()
                            )
                        }

                        // Bandwidth and size reports reuse the E_VIEW_VIDEO type, so they differ
                        // from the start event only by their bundle keys.
                        override fun onBandwidthEstimate(bandwidth: Double) {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                    .withBundle(Bundle().apply {
                                        putDouble("bandwidth", bandwidth)
                                        putString("video_type", videoType)
                                    })
                                    .build()
                            )
                        }

                        override fun onVideoSizeChanged(width: Int, height: Int) {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                    .withBundle(Bundle().apply {
                                        // For example, width 1280 and height 720 give "1280 *
                                        // 720".
                                        putString("video_size", "$width * $height")
                                        putString("video_type", videoType)
                                    })
                                    .build()
                            )
                        }
                    }).setFloatVideoClickListener(object : FloatVideoPlayer.FloatVideoClickListener {
                        // Closing the floating player ends this activity.
                        override fun close(floatVideoPlayer: FloatVideoPlayer) {
                            finish()
                        }

                    })
                val gestureDetector = object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        this@TestVideoActivity.takeIf { it is Activity }?.let { activity ->
                            val myActivity = activity as? Activity
                            myActivity?.let {
                                // The top of the visible display frame is taken as the status bar
                                // height. The window bounds height minus the frame's bottom is
                                // taken as the navigation bar height, e.g. 2400 - 2274 = 126. Both
                                // are set on VideoPlayerActivity before it is started.
                                val rect = Rect()
                                it.window.decorView.getWindowVisibleDisplayFrame(rect)
                                VideoPlayerActivity.setStatusBarHeight(rect.top)
                                VideoPlayerActivity.setNavigationBarHeight(it.windowManager.currentWindowMetrics.bounds.height() - rect.bottom)
                                Intent(it, VideoPlayerActivity::class.java).apply {
                                    putExtra("TYPE_VIDEO", model)
                                    // ProductService is fetched from Koin's global context on each
                                    // tap, not once at creation.
                                    putExtra("TYPE_IS_FROM_PDP", GlobalContext.get().get<ProductService>().isProductDetailActivity(myActivity))
                                    it.startActivity(this)
                                }
                            }
                        }
                        return true
                    }

                    // Remember the offset between the touch point and the container's position
                    override fun onDown(event: MotionEvent): Boolean {
                        // For example, a container at x = 100 touched at rawX = 150 gives dX =
                        // -50.
                        dX = binding.container.x - event.rawX
                        dY = binding.container.y - event.rawY
                        return true
                    }

                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        // The position comes from the absolute finger position plus the stored
                        // offset, not from the distance arguments. With dX = -50 and rawX = 300, x
                        // = 250.
                        var x = e2.rawX + dX
                        var y = e2.rawY + dY
                        // The largest x that keeps the container fully inside its parent, e.g.
                        // 1080 - 400 = 680. This assumes the parent is a View.
                        val maxX = (binding.container.parent as View).width - binding.container.width
                        val maxY = (binding.container.parent as View).height - binding.container.height
                        // Keep the container inside its parent's bounds
                        if (x < 0) {
                            x = 0f
                        }
                        if (y < 0) {
                            y = 0f
                        }
                        if (x > maxX) {
                            x = maxX.toFloat()
                        }
                        if (y > maxY) {
                            y = maxY.toFloat()
                        }
                        // A zero-duration animation moves the container at once on each scroll
                        // event.
                        binding.container.animate()
                            .x(x)
                            .y(y)
                            .setDuration(0)
                            .start()
                        return true
                    }
                }
                // The detector is built with this activity as context and routes gestures to the
                // listener above.
                val gestureDetectorCompat = object : GestureDetector(this, gestureDetector) {}
                // Returning true claims every touch on the container, so the whole sequence,
                // including the up event that triggers onSingleTapUp, reaches the detector. The
                // detector's own return value is ignored.
                binding.container.setOnTouchListener  { _, event ->
                    gestureDetectorCompat.onTouchEvent(event)
                    true
                }
            }
        } catch (e: Exception) {
            // Reports the failure with the method name and package label. The activity stays open.
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.mobile.video.view")
        }
    }
}
