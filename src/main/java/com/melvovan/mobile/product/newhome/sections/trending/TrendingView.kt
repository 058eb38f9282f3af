/*
 * Horizontal trending-products section of the home screen, with a global/country switcher and an
 * info pop-up. initView binds the layout and wires the list, the switcher and the tips button.
 * onLifecycleOwnerAttached then binds the loading skeleton and starts observing the view model.
 * Each TrendingViewState from trendingData drives the shimmer and refills the shared list given to
 * the adapter. Switching area stores the choice, updates the view model's country code and
 * triggers a fetch.
 */
package com.melvovan.mobile.product.newhome.sections.trending

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.showPopUp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.SectionTrendingBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.SectionType
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.product.newhome.sections.SectionView
import com.melvovan.mobile.product.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.product.newhome.view.AreaSwitcher

import org.koin.core.context.GlobalContext

import timber.log.Timber

class TrendingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : SectionView<TrendingViewModel>(context, attrs) {
    /**
     * This single list instance is handed to the adapter in initView; renderList refills it in
     * place instead of replacing it.
     */
    private val mTrendingList = mutableListOf<NewHomeProductInterface>()
    /**
     * The injected value is asserted non-null, so construction fails if the lookup returns null.
     */
    override val viewModel: TrendingViewModel =
        ProductJavaComponent.inject(TrendingViewModel::class.java).value!!

    /**
     * Resolved from Koin's global context at construction, so Koin must already be started when
     * this view is created.
     */
    private var cclPrefs = GlobalContext.get().get<CclPrefs>()
    private var configPrefs = GlobalContext.get().get<ConfigPrefs>()

    private var trendingSkeleton: ShimmeredRecyclerViewDelegate? = null
    var binding: SectionTrendingBinding? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e)
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBinding", e)
            }
        }


    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            this.lifecycleOwner = lifecycleOwner
            bindSkeleton()
            // Observing after the skeleton is bound lets the first delivered state, which LiveData
            // sends once the owner is active, find the shimmer ready.
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    /**
     * Must run before onLifecycleOwnerAttached, since bindSkeleton and the rendering path rely on
     * binding being set.
     */
    override fun initView() {
        try {
            binding = SectionTrendingBinding.bind(this)
            binding?.homepageTrendingRecyclerview?.let { trendingRecyclerView ->
                trendingRecyclerView.layoutManager =
                    LinearLayoutManager(trendingRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                trendingRecyclerView.isVerticalScrollBarEnabled = false
                trendingRecyclerView.isNestedScrollingEnabled = false
                // Built with maxSize 10 and the HP_TRENDING event type, reading from
                // mTrendingList.
                trendingRecyclerView.adapter =
                    BaseProductCellAdapter(
                        trendingRecyclerView.context,
                        mTrendingList,
                        10,
                        AnalyticsEvent.EventType.HP_TRENDING
                    )
                trendingRecyclerView.addItemDecoration(NewHomeItemDecoration(SectionType.Trending))
            }
            binding?.trendingLocaleSwitcher?.setSwitchingListener(object :
                AreaSwitcher.SwitchingListener {
                override fun onSwitch(
                    globalArea: AreaSwitcher.Area,
                    localArea: AreaSwitcher.Area,
                    isGlobal: Boolean,
                ) {
                    try {
                        // The flag is stored first and the country code is set before the fetch
                        // intent, so both are already in place when that intent is processed.
                        // processIntent is called directly rather than through an intent stream.
                        configPrefs.setGlobalTrending(isGlobal)
                        viewModel.countryCode = localArea.code
                        viewModel.processIntent(FetchDataIntent())
                        PersonalizedTracker.trackCountrySwitchNREvent(
                            "trendingNow",
                            if (isGlobal) "global" else "country"
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onSwitch", e)
                    }
                }
            })

            // Syncs the switcher with the stored preferences once at setup; it runs again on each
            // syncCountryNameEvent.
            updateSwitcher()

            binding?.homepageTrendingTips?.setOnClickListener {
                try {
                    binding?.homepageTrendingWrapper?.let { wrapper ->
                        showPopUp(
                            wrapper.context,
                            wrapper,
                            R.string.ids_txt_trending_info,
                            R.string.ids_btn_okay
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$2", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    private fun updateSwitcher() {
        try {
            // The local area is set only when both country code and name are stored; the
            // global/country state is applied either way.
            cclPrefs.countryCode?.let {
                cclPrefs.countryName?.let { countryName ->
                    binding?.trendingLocaleSwitcher?.setLocalArea(
                        countryName,
                        it
                    )
                }
            }
            binding?.trendingLocaleSwitcher?.updateSwitcher(configPrefs.isGlobalTrending())
        } catch (e: Throwable) {
            Timber.v(e)
        }
    }

    /**
     * Uses the recycler view and shimmer from binding, so it must follow initView for those views
     * to be non-null.
     */
    private fun bindSkeleton() {
        try {
            trendingSkeleton = bindRvSkeleton(
                binding?.homepageTrendingRecyclerview,
                binding?.shimmer,
                R.layout.image_and_content_item_skeleton
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton", e)
        }
    }

    private fun render(viewState: TrendingViewState) {
        try {
            // An invisible state changes nothing, leaving the previous list and shimmer as they
            // are; a null list updates only the shimmer.
            if (viewState.isVisible) {
                renderSkeleton(viewState.showSkeleton)
                val trendingList = viewState.trendingList
                if (trendingList != null) {
                    renderList(trendingList)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e)
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        try {
            if (showSkeleton) {
                // The safe calls make this a no-op if the skeleton was never bound.
                trendingSkeleton?.showShimmer()
            } else {
                trendingSkeleton?.hideShimmer()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderSkeleton", e)
        }
    }

    private fun renderList(trendingList: List<NewHomeProductInterface>) {
        try {
            mTrendingList.clear()
            mTrendingList.addAll(trendingList)
            // A full refresh is used because the list contents are replaced wholesale, e.g. 10 old
            // items cleared and 8 new ones added.
            binding?.homepageTrendingRecyclerview?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderList", e)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        try {
            viewModel.trendingData?.observe(
                lifecycleOwner
            ) { viewState ->
                try {
                    // A null view state fails the !! assertion and is reported by this catch
                    // instead of being rendered.
                    render(
                        viewState!!
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeLiveData\$lambda\$8", e)
                }
            }
            viewModel.syncCountryNameEvent?.observe(
                lifecycleOwner
            ) { unconsumedEvent ->
                try {
                    // The event payload is ignored; any emission just re-reads the preferences
                    // into the switcher.
                    updateSwitcher()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeLiveData\$lambda\$9", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeLiveData", e)
        }
    }
}
