/*
 * Groups one product's optional price detail with each optional promotion kind, every field
 * defaulting to null so callers set only the ones that apply.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

import com.melvovan.mobile.content.pdp.model.discount.Subscription

data class PalProductDetailPrice(
    val productDetailPrice: PalPriceDetail? = null,
    val flashDeal: FlashDeal? = null,
    val bogo: Bogo? = null,
    val special: Special? = null,
    val trial: Trial? = null,
    val publicPCode: PublicPCode? = null,
    val autoApplyPromo: AutoApplyPromo? = null,
    val subscription: Subscription? = null,
)
