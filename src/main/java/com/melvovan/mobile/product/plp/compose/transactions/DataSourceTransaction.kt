/*
 * Chooses and wires up the product list data source for a screen from its argument bundle, driven
 * by lifecycle events. On creation it maps the list type tag, and for deals the deal type, to a
 * data source. It then selects this instance's scroll state in Cache, prepares the source, hands
 * it to the view model and starts the first load. Resume reselects the same scroll state and
 * destroy drops it. Other transactions read viewModel.dataSource during creation, so this one must
 * handle ON_CREATE before them.
 */
package com.melvovan.mobile.product.plp.compose.transactions

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.datasource.BestSellerDataSource
import com.melvovan.mobile.product.plp.compose.datasource.BowDataSource
import com.melvovan.mobile.product.plp.compose.datasource.BrandCategoryDataSource
import com.melvovan.mobile.product.plp.compose.datasource.BrandDataSource
import com.melvovan.mobile.product.plp.compose.datasource.BrandProductSetDataSource
import com.melvovan.mobile.product.plp.compose.datasource.CategoryDataSource
import com.melvovan.mobile.product.plp.compose.datasource.CollectionsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.DealsDataSource
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListDataSource
import com.melvovan.mobile.product.plp.compose.datasource.ProductSetDataSource
import com.melvovan.mobile.product.plp.compose.datasource.SearchProductDataSource
import com.melvovan.mobile.service.model.product.plp.ProductListType
import org.koin.core.component.KoinComponent

internal class DataSourceTransaction(
    private val viewModel: ProductListViewModel,
    private val arguments: Bundle?,
    private val deeplink:Uri?
) : Transaction, KoinComponent {
    override fun beginTransaction(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> loadData(viewModel)
            // The key is this object's default toString (class name plus identity hash), so the
            // scroll state is tied to this transaction object.
            Lifecycle.Event.ON_RESUME -> Cache.setCurrent(toString())
            Lifecycle.Event.ON_DESTROY -> Cache.remove(toString())

            else -> {}
        }
    }

    private fun loadData(viewModel: ProductListViewModel) {
        // A missing bundle gives null for both values; with a bundle but no dealType key, getInt
        // returns 0, which is then compared against Deals ordinals.
        val tag = arguments?.getString("productListType")
        val dealType = arguments?.getInt("dealType")
        // An unrecognized or missing tag yields null, and the steps below still run with no
        // source.
        val dataSource: ProductListDataSource? = when (tag) {
            ProductListType.Search.typeName -> SearchProductDataSource(arguments, deeplink, viewModel)
            ProductListType.Category.typeName -> {
                // Brand flags take precedence: either flag set routes category lists to the brand
                // variant.
                if (isBrandCategoryPlp())
                    BrandCategoryDataSource(arguments, deeplink, viewModel)
                else
                    CategoryDataSource(arguments, deeplink, viewModel)
            }
            ProductListType.Deal.typeName -> {
                when (dealType) {
                    Constants.Deals.BEST_SELLER.ordinal -> BestSellerDataSource(arguments, deeplink, viewModel)
                    Constants.Deals.BRANDS_OF_THE_WEEK.ordinal -> BowDataSource(arguments, deeplink, viewModel)
                    else -> DealsDataSource(arguments, deeplink, viewModel)
                }
            }
            ProductListType.BestSeller.typeName -> BestSellerDataSource(arguments, deeplink, viewModel)
            ProductListType.Brand.typeName -> BrandDataSource(arguments, deeplink, viewModel)
            ProductListType.BrandProductSet.typeName -> BrandProductSetDataSource(arguments, deeplink, viewModel)
            ProductListType.BrandsOfTheWeek.typeName -> BowDataSource(arguments, deeplink, viewModel)
            ProductListType.ProductSet.typeName -> ProductSetDataSource(arguments, deeplink, viewModel)
            ProductListType.Collections.typeName -> CollectionsDataSource(arguments, deeplink, viewModel)
            else -> null
        }
        Cache.setCurrent(toString())
        // prepare runs before the source is assigned and a load is requested, so the view model
        // first sees it already prepared.
        dataSource?.prepare()
        viewModel.setViewState()
        viewModel.dataSource = dataSource
        viewModel.loadData(LoadState.Load)
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so this is true only when one of the
     * flags is explicitly set to true.
     */
    private fun isBrandCategoryPlp() =
            arguments?.getBoolean("isBrand") == true || arguments?.getBoolean("isCategoryBrand") == true
}
