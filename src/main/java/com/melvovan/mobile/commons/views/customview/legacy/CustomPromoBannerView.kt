/*
 * Shows a sliding promo banner inside a FrameLayout. setData clears the slider, normalises the
 * incoming banners, then adds either one slide per banner or a single default slide when none
 * remain. Each banner slide gets a click handler and an image-load listener, and the first
 * successful image load reports through loadImageFinish once. The previous and next arrows are
 * shown only for two or more banners; they page the slider by hand and restart auto-cycling, which
 * also stops when the view is detached. Right-to-left layouts add slides in reverse and start on
 * the last position, so the first banner still shows first.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.HomePagePromoBannerBinding
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView
import com.melvovan.mobile.base.legacy.classes.DefaultSliderView
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.legacy.home.view.PromoBannerClickHandler
import com.melvovan.mobile.content.catalog.legacy.home.view.startRotation
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3

import timber.log.Timber

class CustomPromoBannerView : FrameLayout {
    private lateinit var binding: HomePagePromoBannerBinding

    /**
     * Plain stored value. The accessors only add exception reporting.
     */
    var pageName: String = ""
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPageName", e, "Commons")
                return ""
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPageName", e, "Commons")
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflated without a parent and attached below with addView, so the banner layout becomes
        // this FrameLayout's child.
        binding = HomePagePromoBannerBinding.inflate(LayoutInflater.from(context))

        // Stops auto-cycling, moves one slide and starts cycling again with the same arguments
        // used in updateBannerViews, so automatic rotation resumes after an arrow tap.
        binding.ivNext.setOnClickListener {
            try {
                binding.slider.stopAutoCycle()
                binding.slider.moveNextPosition()
                binding.slider.startAutoCycle(5000, 5000, true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Commons")
            }
        }

        binding.ivPrevious.setOnClickListener {
            try {
                binding.slider.stopAutoCycle()
                binding.slider.movePrevPosition()
                binding.slider.startAutoCycle(5000, 5000, true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$1", e, "Commons")
            }
        }

        addView(binding.root)
    }

    /**
     * Stops auto-cycling before detaching, so the slider is not left cycling after the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        try {
            binding.slider?.stopAutoCycle()
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDetachedFromWindow", e, "Commons")
        }
    }

    /**
     * Sets full screen width and a height at a fixed ratio of it. A 1080-pixel width gives (1080 *
     * 0.43466666666666665).toInt() = 469. Needs existing layoutParams; if there are none, the
     * exception is reported and nothing changes.
     */
    fun adaptWidthAndHeight() {
        try {
            val width = NonBusinessUtils.getScreenWidth(context)
            val lp = layoutParams
            lp.width = width
            lp.height = (width * ratioOfBannerHeightAndWidth).toInt()
            layoutParams = lp
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("adaptWidthAndHeight", e, "Commons")
        }
    }

    /**
     * Forwards to the four-argument setData with an empty page name and no load callback.
     */
    fun setData(
        bannerModels: List<HomeBannerV3>?,
        onBannerShow: (() -> Unit)?
    ) {
        try {
            setData(bannerModels, onBannerShow, "", null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Commons")
        }
    }

    /**
     * Forwards with the given page name and no load callback.
     */
    fun setData(
        bannerModels: List<HomeBannerV3>?,
        onBannerShow: (() -> Unit)?,
        pageName: String?
    ) {
        try {
            setData(bannerModels, onBannerShow, pageName, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Commons")
        }
    }

    fun setData(
        data: List<HomeBannerV3>?,
        onBannerShow: (() -> Unit)?,
        pageName: String? = "",
        loadImageFinish: ((Boolean) -> Unit)? = null
    ) {
        try {
            // A null page name is stored as an empty string.
            this.pageName = pageName ?: ""
            // Clearing old slides and stopping the cycle first makes repeated calls replace the
            // banners instead of adding to them.
            binding.slider.removeAllSliders()
            binding.slider.stopAutoCycle()

            val dataList = filterData(data)
            // dataList is null only if filterData failed. The !! then throws into the catch below,
            // leaving the slider empty and stopped.
            if (dataList!!.isEmpty()) {
                showDefaultBanner(onBannerShow)
                setArrowVisible(false)
                return
            }
            // Builds the banner slides. The arrows are then shown only when there are at least two
            // banners to page through.
            updateBannerViews(dataList, onBannerShow, loadImageFinish)
            setArrowVisible(dataList.size >= 2)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Commons")
        }
    }

    /**
     * 置换空url为null
     */
    private fun filterData(bannerModels: List<HomeBannerV3>?): ArrayList<HomeBannerV3>? {
        try {
            // A null list becomes empty, which sends setData to the default banner.
            val models = bannerModels ?: ArrayList()
            val dataList = ArrayList<HomeBannerV3>()
            // Null entries are dropped. The remaining objects are the caller's own, so blanking
            // imageUrl changes them in place, and blank URLs reach image() as null.
            models.filterNotNull().forEach {
                if (it.imageUrl.isNullOrEmpty()) {
                    it.imageUrl = null
                }
                dataList.add(it)
            }
            return dataList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterData", e, "Commons")
            return null
        }
    }

    private fun updateBannerViews(
        bannerModels: ArrayList<HomeBannerV3>,
        onBannerShow: (() -> Unit)?,
        loadImageFinish: ((Boolean) -> Unit)?
    ) {
        try {
            // Slides are built only when the context is a FragmentActivity, which the click
            // handler requires. Otherwise no slides are added and onBannerShow is not called.
            if (context is FragmentActivity) {
                val sliderViewList =
                    ArrayList<DefaultSliderView>().apply {
                        bannerModels.forEachIndexed { index, bannerV2 ->
                            add(
                                DefaultSliderView(context, true).apply {
                                    // mIndex is the banner's position in the filtered list, before
                                    // any right-to-left reversal.
                                    mPageInfo = bannerV2.pageInfo
                                    mHomeUrl = bannerV2.url
                                    mIndex = index
                                    val onSliderUrlClickListener =
                                        PromoBannerClickHandler(
                                            context as FragmentActivity,
                                            binding.slider,
                                            binding.customIndicator,
                                            pageName,
                                            bannerV2.url
                                        )

                                    // The same fallback drawable is used when loading fails and
                                    // when no URL is given.
                                    image(bannerV2.imageUrl)
                                        .error(R.drawable.i_herb_default_banner_new)
                                        .empty(R.drawable.i_herb_default_banner_new)
                                        .setOnSliderClickListener(onSliderUrlClickListener)
                                        .setOnImageLoadListener(object : CustomBaseSliderView.ImageLoadListener {
                                            override fun onStart(target: CustomBaseSliderView) {
                                            }

                                            override fun onSuccessLoaded(
                                                successLoaded: Boolean,
                                                target: CustomBaseSliderView
                                            ) {
                                                try {
                                                    // Only the first success across all slides fires
                                                    // loadImageFinish.
                                                    if (!isLoadOneOfBannerImageSuccess) {
                                                        loadImageFinish?.invoke(true)
                                                        isLoadOneOfBannerImageSuccess = true
                                                    }
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("onSuccessLoaded", e, "Commons")
                                                }
                                            }

                                            override fun onEnd(
                                                result: Boolean,
                                                target: CustomBaseSliderView
                                            ) {
                                            }
                                        })
                                }
                            )
                        }
                    }
                binding.slider.setCustomIndicator(binding.customIndicator)
                binding.slider.startRotation(bannerModels.size)
                // Right-to-left is read from the inflated root's layout direction at the moment
                // the slides are built.
                val isRtl = binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Banners A, B and C become slides C, B and A in right-to-left, and position 2 is
                // then selected, which shows A.
                val sliders = if (isRtl) sliderViewList.reversed() else sliderViewList
                for (sliderView in sliders) {
                    binding.slider.addSlider(sliderView)
                }
                if (isRtl) {
                    binding.slider.setCurrentPosition(sliderViewList.size - 1, false)
                }
                // Auto-cycling restarts only after all slides exist, and onBannerShow runs once
                // they are in place.
                binding.slider.startAutoCycle(5000, 5000, true)
                onBannerShow?.invoke()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateBannerViews", e, "Commons")
        }
    }

    private fun setArrowVisible(visible: Boolean) {
        try {
            binding.ivPrevious.visibility = if (visible) View.VISIBLE else View.GONE
            binding.ivNext.visibility = if (visible) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setArrowVisible", e, "Commons")
        }
    }

    /**
     * Adds one default slide and still calls onBannerShow, so the callback also fires when no
     * banner data remains.
     */
    private fun showDefaultBanner(onBannerShow: (() -> Unit)?) {
        try {
            if (context != null) {
                val defaultSliderView = DefaultBannerView(context)
                if (binding.slider != null) {
                    Timber.d("Showing default banner")
                    binding.slider.addSlider(defaultSliderView)
                    binding.slider.startRotation(1)
                }
                onBannerShow?.invoke()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showDefaultBanner", e, "Commons")
        }
    }

    enum class PageName {
        HomePage,
    }

    companion object {
        /**
         * Height-to-width ratio applied by adaptWidthAndHeight. The getter below exposes it to
         * other classes.
         */
        private val ratioOfBannerHeightAndWidth: Double = 0.43466666666666665
        fun getRatioOfBannerHeightAndWidth(): Double {
            try {
                return ratioOfBannerHeightAndWidth
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRatioOfBannerHeightAndWidth", e, "Commons")
                return 0.toDouble()
            }
        }

        /**
         * Available both as a compile-time constant and through a getter that returns it
         * unchanged.
         */
        const val PLP_EMPTY_URL_INDICATOR = "melvovan_plp_url_is_null_or_empty"
        fun getPLP_EMPTY_URL_INDICATOR(): String {
            try {
                return PLP_EMPTY_URL_INDICATOR
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPLP_EMPTY_URL_INDICATOR", e, "Commons")
                return null ?: ""
            }
        }
    }

    /**
     * Shared by every slide and kept across setData calls. This class never sets it back to false,
     * so loadImageFinish fires at most once per view unless the flag is reset from outside.
     */
    var isLoadOneOfBannerImageSuccess: Boolean = false
}
