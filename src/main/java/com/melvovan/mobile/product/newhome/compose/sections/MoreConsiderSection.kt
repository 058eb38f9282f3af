/*
 * Shows a home-screen grid of suggested products for one category, backed by a
 * MoreConsiderViewModel obtained once when the section is constructed. A call to loadData sends a
 * FetchDataIntent to that view model. SectionView observes the view model's LiveData and renders a
 * loading grid, the filled grid, or nothing on error. Tapping a product opens its detail screen
 * and records tracking events, while the footer button opens a product list for the category URL.
 * Visibility is a flag kept in the section, stored by setVisibility and read back by isVisible.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.FilledButtonType
import com.melvovan.android.compose.ui.button.ICLStrokeButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.ProductGridSection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.moreconsider.MoreConsiderViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.asProductInfo
import com.melvovan.mobile.service.ProductService

import org.koin.core.context.GlobalContext

class MoreConsiderSection : ISection, MelvovanSection {
    /**
     * The !! throws a NullPointerException during construction if the injected value is null, so a
     * section instance always holds a non-null view model.
     */
    private val moreConsiderViewModel: MoreConsiderViewModel =
        ProductJavaComponent.inject(
            MoreConsiderViewModel::class.java
        ).value!!
    /**
     * Starts true, so the section reports itself visible until setVisibility(false) is called;
     * SectionView itself does not read this flag.
     */
    private var isVisible = true

    /**
     * Returns the same view model instance held since construction; null comes back only through
     * the catch branch.
     */
    override fun getViewModel(): SectionViewModel?
        {
            try {
                return moreConsiderViewModel
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewModel", e)
                return null
            }
        }

    /**
     * The grid stays in its loading state until this fetch delivers data, because SectionView
     * treats null data as loading.
     */
    override fun loadData() {
        try {
            moreConsiderViewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        try {
            return isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            return false
        }
    }

    @Composable
    override fun SectionView() {
        val moreConsiderData = moreConsiderViewModel.getMoreConsiderData().observeAsState()
        val data = moreConsiderData.value?.data
        val hasError = moreConsiderData.value?.status == ViewData.Status.ERROR
        // Loading covers two cases: a non-error state with no data yet, and a LOADING state even
        // when older data is present. For example, status SUCCESS with null data still shows the
        // loading grid.
        val isLoading = data == null || moreConsiderData.value?.status == ViewData.Status.LOADING
        val context = LocalContext.current

        // The error check runs before the loading check, so an ERROR state with null data renders
        // nothing rather than a loading placeholder.
        if (hasError) {
            // Nothing is rendered on error
            return
        }

        ProductGridSection(
            state = if (isLoading) ICLState.LOADING else ICLState.DEFAULT,
            title = {
                // Both placeholders of the title take the category name
                TitleHeader(
                    context.resources.getString(
                        R.string.ids_hp_title_more_items_to_consider
                    )
                        .replace("{1}", data?.categoryDisplayName ?: "")
                        .replace("{0}", data?.categoryDisplayName ?: "")
                )
            },
            products = data?.products,
            onItemClick = { item, pos ->
                try {
                    // ProductService is resolved from the global Koin container on each tap, and
                    // the product id is passed as a string.
                    val productDetailIntent =
                        GlobalContext.get().get<ProductService>().getProductDetailIntent(
                            context,
                            item.productId.toString(),
                        )
                    context.startActivity(productDetailIntent)
                    // Tracking runs only after startActivity returns; if building or starting the
                    // intent throws, the catch skips both tracking calls. The grid position is
                    // reported as the index.
                    PersonalizedTracker.selectItem(object : SelectItemInterface {
                        override fun getLocationDetail(): String = "hp items to consider"
                        override fun getProductInfo() = item.asProductInfo()
                        override fun getIndex(): Int? = pos
                    })
                    ABEventTracker.track("select_item_more_consider")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
            footer = {
                ICLStrokeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    text = context.getString(R.string.ids_hp_explore_more_btn),
                    onClick = {
                        try {
                            // While data or its category URL is still null, for example during
                            // loading, a tap on the button does nothing.
                            if (data == null || data.categoryUrl == null) {
                                return@ICLStrokeButton
                            }
                            val legacyPLPIntent =
                                BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(
                                    context,
                                    data.categoryUrl,
                                )
                            // The parsed intent can be null, and in that case the tap opens
                            // nothing.
                            if (legacyPLPIntent != null) {
                                context.startActivity(legacyPLPIntent)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    },
                    type = FilledButtonType.Primary,
                )
            },
        )
    }

    /**
     * Returns a fixed section name that does not depend on the loaded category.
     */
    override fun getName(): String
        = "more items to consider"
}
