/*
 * Home-page banner that shows either one static image or an auto-scrolling InfiniteViewPager, with
 * a page label and a play/pause button. After inflation it sizes both containers from the screen
 * width and requires its context to be a LifecycleOwner. render() picks the mode from the item
 * count and, in carousel mode, uses the BannerViewModel to restore the page position and the
 * paused or playing state across renders. The playStatus field, the view model's currentPlayStatus
 * and the button icon are updated together by the adapter callbacks, the pager's manual-stop
 * callback and the button click.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.Item
import com.melvovan.mobile.product.home.views.sections.banner.data.BannerViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.sections.LifecycleOwnerNotFoundException
import com.melvovan.mobile.track.trackBannerClick
import java.util.Locale
import timber.log.Timber

/**
 * The class is open and createAdapter is protected open, so a subclass can supply a different
 * adapter while reusing the render logic.
 */
open class HomeInfinitePlayedBannerView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, 0) {

    /**
     * Stored by render(); until then it is null, so setPageIndex falls back to its defaults and
     * every write through it is skipped.
     */
    private var bannerViewModel: BannerViewModel? = null
    /**
     * Local flag for whether auto-scroll is on, starting as true; updatePlayStatus decides its
     * next action by flipping this flag rather than reading the view model.
     */
    var playStatus = true

    /**
     * Assigned only in onFinishInflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var lifecycleOwner: LifecycleOwner

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Sizing runs before the LifecycleOwner check, so the heights are set even when the check
        // below throws.
        initView()

        // Only a context that directly implements LifecycleOwner passes; a wrapping context that
        // does not implement it makes inflation fail with LifecycleOwnerNotFoundException.
        lifecycleOwner = context as? LifecycleOwner
            ?: throw LifecycleOwnerNotFoundException()
        onLifecycleOwnerAttached(lifecycleOwner)
    }

    fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        Timber.d("onLifecycleOwnerAttached")
    }

    /**
     * Both containers get the same height because render() may show either one; for example, a
     * 1080 px wide screen gives 1080 * 150 / 375 = 432 px, and integer division drops any
     * remainder.
     */
    fun initView() {
        // banner height keeps a 150:375 ratio to the screen width
        val cw = NonBusinessUtils.getScreenWidth(context)
        findViewById<InfiniteViewPager>(R.id.endlessCarousel).layoutParams.height =
            cw * 150 / 375
        findViewById<FrameLayout>(R.id.fl_one_page).layoutParams.height = cw * 150 / 375
        requestLayout()
    }

    /**
     * Null data is replaced by a one-item list holding a default Item, so the adapter is never
     * built on null. The first callback forces the paused state and stops auto-scroll; the second
     * keeps the paused state if the pager reports hasStoppedAutoPlay, otherwise it switches to the
     * playing state and re-enables auto-scroll.
     */
    protected open fun createAdapter(viewState: HomeInfiniteBannerViewState): InfiniteBannerAdapter {
        return InfiniteBannerAdapter(
            viewState.data ?: mutableListOf(Item()),
            {
                playStatus = false
                val bannerCarouselView: InfiniteViewPager =
                    findViewById(R.id.endlessCarousel)
                findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_play)
                bannerCarouselView.stopAutoScroll()
            },
            {
                val bannerCarouselView: InfiniteViewPager =
                    findViewById(R.id.endlessCarousel)
                if (bannerCarouselView.hasStoppedAutoPlay) {
                    findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_play)
                    playStatus = false
                } else {
                    playStatus = true
                    findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_pause)
                    bannerCarouselView.autoScrollEnable = true
                }
            }
                )
    }

    /**
     * The whole body runs inside runCatching, so any exception is swallowed and the view keeps
     * what it last showed. When isVisible is false nothing is changed. Exactly one item selects
     * the static image; null, empty or multi-item data selects the carousel.
     */
    fun render(viewState: HomeInfiniteBannerViewState, viewModel: BannerViewModel) {
        runCatching {
            this.bannerViewModel = viewModel
            if (viewState.isVisible) {
                if (viewState.data != null && viewState.data.size == 1) {
                    findViewById<InfiniteViewPager>(R.id.endlessCarousel).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_one_page).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_play_control).visibility = View.GONE
                    handleOnePage(viewState)
                } else {
                    findViewById<InfiniteViewPager>(R.id.endlessCarousel).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_one_page).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_play_control).visibility = View.VISIBLE

                    val bannerCarouselView: InfiniteViewPager =
                        findViewById(R.id.endlessCarousel)

                    // First render into this pager. A pending refresh restarts from position -1
                    // and resets the banner. Otherwise the saved position is restored, with
                    // auto-scroll resumed or kept stopped according to currentPlayStatus.
                    if (bannerCarouselView.adapter == null) {
                        bannerCarouselView.setAdapter(
                            createAdapter(viewState),
                            this.bannerViewModel?.currentPlayStatus ?: true
                        )
                        if (viewModel.isNeedRefresh) {
                            bannerCarouselView.autoScrollEnable = true
                            bannerCarouselView.manualStartAutoScroll()
                            this.bannerViewModel?.currentPlayStatus = true
                            this.bannerViewModel?.currentPosition = -1
                            bannerCarouselView.resetBanner()
                            // Cleared here so the next render restores state instead of resetting
                            // again.
                            viewModel.isNeedRefresh = false
                        } else if (viewModel.currentPlayStatus) {
                            setPageIndex()
                            bannerCarouselView.setCurrentItem(viewModel.currentPosition)
                            bannerCarouselView.manualStartAutoScroll()
                            bannerCarouselView.autoScrollEnable = true
                        } else {
                            bannerCarouselView.autoScrollEnable = false
                            bannerCarouselView.manualStopAutoScroll()
                            bannerCarouselView.setCurrentItem(viewModel.currentPosition)
                            setPageIndex()
                        }
                    } else {
                        val isSame = viewModel.isDataSame
                        if (isSame && viewModel.isNeedRefresh) {
                        }
                        // 判断数据是否有更新
                        val currentBanner =
                            (bannerCarouselView.adapter as? InfiniteBannerAdapter)?.data
                        // Compares the view model's currentBanner with the list the adapter
                        // already holds; a difference rebuilds the adapter and restarts playback
                        // from position -1.
                        val isSame1 =
                            viewModel.compareList(viewModel.currentBanner, currentBanner)
                        if (!isSame1) {
                            Timber.d("Banner Section:Reset Data:${viewState.data?.size}")
                            bannerCarouselView.setAdapter(
                                createAdapter(viewState),
                                this.bannerViewModel?.currentPlayStatus ?: true
                            )
                            bannerCarouselView.autoScrollEnable = true
                            bannerCarouselView.manualStartAutoScroll()
                            this.bannerViewModel?.currentPlayStatus = true
                            this.bannerViewModel?.currentPosition = -1
                        } else if (viewModel.isNeedRefresh) {
                            bannerCarouselView.autoScrollEnable = true
                            bannerCarouselView.manualStartAutoScroll()
                            bannerViewModel?.currentPlayStatus = true
                            bannerViewModel?.currentPosition = -1
                            bannerCarouselView.resetBanner()
                            viewModel.isNeedRefresh = false
                        } else if (viewModel.currentPlayStatus) {
                            setPageIndex()
                            bannerCarouselView.setCurrentItem(viewModel.currentPosition)
                            bannerCarouselView.autoScrollEnable = true
                            bannerCarouselView.manualStartAutoScroll()
                        } else {
                            bannerCarouselView.autoScrollEnable = false
                            bannerCarouselView.manualStopAutoScroll()
                            bannerCarouselView.setCurrentItem(viewModel.currentPosition)
                            setPageIndex()
                        }
                        // Clears the flag in branches that did not clear it themselves, such as
                        // the data-changed branch above, so one refresh request is handled once.
                        if (viewModel.isNeedRefresh) {
                            // 后边处理完了没刷新的情况下，状态再改回来
                            viewModel.isNeedRefresh = false
                        }
                    }
                    // The page listener and the two click callbacks below are set again on every
                    // carousel render, so each one sees this render's item count and view model.
                    setViewPagerListener(bannerCarouselView, viewState.data?.size)

                    // The callback argument is true when auto-play has been stopped manually; the
                    // view model stores the inverse as its play status, and the icon and
                    // playStatus follow it.
                    bannerCarouselView.setManualStopAutoBannerPlayCallBack {
                        bannerViewModel?.currentPlayStatus = !it
                        if (it) {
                            findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_play)
                            playStatus = false
                        } else {
                            findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_pause)
                            playStatus = true
                        }
                    }

                    findViewById<ImageView>(R.id.iv_play_control).setOnClickListener {
                        updatePlayStatus()
                    }
                }
            }
        }
    }

    /**
     * Used only when the data has exactly one item. The page label is set to "1 / 1" but hidden. A
     * null URL loads the default banner and hides the spinner. A blank URL loads nothing and
     * leaves the spinner as it is. Any other URL loads with the default as placeholder.
     */
    private fun handleOnePage(viewState: HomeInfiniteBannerViewState?) {
        findViewById<TextView>(R.id.page_index).text = "1 / 1"
        findViewById<TextView>(R.id.page_index).visibility = GONE
        val imageOne =
            findViewById<ImageView>(R.id.ivHomeBanner)
        val roundedImageProgressBarView =
            findViewById<ProgressBar>(R.id.ivHomeBannerLoading)
        val imageUrl = viewState?.data?.get(0)?.imageUrl
        if (imageUrl == null) {
            roundedImageProgressBarView.visibility = GONE
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                imageOne.context, R.drawable.i_herb_default_banner_new, imageOne
            )
        } else if (imageUrl.trim()
                .isNotEmpty()
        ) {
            ImageLoadHolder.instance.loadImageAsDrawable(
                imageOne.context,
                imageUrl,
                imageOne,
                R.drawable.i_herb_default_banner_new,
                listener = object : ImageRequestListener<Drawable> {
                    // Success and failure both hide the spinner and end the HomePageDisplayImage
                    // timing, so the measurement closes either way.
                    override fun onSuccess(source: Drawable, isFirstLoaded: Boolean) {
                        roundedImageProgressBarView.visibility = GONE
                        OptimizeEventManager.getInstance().trackEnd(
                            OptimizeEventManager.TrackPage.HomePageDisplayImage,
                            System.currentTimeMillis()
                        )
                    }

                    override fun onFailed(e: Exception?) {
                        roundedImageProgressBarView.visibility = GONE
                        OptimizeEventManager.getInstance().trackEnd(
                            OptimizeEventManager.TrackPage.HomePageDisplayImage,
                            System.currentTimeMillis()
                        )
                    }
                }
            )
        }
        if (viewState?.data != null && viewState.data[0] != null) {
            val bannerEntity = viewState.data[0]
            // A click sends several analytics events with rank "1". It navigates only when the URL
            // is non-null, is not PLP_EMPTY_URL_INDICATOR and the context implements
            // BaseActivityInterface. The final promo-tile event is logged whether or not
            // navigation happened.
            imageOne.setOnClickListener {
                val clickUrl = bannerEntity.url
                bannerEntity.trackingInfo
                trackBannerClick(
                    context = context,
                    moduleType = "carousel_banner",
                    operationType = "click",
                    bannerName = bannerEntity.imageUrl,
                    bannerRank = "1",
                    moduleName = "HomePage"
                )
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_PROMO_CLICK)
                        .withBundle(AnalyticsBundleFactory.getHomePageBannerClickEventParams(clickUrl))
                        .build()
                )
                NeoHomeTracker.trackSelectPromotion(
                    configType = ItemConfig.BannerConfig::class,
                    trackingInfo = bannerEntity.trackingInfo
                )
                ABEventTracker.generalTracking(
                    "home main banner",
                    AnalyticsEvent.EventType.ANDROID_HOME_PROMO_CLICK
                )

                if (clickUrl != null && clickUrl != CustomPromoBannerView.PLP_EMPTY_URL_INDICATOR) {
                    (context as? BaseActivityInterface)?.handlePageInfoIntent(
                        jsonObject = null,
                        requestUrl = null,
                        url = clickUrl
                    )
                }
                ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PROMO_TILE_CLICK)
            }
        }
    }

    /**
     * render() passes data?.size, which may be null; the 0 default applies only when the argument
     * is omitted.
     */
    private fun setViewPagerListener(viewPager: ViewPager, count: Int? = 0) {
        // A value of 1 is View.LAYOUT_DIRECTION_RTL, and in that case the label puts the total
        // first.
        val isRtl:Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
        setPageIndex()
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            // Example: count 5 and pager position 12 give 12 % 5 = 2, shown as "3 / 5", or "5 / 3"
            // in RTL. The raw position, not the wrapped page, is saved so setCurrentItem can
            // return to it.
            override fun onPageSelected(position: Int) {
                runCatching {
                    // If count is null or zero, the modulo throws and runCatching drops the
                    // update, so the page label keeps its previous text.
                    val currentPosition = position % (count ?: 0)
                    val pageInfo = findViewById<TextView>(R.id.page_index)
                    if (isRtl) {
                        pageInfo.text = "$count / ${currentPosition + 1}"
                    } else {
                        pageInfo.text = "${currentPosition + 1} / $count"
                    }
                    bannerViewModel?.currentPosition = position
                }
            }
        }
        if (viewPager is InfiniteViewPager) {
            viewPager.setOnPageListener(listener)
        } else {
            viewPager.addOnPageChangeListener(listener)
        }
    }

    /**
     * Rebuilds the page label and play icon from the view model. A saved position of -1 means no
     * page has been recorded yet, so the first page is shown. Otherwise the position wraps by the
     * banner count, for example position 7 with 3 banners gives 7 % 3 = 1, shown as "2 / 3". With
     * no view model, the -1 test fails and currentBanner is null, so the label is left unchanged.
     */
    fun setPageIndex() {
        val currentPosition: Int = bannerViewModel?.currentPosition ?: -1
        // When the banner list is null the total shows as 1.
        val count: Int = bannerViewModel?.currentBanner?.size ?: 1
        val isRtl: Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1

        if (bannerViewModel?.currentPosition == -1) {
            if (isRtl) {
                findViewById<TextView>(R.id.page_index).text = "$count / 1"
            } else {
                findViewById<TextView>(R.id.page_index).text = "1 / $count"
            }
        } else {
            bannerViewModel?.currentBanner?.let { data ->
                runCatching {
                    val currentPage = currentPosition % data.size
                    val pageInfo = findViewById<TextView>(R.id.page_index)
                    if (isRtl) {
                        pageInfo.text = "$count / ${currentPage + 1}"
                    } else {
                        pageInfo.text = "${currentPage + 1} / $count"
                    }
                }
            }
        }
        // 当前滑动的状态
        if (bannerViewModel?.currentPlayStatus == false) {
            findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_play)
        } else {
            findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_pause)
        }
    }

    // 开始、停止自动滑动
    private fun updatePlayStatus() {
        val bannerCarouselView: InfiniteViewPager = findViewById(R.id.endlessCarousel)
        // Toggles from the local flag, so the callbacks that set playStatus must keep it in step
        // with the pager, or a tap would apply the opposite action. The view model gets the new
        // state so the next render restores it.
        playStatus = !playStatus
        if (playStatus) {
            findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_pause)
            bannerCarouselView.manualStartAutoScroll()
            bannerViewModel?.currentPlayStatus = true
        } else {
            findViewById<ImageView>(R.id.iv_play_control).setImageResource(R.drawable.banner_play)
            bannerCarouselView.manualStopAutoScroll()
            bannerViewModel?.currentPlayStatus = false
        }
    }
}
