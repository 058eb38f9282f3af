/*
 * Full-screen video playback screen. An intent from newIntent carries a VideoModel, and onCreate
 * closes the screen if that model is null or has a blank id. Otherwise it asks VideoViewModel for
 * the video info and observes its LiveData, filling in the author text, the player and the product
 * card on success. The videoModel field is written only by that success branch and read by the
 * share button, so sharing waits for loaded data. Player start and finish events go to the view
 * model and to analytics, and each method and callback catches exceptions and hands them to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.myaccount.video.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ActivityVideoPlayerBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.util.GreenHouseToastView
import com.melvovan.mobile.myaccount.video.viewmodel.VideoViewModel
import com.melvovan.mobile.service.myaccount.VideoModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin

class VideoPlayerActivity : BaseActivity(), MyAccountComponent {

    companion object {
        /**
         * Extra key used both to store the parcelable VideoModel in newIntent and to read it back
         * in onCreate.
         */
        private const val TYPE_VIDEO = "TYPE_VIDEO"

        /**
         * Returns null instead of throwing when building the intent fails, so callers must handle
         * a null intent.
         */
        fun newIntent(context: Context, videoModel: VideoModel): Intent? {
            return try {
                Intent(context, VideoPlayerActivity::class.java).apply {
                    putExtra(TYPE_VIDEO, videoModel)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e)
                null
            }
        }
    }

    private val videoViewModel: VideoViewModel by viewModel()
    private var exoPlayer: ExoPlayer? = null
    /**
     * Null until the LiveData delivers a successful result with data, so before that the share
     * button does nothing.
     */
    private var videoModel: VideoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Keeps the display awake for as long as this activity's window is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setTransparentSystemBars()
            val binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // With no extras at all this block is skipped, so no video info is requested and the
            // screen stays open but empty rather than finishing.
            intent?.extras?.let { bundle ->
                val model = bundle.getParcelable<VideoModel>(TYPE_VIDEO)
                // A null model, or a null or blank videoId, finishes the activity, and return
                // leaves onCreate before any view is wired.
                if (model == null || model.videoId.isNullOrBlank()) {
                    finish()
                    return
                }
                videoViewModel.getVideoInfo(model)
            }
            exoPlayer = binding.playerView.getExoPlayer()
            binding.ivBack.apply {
                // The bars are transparent and content draws under them, so the back button gets a
                // top margin of the status bar height plus 14dp.
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    setMargins(
                        0,
                        MelvoVanVideoPlayer.getStatusBarHeight(context) + NonBusinessUtils.dpToPx(14),
                        0,
                        0
                    )
                }
                setOnClickListener {
                    try {
                        finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreate\$lambda\$3\$lambda\$2", e)
                    }
                }
            }
            binding.ivShare.setOnClickListener {
                try {
                    // Sharing needs both a completed successful load and a non-null deeplink on
                    // the loaded model.
                    videoModel?.videoDeeplink?.let { deepLink ->
                        shareWithLocation(
                            getString(R.string.ids_txt_share_product),
                            deepLink,
                            true,
                            false,
                            "social video",
                            "video"
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$5", e)
                }
            }
            // getVideoLiveData may return null, in which case nothing is observed; the observer is
            // bound to this activity's lifecycle.
            videoViewModel.getVideoLiveData()?.observe(this) { data ->
                try {
                    when (data.status) {
                        ViewData.Status.SUCCESS -> {
                            // A success without data is ignored, and the views keep whatever they
                            // showed before.
                            val videoModel = data.data ?: return@observe
                            // The local val shadows the field, so the qualified name is needed to
                            // store the model for the share button.
                            this@VideoPlayerActivity.videoModel = videoModel
                            binding.tvUsername.text = videoModel.authorTag
                            binding.tvDes.text = videoModel.authorDescription
                            // Safe-call chain: if setLifecycleOwner returns null, neither the
                            // listener nor the HLS URL is set and nothing plays.
                            binding.playerView.setLifecycleOwner(this@VideoPlayerActivity)
                                ?.setVideoStateListener(object : MelvoVanVideoPlayer.VideoStateListener {
                                    override fun onStart() {
                                        try {
                                            // A null videoId skips both the playback report to the
                                            // view model and the view-video analytics event.
                                            videoModel.videoId?.let { id ->
                                                videoViewModel.videoPlayback(id)
                                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                                    AnalyticsEvent.Builder()
                                                        .asType(AnalyticsEvent.EventType.E_VIEW_VIDEO)
                                                        .withBundle(Bundle().apply {
                                                            putString("videoId", id)
                                                        })
                                                        .build()
                                                )
                                            }
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("onStart", e)
                                        }
                                    }

                                    // The percentage arrives as a string from the player and is
                                    // logged as it is.
                                    override fun onFinishPlay(percentage: String) {
                                        try {
                                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                                AnalyticsEvent.Builder()
                                                    .asType(AnalyticsEvent.EventType.E_VIDEO_PLAY_PERCENT)
                                                    .withBundle(Bundle().apply {
                                                        putString("percentage", percentage)
                                                    })
                                                    .build()
                                            )
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("onFinishPlay", e)
                                        }
                                    }
                                })
                                ?.setUrl(videoModel.hlsUrl)
                            // With a product the card is shown and positioned above the navigation
                            // bar; without one it is made invisible, which keeps its layout space
                            // unlike gone.
                            videoModel.product?.apply {
                                binding.videoProductCard.isVisible = true
                                binding.videoProductCard.layoutParams =
                                    (binding.videoProductCard.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                                        // The bar height comes back through a callback, and the
                                        // margins are set when it arrives. Sides get 14dp and the
                                        // bottom gets bar height plus 16dp, so a 48px bar gives 48
                                        // plus the pixel value of 16dp.
                                        MelvoVanVideoPlayer.getNavigationBarHeight(this@VideoPlayerActivity) { navigationBarHeight ->
                                            try {
                                                it.setMargins(
                                                    NonBusinessUtils.dpToPx(14),
                                                    0,
                                                    NonBusinessUtils.dpToPx(14),
                                                    navigationBarHeight + NonBusinessUtils.dpToPx(16)
                                                )
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("invoke", e)
                                            }
                                        }
                                    }
                                // If setProduct returns null the card is hidden again, even though
                                // it was just made visible.
                                binding.videoProductCard.setProduct(this) ?: run {
                                    binding.videoProductCard.isInvisible = true
                                }
                            } ?: run { binding.videoProductCard.isInvisible = true }
                        }

                        // An error shows a try-again toast; any other status falls to the empty
                        // else branch and changes nothing.
                        ViewData.Status.ERROR -> {
                            GreenHouseToastView.showGreenHouseToastView(
                                this,
                                getString(R.string.ids_try_again),
                                ToastError
                            )
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    override fun isIntermediaryAddToCart(): Boolean = true

    /**
     * Delegates explicitly to MyAccountComponent's getKoin, so Koin lookups made through this
     * activity use that component's container.
     */
    override fun getKoin(): Koin = super<MyAccountComponent>.getKoin()

    private fun setTransparentSystemBars() {
        try {
            window.apply {
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
                // Runs before setContentView and, together with the transparent bar colours, lets
                // the layout extend under both system bars. That is why the back button and
                // product card add the bar heights to their margins.
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTransparentSystemBars", e)
        }
    }
}
