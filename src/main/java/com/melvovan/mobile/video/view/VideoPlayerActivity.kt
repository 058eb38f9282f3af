/*
 * Shows a full-screen video with its author details and an optional product card. `newIntent`
 * measures the status and navigation bar heights from the launching activity into companion
 * fields, then packs the `VideoModel` and a flag into the launch intent. `onCreate` reads those
 * extras and asks `VideoViewModel` to load the video. A `LiveData` observer then fills the author
 * views, wires the player view with an analytics listener and its HLS URL, and places the product
 * card. The bar heights must be stored by `newIntent` before `onCreate` reads them for margins;
 * otherwise they remain at their last or default values. Most methods wrap their body in a
 * try/catch that forwards to `HandleExceptionUtils` instead of throwing.
 */
package com.melvovan.mobile.video.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ActivityVideoPlayerBinding
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.VideoModel
import com.melvovan.mobile.video.viewmodel.VideoViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class VideoPlayerActivity : BaseActivity(), KoinComponent {
    companion object {

        /**
         * Keys for the parcelable `VideoModel` and the boolean flag that `newIntent` writes and
         * `onCreate` reads back.
         */
        private const val TYPE_VIDEO = "TYPE_VIDEO"
        private const val TYPE_IS_FROM_PDP = "TYPE_IS_FROM_PDP"
        /**
         * Pixel heights shared process-wide across launches. They stay 0 until `newIntent` runs
         * with an `Activity` context, and each such launch overwrites them.
         */
        private var statusBarHeight = 0
        private var navigationBarHeight = 0

        /**
         * Returns the stored height; the catch branch returns 0.
         */
        fun getStatusBarHeight(): Int {
            return try {
                statusBarHeight
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getStatusBarHeight", exception, "com.melvovan.mobile.video.view")
                0
            }
        }

        fun setStatusBarHeight(value: Int) {
            try {
                statusBarHeight = value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("setStatusBarHeight", exception, "com.melvovan.mobile.video.view")
            }
        }
        fun getNavigationBarHeight(): Int {
            return try {
                navigationBarHeight
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getNavigationBarHeight", exception, "com.melvovan.mobile.video.view")
                0
            }
        }

        fun setNavigationBarHeight(value: Int) {
            try {
                navigationBarHeight = value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("setNavigationBarHeight", exception, "com.melvovan.mobile.video.view")
            }
        }
        /**
         * Builds the launch intent, measuring the system bars first. Measurement happens only when
         * the context is an `Activity`, so other contexts leave the previous heights in place.
         * Returns null if building the intent throws.
         */
        fun newIntent(context: Context, videoModel: VideoModel): Intent? {
            return try {
                val rect = Rect()
                (context as? Activity)?.let { activity ->
                    activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                    setStatusBarHeight(rect.top)
                    runCatching {
                        // On API 30 and above, navigation height is the full window height minus
                        // the frame's bottom, e.g. 2400 - 2274 = 126. Older versions read the
                        // system dimen resource instead. Any exception here is logged by the
                        // `runCatching` failure handler and leaves the previous value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val deviceHeight = activity.windowManager.currentWindowMetrics.bounds.height()
                            setNavigationBarHeight(deviceHeight - rect.bottom)
                        } else {
                            val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                            setNavigationBarHeight(activity.resources.getDimensionPixelSize(resourceId))
                        }
                    }.onFailure {
                        AnalyticsUtil.getInstance().logNewRelicException(it)
                    }

                    // A measured 0 (frame reaching the screen bottom), or a failure while the
                    // stored value is still 0, is replaced by 124 pixels so the product card keeps
                    // a bottom gap.
                    if (getNavigationBarHeight() == 0) {
                        setNavigationBarHeight(124)
                    }
                }

                Intent(
                    context,
                    VideoPlayerActivity::class.java
                ).apply {
                    putExtra(
                        TYPE_VIDEO,
                        videoModel
                    )
                    // The flag comes from `ProductService`, resolved from Koin's global container,
                    // judging the launching context; `onCreate` reads it back and attaches it to
                    // analytics events.
                    putExtra(
                        TYPE_IS_FROM_PDP,
                        GlobalContext.get().get<ProductService>().isProductDetailActivity(context)
                    )
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newIntent", exception, "com.melvovan.mobile.video.view")
                null
            }
        }

        @JvmStatic
        fun showGreenHouseToastView(activity: FragmentActivity?, message: String, toastVariation: ToastVariation) {
            try {
                val container: ViewGroup? = activity?.window?.let {
                    it.decorView as? ViewGroup
                }
                // 72 passes through `ToastMessageView`'s `pxf` conversion and is truncated to an
                // `Int` before being handed to `show` as the offset.
                val offsetPx = with(ToastMessageView) { 72.pxf }.toInt()
                container.removeIfNeeded()
                activity?.let {
                    ToastMessageView(it).apply {
                        this.toastVariation = toastVariation
                        this.setMessage(message)
                        this.show(container, offsetPx)
                    }
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("showGreenHouseToastView", exception, "com.melvovan.mobile.video.view")
            }
        }

        /**
         * Scans the container's direct children by index and removes each `ToastMessageView` it
         * meets; does nothing on a null receiver.
         */
        private fun ViewGroup?.removeIfNeeded() {
            try {
                this?.let {
                    for (i in 0 until it.childCount) {
                        val child = it.getChildAt(i)
                        if (child is ToastMessageView) {
                            it.removeView(child)
                        }
                    }
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("removeIfNeeded", exception, "com.melvovan.mobile.video.view")
            }
        }
    }

    /**
     * Koin-provided view model that loads the video into the `LiveData` observed in `onCreate` and
     * receives the playback report from the listener.
     */
    private val videoViewModel: VideoViewModel by viewModel()
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set only on a `SUCCESS` emission, so the share button does nothing until the video has
     * loaded.
     */
    private var videoModel: VideoModel? = null
    private var isFromPDP = false

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Keeps the screen awake while this window is visible, so playback is not interrupted
            // by screen timeout.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setTransparentSystemBars()
            val binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Get video info
            intent?.extras?.let { bundle ->
                val videoInfo = bundle.getParcelable<VideoModel>(TYPE_VIDEO)
                // Defaults to false when the extra is missing.
                isFromPDP = bundle.getBoolean(TYPE_IS_FROM_PDP, false)
                // A missing model or blank video id closes the screen before the player or
                // observers are set up. When the intent has no extras at all, this block is
                // skipped: nothing is fetched, but the rest of setup still runs.
                if (videoInfo == null || videoInfo.videoId.isNullOrBlank()) {
                    finish()
                    return
                }
                // Starts loading; the result arrives through `getVideoLiveData`, which is observed
                // further down.
                videoViewModel.getVideoInfo(videoInfo)
            }

            // Init PlayerView
            exoPlayer = binding.playerView.getExoPlayer()
            // Update UI to fit Device
            binding.ivBack.layoutParams = (binding.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The bars are transparent and content extends under them, so the back button is
                // pushed below the measured status bar plus 6dp, e.g. 63 + 18 = 81 px at density
                // 3.
                setMargins(0, statusBarHeight + NonBusinessUtils.dpToPx(6), 0, 0)
            }
            // Init Click
            binding.ivBack.setOnClickListener {
                finish()
            }
            binding.ivShare.setOnClickListener {
                // Sharing needs the deeplink from the loaded model; the remaining arguments are
                // passed through to `BaseActivity.shareWithLocation`.
                videoModel?.videoDeeplink?.let { link ->
                    shareWithLocation(
                        getString(R.string.ids_txt_share_product),
                        link,
                        true,
                        false,
                        "social video",
                        "video"
                    )
                }
            }

            // Observe video info
            videoViewModel.getVideoLiveData().observe(this@VideoPlayerActivity) {
                try {
                    when (it.status) {
                        // Loading and empty states leave the UI unchanged.
                        ViewData.Status.LOADING, ViewData.Status.EMPTY -> {

                        }

                        // Shows a try-again error toast over this activity; the player and other
                        // views are left as they are.
                        ViewData.Status.ERROR -> {
                            val message = getString(R.string.ids_try_again)
                            showGreenHouseToastView(this@VideoPlayerActivity, message, ToastError)
                        }

                        ViewData.Status.SUCCESS -> {
                            // A success without data returns from this emission and changes
                            // nothing.
                            val video = it.data ?: return@observe
                            videoModel = video
                            if (videoModel?.authorTag?.isNotNullOrBlank() == true) {
                                binding.tvUsername.isVisible = true
                                binding.tvUsername.text = videoModel?.authorTag
                            } else {
                                binding.tvUsername.isVisible = false
                            }
                            binding.tvDes.text = videoModel?.authorDescription
                            // The author block is shown when either the tag or the description is
                            // non-blank; the username alone hides when the tag is blank.
                            binding.clUser.isVisible =
                                !videoModel?.authorTag.isNullOrBlank() || !videoModel?.authorDescription.isNullOrBlank()
                            // Each call in this chain returns a nullable value, so a null at any
                            // step skips the rest, including setting the URL.
                            binding.playerView
                                .setLifecycleOwner(this@VideoPlayerActivity)
                                ?.setVideoStateListener(
                                    object : VideoStateListener {
                                        // Constant sent as `video_type` in every event this
                                        // listener logs.
                                        private val videoType: String = "fullscreen video"
                                        fun getVideoType(): String? {
                                            return try {
                                                videoType
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("getVideoType", exception, "com.melvovan.mobile.video.view")
                                                null
                                            }
                                        }

                                        // On start, reports playback of this video id to the view
                                        // model and logs a view event; nothing happens when the id
                                        // is null.
                                        override fun onStart() {
                                            try {
                                                video.videoId?.let { videoId ->
                                                    videoViewModel.videoPlayback(videoId)
                                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                                        AnalyticsEvent.Builder()
                                                            .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                            .withBundle(bundleOf("videoId" to videoId, "from_pdp" to isFromPDP, "video_type" to videoType))
                                                            .build()
                                                    )
                                                }
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onStart", exception, "com.melvovan.mobile.video.view")
                                            }
                                        }

                                        // Logs the percentage string exactly as the player view
                                        // supplies it.
                                        override fun onFinishPlay(percentage: String) {
                                            try {
                                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                                    AnalyticsEvent.Builder()
                                                        .asType(AnalyticsEvent.EventType.E_VIDEO_PLAY_PERCENT)
                                                        .withBundle(bundleOf("percentage" to percentage, "from_pdp" to isFromPDP, "video_type" to videoType))
                                                        .build()
                                                )
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onFinishPlay", exception, "com.melvovan.mobile.video.view")
                                            }
                                        }

                                        // Logged under the same view-video event type as
                                        // `onStart`, but carrying the bandwidth value.
                                        override fun onBandwidthEstimate(bandwidth: Double) {
                                            try {
                                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                                    AnalyticsEvent.Builder()
                                                        .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                        .withBundle(bundleOf("bandwidth" to bandwidth, "from_pdp" to isFromPDP, "video_type" to videoType))
                                                        .build()
                                                )
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onBandwidthEstimate", exception, "com.melvovan.mobile.video.view")
                                            }
                                        }

                                        // Also a view-video event; the size is sent as text such
                                        // as "1920 * 1080".
                                        override fun onVideoSizeChanged(width: Int, height: Int) {
                                            try {
                                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                                    AnalyticsEvent.Builder()
                                                        .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                        .withBundle(bundleOf("video_size" to "$width * $height", "from_pdp" to isFromPDP, "video_type" to videoType))
                                                        .build()
                                                )
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onVideoSizeChanged", exception, "com.melvovan.mobile.video.view")
                                            }
                                        }
                                    }
                                )
                                ?.setUrl(videoModel?.hlsUrl)

                            // Without a product the card is made invisible, which keeps its layout
                            // space, unlike gone.
                            if (videoModel?.product == null) {
                                binding.videoProductCard.isInvisible = true
                            } else {

                                binding.videoProductCard.apply {
                                    isVisible = true
                                    // Sides get 16dp, and the bottom gets the navigation bar
                                    // height plus 16dp so the card clears the bar drawn over the
                                    // content, e.g. 124 + 48 = 172 px at density 3.
                                    layoutParams = (binding.videoProductCard.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                                        setMargins(
                                            NonBusinessUtils.dpToPx(16),
                                            0,
                                            NonBusinessUtils.dpToPx(16),
                                            navigationBarHeight + NonBusinessUtils.dpToPx(16)
                                        )
                                    }
                                }.setProduct(videoModel?.product ?: return@observe, isFromPDP) ?: run {
                                    // Reached when `setProduct` returns null: the card just made
                                    // visible is hidden again.
                                    binding.videoProductCard.isInvisible = true
                                    return@observe

                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // Catching inside the observer keeps one failed emission from stopping later
                    // ones being handled.
                    HandleExceptionUtils.handleException("onCreate", exception, "com.melvovan.mobile.video.view")
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreate", exception, "com.melvovan.mobile.video.view")
        }
    }

    /**
     * Transparent bars plus `FLAG_LAYOUT_NO_LIMITS` let the layout extend under the status and
     * navigation bars, which is why the back button and product card margins add the measured bar
     * heights.
     */
    private fun setTransparentSystemBars() {
        try {
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setTransparentSystemBars", exception, "com.melvovan.mobile.video.view")
        }
    }

    /**
     * Always answers true to this `BaseActivity` hook.
     */
    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }
}
