/*
 * Renders the home page's specials ("deals for you") product section through ProductSection,
 * backed by SuperDealViewModel. loadData sends a FetchDataIntent, and SectionView observes
 * superDealsData, whose data carries the product list and the isVisible and showSkeleton flags.
 * The section is skipped when the status is ERROR, the list is null or empty, or the data is
 * marked invisible. Otherwise it shows LOADING until showSkeleton clears. Tapping the header's
 * more link opens the SPECIALS deals screen and tapping a product opens its detail page, and both
 * are followed by tracking calls.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.compose.product.MoreSectionHeaderSkeleton
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.newhome.compose.MoreSectionHeader
import com.melvovan.mobile.product.newhome.compose.ProductSection
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicTracking
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.deals.DealsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.deals.SuperDealViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Composable lambda that draws only the more-section header skeleton.
 */
private val specialsSkeletonContent: @Composable ColumnScope.() -> Unit = {
    MoreSectionHeaderSkeleton()
}

class SpecialsPickedForYouSection: ISection, MelvovanSection {

    /**
     * Resolved once at construction; the !! makes construction throw if injection yields no
     * instance.
     */
    private val viewModel: SuperDealViewModel = ProductJavaComponent.inject(SuperDealViewModel::class.java).value!!
    override fun getViewModel(): SectionViewModel = viewModel
    private var visible: Boolean = false

    /**
     * Overrides the false initializer, so the section starts out visible.
     */
    init {
        visible = true
    }

    override fun loadData() {
        viewModel.processIntent(FetchDataIntent())
    }

    override fun setVisibility(isVisible: Boolean) {
        visible = isVisible
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun getName(): String {
        return "special picked for you"
    }
    @Composable
    override fun SectionView() {
        // The title string is chosen by the Configs.enableHPTitleExp switch on every
        // recomposition.
        val title =
            if (Configs.enableHPTitleExp()) stringResource(id = R.string.ids_app_deals_for_you_title) else stringResource(
                id = R.string.ids_app_aeo_pc_specials_for_you_title
            )
        val superDealsData = viewModel.superDealsData
        val dealViewData = superDealsData.observeAsState().value
        val dealsViewModel = if (dealViewData == null) null else dealViewData.data
        val vm = dealsViewModel
        val dataListError = dealViewData?.status == ViewData.Status.ERROR
        // && binds tighter than ||, so this is (data present and marked invisible) or (product
        // list null or empty). A null data object therefore also hides the section, because its
        // list counts as null.
        val hidden = vm != null && !vm.isVisible || vm?.superDealProductList.isNullOrEmpty()
        // Given the early return below, LOADING is shown only for present, visible data with a
        // non-empty list while showSkeleton is true.
        val state = if (vm != null && !vm.showSkeleton) ICLState.DEFAULT else ICLState.LOADING
        val context = LocalContext.current
        // 如果出现了异常的情况 或者 数据为null的情况 直接隐藏掉
        if (dataListError || hidden) return

        // Returns without doing anything when the context is not a BaseToolBarActivity or when no
        // deals intent is produced; tracking fires only after a successful start.
        fun handleGotoMoreClick() {
            val baseActivity = (context as? BaseToolBarActivity) ?: return
            val intent = baseActivity.productService.getDealsIntent(
                context,
                Constants.CatalogV3DealsType.SPECIALS.name,
                ""
            ) ?: return
            // The slide transition is set right after startActivity so that it applies to the
            // screen being opened.
            baseActivity.apply {
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                trackProductListView("new-arrivals", context.javaClass.name)
                PersonalizedTracker.trackMoreArrowOnHomepage("Specials")
                ThematicTracking.trackAB("special_more_click")
            }
        }

        // The same list is passed both to ProductSection and to the click tracking below, so the
        // position reported on a click indexes this list.
        ProductSection(
            state = state,
            header = {
                MoreSectionHeader(
                    title = title,
                    onClick = ::handleGotoMoreClick
                )
            },
            footer = {},
            products = dealsViewModel?.superDealProductList,
            onItemClick = { product, position ->
                val productService = GlobalContext.get().get<ProductService>()
                val intent = productService.getProductDetailIntent(
                    context,
                    product.productId.toString()
                )
                context.startActivity(intent)
                PersonalizedTracker.selectItem(
                    object: SelectItemInterface{
                        // Fixed location label sent with every product selection from this
                        // section.
                        override fun getLocationDetail(): String = "hp deals for you"

                        // Converts the tapped product into the ProductInfoInterface form that
                        // PersonalizedTracker.selectItem expects.
                        override fun getProductInfo(): ProductInfoInterface? = ProductItemWrapperBuilders.asProductInfo(product)

                        override fun getIndex(): Int = position
                    }
                )
                ABEventTracker.trackCombineRecommendationItem(
                    AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_SPECIAL_SELECT_ITEM
                )
                trackHomePageProductClickDSEvent(context, "HP_Specials", product, dealsViewModel?.superDealProductList)
                ThematicTracking.trackAB("special_product_click")
                ThematicTracking.trackAB("overall_recommendation_conversion")
            }
        )
    }

}
