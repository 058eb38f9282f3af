/*
 * Holds the product list for a product listing page together with the source data it was built
 * from. Companion factories turn raw Product items into product models through PLBeanConverter.
 * initProducts and initBestSelling start from plain product lists, init starts from a first
 * aggregate page, and next appends a following aggregate page to an earlier PlpData. Each factory
 * builds a new instance instead of changing its input, and isInit is false only for results of
 * next.
 */
package com.melvovan.mobile.content.plp.model

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.model.ProductModelII

data class PlpData(
    val products: List<ProductModel>,
    val aggregateProductList: AggregateProductList? = null,
    val originalProducts: List<Product>? = null,
    val isInit: Boolean = true,
    var loadRedirectURL: Boolean = false,
    val hasNextPage: Boolean = false
) {
    /**
     * Returns the same products list object cast to the interface element type, not a copy.
     */
    val plpList: List<ProductModelInterface>
        get() = products as List<ProductModelInterface>

    companion object {
        fun initProducts(products: List<Product?>?): PlpData? {
            // Null entries are skipped, and a null input gives an empty products list while
            // originalProducts stays null.
            val productModels = products?.mapNotNull {
                it?.let { PLBeanConverter.convertProductItem(it) }
            } ?: mutableListOf()

            val productList = products?.mapNotNull {
                it
            }

            return PlpData(productModels, originalProducts = productList)
        }

        fun initBestSelling(bestSelling: List<AllBestSelling>?): PlpData? {
            // Groups are flattened in order, so groups [a, b] and [c] give [a, b, c], and a group
            // whose products is null adds nothing.
            val productModels = bestSelling?.mapNotNull {
                val bestList = it.products?.mapNotNull { product ->
                    product?.let { PLBeanConverter.convertProductItem(it) }
                }
                bestList
            }?.flatten() ?: mutableListOf()
            val productList =  bestSelling?.mapNotNull {
                val bestList = it.products?.mapNotNull { product -> product }
                bestList
            }?.flatten()

            return PlpData(productModels, originalProducts = productList)
        }

        fun init(aggregateProductList: AggregateProductList?): PlpData? {
            val productModels: List<ProductModelII> =
                aggregateProductList?.products?.mapNotNull { PLBeanConverter.convertProductItem(it) }
                    ?: mutableListOf()
            return PlpData(productModels, aggregateProductList)
        }

        fun next(
            plpData: PlpData?,
            aggregateProductList: AggregateProductList?
        ): PlpData? {
            // Existing products come first, followed by the new page, so 20 loaded plus 20 new
            // gives 40, and a null plpData yields only the new page.
            val productModels = mutableListOf<ProductModel>()
            val models = plpData?.products
            // 獲取下一頁的資料
            val nextProductModels =
                aggregateProductList?.products?.mapNotNull { PLBeanConverter.convertProductItem(it) }
            productModels.addAll(models ?: mutableListOf())
            productModels.addAll(nextProductModels ?: mutableListOf())
            // Only the newest page's aggregate list is kept, and originalProducts and hasNextPage
            // fall back to their defaults.
            return PlpData(productModels, aggregateProductList, isInit = false)
        }
    }
}
