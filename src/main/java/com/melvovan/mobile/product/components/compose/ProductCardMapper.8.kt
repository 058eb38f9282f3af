package com.melvovan.mobile.product.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.plp.model.Product

// Any failure while mapping (e.g. a non-numeric image index) is reported and yields null.
fun SimilarProductJsonModel.asProduct(): Product? = try {
    // Part numbers shorter than three characters, or missing, get no image URL here, so the card
    // builds one later. A rating or rating count that won't parse becomes null and does not fail
    // the whole mapping.
    Product(
        id = id,
        displayName = name,
        productChannel = brandCode,
        listPrice = listPrice,
        discountedPrice = discountedPrice,
        discountType = discountType,
        discountMessage = discountMessage,
        salesDiscountPercentage = salesDiscountPercentage?.toDouble() ?: 0.0,
        primaryImageIndex = primaryImageIndex?.toInt() ?: 0,
        discountDisplayType = discountDisplayType,
        hidePrice = hidePrice,
        imageUrl = if ((partNumber?.length ?: 0) < 3) null
        else UrlUtils.convertImageUrl(partNumber, primaryImageIndex.toString()),
        partNumber = partNumber,
        rating = rating?.toDoubleOrNull(),
        ratingCount = ratingCount?.toIntOrNull(),
        isInCartDiscount = isInCartDiscount)
} catch (e: Exception) {
    // The failure is reported under "asProduct", and the null result lets the caller drop this
    // item.
    HandleExceptionUtils.handleException("asProduct", e, "Product")
    null
}

@Composable
fun Product.IntermediatePageProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    imageSize: ImageSize,
    onClick: (() -> Unit)? = null,
    isFlagged: Boolean,
    isEmphasized: Boolean = true
) {
    // A null imageUrl is rebuilt from part number and primary image index, or becomes empty if
    // that also fails. Missing ratings show as zero. isAsProduct is forced off for out-of-stock
    // products.
    IntermediatePageProductVerticalCard(
        modifier,
        imageSize,
        state,
        discountDisplayType = discountDisplayType,
        isInCartDiscount = isInCartDiscount,
        discountType = discountType,
        title = displayName,
        listPrice = listPrice,
        discountedPrice = discountedPrice,
        discountMessage = discountMessage,
        salesDiscountPercentage = salesDiscountPercentage,
        imageUrl = imageUrl ?: ImageUtil.assembleImageURLFromPartNumberAndIndex(
            partNumber,
            primaryImageIndex
        ).orEmpty(),
        ratingCount = ratingCount?.toInt() ?: 0,
        rating = rating?.toDouble() ?: 0.0,
        flagText = productFlags?.displayName,
        flagTextColor = productFlags?.fontColor?.let {
            // Each flag color is parsed only when its string is present; otherwise null is passed.
            Color(
                parseHtmlColorToAndroidColorInt(it)
            )
        },
        flagColor = productFlags?.flagColor?.let {
            Color(
                parseHtmlColorToAndroidColorInt(it)
            )
        },
        onClick = onClick,
        isAsProduct = isASProduct && !isOutOfStock(this),
        recentActivityMessage = recentActivityMessage,
        outOfStock = isOutOfStock(this),
        isEmphasized = isEmphasized,
        isFlagged = isFlagged
    )
}
