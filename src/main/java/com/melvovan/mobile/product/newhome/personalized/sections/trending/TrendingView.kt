/*
 * Shows the home screen's "trending now" product carousel, with a switch between global and local
 * country lists. The switch's global/local flag is stored in ConfigPrefs, and render reads that
 * same flag to pick which list to show. initView wires the switch and the tips pop-up. Once a
 * lifecycle owner is attached, two LiveData streams drive the view: trendingViewState feeds render
 * and then renderList, which fill the adapter, and syncCountryNameEvent refreshes the switch from
 * CclPrefs.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.trending

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.commons.utils.showPopUp
import com.melvovan.mobile.content.catalog.newhome.model.TrendingModel
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.SwitchAreaIntent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.sections.TrendingAndNewArrivalViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.view.AreaSwitcher
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import org.koin.core.context.GlobalContext
import timber.log.Timber

class TrendingView : BaseProductSectionView<TrendingAndNewArrivalViewModel> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var localeSwitcher: AreaSwitcher? = null
    private var trendingTips: ImageView? = null

    /**
     * The view model is injected when the view is constructed, and the `!!` throws right away if
     * injection yields null.
     */
    override val viewModel: TrendingAndNewArrivalViewModel =
        ProductJavaComponent.inject(TrendingAndNewArrivalViewModel::class.java).value!!

    /**
     * Both prefs objects are resolved from Koin's global context at construction, so Koin must
     * already be started when this view is inflated.
     */
    private var cclPrefs: CclPrefs = GlobalContext.get().get()
    private var configPrefs: ConfigPrefs = GlobalContext.get().get()

    override val cardType: CardType get() = CardType.HomeCarouselNormal

    // Reports every product tap in this carousel as a homepage "trending now" selection
    override val goToProductAction: ((ProductInfoInterface, Int, View) -> Unit)? get() =
        { product, index, _ ->
            PersonalizedTracker.selectItem(object : SelectItemInterface {
                override fun getLocationDetail() = "hp trending now"

                override fun getProductInfo() = product

                override fun getIndex(): Int? = index
            })
        }

    override fun initView() {
        super.initView()
        localeSwitcher = findViewById(R.id.asTrendingLocaleSwitcher)
        trendingTips = findViewById(R.id.ivTrendingTips)
        // The flag is saved before the intent is sent, so any render that follows reads the new
        // global/local choice. The country code is set from the local area even when global is
        // chosen.
        localeSwitcher?.setSwitchingListener(
            object : AreaSwitcher.SwitchingListener {
                override fun onSwitch(
                    globalArea: AreaSwitcher.Area,
                    localArea: AreaSwitcher.Area,
                    isGlobal: Boolean,
                ) {
                    configPrefs.setGlobalTrending(isGlobal)
                    viewModel.countryCode = localArea.code
                    viewModel.processIntent(SwitchAreaIntent())
                    PersonalizedTracker.trackCountrySwitchNREvent(
                        "trendingNow",
                        if (isGlobal) "global" else "country"
                    )
                }
            })
        updateSwitcher()
        trendingTips?.setOnClickListener {
            showPopUp(context, it, R.string.ids_txt_trending_info, R.string.ids_btn_okay)
        }
    }

    /**
     * The local area is set only when both the stored ISO code and the country name are non-null.
     * The global/local state is always reapplied from prefs. Any exception is logged at verbose
     * level and swallowed, leaving the switch as it was.
     */
    private fun updateSwitcher() {
        runCatching {
            kotlin.run {
                val iso = cclPrefs.countryCode
                if (iso != null) {
                    val countryName = cclPrefs.countryName
                    if (countryName != null) {
                        localeSwitcher?.setLocalArea(countryName, iso)
                    }
                }
                localeSwitcher?.updateSwitcher(configPrefs.isGlobalTrending())
            }
        }.onFailure { Timber.v(it) }
    }

    /**
     * The skeleton is bound before observing, so placeholders are in place before the first state
     * arrives.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    /**
     * A pending scroll-to-start request is passed to the view model before the list jumps to
     * position 0. The skeleton shows only while the status is LOADING. If the data is null, render
     * returns early and the adapter keeps its previous items. For example, a LOADING state with
     * null data shows the skeleton and leaves the list untouched. A non-LOADING state with data
     * hides the skeleton and shows the global or the country list, according to the saved flag.
     */
    private fun render(viewState: ViewData<TrendingModel?>) {
        if (viewModel.isScrollToStart) {
            viewModel.scrollToStart()
            recyclerView?.scrollToPosition(0)
        }
        val isLoading = viewState.status == ViewData.Status.LOADING
        renderSkeleton(isLoading)

        val trendingList =
            viewState.data?.getProductList(configPrefs.isGlobalTrending())
                ?: return

        renderList(trendingList)
    }

    private fun renderList(trendingList: List<Product>) {
        // Products that asProductInfo maps to null are dropped. If there is no adapter, nothing is
        // set.
        adapter?.data = trendingList.mapNotNull {
            ProductItemWrapperBuilders.asProductInfo(it)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.trendingViewState.observe(lifecycleOwner) { productDetailViewState ->
            render(productDetailViewState)
        }
        // Each event reapplies the stored country name, code and global flag to the switch.
        viewModel.syncCountryNameEvent.observe(lifecycleOwner) {
            updateSwitcher()
        }
    }
}
