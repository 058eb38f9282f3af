/*
 * Lets a caller patch product data by id: hydrate takes a builder block per product and
 * completeHydration yields a list of products. The builders wrap copies: every setter swaps in a
 * modified copy of the held Product or ProductUnit and returns the same builder, so calls chain
 * and the builder the block returns carries the result.
 */
package com.zendevia.shopping

import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductUnit

interface ProductHydrator {
    fun hydrate(productId: String, builderBlock: ProductBuilder.() -> ProductBuilder)

    fun completeHydration(): List<Product>

    class ProductBuilder(
        internal var product: Product
    ) {
        fun name(name: String): ProductBuilder {
            product = product.copy(name = name)
            return this
        }

        fun description(description: String): ProductBuilder {
            product = product.copy(description = description)
            return this
        }

        fun isAvailable(isAvailable: Boolean): ProductBuilder {
            // One flag drives two fields: isAvailable(false) sets isInStock=false and
            // isDisabled=true.
            product = product.copy(isInStock = isAvailable, isDisabled = !isAvailable)
            return this
        }

        fun variant(
            id: String,
            builderBlock: ProductVariantBuilder.() -> ProductVariantBuilder
        ): ProductBuilder {
            // Unknown id: the block never runs and the product stays unchanged.
            val variant = product.units.firstOrNull { it.id == id } ?: return this
            val productUnitBuilderResult = ProductVariantBuilder(variant)
                .builderBlock()
                .productUnit

            // Remove then add moves the edited variant to the end: units [a, b, c] with b edited
            // become [a, c, b'].
            product = product.copy(
                units = product.units.toMutableList().apply {
                    remove(variant)
                    add(productUnitBuilderResult)
                }
            )
            return this
        }
    }

    class ProductVariantBuilder(
        internal var productUnit: ProductUnit
    ) {
        fun name(name: String): ProductVariantBuilder {
            productUnit = productUnit.copy(name = name)
            return this
        }

        fun imageUrl(url: String): ProductVariantBuilder {
            // With no image present the url is dropped and image stays null.
            productUnit = productUnit.copy(image = productUnit.image?.copy(url = url))
            return this
        }

        fun isAvailable(isAvailable: Boolean): ProductVariantBuilder {
            productUnit = productUnit.copy(isAvailable = isAvailable)
            return this
        }

        fun url(url: String): ProductVariantBuilder {
            productUnit = productUnit.copy(url = url)
            return this
        }

        fun price(price: Double): ProductVariantBuilder {
            // Only the amount changes; currency is kept, and currency() likewise keeps the amount.
            productUnit = productUnit.copy(price = productUnit.price.copy(amount = price))
            return this
        }

        fun currency(currencyCode: CurrencyCode): ProductVariantBuilder {
            productUnit = productUnit.copy(price = productUnit.price.copy(currencyCode = currencyCode))
            return this
        }
    }
}
