/*
 * Builds a vertical product card in Compose: a fixed-size image box on top, then an info column
 * with the product line, the name, an optional rating, a promo tag and a price/cart row.
 * ProductCardV5Style holds sizes and text styles, and ProductCardV5Defaults offers three presets
 * of it. The public ProductCardVerticalV5 works out the card width and the click behaviour,
 * resolves a style, and passes that one style to both the private image overload and ProductInfo,
 * in that order. ProductItemEntity.toData maps an entity to the card model. ProductFlag draws a
 * badge from handleTag's result, and ProductImage loads the picture through Coil with a
 * placeholder.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag

/**
 * Layout and typography for one card. width and imageHeight size the image box, imagePadding
 * insets the picture inside it, and infoPadding wraps the text column below it.
 */
data class ProductCardV5Style(
    val width: Dp,
    val imageHeight: Dp = Dp.Unspecified,
    val imageBgColor: Color,
    val imagePadding: Dp = 0.dp,
    val singleLineFlag: Boolean = true,
    val infoPadding: PaddingValues = PaddingValues(0.dp),

    val productLineStyle: TextStyle,
    val productNameStyle: TextStyle,
    val priceStyle: TextStyle,
    val originPriceStyle: TextStyle,
)

/**
 * The colours come from ProviderResource.value, which is read once, when this object is first
 * accessed.
 */
object ProductCardV5Defaults {
    val default = ProductCardV5Style(
        width = 170.dp,
        imageHeight = 221.dp,
        imageBgColor = Color(0xFFF4F6F8),
        imagePadding = 12.dp,
        singleLineFlag = false,

        productLineStyle = TextStyle(
            fontSize = 10.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Bold,
            color = ProviderResource.value.primaryDark,
        ),
        productNameStyle = TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Normal,
            color = ProviderResource.value.primaryDark,
        ),
        priceStyle = TextStyle(
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold,
            color = ProviderResource.value.emphasisColor,
        ),
        originPriceStyle = TextStyle(
            fontSize = 10.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Normal,
            color = ProviderResource.value.primaryTint,
            textDecoration = TextDecoration.LineThrough,
        ),
    )

    /**
     * Copies default and keeps its colours and text styles. It changes only the size, the info
     * padding and singleLineFlag: 130x168dp instead of 170x221dp.
     */
    val small = default.copy(
        width = 130.dp,
        imageHeight = 168.dp,
        infoPadding = PaddingValues(horizontal = 2.dp),
        singleLineFlag = true,
    )

    /**
     * The smallest preset, with a 100x128dp image. Every other field matches small.
     */
    val hero = default.copy(
        width = 100.dp,
        imageHeight = 128.dp,
        infoPadding = PaddingValues(horizontal = 2.dp),
        singleLineFlag = true,
    )
}

/**
 * Null rating and review count become 0, discount is always null, and formatPrice falls back to
 * productPrice when there is no pre-tax discounted price.
 */
fun ProductItemEntity.toData(): ProductCardV5Data {
    return ProductCardV5Data(
        id = id,
        productLineName = productLineName,
        productName = productName,
        productImageUrl = productImageUrl,
        productPrice = productPrice,
        discount = null,
        soldOut = isOutOfStock,
        rating = rating ?: 0.0f,
        reviewCount = reviewsCount ?: 0,
        formatPrice = priceAfterDiscountBeforeTax ?: productPrice,
        tagText = promoText,
        tagText2 = reviewCountDescription,
        flags=getTagByKey(),
        productPageDeeplink = productPageDeeplink,
    )
}

/**
 * Public entry point. When style is null, verticalProductStyle() supplies it. componentWidthDp and
 * applyWidth together decide the outer width.
 */
@Composable
fun ProductCardVerticalV5(
    modifier: Modifier = Modifier,
    data: ProductCardV5Data,
    onClick: ((String) -> Unit)? = null,
    addToCartClick: ((ProductCardV5Data) -> Unit)? = null,
    componentWidthDp: Dp = 150.dp,
    tagSwitchEnable: Boolean = false,        // 测试开关
    isNewStyleTag: Boolean = false,          // 测试开关
    showAddToCart: Boolean = false,
    applyWidth: Boolean = true,              // 是否应用组件宽度
    style: ProductCardV5Style? = null,
) {

    // The window container width in pixels. The same value goes to ProductInfo as a Long.
    val deviceWidth = LocalWindowInfo.current.containerSize.width
    val deviceDensity = LocalDensity.current
    val uriHandler = LocalUriHandler.current
    val productModifier = modifier.id("P-${data.id}"){
        // Converts to dp and leaves 16dp on each side. For example, 1080px at density 3.0 gives
        // 360dp - 32dp = 328dp, which switchIf then weighs against componentWidthDp before width()
        // applies the result.
        val width1 = deviceDensity.run { deviceWidth.toDp() - 32.dp }
        val width2 = applyWidth.switchIf(width1 > componentWidthDp, componentWidthDp, width1)
        width(width2)
    }
    val vStyle = style ?: verticalProductStyle()
    val styleLocal by mutableStateOf(vStyle)

    Column(
        modifier = productModifier
            .background(Color.White)
            .tag("productCardV4")
            .if2(onClick != null, {
                clickable {
                    onClick?.invoke(data.id!!)
                }
            }, {
                // With no onClick and no deeplink, the modifier is returned unchanged, so the card
                // is not clickable.
                if (data.productPageDeeplink.isNullOrEmpty()) {
                    this
                } else {
                    clickable {
                        uriHandler.openUri(data.productPageDeeplink)
                    }
                }
            }),
        horizontalAlignment = Alignment.Start
    ) {
        // Resolves to the private three-parameter overload below, since that one needs no default
        // arguments. It draws only the image box.
        ProductCardVerticalV5(
            data = data,
            modifier = Modifier,
            style = styleLocal,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // ProductInfo reads only the style's infoPadding and text styles. The image sizes were
        // already used above.
        ProductInfo(
            Modifier.padding(vertical = 4.dp),
            deviceWidth.toLong(),
            data,
            onClick ,
            addToCartClick,
            tagSwitchEnable = tagSwitchEnable,
            isNewStyleTag = isNewStyleTag,
            showAddToCart = showAddToCart,
            style = styleLocal
        )

    }
}

/**
 * The image box takes its width and height from the style, not from the outer card width. It also
 * has an 8dp rounded background behind the padded picture.
 */
@Composable
private fun ProductCardVerticalV5(
    data: ProductCardV5Data,
    modifier: Modifier = Modifier,
    style: ProductCardV5Style = ProductCardV5Defaults.default,
) {
    Column {
        Box(
            modifier =
            modifier
                .width(style.width)
                .height(style.imageHeight)
                .background(style.imageBgColor, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null URL is passed as an empty string, and no imageTag is given, so no placeholder
            // memory key is used.
            ProductImage(
                productImageUrl = data.productImageUrl ?: "",
                imageTag = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(style.imagePadding)
                    .tag("image")
            )

        }
    }
}

@Composable
private fun ProductInfo(
    modifier: Modifier = Modifier,
    deviceWidth: Long = 0,
    data: ProductCardV5Data,
    onClick: ((String) -> Unit)? = null,
    addToCartClick: ((ProductCardV5Data) -> Unit)? = null,
    tagSwitchEnable: Boolean = false,        // 测试开关
    isNewStyleTag: Boolean = false,          // 测试开关
    showAddToCart: Boolean = false,
    style: ProductCardV5Style? = null,
) {

    // Null text fields become empty strings, so each Text below always renders, even when blank.
    val productLineName = data.productLineName ?: ""
    val productName = data.productName ?: ""
    val productPrice = data.productPrice ?: ""

            // With no style, the column has no padding and each text falls back to the matching
            // style from ProductCardV5Defaults.default.
            Column(
                modifier = modifier
                    .padding(style?.infoPadding ?: PaddingValues(0.dp))
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
            ) {

                // 产品线名称
                Text(
                    text = productLineName,
                    style = style?.productLineStyle ?: ProductCardV5Defaults.default.productLineStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(1.dp))

                // 产品名
                Column(Modifier.defaultMinSize(minHeight = 40.dp)) {
                    Row(verticalAlignment = Alignment.Top) {
                        var buildText = AnnotatedString(
                            productName,
                            style?.productNameStyle ?: ProductCardV5Defaults.default.productNameStyle,
                        )

                        Text(
                            text = buildText,
                            modifier = Modifier.fillMaxWidth(),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }

                // 评分
                val reviewCount = data.reviewCount
                // Both values must be positive. For example, 12 reviews with a null rating gives
                // rating 0f and hides the row.
                val rating = data.rating ?: 0f
                if (reviewCount > 0 && rating > 0) {
                    Spacer(modifier = Modifier.height(4.dp))
                    ItemRating(
                        reviewCount = reviewCount,
                        rating = rating,
                        reviewCountDescription = data.tagText2,
                    )
                }

                // tagSwitchEnable picks between the ProductTag composable and the older plain
                // caption.
                if (tagSwitchEnable) {
                    // 标签 - 新风格
                    ProductTag(data.tagText, data)
                } else {
                    // 标签 - 旧版
                    if (data.tagText != null) {
                        Text(
                            data.tagText,
                            modifier = Modifier.padding(vertical = 4.dp),
                            style = ProviderResource.typo.caption3,
                            color = ProviderResource.value.emphasisColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    } else {
                        // With no tag text, a 4dp spacer stands in for the caption's vertical
                        // padding, so the spacing stays close.
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                }

                // Measured on the null-safe local string, but the BuyCart call passes the raw
                // data.productPrice.
                if (productPrice.isNotEmpty()) {
                    // len has a floor of 5. "9.99" gives 5 and "1299.00" gives 7. formatPrice,
                    // which toData fills from the discounted price, goes in as
                    // priceAfterDiscountBeforeTax.
                    BuyCart(
                        productPrice = data.productPrice,
                        priceAfterDiscountBeforeTax = data.formatPrice,
                        formatPrice = null,
                        len = maxOf(productPrice.length, 5),
                        soldout = data.soldOut,
                        showAddToCart = showAddToCart,
                        add2CartClick = {
                            addToCartClick?.invoke(data)
                        },
                        modifier =
                            Modifier
                                .defaultMinSize(minHeight = 36.dp)
                                .padding(vertical = 2.dp),
                    )
                } else {
                    // With no price text, len is fixed at 5, no discounted price is passed and the
                    // 2dp vertical padding is dropped.
                    BuyCart(
                        productPrice = data.productPrice,
                        priceAfterDiscountBeforeTax = null,
                        formatPrice = null,
                        len = 5,
                        soldout = data.soldOut,
                        showAddToCart = showAddToCart,
                        add2CartClick = {
                            addToCartClick?.invoke(data)
                        },
                        modifier = Modifier.defaultMinSize(minHeight = 36.dp),
                    )
                }
            }

}

/**
 * Draws a badge row from handleTag. The Triple's third value turns on the emphasis background and
 * white text, and its first value controls the help icon.
 */
@Composable
fun ProductFlag(
    productCardData: ProductCardV5Data,
    singleLineFlag: Boolean = false,
    onFlagClick: ((ProductCardV5Data)->Unit)? = null,

) {
    val pair = handleTag(productCardData)
    // A single-line flag uses tighter padding (4dp vs 8dp) and is start-aligned. Otherwise the row
    // is end-aligned.
    val flagPadding = if (singleLineFlag) 4.dp else 8.dp

    var modifier =
        if (pair.third) {
            // The corners are rounded only on the end side, so the badge reads as a tab against
            // the start edge.
            Modifier
                .background(
                    ProviderResource.value.emphasisColor,
                    RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp),
                )
                .padding(all = flagPadding)
        } else {
            Modifier.padding(all = flagPadding)
        }
    Row(
        modifier =
        modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = if (singleLineFlag) Arrangement.Start else Arrangement.End,
    ) {

            // When there is no tag, an empty string is drawn. softWrap false together with
            // maxLines 1 keeps the label on one ellipsized line.
            Text(
                pair.second ?: "",
                Modifier.tag("tag"),
                style = ProviderResource.typo.caption4,
                color = if (pair.third) Color.White else ProviderResource.value.primaryDark,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
            )
        Spacer(Modifier.width(2.dp))
        if (!pair.first.isNullOrEmpty()) {
            Image(
                painter = inliningResPainter(Res.drawable.ic_help_fill),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(ProviderResource.value.primaryDark),
                modifier = Modifier
                    .size(12.dp)
                    .clickable {
                        // Without a handler, a tap on the icon only writes a debug log.
                        if (onFlagClick != null) {
                            onFlagClick.invoke(productCardData)
                        } else {
                            debug("todo 点击处理！")
                        }
                    }
            )
        }
    }
}

/**
 * 处理角标样式的静态逻辑
 * @param productCardData  item 数据模型
 * @return 角标的描述、文本、文本颜色
 */
fun handleTag(productCardData: ProductCardV5Data): Triple<Any?, String?, Boolean> {
    // Starts from the no-tag result ("", null, false), which is returned as is when getTagByCtx
    // yields null.
    var tagBacColor = false
    val tag: TagEntity? = getTagByCtx(productCardData)
    var tagText: String? = null
    var tagDesc: Any?

    tagDesc = ""

    tag?.let {
        tagText = tag.text
        // hasTail must be non-null, because !! throws otherwise. Both branches produce ("",
        // tag.text, tag.style == 2).
        if (tag.hasTail!!){
            return Triple("", tagText, tag.style == 2);
        } else {
            tagDesc = "";
        }
        // Style code 2 selects the highlighted badge background in ProductFlag.
        tagBacColor = tag.style == 2;
    }

    return Triple(tagDesc, tagText, tagBacColor);
}

@Composable
fun ProductImage(
    productImageUrl: String,
    imageTag: String?,
    modifier: Modifier = Modifier,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
) {

    // One painter serves as placeholder, fallback and error image, so loading, null data and
    // failures all look the same.
    val placeholderPainter =
        inliningResPainter(
            res = Res.drawable.bg_placeholder,
        )
    val context = LocalPlatformContext.current

    // The request is rebuilt only when the URL or imageTag changes. The listeners therefore keep
    // the onSuccess and onError lambdas from the composition that built it, and later changes to
    // those lambdas are not seen until a key changes.
    val request =
        remember(productImageUrl, imageTag) {
            // A non-null imageTag names a memory-cache entry that Coil shows while loading.
            ImageRequest.Builder(context)
                .data(productImageUrl)
                .placeholderMemoryCacheKey(imageTag)
                .listener(
                    onSuccess = { _, result ->
                        onSuccess?.invoke(result)
                    },
                    onError = { _, result -> onError?.invoke(result) },
                )
                .build()
        }

    // Crop fills the padded box and trims the overflow around the centre.
    AsyncImage(
        model = request,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        contentDescription = "product-image",
        alignment = Alignment.Center,
        placeholder = placeholderPainter,
        fallback = placeholderPainter,
        error = placeholderPainter,
    )
}
