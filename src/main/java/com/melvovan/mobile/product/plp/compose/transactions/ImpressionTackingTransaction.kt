/*
 * Sets up analytics for a product list screen. On creation it picks screen view data by the
 * runtime type of the view model's data source, building a screen name from that source's
 * category, filter or collection fields. On every resume it reports each sponsored product in the
 * current list through the data source. It depends on the data source already being set on the
 * view model when ON_CREATE arrives.
 */
package com.melvovan.mobile.product.plp.compose.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.datasource.BrandCategoryDataSource
import com.melvovan.mobile.product.plp.compose.datasource.BrandDataSource
import com.melvovan.mobile.product.plp.compose.datasource.BrandProductSetDataSource
import com.melvovan.mobile.product.plp.compose.datasource.CategoryDataSource
import com.melvovan.mobile.product.plp.compose.datasource.CollectionsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.DealsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.SearchProductDataSource
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils

internal class ImpressionTackingTransaction(
    private val viewModel: ProductListViewModel,
) : Transaction {
    /**
     * Stays null until creation matches a branch below; readable from outside, writable only here.
     */
    var screenData: ScreenViewData? = null
        private set

    override fun beginTransaction(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner) {
        when (event) {
            // runCatching swallows any exception from these lookups, leaving screenData at
            // whatever was assigned before the failure.
            Lifecycle.Event.ON_CREATE -> runCatching {
                // The when has no else, so a null source or one of any other type leaves
                // screenData untouched; the first matching branch wins.
                when (val dataSource = viewModel.dataSource) {
                    is SearchProductDataSource -> {
                        screenData = ScreenViewUtils.getScreenViewData("SearchProductsFragmentR")
                    }
                    is BrandCategoryDataSource -> {
                        // Checked before CategoryDataSource, so a source matching both types gets
                        // the brand name.
                        screenData =
                            ScreenViewUtils.getScreenViewData("CategoryProductsFragmentR")
                        // categoryId wins over catUrlName, e.g. categoryId null and catUrlName
                        // "shoes" gives plp_brand_shoes; if both are null the name ends in the
                        // literal text null.
                        screenData?.screenName =
                            "plp_brand_" + (dataSource.categoryId ?: dataSource.catUrlName)
                    }
                    is CategoryDataSource -> {
                        screenData =
                            ScreenViewUtils.getScreenViewData("CategoryProductsFragmentR")
                        screenData?.screenName =
                            "plp_${dataSource.catPath}_" + (dataSource.categoryId
                                ?: dataSource.catUrlName)
                    }
                    is DealsDataSource -> {
                        screenData =
                            ScreenViewUtils.getScreenViewData("DealsProductsFragmentR")
                        screenData?.screenName =
                            "plp_curated_" + dataSource.getTrackingPath()?.replace("/", "")
                    }
                    is BrandDataSource -> {
                        screenData =
                            ScreenViewUtils.getScreenViewData("CategoryProductsFragmentR")
                        screenData?.screenName = "plp_brand_" + dataSource.getFilterName()
                    }
                    is BrandProductSetDataSource -> {
                        screenData =
                            ScreenViewUtils.getScreenViewData("CategoryProductsFragmentR")
                        screenData?.screenName = "plp_brand_" + dataSource.getFilterName()
                    }
                    is CollectionsDataSource -> {
                        val collectionMonth = dataSource.getArguments()?.getString("collection_prefix")
                        val collectionType = dataSource.getArguments()?.getString("collection_name")
                        // Built directly rather than through ScreenViewUtils; missing arguments
                        // appear as null in the name, e.g. plp_null_null.
                        screenData = ScreenViewData(
                            "plp",
                            "plp_${collectionMonth}_${collectionType}"
                        )
                    }
                }
            }
            Lifecycle.Event.ON_RESUME -> viewModel.plpViewData.aggregateProductList?.products?.forEach {
                // isSponsored is nullable, so only an explicit true counts; the event is sent
                // again on each resume.
                if (it.isSponsored == true) {
                    viewModel.dataSource?.sendAWSEvent(it.nUrl)
                }
            }
            else -> null
        }
    }
}
