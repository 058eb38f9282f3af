/*
 * Shows a product's media as a swipeable pager of zoomable images with a matching row of
 * thumbnails. It also adds a seek bar that steps through a 360-degree frame sequence, and one
 * WebView player per video, laid over the root layout. extractSource reads the arguments, and
 * initView then builds the players, the adapter, the thumbnails and the seek bar from those lists.
 * After that, the page index selectedChild is the shared state. Page changes and thumbnail clicks
 * set it, and it drives thumbnail selection, player visibility and once-only impression tracking.
 * onDestroy destroys the players.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.PagerAdapter
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.pdp.model.data.ProductVideoModelKt
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.FragmentProductImageBinding
import com.melvovan.mobile.product.databinding.Item360ThumbnailBinding
import com.melvovan.mobile.product.databinding.ItemImagePreviewBinding
import com.melvovan.mobile.product.databinding.ItemImageThumbnailBinding
import com.melvovan.mobile.product.databinding.ItemVideoThumbnailBinding
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.view.youtubeplayer.FullscreenListener
import com.melvovan.mobile.product.pdp.view.youtubeplayer.IYoutubePlayer
import com.melvovan.mobile.product.pdp.view.youtubeplayer.YoutubePlayerState
import com.melvovan.mobile.product.productdetail.model.PDPImageTrackStore
import timber.log.Timber

class ProductImagePreviewFragment : HomeFragment() {

    /**
     * Read once when the fragment is constructed. When false, initView appends the first 360 frame
     * to imageList as an extra page of its own.
     */
    private val iclPdpEnabled = Configs.isIclPdpEnabled()

    /**
     * Set only in onCreateView. Every later use goes through ?. so the view setup is skipped when
     * inflation failed.
     */
    private var fragmentProductImageBinding: FragmentProductImageBinding? = null
    /**
     * Built as a new ArrayList so initView can append the 360 entry. This list keeps the argument
     * order, which thumbnails, tracking and player lookup use.
     */
    private var imageList: ArrayList<ImagePreviewHelper>? = null
    /**
     * All frames of the 360 sequence. A seek bar progress value is used directly as an index into
     * this list.
     */
    private var m360images: ArrayList<String>? = null
    private var videoList: ArrayList<ProductVideoModelKt>? = null
    /**
     * Index of the thumbnail that currently carries the selected flag, so the next update can
     * clear it.
     */
    private var mPreviouslySelectedPosition = 0
    /**
     * Current entry index into imageList. It starts from the "selectedChild" argument and is
     * changed by the page listener and by thumbnail clicks.
     */
    private var selectedChild = 0
    /**
     * Key under which PDPImageTrackStore remembers which impressions and events were already sent
     * for this product.
     */
    private var pid = ""
    /**
     * Holds one WebView for each video that has a non-empty id, in videoList order. A video
     * entry's imgIndex selects its player from this list.
     */
    private var youtubePlayerList: ArrayList<WebView>? = null
    /**
     * Fullscreen view added to the window's decor view. It is non-null only while fullscreen is
     * shown.
     */
    private var customView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any inflation error is reported and null is returned, leaving the fragment without a
        // view.
        return try {
            fragmentProductImageBinding = FragmentProductImageBinding.inflate(inflater, container, false)
            fragmentProductImageBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")

            null
        }
    }

    /**
     * The order matters here: extractSource must fill the lists before the preload and initView
     * read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractSource()
        preload360Images(requireContext(), images = m360images)
        initView()
    }

    private fun extractSource() {
        try {
            // Missing keys leave the lists null. selectedChild falls back to 0 and pid to an empty
            // string when the arguments or keys are absent.
            imageList = arguments?.getParcelableArrayList<ImagePreviewHelper>("imageProdList")?.let { ArrayList(it) }
            m360images = arguments?.getStringArrayList("image360List")
            videoList = arguments?.getParcelableArrayList("videoList")
            selectedChild = arguments?.getInt("selectedChild") ?: 0
            pid = arguments?.getString("pid") ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractSource", e, "Product")
        }
    }

    private fun initView() {
        try {
            if (!iclPdpEnabled) {
                // Only frame 0 becomes a page, and the seek bar swaps the frames shown on it. For
                // example, 36 frames add one page at the end of imageList, and the seek bar runs
                // from 0 to 35.
                m360images?.takeIf { it.size > 0 }?.let { list ->
                    imageList?.add(
                        ImagePreviewHelper(
                            imgPathZoomString = list[0],
                            is360 = true
                        )
                    )
                }
            }

            fragmentProductImageBinding?.let { binding ->
                initYoutubePlayer()
                binding.vpImages.apply {
                    adapter = GalleryAdapter(
                        dataSource = if (binding.vpImages.isRTL()) imageList?.reversed() ?: ArrayList() else imageList ?: ArrayList(),
                        image360List = m360images ?: ArrayList()
                    )

                    setOnPageChangedListener { currentIndex ->
                        try {
                            // The pager maps its page back to the imageList index before calling
                            // this listener, so in RTL layouts the index already follows the page
                            // shown.
                            selectedChild = currentIndex

                            // The seek bar is shown only while the selected entry is the 360 page,
                            // and hidden otherwise.
                            binding.sb360Images.visibility = if (imageList?.get(selectedChild)?.is360 == true) View.VISIBLE else View.GONE

                            updateThumbnailsSelectedStatus(binding.llThumbnailsContainer)
                            updateYoutubePlayerStatus()
                            trackImage(selectedChild)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$2\$0", e, "Product")
                        }
                    }
                }

                initThumbnails(binding.llThumbnailsContainer)

                observeSeekBar(binding.sb360Images)

                // Posting defers the initial page selection to a later pass of the UI thread's
                // queue, after the adapter and thumbnails exist.
                binding.vpImages.post {
                    try {
                        binding.vpImages.setCurrent(selectedChild)
                        binding.vpImages.notifyPageChanged()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$2\$1", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    private fun observeSeekBar(s: SeekBar) {
        try {
            // The range is frame count minus one, never below zero. For example, 36 frames give
            // 0..35, while a null or empty list gives 0.
            s.max = ((m360images?.size ?: 0) - 1).coerceAtLeast(0)
            s.setOnSeekBarChangeListener(get360SeekBarListener())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeSeekBar", e, "Product")
        }
    }

    /**
     * If building the listener throws, null is returned and the seek bar is left without a
     * listener.
     */
    private fun get360SeekBarListener(): SeekBar.OnSeekBarChangeListener? {
        return try {
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    seekBar?.apply {
                        try {
                            // progress is the frame index. The frame at that index is loaded onto
                            // the pager's zoomable image, and the image's own progress is kept in
                            // step.
                            val imageView = fragmentProductImageBinding?.vpImages?.getZoomableImage()
                            fragmentProductImageBinding?.vpImages?.getZoomableImage()?.setProgress(progress)
                            imageView?.setBitmapWithoutLoading(context, m360images?.get(progress))

                            Timber.d("ProductImagePreviewFragment##360seekbar, onProgressChanged progress: $progress")

                            val eventName = "pdp_360_images_interaction"
                            // The interaction event is sent once per pid, however many times the
                            // bar is dragged.
                            if (!PDPImageTrackStore.isEventTracked(pid, eventName)) {
                                PDPImageTrackStore.markEvent(pid, eventName)
                                PdpEventTracker.trackExperimentEvent(eventName)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onProgressChanged", e, "Product")
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    try {
                        Timber.d("ProductImagePreviewFragment##onStartTrackingTouch")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStartTrackingTouch", e, "Product")
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    try {
                        Timber.d("ProductImagePreviewFragment##onStopTrackingTouch")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStopTrackingTouch", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get360SeekBarListener", e, "Product")
            return null
        }
    }

    private fun updateThumbnailsSelectedStatus(llContainer: ViewGroup) {
        try {
            // Children were added in imageList order, so a child index equals an entry index. The
            // old flag is cleared before the new one is set.
            llContainer.getChildAt(mPreviouslySelectedPosition).isSelected = false
            llContainer.getChildAt(selectedChild).let {
                it.isSelected = true

                mPreviouslySelectedPosition = selectedChild

                fragmentProductImageBinding?.hsThumbnails?.let { hsThumbnails ->
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)

                    // location[0] is the thumbnail's left edge in screen pixels; a negative value
                    // means it is cut off on the left. The scroll moves back by that overflow plus
                    // the margin. For example, scrollX 200, left -30 and margin 8 give
                    // scrollTo(162).
                    val leftmostPoint = location[0]
                    if (leftmostPoint < 0) {
                        hsThumbnails.scrollTo(hsThumbnails.scrollX + leftmostPoint - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0), 0)
                    }

                    val rightmostPoint = leftmostPoint + it.width
                    // Right overflow is handled the same way. For example, screen width 1080, left
                    // edge 1050, width 100, margin 8 and scrollX 0 give scrollTo(78).
                    if (rightmostPoint > llContainer.context.resources.displayMetrics.widthPixels) {
                        hsThumbnails.scrollTo(hsThumbnails.scrollX + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) + rightmostPoint - llContainer.context.resources.displayMetrics.widthPixels, 0)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateThumbnailsSelectedStatus", e, "Product")
        }
    }

    private fun updateYoutubePlayerStatus() {
        // runCatching absorbs any failure here, including an index outside a list or a player that
        // is not a YoutubePlayerWebView.
        kotlin.runCatching {
            imageList?.get(selectedChild)?.let { imageModel ->
                if (imageModel.isVideo) {
                    // A video entry without imgIndex returns early and leaves every player as it
                    // was.
                    imageModel.imgIndex?.let { index ->
                        youtubePlayerList?.forEachIndexed { i, player ->
                            if (i != index) {
                                player.visibility = View.GONE
                                (player as YoutubePlayerWebView).pause()
                            }
                        }
                        youtubePlayerList?.get(index)?.visibility = View.VISIBLE
                    } ?: return
                } else {
                    // On a non-video page all players are hidden and paused, so no audio keeps
                    // playing behind an image.
                    youtubePlayerList?.forEach {
                        it.visibility = View.GONE
                        // pause videos if they are playing
                        (it as YoutubePlayerWebView).pause()
                    }
                }
            }
        }
    }

    private fun trackImage(index: Int) {
        try {
            // The impression is sent once per pid and index. The enhanced and 360 events ride on
            // that first view only, so revisiting a page sends nothing.
            if (!PDPImageTrackStore.isTracked(pid, index)) {
                PdpEventTracker.trackExperimentEvent("pdp_images_impression")

                PDPImageTrackStore.markTrack(pid, index)

                imageList?.get(index)?.let {
                    if (it.isEnhancedImage) {
                        PdpEventTracker.trackExperimentEvent("pdp_enhanced_images_impression")
                    }
                    if (it.is360) {
                        PdpEventTracker.trackExperimentEvent("pdp_360_images_impression")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackImage", e, "Product")
        }
    }

    private fun initThumbnails(llContainer: ViewGroup) {
        try {
            // Each imageList entry gets one thumbnail, added in list order. That keeps child
            // positions aligned with entry indexes.
            imageList?.forEachIndexed { ix, imageModel ->
                (if (imageModel.is360) {
                    // The 360 thumbnail uses its layout as is and starts no image load.
                    val binding360 = Item360ThumbnailBinding.inflate(LayoutInflater.from(llContainer.context), llContainer, false)
                    binding360.root

                } else if (imageModel.isVideo) {
                    // The video thumbnail loads the medium image path with 4dp rounded corners and
                    // no listener.
                    val videoItemBinding = ItemVideoThumbnailBinding.inflate(LayoutInflater.from(llContainer.context), llContainer, false)
                    videoItemBinding.root.also {
                        videoItemBinding.videoThumbnail.loadImage(
                            path = imageModel.imgPathMediumString,
                            imageOptions = ImageOptions.getDefault()
                                .corners(RoundedCorners.radius(NonBusinessUtils.dpToPx(4)))
                        )
                    }

                } else {
                    val binding = ItemImageThumbnailBinding.inflate(LayoutInflater.from(llContainer.context), llContainer, false)
                    val view = binding.root
                    // In unit tests, or when the view's context cannot take an image load, the
                    // method returns here and no thumbnail is added from this point on.
                    if (MelvoVanApplication.get(view.context).isUnitTest() || !view.isValidContextForGlide(view.context)) {
                        return
                    }
                    view.imageView.loadImage(
                        path = imageModel.imgPathMediumString,
                        imageOptions = ImageOptions.getDefault()
                            .size(view.imageView.width, view.imageView.height)
                            .corners(RoundedCorners.radius(NonBusinessUtils.dpToPx(4))),
                        listener = object : ImageRequestListener<Drawable> {
                            // Both success and failure call setVisibleState, so the thumbnail
                            // leaves its loading look whichever way the request ends.
                            override fun onSuccess(resource: Drawable, isRemoteSource: Boolean) = try {
                                view.setVisibleState()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onSuccess", e, "Product")
                            }

                            override fun onFailed(e: Throwable) = try {
                                view.setVisibleState()
                                Timber.d(e)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onFailed", e, "Product")
                            }
                        }
                    )
                    view
                }).also { view ->
                    view.isSelected = ix == selectedChild
                    view.setOnClickListener {
                        try {
                            // A click stores the tapped entry's index and moves the pager to it.
                            selectedChild = ix
                            fragmentProductImageBinding?.vpImages?.setCurrent(selectedChild)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initThumbnails\$lambda\$0\$2", e, "Product")
                        }
                    }

                    llContainer.addView(view)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initThumbnails", e, "Product")
        }
    }

    private fun initYoutubePlayer() {
        try {
            // Nothing happens when there are no videos. Otherwise any earlier players are
            // destroyed and a new list is started before the new players are built.
            if (!videoList.isNullOrEmpty()) {
                youtubePlayerList?.forEach { it.destroy() }
                youtubePlayerList = ArrayList()

                fragmentProductImageBinding?.let { binding ->
                    videoList?.forEach { productVideoModelKt ->
                        val videoId = productVideoModelKt.videoId.takeUnless { it.isNullOrEmpty() } ?: return@forEach
                        val playerView = context?.let { context -> createYoutubeWebView(context) } ?: return@forEach
                        // The view must be a child of the root before applyConstraints, because
                        // ConstraintSet.clone reads the root's current children.
                        binding.root.addView(playerView)
                        youtubePlayerList?.add(playerView)

                        applyConstraints(binding.root, playerView)

                        setUpYoutubeWebView(videoId, playerView)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initYoutubePlayer", e, "Product")
        }
    }

    private fun createYoutubeWebView(context: Context): YoutubePlayerWebView? {
        return try {
            YoutubePlayerWebView(context).apply {
                // A generated id is needed because ConstraintSet addresses views only by id.
                id = View.generateViewId()
                // MATCH_CONSTRAINT with the four parent constraints makes the player fill the
                // root. The top margin is the action-bar height and the bottom margin is the
                // image's bottom margin.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).apply {
                    setMargins(
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.actionbar_height),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.product_zoomable_image_margin_bottom)
                    )
                }
                setBackgroundColor(Color.WHITE)
                // Players start hidden; updateYoutubePlayerStatus shows one only when its video
                // page is selected.
                visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createYoutubeWebView", e, "Product")
            return null
        }
    }

    private fun setUpYoutubeWebView(videoId: String, ytPlayer: YoutubePlayerWebView) {
        try {
            ytPlayer.initialize(
                videoId = videoId,
                youtubePlayer = object : IYoutubePlayer {
                    override fun onReady(arg: String?) {}

                    // The play event is recorded once per videoId, the first time any player
                    // reports PLAYING.
                    override fun onStateChange(state: YoutubePlayerState) {
                        try {
                            if (state == YoutubePlayerState.PLAYING) {                                       val eventName = "pdp_video_play"
                                if (!PDPImageTrackStore.isEventTracked(videoId, eventName)) {
                                    PDPImageTrackStore.markEvent(videoId, eventName)
                                    PdpEventTracker.trackExperimentEvent(eventName)
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onStateChange", e, "Product")
                        }
                    }

                    override fun onApiChange(arg: String?) {}

                    override fun onError(arg: String?) {}
                },
                fullscreenListener = object : FullscreenListener {
                    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                        try {
                            // A second enter request while a fullscreen view is attached exits
                            // fullscreen instead of stacking another view.
                            if (customView != null) {
                                onExitFullscreen()
                                return
                            }
                            customView = fullscreenView
                            // status_bar_height is the platform's own dimension. It is used as a
                            // top margin so the fullscreen view starts below the status bar.
                            val statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
                            (activity?.window?.decorView as FrameLayout).addView(
                                customView,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                ).apply {
                                    topMargin = statusBarHeight
                                }
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onEnterFullscreen", e, "Product")
                        }
                    }

                    override fun onExitFullscreen() {
                        try {
                            (activity?.window?.decorView as? FrameLayout)?.removeView(customView)
                            customView = null
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onExitFullscreen", e, "Product")
                        }
                    }
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpYoutubeWebView", e, "Product")
        }
    }

    private fun applyConstraints(root: ConstraintLayout, webView: WebView) {
        try {
            ConstraintSet().apply {
                // clone copies the constraints of all existing children, so applyTo keeps them
                // while adding the four edges for this WebView.
                clone(root) // copy current state
                connect(webView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(webView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(webView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(webView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                applyTo(root)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyConstraints", e, "Product")
        }
    }

    override fun onDestroy() {
        try {
            // Every player WebView is destroyed before the fragment's own teardown runs.
            youtubePlayerList?.forEach { it.destroy() }
            super.onDestroy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }

    /**
     * An inner class, so page callbacks can reach the fragment's binding and push 360 progress
     * onto the seek bar.
     */
    inner class GalleryAdapter(
        val dataSource: List<ImagePreviewHelper>,
        private val image360List: List<String>
    ) : PagerAdapter() {

        /**
         * Holds the last view made for each position. The entry is kept after destroyItem, so a
         * page that is made again can read back its 360 progress.
         */
        private val viewArray = SparseArray<View>()

        override fun getCount(): Int {
            return try {
                dataSource.size
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCount", e, "Product")
                0
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return try {
                // Each page's key object is its own view, the same object that instantiateItem
                // returns.
                view == obj
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isViewFromObject", e, "Product")
                false
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            try {
                (obj as? View)?.let { container.removeView(it) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("destroyItem", e, "Product")
            }
        }

        /**
         * Returns the last view made for the position, or null if that page was never made.
         */
        fun getCurrentView(position: Int): View? {
            return try {
                viewArray[position]
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentView", e, "Product")
                null
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return try {
                // A fresh view is inflated every time; the cached view is read only for its
                // progress.
                val cachedView = viewArray[position]

                val view: View = ItemImagePreviewBinding.inflate(LayoutInflater.from(container.context), container, false).apply {
                    zoomImage.setLoadingState()
                    // Restores the earlier 360 frame position, or 0 for a page made for the first
                    // time.
                    zoomImage.setProgress((cachedView as? ZoomableImageView)?.progress ?: 0)
                    // The first frame comes from the entry's zoom path, the same frame 0 that
                    // initView appended for the 360 page.
                    zoomImage.setBitmapWithoutLoading(container.context, dataSource[position].imgPathZoomString)
                    if (dataSource[position].is360) {
                        // Nested touch lets a drag on the 360 image step through frames instead of
                        // being taken by the pager.
                        zoomImage.setNestedTouchEnable(true)
                        zoomImage.setMax(image360List.size - 1) // maxProgress is 0 based
                        // Setting the seek bar's progress calls its onProgressChanged even for a
                        // change made in code, and that call loads the matching frame.
                        zoomImage.setOnProgressChangedCallback { maxProgress ->
                            try {
                                fragmentProductImageBinding?.sb360Images?.progress = maxProgress
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("instantiateItem\$lambda\$0", e, "Product")
                            }
                        }
                    }
                }.root

                container.addView(view)
                // Replaces any earlier view stored for this position, so getCurrentView returns
                // the newest page.
                viewArray.put(position, view)
                view
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("instantiateItem", e, "Product")
                // A placeholder page object makes isViewFromObject false, so a failed page shows
                // nothing rather than crashing the pager.
                Any()
            }
        }
    }
}
