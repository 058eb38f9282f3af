/*
 * Renders a home-page section with a header (a global/local area switcher, a "more" arrow and
 * category chips) over at most ten best-selling products. Data comes from the injected view
 * model's LiveData, observed as Compose state. Loading is driven by intents: loadData sends a
 * fetch, and area changes send a switch-area intent after the country code has been set. The
 * country code is derived from the saved global preference or the local area, so the preference,
 * the view model and the switcher agree. Product and chip clicks open screens and log several
 * tracking events.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.product.databinding.SectionItemAreaSwitcherBinding
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.ProductSection
import com.melvovan.mobile.product.newhome.compose.sections.component.getArea
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.SwitchAreaIntent
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.newhome.view.AreaSwitcher
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class BestSellerSection : ISection, MelvovanSection {

    /**
     * Injected lazily from the product Koin root scope; synchronized mode means only one instance
     * is created even if first accessed from several threads.
     */
    private val bestSellingViewModel: BestSellingViewModel by ProductKoinContext.get().scopeRegistry.rootScope
        .inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Resolved eagerly from the global Koin context when the section is constructed, so Koin must
     * already be started.
     */
    private val configPrefs: ConfigPrefs = GlobalContext.get().get()
    override fun getViewModel(): SectionViewModel
        = bestSellingViewModel

    /**
     * Starts visible; only setVisibility changes it.
     */
    private var visible = true
    override fun getName(): String
        = "best seller"

    override fun loadData() {
        bestSellingViewModel.processIntent(FetchDataIntent())
    }

    @Composable
    override fun SectionView() {
        // The !! throws if the view model returns no LiveData; data itself stays null until the
        // LiveData emits.
        val data by bestSellingViewModel.getBestSellersData()!!.observeAsState()
        // The section leaves LOADING only when showItemSkeleton is exactly false; a null data or a
        // null flag keeps the skeleton.
        val state =
            if (data?.showItemSkeleton == false) ICLState.DEFAULT else ICLState.LOADING

        // Captured here for the click handlers, which need it to start activities and to cast to
        // Activity for routing.
        val context = LocalContext.current

        // Nothing is shown when loading failed
        if (data?.status == STATUS.ERROR) return
        val categories = data?.bestSelling?.categories
        // Keyed on Unit, so it runs once per entry into composition: it sets the code from the
        // saved preference, then sends the switch intent so the view model loads that area.
        // Because it follows the early return, it is not launched while the status is ERROR.
        LaunchedEffect(key1 = Unit, block = {
            bestSellingViewModel.setCountryCode(if (configPrefs.isGlobalBestSelling()) "Global" else getArea().code)
            bestSellingViewModel.processIntent(SwitchAreaIntent())
        })
        // Show at most ten products
        var bestSellingsProducts = data?.bestSellingsProducts ?: listOf()
        // For example, 15 products become the first 10 via subList; lists of 10 or fewer pass
        // through unchanged.
        if (bestSellingsProducts.size > 10) {
            bestSellingsProducts = bestSellingsProducts.subList(0, 10)
        }
        // The empty lambda fills ProductSection's second positional parameter.
        ProductSection(
            state = state,
            header = {
                Column {
                    // Embeds the legacy switcher layout; the block below runs on inflate and again
                    // on each update.
                    AndroidViewBinding(SectionItemAreaSwitcherBinding::inflate) {
                        val area = getArea()
                        // Runs on every inflate and update of the view binding, so the country
                        // code is set each time from the saved global or local preference,
                        // matching the launched effect and the switcher.
                        bestSellingViewModel.setCountryCode(if (configPrefs.isGlobalBestSelling()) "Global" else area.code)
                        // Passes the local area to the switcher, then reflects the saved global
                        // choice.
                        asBestSellingLocaleSwitcher.setLocalArea(area.name, area.code)
                        asBestSellingLocaleSwitcher.updateSwitcher(configPrefs.isGlobalBestSelling())
                        ivMoreProducts.setOnClickListener {
                            // context as? Activity gives null when the context is not an Activity;
                            // routing and tracking run in the block given the URL and that
                            // Activity.
                            bestSellingViewModel.getDeeplinkUrl().ifAllNotNull(context as? Activity) { url, activity ->
                                val router = LinkRouter()
                                val uri = Uri.parse(url)
                                router.route(uri, activity)
                                trackProductListView("best-selling", context::class.java.name)
                                PersonalizedTracker.trackMoreArrowOnHomepage("Best sellers")
                            }
                        }
                        // The listener is set again on every update, replacing the previous one.
                        asBestSellingLocaleSwitcher.setSwitchingListener(object :
                            AreaSwitcher.SwitchingListener {
                            override fun onSwitch(
                                globalArea: AreaSwitcher.Area,
                                localArea: AreaSwitcher.Area,
                                isGlobal: Boolean
                            ) {
                                // The preference is saved first so later reads in the update block
                                // and launched effect match the user's choice. The code is then
                                // set before the intent so the reload uses the new area.
                                configPrefs.setGlobalBestSelling(isGlobal)
                                bestSellingViewModel.setCountryCode(
                                    if (isGlobal) globalArea.code else localArea.code
                                )
                                bestSellingViewModel.processIntent(SwitchAreaIntent())
                            }
                        })
                    }
                    // Scope tied to this composition, used to animate chip scrolling.
                    val coroutineScope = rememberCoroutineScope()
                    // indexOfFirst gives the position of the selected category id, or -1 when none
                    // matches; with ids [5, 7, 9] and selected 7 it is 1. Only null categories
                    // fall back to 0. A chip click centres the chip, tells the view model the new
                    // index, and logs a category selection with that category's name.
                    ICLSelectableChips(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        state = chipsScrollState,
                        chips = categories ?: arrayListOf(),
                        selectedIndex = categories?.indexOfFirst { it.id == data?.selectedCategoryId }
                            ?: 0,
                        chipName = { it.name },
                        onItemClick = { index, _ ->
                            chipsScrollState.scrollToCenter(coroutineScope, index)
                            bestSellingViewModel.changeItem(index)
                            val category = categories?.get(index)?.name
                            AnalyticsUtil.getInstance()
                                .logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                                        .withBundle(
                                            AnalyticsBundleFactory.getClickBestSellingEventParams(
                                                category
                                            )
                                        )
                                        .build()
                                )
                        }
                    )
                }
            },
            {},
            products = bestSellingsProducts,
            onItemClick = { product: Product, position ->
                val productService =
                    GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                val intent = productService.getProductDetailIntent(
                    context,
                    product.productId.toString()
                )
                context.startActivity(intent)
                PersonalizedTracker.selectItem(object : SelectItemInterface {
                    // Fixed location label sent with the select-item event.
                    override fun getLocationDetail(): String = "hp best selling"
                    // Builds the product info from the clicked product.
                    override fun getProductInfo(): ProductInfoInterface? =
                        ProductItemWrapperBuilders.asProductInfo(product)
                    // Position reported by ProductSection for the clicked item.
                    override fun getIndex(): Int = position
                })

                trackHomePageProductClickDSEvent(
                    context,
                    "HP_BestSellers",
                    product,
                    bestSellingsProducts
                )
                ABEventTracker.track("select_item_best_sellers")
            },
        )
    }

    /**
     * Held on the section instance rather than remembered, so chip scroll position survives
     * recomposition for as long as the section object lives.
     */
    private val chipsScrollState = LazyListState()
    /**
     * Only stores the flag; nothing in SectionView reads it.
     */
    override fun setVisibility(isVisible: Boolean) {
        this.visible = isVisible
    }

    /**
     * Returns the last value given to setVisibility, or true if it was never called.
     */
    override fun isVisible(): Boolean {
        return visible
    }
}
