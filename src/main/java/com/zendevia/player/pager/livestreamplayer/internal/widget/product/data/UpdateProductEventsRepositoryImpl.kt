/*
 * Converts the product lists published by a livestream product data source into the shared Product
 * model and exposes them as a flow. Each emitted list is mapped item by item through toProduct,
 * which builds images, units, unit options and prices with the private extension helpers. Every
 * unit price takes the currency of its owning product, and a unit's image is looked up among that
 * same product's images.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.product.LivestreamProduct
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.product.LivestreamProductImage
import com.zendevia.channelconn.product.LivestreamProductUnit
import com.zendevia.channelconn.product.LivestreamUnitOptions
import com.zendevia.common.product.BusinessStore
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class UpdateProductEventsRepositoryImpl(
    livestreamProductDataSource: LivestreamProductDataSource
) : UpdateProductEventsRepository {

    /**
     * Each upstream list becomes a list of Products of the same size and order.
     */
    override val updateProductsEventsFlow: Flow<List<Product>> =
        livestreamProductDataSource.productsFlow.mapNotNull { products ->
            products.map { it.toProduct() }
        }

    /**
     * The currency string goes straight to CurrencyCode.valueOf, so it must be a name that
     * CurrencyCode accepts.
     */
    private fun Double.toMoney(productCurrency: String) =
        Money(this, CurrencyCode.valueOf(productCurrency))

    private fun LivestreamProduct.toProduct(): Product {
        val productImages = productImages.map { it.toProductImage() }
        val productUnits = productUnits.map { it.toProductUnit(this) }
        return Product(
            id = productExtId,
            internalId = id,
            name = productName,
            currency = productCurrency,
            description = productDescription,
            attributeNames = productOptions,
            units = productUnits,
            unitsImages = productUnits.map { it.image },
            images = productImages,
            mainProductImage = productImages.firstOrNull(),
            hidePrice = hidePrice,
            businessStore = BusinessStore(businessStoreId, businessStoreName)
        )
    }

    private fun LivestreamProductImage.toProductImage() = ProductImage(
        id = id,
        url = imageSrc,
        position = imagePosition
    )

    /**
     * The image is found by matching the unit's imageId against each product image's imageId: a
     * unit with imageId 7 gets the converted image whose imageId is 7, and gets null if none
     * matches or if it has no imageId.
     */
    private fun LivestreamProductUnit.toProductUnit(product: LivestreamProduct) = ProductUnit(
        id = unitExtId,
        internalId = id,
        name = unitName,
        price = unitPrice.toMoney(product.productCurrency),
        originalPrice = null,
        url = unitUrl,
        options = unitOptionsV2.map { it.toProductUnitOptions() },
        image = imageId?.let { imageId ->
            product.productImages.firstOrNull { it.imageId == imageId }?.toProductImage()
        }
    )

    private fun LivestreamUnitOptions.toProductUnitOptions() = ProductUnitOption(
        name = name,
        value = value,
        category = ProductUnitOption.CATEGORY.OTHER
    )
}
