package com.melvovan.mobile.product.home.views.expansion

import android.text.Spanned
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.plp.compose.CurrentItem
import com.melvovan.mobile.product.plp.model.ProductModelII

/**
 * Prepay-side services the home page's expansion layer uses; resolved from the product Koin
 * context.
 */
interface PrepayDomainProvider {
    val itemSimilarService: ItemSimilarService
}

/**
 * Finds the replacements shown in the similar-items drawer for a product that cannot be bought.
 */
interface ItemSimilarService {
    /**
     * first: the replacement cards, empty when there are none or the lookup fails; second: the
     * product itself as the drawer shows it, with toastMessage as its status text.
     */
    suspend fun getItemSimilar(
        model: ProductModelII,
        toastMessage: Spanned?,
        toastType: ToastVariation?
    ): Pair<List<ProductCardV5Data>, CurrentItem>
}

/**
 * Looks the replacements up with the catalog's product-replacement endpoint.
 */
internal class ProductPrepayDomainProvider(private val apiService: ApiService) : PrepayDomainProvider {

    override val itemSimilarService: ItemSimilarService = object : ItemSimilarService {
        override suspend fun getItemSimilar(
            model: ProductModelII,
            toastMessage: Spanned?,
            toastType: ToastVariation?
        ): Pair<List<ProductCardV5Data>, CurrentItem> {
            val currentItem = CurrentItem(
                pid = model.pid ?: "",
                image = model.imgUrl ?: "",
                name = model.prodName ?: "",
                status = toastMessage?.toString() ?: "",
            )
            val replacements = try {
                model.pid?.let { pid ->
                    apiService.getCatalogV3Api()
                        ?.getReplacementProduct(pid, REPLACEMENT_COUNT, SOURCE_MODULE)
                        ?.blockingFirst()
                }?.map { it.toProductCardV5Data() }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemSimilar", e, "Product")
                null
            }
            return Pair(replacements ?: emptyList(), currentItem)
        }
    }

    private fun SimilarProductJsonModel.toProductCardV5Data() = ProductCardV5Data(
        productId = id?.toString(),
        brandName = brandName,
        productDisplayName = name,
        productPageDeeplink = url,
        productImageUrl = UrlUtils.convertImageUrl(partNumber, primaryImageIndex),
        ratingScore = rating,
        numberOfTotalReviews = ratingCount,
        primaryPrice = discountedPrice ?: listPrice,
        secondaryPrice = listPrice.takeIf { discountedPrice != null && it != discountedPrice },
        partNumber = partNumber,
    )

    private companion object {
        const val REPLACEMENT_COUNT = 3
        const val SOURCE_MODULE = "HomePage"
    }
}
