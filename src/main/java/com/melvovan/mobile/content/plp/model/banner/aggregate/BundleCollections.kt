/*
 * Groups a bundle's brand, price, type, expert, hero image and products with its title and
 * subtitle; every field defaults to null, so partial data still builds an instance.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.mobile.content.plp.model.Product

data class BundleCollections(
    val brand: Brand? = null,
    val bundlePrice: BundlePrice? = null,
    val bundleType: Int? = null,
    val expert: Expert? = null,
    val heroImage: String? = null,
    val products: List<Product>? = null,
    val subtitle: String? = null,
    val title: String? = null
)
