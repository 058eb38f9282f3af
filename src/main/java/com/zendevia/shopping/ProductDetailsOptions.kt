/*
 * Groups link-button and shopping CTA options for product details, each with defaults.
 */
package com.zendevia.shopping

import androidx.annotation.Keep

@Keep
class ProductDetailsOptions(
    val linkButtonOptions: LinkButtonOptions = LinkButtonOptions(),
    val shoppingCtaButtonOptions: ShoppingCtaButtonOptions = ShoppingCtaButtonOptions()
)
