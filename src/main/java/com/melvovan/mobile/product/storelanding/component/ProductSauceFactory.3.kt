package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.models.ProductFlags
import kotlin.math.floor
import kotlin.math.roundToInt

@Composable
fun ProductFlag(product: Product, modifier: Modifier = Modifier){
    // When productFlags is null nothing is emitted here, so Flag's Spacer fallback is never
    // reached from this path.
    product.productFlags?.let { Flag(modifier, it) }
}

@Composable
fun ProductTitle(product: Product, modifier: Modifier = Modifier){
    com.melvovan.android.compose.ui.product.ProductTitle(modifier, content = product.displayName)
}

@Composable
fun ProductImage(product: Product, modifier: Modifier = Modifier, size: ImageSize = ImageSize.Middle){
    Box(modifier,contentAlignment = Alignment.Center){
        // A null URL is passed on as an empty string, so ICLImage always gets a non-null value.
        ICLImage(
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex) ?: "",
            size = size,
        )
    }
}

@Composable
fun ProductPrice(product: Product, modifier: Modifier = Modifier){
    val discount: Double? = product.discountPercentage?.toDoubleOrNull()
    // Unparseable text gives null, and a percentage that rounds to 0 or below gives no label. For
    // example, "12.6" becomes 13 and fills {0}, while "0.4" gives an empty string.
    val discountText = discount?.roundToInt()?.takeIf { it > 0 }?.let {
        stringResource(R.string.ids_txt_percent_off).replace("{0}", it.toString())
    }.orEmpty()
    Price(
        modifier,
        discountType = product.discountType,
        isInCartDiscount = product.isInCartDiscount,
        isDiscountTypeBlock = product.discountDisplayType == DiscountDisplayType.SaveInCart.type,
        discountMessage = product.discountMessage,
        listPrice = product.listPrice,
        discountPrice = product.discountPrice,
        discountPercent = discountText,
    )
}

@Preview
@Composable
fun PricePreview(){
    ProductPrice(
        Product(
            discountMessage = "Save 12% in Cart",
            discountType = 0,
            listPrice = "$3.90",
            discountPrice = "$3.43",
            discountDisplayType = 2
        ),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    )
}

@Composable
fun ProductRatingBar(
    product: Product,
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    onNoRating: @Composable (() -> Unit)? = null
){
    // A zero or negative count shows no stars at all, whatever the rating value is.
    if (product.ratingCount > 0) {
        ICLRatingBar(
            modifier = modifier,
            state = state,
            ratingCount = product.ratingCount.toString(),
            buttonScale = ButtonScale.SMALL,
            rating = product.rating.toFloat())
    } else {
        // Without a caller fallback, a 20dp spacer keeps the row height close to the rated case.
        onNoRating?.invoke() ?: Spacer(modifier.height(20.dp))
    }
}

@Composable
fun MoreSectionHeaderSkeleton() {
    // Reading the state value here makes the skeleton recompose when the theme switches.
    val isDarkTheme = Config.isDarkMode.value
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()) {
        skeletonContent(isDarkTheme)
    }
}

@Composable
private fun Flag(modifier: Modifier, flags: ProductFlags?){
    flags?.let {
        ICLFlag(
            modifier,
            content = it.displayName,
            backgroundColor = Color(parseHtmlColorToAndroidColorInt(it.flagColor)),
            textColor = Color(parseHtmlColorToAndroidColorInt(it.fontColor)),
        )
    } ?: Spacer(modifier)
}

// Rounds the rating up to the next half star and clamps it to 0..5.
private fun parseStars(rating: Double?):Float {
    if(rating != null) {
        try {
            var result = rating
            // Leave whole and half values as they are. Otherwise, a fraction below .5 becomes the
            // next half, so 4.2 gives 4.5, and a fraction above .5 becomes the next whole number,
            // so 4.7 gives 5.0.
            if (rating != floor(rating + 0.5) && rating + 0.5 != floor(rating + 0.5)) {
                // When the fraction is below .5, floor(result + 0.5) equals floor(result), so this
                // test fails and the else branch adds 0.5. When the fraction is above .5, it
                // passes and rounds up to the next integer.
                if (result > floor(result) && result < floor(result + 0.5)) {
                    result = floor(rating + 0.5)
                } else {
                    result = floor(result) + 0.5
                }
            }
            // Clamp to the 0..5 range the star bar can draw, so -1.0 gives 0.0 and 7.3 gives 5.0.
            if (result < 0) {
                result = 0.0
            }
            if (result > 5) {
                result = 5.0
            }
            return result.toFloat()
        }
        catch(e: Exception){
            HandleExceptionUtils.handleException("parseStars",e)
            return 0F
        }
    }
    return 0.0F
}

@Composable
fun SectionHeaderSkeleton(){
    val isDark = Config.isDarkMode.value
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if (isDark) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(30.dp)
    )
}

@Composable
fun SectionFooterSkeleton(){
    val isDark = Config.isDarkMode.value
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if(isDark) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(48.dp)
    )
}

@Composable
fun pillsSkeleton(){
    val isDark = Config.isDarkMode.value
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
    ) {
        pillsSkeletonContent(isDark)
    }
}
