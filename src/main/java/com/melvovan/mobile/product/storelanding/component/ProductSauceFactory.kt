/*
 * Builds the parts of a store landing product card in Compose: grey loading placeholders, and
 * small composables that each read one part of a Product and hand it to a shared design-system
 * widget. The product composables turn missing data into an empty string or a spacer, so a card
 * keeps its layout when a field is null or a product has no rating. Placeholders use primaryBlack
 * in dark mode and skeleton otherwise. They take dark mode from either the system theme or Config.
 * The composables share no state, so a caller may place them in any order.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.MelvovanImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.android.compose.ui.product.SkeletonBox
import com.melvovan.android.compose.ui.product.SkeletonText
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.plplanding.models.ProductFlags
import kotlin.math.floor

@Composable
internal fun MoreSectionHeaderSkeleton(
) {
	// The two weighted lines split the width left after the 21.22dp icon and the two 8dp gaps; in
	// a 200dp row each line is (200 - 21.22 - 16) / 2 = 81.39dp.
	Row(
		modifier = Modifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		// 前置线
		SkeletonBox(
			modifier = Modifier
				.weight(1f)
				.height(1.dp)
		)

		Spacer(
			modifier = Modifier.width(8.dp)
		)

		// 中间图标骨架
		SkeletonBox(
			modifier = Modifier.size(21.22.dp, 16.dp),
		)

		Spacer(
			modifier = Modifier.width(8.dp)
		)

		// 后置线
		SkeletonBox(
			modifier = Modifier
				.weight(1f)
				.height(1.dp)
		)
	}
}

@Composable
internal fun PricePreview(
) {
	// Box aligns content to top start by default, so the 60dp text bar sits at the left of the
	// full-width row.
	Box(
		modifier = Modifier
			.fillMaxWidth()
	) {
		SkeletonText(
			modifier = Modifier
				.width(60.dp),
		)
	}
}

@Composable
@JvmName("ProductFlagOf")
internal fun Product.ProductFlag(
	modifier: Modifier = Modifier,
) {
}

/**
 * The JvmName keeps this extension apart from the top-level ProductImage, which also takes a
 * Product, a Modifier and an ImageSize and would otherwise have the same JVM signature.
 */
@Composable
@JvmName("ProductImageOf")
internal fun Product.ProductImage(
	// 外部可自定义修饰符，比如控制大小/padding
	modifier: Modifier = Modifier,
	imageSize: ImageSize,
) {
	// The clip is added after the caller's modifier, so the caller's size and padding apply first
	// and the 8dp rounded corners cut the image itself.
	MelvovanImage(
		modifier = modifier.clip(RoundedCornerShape(8.dp)),
		imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex),
		imageSize = imageSize,
		imageRatio = "1:1",
	)
}

// Placeholder row of four pill shapes.
@Composable
internal fun pillsSkeleton() {
    val isDarkMode = isSystemInDarkTheme()
    LazyRow {
        val skeletonItems = mutableListOf(1, 2, 3, 4)
        // The four list values are only counted, never read, so the row shows four identical
        // pills. Padding comes before clip and background, so the 16dp end gap stays outside the
        // coloured 104 by 40dp pill.
        itemsIndexed(skeletonItems) { _, _ ->
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 40.dp)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        color = if (isDarkMode) primaryBlack else skeleton
                    )
            )
        }
    }
}

@Composable
fun ProductFlag(product: Product, modifier: Modifier = Modifier){
    // Flag is called only when productFlags is non-null, so a product without flags draws nothing
    // here and reserves no space.
    product.productFlags?.let { Flag(modifier, it) }
}

@Composable
fun ProductTitle(product: Product, modifier: Modifier = Modifier){
    com.melvovan.android.compose.ui.product.ProductTitle(modifier, text = product.displayName ?: "")
}

@Composable
fun ProductImage(product: Product, modifier: Modifier = Modifier, size: ImageSize = ImageSize.Middle){
    // The modifier sizes the box, not the image, and the image is centred in it. A null URL is
    // passed on as an empty string.
    Box(modifier,contentAlignment = Alignment.Center){
        ICLImage(
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex) ?: "",
            size = size,
        )
    }
}

@Composable
fun ProductPrice(product: Product, modifier: Modifier = Modifier){
    // Unparseable text gives null; Price rounds the percentage and shows no label when it rounds
    // to 0 or below. For example, "12.6" shows 13, while "0.4" shows none.
    val discount: Double? = product.discountPercentage?.toDoubleOrNull()
    Price(
        modifier,
        discountType = product.discountType,
        seePriceInCart = product.isInCartDiscount,
        saveInCart = product.discountDisplayType == DiscountDisplayType.SaveInCart.type,
        saveInCartMessage = product.discountMessage,
        listPrice = product.listPrice,
        discountPrice = product.discountPrice,
        discountPercentage = discount,
    )
}


@Composable
fun ProductRatingBar(
    product: Product,
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    onNoRating: @Composable (() -> Unit)? = null
){
    if (product.ratingCount > 0) {
        ICLRatingBar(
            modifier = modifier,
            state = state,
            starCount = product.ratingCount.toString(),
            scale = ButtonScale.SMALL,
            rating = product.rating.toFloat())
    } else {
        // When onNoRating is given, invoke returns Unit, so the elvis Spacer runs only when it is
        // null. That spacer reserves 20dp of height.
        onNoRating?.invoke() ?: Spacer(modifier.height(20.dp))
    }
}


@Composable
internal fun Flag(modifier: Modifier, flags: ProductFlags?){
    // ICLFlag returns Unit, so the Spacer runs only when flags is null. It then takes whatever
    // size the modifier gives.
    flags?.let {
        ICLFlag(
            modifier,
            text = it.displayName ?: "",
            background = Color(parseHtmlColorToAndroidColorInt(it.flagColor)),
            textColor = Color(parseHtmlColorToAndroidColorInt(it.fontColor)),
        )
    } ?: Spacer(modifier)
}

// Rounds the rating up to the next half star and clamps it to 0..5.
private fun parseStars(rating: Double?):Float {
    if(rating != null) {
        try {
            var result = rating
            // This check skips values that are already whole or half stars. For 3.2, floor(3.7) is
            // 3, so the else branch gives 3.5. For 3.7, floor(4.2) is 4, and 3.7 lies between 3
            // and 4, so the result is 4.0.
            if (rating != floor(rating + 0.5) && rating + 0.5 != floor(rating + 0.5)) {
                if (result > floor(result) && result < floor(result + 0.5)) {
                    result = floor(rating + 0.5)
                } else {
                    result = floor(result) + 0.5
                }
            }
            // Clamping runs after rounding. So -0.3 first rounds to 0, and 5.2 rounds to 5.5
            // before it is cut to 5.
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
    // This reads dark mode from Config, not from the system theme that pillsSkeleton uses. The two
    // placeholders can differ when the app setting does not match the device.
    val isDark = Config.isDarkMode.value
    // Padding comes before clip and background, so the coloured 30dp bar is inset 16dp from each
    // side.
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
    // This has the same inset and colouring as SectionHeaderSkeleton but is 48dp tall.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(if(isDark) primaryBlack else skeleton)
            .fillMaxWidth()
            .height(48.dp)
    )
}
