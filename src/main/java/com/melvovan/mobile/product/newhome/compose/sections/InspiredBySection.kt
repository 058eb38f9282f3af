/*
 * Shows a home-page product grid driven by the view model's inspired-by data. loadData sends a
 * FetchDataIntent to the view model, and SectionView observes the resulting LiveData. The view
 * hides itself on error or an empty product list, shows a loading state until data arrives, and
 * otherwise draws a titled grid with an explore-more footer. Item clicks open product detail and
 * then send two tracking events.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderData
import com.melvovan.mobile.product.newhome.personalized.sections.inspiredby.InspiredByViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.asProductInfo
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class InspiredBySection : ISection, MelvovanSection {
    /**
     * Resolved once when the section is constructed; if the injected value is null, construction
     * throws a NullPointerException.
     */
    private val viewModel = ProductJavaComponent.inject(InspiredByViewModel::class.java).value!!
    private var visible = true
    override fun getName(): String = "inspired by"

    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)
            null
        }
    }

    override fun loadData() {
        try {
            viewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e)
        }
    }

    /**
     * The flag is only stored here and returned by isVisible; SectionView never reads it, so it
     * does not affect rendering.
     */
    override fun setVisibility(isVisible: Boolean) {
        try {
            visible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        return try {
            visible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e)
            false
        }
    }

    @Composable
    override fun SectionView() {
        val dataState by viewModel.inspiredData.observeAsState()
        // A non-null payload of another type makes this cast throw a ClassCastException, which is
        // not caught here.
        val data = dataState?.data as InspiredByAndMoreConsiderData?
        val hideWidget = dataState?.status == ViewData.Status.ERROR || data?.products?.isEmpty() == true
        // Loading is true whenever data is still null, even if the status is not LOADING, so a
        // success with null data keeps the grid in its loading state.
        val loading = data == null || dataState?.status == ViewData.Status.LOADING
        val context = LocalContext.current

        // Hiding wins over loading: with status ERROR and null data, nothing is drawn instead of a
        // loading grid.
        if (hideWidget) {
            return
        }

        // While data is null, the title's {0} placeholder is replaced with an empty string and
        // products is null.
        ProductGridSection(
            state = if (loading) ICLState.LOADING else ICLState.DEFAULT,
            title = {
                TitleHeader(
                    context.resources.getString(R.string.ids_hp_title_inspired_by)
                        .replace("{0}", data?.categoryDisplayName ?: "")
                )
            },
            products = data?.products,
            onItemClick = { product, index ->
                try {
                    // ProductService is looked up from the Koin root scope on every click, and
                    // productId is passed as a string.
                    val intent = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().getProductDetailIntent(context, product.productId.toString())
                    context.startActivity(intent)

                    // Tracking runs only after startActivity returns; if navigation throws, the
                    // catch below skips both events.
                    PersonalizedTracker.selectItem(object : SelectItemInterface {
                        override fun getProductInfo(): ProductInfoInterface? = product.asProductInfo()
                        override fun getLocationDetail() = "hp browsing history"
                        // The index is the position the grid reports for the clicked item.
                        override fun getIndex(): Int? = index

                    })
                    ABEventTracker.track("select_item_inspired_by")
                } catch (e: Exception) {
                    // Errors from navigation or tracking are reported under the "invoke" tag
                    // rather than crashing the composition.
                    HandleExceptionUtils.handleException("invoke", e)
                }
            },
            footer = {
                ICLStrokeButton(
                    Modifier.fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
                    text = context.getString(R.string.ids_hp_explore_more_btn),
                    type = FilledButtonType.Primary,
                ) {
                    try {
                        // The button does nothing until data with a categoryUrl has loaded.
                        if (data != null && data.categoryUrl != null) {
                            val intent = BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(context, data.categoryUrl)
                            // parseUrl2LegacyPLPIntent may return null, and in that case no
                            // activity is started.
                            intent?.let {
                                context.startActivity(it)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
        )
    }
}
