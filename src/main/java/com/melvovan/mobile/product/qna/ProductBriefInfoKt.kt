/*
 * Converts a full product detail bean into the brief summary used by the Q&A code.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.helper.assemblePrimaryImageURL
import unnamed.getOutOfStackState

fun ProductDetailBeanV3.briefInfo(): ProductBriefInfo {
    // A null name, image URL or pid becomes an empty string, so these three are never null; the
    // other fields pass through unchanged, nulls included.
    return ProductBriefInfo(
        productName = displayName.orEmpty(),
        image = assemblePrimaryImageURL().orEmpty(),
        pid = pid.orEmpty(),
        discountedPrice = discountPrice,
        brandCode = brandCode,
        brandName = brandName,
        quantity = quantity,
        category = category,
        partNumber = partNumber,
        urlName = urlName,
        outOfStockState = getOutOfStackState()
    )
}
