/*
 * Turns several product models into card composables and draws those cards. The models are the
 * listing Product, the landing-page Product, NewTrendingProduct, and SimilarProductJsonModel
 * through asProduct. Each extension copies fields into a layout function, then the layout places
 * the flag, image, title, rating, sold message, price and caller content in a fixed order. When
 * the model has no usable URL, the image URL is built from partNumber and primaryImageIndex. Flag
 * colors are parsed from HTML color strings. isOutOfStock is the shared check that hides the
 * add-to-cart button and the AS label on unavailable products.
 */
package com.melvovan.mobile.product.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductFlags
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.storelanding.view.ProductVerticalCardWithATC
import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingProduct
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.storelanding.view.ProductHorizontalCardWithATC
import org.koin.core.context.GlobalContext
import android.os.Build
import android.widget.ImageView
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.CustomizedBackGroundImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.mobile.product.pdp.compose.ICLHerbFlag
import com.melvovan.mobile.product.pdp.compose.ProductFlag
import java.util.Locale
import androidx.compose.foundation.layout.Row
import com.melvovan.mobile.product.components.compose.ICLFlagType
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.scale
import com.melvovan.android.compose.ui.product.LabelForASProduct

/**
 * Maps the product onto a vertical product card for product listings.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    size: ImageSize = ImageSize.Large,
    additionalContent: @Composable ColumnScope.() -> Unit,
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    flags: ProductFlags? = null
) = ProductVerticalCardForPLP(
    modifier = modifier,
    size = size,
    state = state,
    price = this.discountType,
    priceType = this.discountDisplayType,
    originalPrice = this.listPrice,
    priceNote = this.discountedPrice,
    discount = this.salesDiscountPercentage,
    isNew = this.isInCartDiscount,
    productTitle = this.displayName,
    badge = this.discountMessage,
    imageUrl =
        this.imageUrl
            ?: run {
                // Reached only when the product's own imageUrl is null. The URL is then assembled
                // at ImageUtil.ImageSize.R, and if that also yields null the card gets an empty
                // string, so ProductVerticalCardForPLP never receives null from this overload.
                ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    this.partNumber,
                    this.primaryImageIndex,
                    ImageUtil.ImageSize.R
                ) ?: ""
            },
    soldMessage = this.recentActivityMessage,
    reviewCount = this.ratingCount ?: 0,
    rating = this.rating ?: 0.0,
    soldOut = isOutOfStock(this),
    flagLabel = this.productFlags?.displayName,
    flagColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagTextColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    content = additionalContent,
    imageSlot = content,
    onAddToCartClick = onClick,
    showLabel = this.isASProduct && !isOutOfStock(this),
    asLabel = this.asPrice,
    showPrice = enabled,
    flags = flags
)

/**
 * Maps the product onto a vertical product card, optionally with an explicit image URL.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    imageUrl: String? = null,
    content: (@Composable () -> Unit)? = null
) = ProductVerticalCard(
    modifier = modifier,
    state = state,
    price = this.discountType,
    priceType = this.discountDisplayType,
    priceText = this.listPrice,
    strikePriceText = this.discountedPrice,
    salePrice = this.salesDiscountPercentage,
    isSale = this.isInCartDiscount,
    title = this.displayName,
    badgeText = this.discountMessage,
    imageUrl = imageUrl
        ?: run {
            // This overload never reads the product's own imageUrl. The caller's imageUrl wins,
            // then the assembled R-size URL, then an empty string. Example: imageUrl = null with
            // an assembled URL present gives the assembled URL.
            ImageUtil.assembleImageURLFromPartNumberAndIndex(
                this.partNumber,
                this.primaryImageIndex,
                ImageUtil.ImageSize.R
            ) ?: ""
        },
    soldMessage = this.recentActivityMessage,
    reviewCount = this.ratingCount ?: 0,
    rating = this.rating ?: 0.0,
    isUnavailable = isOutOfStock(this),
    flagText = this.productFlags?.displayName,
    flagBackgroundColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagTextColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    imageContent = content,
    showAsLabel = this.isASProduct && !isOutOfStock(this)
)

/**
 * Maps the product onto a vertical product card with the given image size.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    imageSize: ImageSize,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null
) = ProductVerticalCard(
    modifier = modifier,
    size = imageSize,
    price = this.discountType,
    priceType = this.discountDisplayType,
    priceText = this.listPrice,
    strikePriceText = this.discountedPrice,
    salePrice = this.salesDiscountPercentage,
    isSale = this.isInCartDiscount,
    title = this.displayName,
    badgeText = this.discountMessage,
    // The assembled image URL takes precedence over the product's own one
    imageUrl = this.let { productData ->
        ImageUtil.assembleImageURLFromPartNumberAndIndex(
            productData.partNumber,
            productData.primaryImageIndex,
            ImageUtil.ImageSize.R
        ) ?: productData.imageUrl
    },
    soldMessage = this.recentActivityMessage,
    reviewCount = this.ratingCount ?: 0,
    rating = this.rating ?: 0.0,
    isUnavailable = isOutOfStock(this),
    flagText = this.productFlags?.displayName,
    flagBackgroundColor = this.productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagTextColor = this.productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    isCircleButton = enabled,
    onAddToCart = onClick,
    showAsLabel = this.isASProduct && !isOutOfStock(this),
    state = state
)

/**
 * Builds the horizontal listing card. The image URL is always assembled, and the product's
 * imageUrl field is not consulted. ratingCount goes to the layout's rating parameter, which is a
 * count, and rating goes to ratingValue, which is stars. highlighted controls the price and
 * compact controls showFlag, which switches the layout to the herb flag.
 */
@Composable
fun Product.ProductHorizontalCard(
    modifier: Modifier,
    state: ICLState,
    additionalContent: @Composable() (ColumnScope.() -> Unit),
    onClick: (() -> Unit)? = null,
    badgeContent: @Composable (() -> Unit)? = null,
    highlighted: Boolean = true,
    compact: Boolean = false,
) = ProductHorizontalCardForPLP(
    modifier = modifier,
    state = state,
    price = discountType,
    priceType = discountDisplayType,
    pricePrefix = listPrice,
    priceSuffix = discountedPrice,
    priceValue = salesDiscountPercentage,
    isMember = isInCartDiscount,
    currency = discountMessage,
    title = displayName,
    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.R)
        ?: "",
    soldMessage = recentActivityMessage,
    rating = ratingCount ?: 0,
    ratingValue = rating ?: 0.0,
    isHidden = isOutOfStock(this),
    // A placeholder flag name is not shown
    flagText = if (productFlags?.displayName != "type_placeholder") {
        // Also reached when productFlags or its displayName is null, because null !=
        // "type_placeholder" is true. The value passed is then null, so the layout draws no text
        // flag.
        productFlags?.displayName
    } else {
        // Only the exact, case-sensitive string "type_placeholder" ends here. Any other
        // displayName, including different casing, is passed through unchanged.
        null
    },
    flagBackground =
        productFlags?.flagColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    flagTextColor = productFlags?.fontColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
    extraContent = additionalContent,
    imageOverlay = badgeContent,
    showLabel = isASProduct && !isOutOfStock(this),
    onAddToCart = onClick,
    showPrice = highlighted,
    showFlag = compact,
    labelText = asPrice,
)

@Composable
fun com.melvovan.mobile.product.plplanding.models.Product.SimpleProductVerticalCard(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    size: ImageSize = ImageSize.Large,
    onAddToCart: (() -> Unit)? = null,
    enabled: Boolean = false,
) {
    // The callback alone picks the layout. With no onAddToCart the plain card is used. Otherwise
    // the add-to-cart variant is used, and it also receives enabled.
    if (onAddToCart == null) {
        // Plain branch. The progress block goes in the content slot and the locally loaded image
        // goes in imageContent. There is no add-to-cart handler here.
        ProductVerticalCard(
            modifier = modifier,
            size = size,
            state = state,
            price = discountType,
            priceType = discountDisplayType,
            priceText = listPrice,
            strikePriceText = discountPrice,
            salePrice = discountPercentage?.toDoubleOrNull(),
            isSale = isInCartDiscount,
            badgeText = discountMessage,
            title = displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                ?: "",
            reviewCount = ratingCount,
            rating = rating,
            content = {
                if (state == ICLState.DEFAULT) {
                    // The special-deal progress appears only in ICLState.DEFAULT. A loading or
                    // other state skips it, and so does a null result from asProductInfo.
                    ProductItemWrapperBuilders.asProductInfo(this@SimpleProductVerticalCard)?.let { SpecialDealProgress(it) }
                }
            },
            imageContent = {
                ProductImageView(
                    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                        ?: "",
                    Modifier.size(120.dp),
                )
            },
        )
    } else {
        // The same product data goes to the add-to-cart card under its own parameter names. Note
        // that isInCartDiscount is passed as showAddToCartBtn here, whereas the plain branch
        // passes it as isSale.
        ProductVerticalCardWithATC(
            modifier = modifier,
            size = size,
            state = state,
            discountType = discountType,
            discountDisplayType = discountDisplayType,
            listPrice = listPrice,
            discountPrice = discountPrice,
            discountPercentage = discountPercentage?.toDoubleOrNull(),
            showAddToCartBtn = isInCartDiscount,
            discountMessage = discountMessage,
            title = displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                ?: "",
            ratingCount = ratingCount,
            rating = rating,
            bannerContent = {
                if (state == ICLState.DEFAULT) {
                    // Same guard as the plain branch: the progress block is built only in DEFAULT
                    // state and only when asProductInfo returns non-null.
                    ProductItemWrapperBuilders.asProductInfo(this@SimpleProductVerticalCard)?.let { SpecialDealProgress(it) }
                }
            },
            imageContent = {
                ProductImageView(
                    imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex, ImageUtil.ImageSize.Y)
                        ?: "",
                    Modifier.size(120.dp),
                )
            },
            onAddToCart = onAddToCart,
            enabled = enabled
        )
    }
}

/**
 * Draws a claimed-progress bar with a caption beneath it. All three inputs must be present first:
 * the color resource id, the percentage and non-blank text.
 */
@Composable
private fun SpecialDealProgress(pii: ProductInfoInterface) {
    // claimedProgress may be null, and each field below is then null through the safe calls.
    val claimedProgress = pii.claimedProgress
    val progress = claimedProgress?.percentageClaimed
    val progressText = pii.claimedProgress?.claimedText
    val trackColorId = pii.claimedProgress?.progressColor
    // Any missing piece renders nothing at all. For example, claimedText "   " is blank and
    // returns early. A percentage of 0 is not null, so it still draws an empty bar.
    if (trackColorId == null || progress == null || progressText.isNullOrBlank()) return
    // The Application is pulled from Koin's global container. Koin must therefore be started and
    // able to provide Application before this composes. It is used only to resolve trackColorId
    // through ContextCompat.getColor.
    val context: Context = GlobalContext.get().get<Application>()

    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The percentage is converted to a fraction, so 45 claimed gives 45 / 100f = 0.45f. The
        // track color comes from the resource id, and the unfilled part uses the theme's
        // progressBar color.
        ICLProgressBar(
            progress = { progress / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = Color(ContextCompat.getColor(context, trackColorId)),
            backgroundColor = iclColors.progressBar,
            strokeCap = StrokeCap.Round
        )
        // The caption uses 12sp in the theme's primaryBlack and sits directly under the bar, with
        // no extra padding.
        ICLText(
            text = progressText,
            textStyle = TextStyle(color = iclColors.primaryBlack),
            fontSize = 12.sp
        )
    }
}

@Composable
fun com.melvovan.mobile.product.plplanding.models.Product.SimpleProductHorizontalCard(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    imageSize: ImageSize? = ImageSize.Small,
    addToCartClick: (() -> Unit)? = null,
    enableAddToCart: Boolean = false,
    enabledStackDealUpp: Boolean = false,
) {
    // The return exits with the called composable's Unit, so exactly one card is emitted per call.
    if (!enabledStackDealUpp) {
        // The plain horizontal card receives imageSize as size. addToCartClick and enableAddToCart
        // are not passed to it.
        return ProductHorizontalCard(
            modifier = modifier,
            state = state,
            price = this.discountType,
            priceType = this.discountDisplayType,
            badgeText = this.discountMessage,
            priceText = this.listPrice,
            strikePriceText = this.discountPrice,
            salePrice = this.discountPercentage?.toDoubleOrNull(),
            isSale = this.isInCartDiscount,
            title = this.displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                this.partNumber,
                this.primaryImageIndex,
                ImageUtil.ImageSize.R
            ).orEmpty(),
            reviewCount = this.ratingCount,
            rating = this.rating,
            size = imageSize,
        )
    } else {
        // This branch forwards addToCartClick, and passes enableAddToCart as the callee's
        // enabledStackDealUpp parameter.
        return ProductHorizontalCardWithATC(
            modifier = modifier,
            state = state,
            discountType = this.discountType,
            discountCode = this.discountDisplayType,
            discountMessage = this.discountMessage,
            listPrice = this.listPrice,
            discountPrice = this.discountPrice,
            percentageOff = this.discountPercentage?.toDoubleOrNull(),
            showSpecialPriceLabel = this.isInCartDiscount,
            productName = this.displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                this.partNumber,
                this.primaryImageIndex,
                ImageUtil.ImageSize.R
            ).orEmpty(),
            reviewCount = this.ratingCount,
            rating = this.rating,
            imageSize = imageSize,
            addToCartClick = addToCartClick,
            enabledStackDealUpp = enableAddToCart
        )
    }
}

/**
 * Horizontal card for NewTrendingProduct. It uses the item's own imageUrl, giving "" when null,
 * rather than an assembled one, and passes percentage straight through as salePrice. A null
 * ratingCount or rating becomes 0 or 0.0.
 */
@Composable
fun NewTrendingProduct.SimpleProductHorizontalCard(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    imageSize: ImageSize? = ImageSize.Small,
) {
    ProductHorizontalCard(
        modifier = modifier,
        state = state,
        price = this.discountType,
        priceType = this.discountDisplayType,
        badgeText = this.discountMessage,
        priceText = this.listPrice,
        strikePriceText = this.discountPrice,
        salePrice = this.percentage,
        isSale = this.isInCartDiscount,
        title = this.displayName,
        imageUrl = this.imageUrl.orEmpty(),
        reviewCount = this.ratingCount ?: 0,
        rating = (this.rating ?: 0.0),
        size = imageSize,
    )
}

/**
 * Shows an image in a CustomizedBackGroundImageView hosted by AndroidView. The loading path
 * depends on the platform version.
 */
@Composable
fun ProductImageView(
    imageUrl: String,
    modifier: Modifier = Modifier,
    type: ImageView.ScaleType? = ImageView.ScaleType.CENTER_CROP,
) {
    // AndroidView calls factory once to create the view, then calls update after creation and
    // again when recomposition supplies a new imageUrl.
    AndroidView(
        factory = { context ->
            CustomizedBackGroundImageView(context).apply {
                // scaleType is applied only when the view is created, so a later change to type
                // does not reach an existing view.
                scaleType = type
            }
        },
        modifier = modifier,
        update = { imageView ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Build.VERSION_CODES.Q is API 29, so this path runs on API 30 and above. It uses
                // the project's loadImage extension with a gray placeholder drawable. API 29 and
                // below take the Glide branch.
                imageView.loadImage(
                    imageUrl,
                    ImageOptions.getDefault().placeholder(R.drawable.bg_gray_300)
                )
            } else {
                // Older platforms apply the color filter through a Glide transformation
                Glide.with(imageView).asBitmap().load(imageUrl).transform(ColorFilterTransformation()).into(imageView)
            }
        }
    )
}

/**
 * Treats a product as unavailable when any of five flags is exactly true. A null counts as false.
 * Example: isOutOfStock = null, prohibited = false, isComingSoon = true gives true.
 */
fun isOutOfStock(product: Product): Boolean {
    return try {
        product.isOutOfStock == true || product.prohibited == true || product.isComingSoon == true || product.isDiscontinued == true || product.isSeasonallyUnavailable == true
    } catch (e: Exception) {
        // Any exception while reading the flags is reported under the function name
        // "isOutOfStock", and the product is then treated as available.
        HandleExceptionUtils.handleException(::isOutOfStock.name, e, "Product")
        false
    }
}

/**
 * @param asLabel: Label shown below the price when [showLabel] is true
 * */
@Composable
fun ProductVerticalCardForPLP(
    modifier: Modifier,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    originalPrice: String? = null,
    priceNote: String? = null,
    discount: Double? = null,
    isNew: Boolean? = null,
    badge:String? = null,
    productTitle: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    soldOut: Boolean? = null,
    flagLabel: String? = null,
    flagColor: Color? = null,
    flagTextColor: Color? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    imageSlot: (@Composable () -> Unit)? = null,
    onAddToCartClick: (() -> Unit)? = null,
    showLabel:Boolean = false,
    asLabel:String? = null,
    showPrice:Boolean = false,
    flags: ProductFlags?
) {

    // Dark mode is read during composition. In dark mode the caller's imageSlot is dropped and the
    // image is drawn without it.
    val isDarkMode = Config.isDarkMode().value
    // Top-to-bottom order: flag, gap, image with optional cart button, title, rating or spacer,
    // sold message, price, AS label, then caller content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Generate Flag on State
        GenerateProductFlag(state, flagLabel, flagColor, flagTextColor, productFlags = flags)
        // Adds the 8dp gap below the flag area even when GenerateProductFlag emits nothing.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        // The Box centers the image and lets the cart button overlay its bottom-end corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // A null imageUrl is passed as "".
            ICLImage(
                state = state,
                imageUrl = imageUrl ?: "",
                size = size,
                content = if (isDarkMode) null else imageSlot
            )

            (soldOut != true).and(onAddToCartClick != null).let {
                // The button appears only when soldOut is not true and a callback exists. soldOut
                // = null counts as in stock, so null with a callback shows the button.
                if (it) {
                    // The cart button is 40dp at the image's bottom-end, shows loading while the
                    // card state is LOADING, and carries the "iCLAddToCartButton" id.
                    ICLIconButton(
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCartClick,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(40.dp)
                            .id("iCLAddToCartButton"),
                        isLoading = state == ICLState.LOADING,
                        res = painterResource(R.drawable.ic_component_cart),
                    )
                }
            }
        }
        // The title is always drawn, and a null title becomes "".
        ProductTitle(
            modifier = Modifier.padding(top = 8.dp),
            state = state,
            text = productTitle ?: ""
        )
        // With no reviews outside loading, an empty slot takes the bar's place: 8dp top padding
        // plus 20dp height. LOADING always shows the bar, even with zero reviews. reviewCount 12
        // is shown as "12".
        if (reviewCount <= 0 && state != ICLState.LOADING) Spacer(modifier = Modifier
            .padding(top = 8.dp)
            .height(20.dp)) else ICLRatingBar(
            modifier = Modifier.padding(top = 8.dp),
            rating = rating.toFloat(),
            state = state,
            scale = ButtonScale.SMALL,
            starCount = reviewCount.toString(),
        )
        // Always emitted, with an empty string when soldMessage is null.
        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            text = soldMessage ?: ""
        )
        // showPrice defaults to false here, but the first Product overload passes its enabled
        // parameter, which defaults to true.
        if (showPrice)
            // seePriceInCart is true only when priceType equals 2, and a null priceType gives
            // false. isNew is forwarded as saveInCart and badge as saveInCartMessage.
            Price(
                modifier = Modifier.padding(top = 12.dp),
                discountType = price,
                listPrice = originalPrice,
                discountPrice = priceNote,
                state = state,
                discountPercentage = discount,
                saveInCart = isNew,
                isOutOfStock = soldOut,
                seePriceInCart = priceType?.let { it == 2 } ?: false,
                saveInCartMessage = badge
            )
        // The AS label goes after the price and before caller content. asLabel may be null.
        if (showLabel) PriceLabelForASProduct(asLabel)
        // Caller content runs last, inside this Column's scope, so it can use ColumnScope
        // modifiers.
        content?.invoke(this)
    }
}

/**
 * Shows the flag of a product card: the melvoVan-specific flag for "only at melvoVan" and
 * "melvoVan pick" products, a loading placeholder while loading, otherwise a flag with the
 * given text and colors when all of them are present.
 */
@Composable
private fun GenerateProductFlag(
    state: ICLState = ICLState.DEFAULT,
    flagText: String? = null,
    backgroundColor: Color? = null,
    textColor: Color? = null,
    productFlags: ProductFlags?,
) {
    // Flags are matched on their raw value; the two melvoVan flags ignore state and flagText.
    when (productFlags?.flag) {
        // Matched on the raw flag value. This branch ignores state and flagText, so no loading
        // placeholder appears for it, and colors that may be null are passed through.
        ProductFlag.OnlyAtMelvoVan.value ->
            ICLHerbFlag(
                ICLFlagType.OnlyFlagOnPLP,
                backgroundColor = backgroundColor,
                fontColor = textColor,
            )

        // The second dedicated flag type. Like the first, it wins over state and flagText.
        ProductFlag.MelvoVanPick.value ->
            ICLHerbFlag(
                ICLFlagType.PickFlagOnPLP,
                backgroundColor = backgroundColor,
                fontColor = textColor,
            )

        else -> {
            // For every other flag value, or a null productFlags, loading draws a placeholder flag
            // with empty text.
            if (state == ICLState.LOADING) {
                ICLFlag(state = ICLState.LOADING, text = "")
            } else if (!flagText.isNullOrBlank() && backgroundColor != null && textColor != null) {
                // Outside loading, a text flag is drawn only when the text is non-blank and both
                // colors are non-null. Otherwise nothing is emitted.
                ICLFlag(
                    state = state,
                    text = flagText,
                    background = backgroundColor,
                    textColor = textColor,
                )
            }
        }
    }
}


/**
 * Horizontal listing layout: the image on the left, and on the right a text column filling the
 * remaining width. Here rating is the review count and ratingValue is the star value.
 */
@Composable
fun ProductHorizontalCardForPLP(
    modifier: Modifier,
    size: ImageSize = ImageSize.Small,
    state: ICLState = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    pricePrefix: String? = null,
    priceSuffix: String? = null,
    priceValue: Double? = null,
    isMember: Boolean? = null,
    currency: String? = null,
    title: String? = null,
    imageUrl: String? = null,
    soldMessage: String? = null,
    rating: Int = 0,
    ratingValue: Double = 0.0,
    isHidden: Boolean? = null,
    flagText: String? = null,
    flagBackground: Color? = null,
    flagTextColor: Color? = null,
    extraContent: (@Composable ColumnScope.() -> Unit)? = null,
    imageOverlay: (@Composable (() -> Unit))? = null,
    showLabel: Boolean = false,
    labelText: String? = null,
    onAddToCart: (() -> Unit)? = null,
    showPrice: Boolean = true,
    showFlag: Boolean = false
) {
    // Top alignment keeps the image and the first line of text aligned at the top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // LEFT SIDE: Product image
        ICLImage(
            imageUrl = imageUrl.orEmpty(),
            size = size,
            state = state,
            content = imageOverlay
        )

        // RIGHT SIDE: Column with title, rating, price row, and extra content
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Show flag: ICLHerbFlag when showFlag is set, otherwise ICLFlag
            if (showFlag) {
                // showFlag takes over completely. The herb flag is drawn even while loading and
                // even with null colors or a null flagText.
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPLP,
                    backgroundColor = flagBackground,
                    fontColor = flagTextColor
                )
                // The herb flag gets its own 8dp gap. The ICLFlag branches below carry bottom
                // padding in their modifiers instead.
                Spacer(modifier = Modifier.padding(bottom = 8.dp))
            } else {
                // The branches are checked in order, and neither matching leaves the flag area
                // empty.
                when {
                    // Loading is checked before flag data, so a populated flag still shows as a
                    // placeholder while loading.
                    state == ICLState.LOADING -> {
                        ICLFlag(
                            modifier = Modifier.padding(bottom = 8.dp),
                            state = ICLState.LOADING,
                            text = ""
                        )
                    }

                    // All three of text, background and text color are required, so a missing
                    // color hides the flag entirely.
                    !flagText.isNullOrBlank() && flagBackground != null && flagTextColor != null -> {
                        ICLFlag(
                            modifier = Modifier.padding(bottom = 8.dp),
                            state = state,
                            text = flagText,
                            background = flagBackground,
                            textColor = flagTextColor
                        )
                    }
                }
            }

            // Product title
            ProductTitle(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                text = title.orEmpty(),
            )

            // Rating
            if (!(rating <= 0 && state != ICLState.LOADING)) {
                // This is the same as reviewCount > 0 or state == LOADING. Unlike the vertical
                // card, no spacer is drawn when the bar is skipped.
                ICLRatingBar(
                    modifier = Modifier.padding(top = 8.dp),
                    state = state,
                    starCount = rating.toString(),
                    scale = ButtonScale.SMALL,
                    rating = ratingValue.toFloat(),
                )
            }

            // Sold message
            ProductSoldMessage(
                modifier = Modifier.padding(top = 4.dp),
                text = soldMessage.orEmpty()
            )
            // Price row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With showPrice false the row holds only the cart button, which then sits at the
                // start.
                if (showPrice) {
                    // weight(1f) lets the price take the space the button leaves, keeping the
                    // button at the row's end. seePriceInCart is true only for priceType 2.
                    Price(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        state = state,
                        discountType = price,
                        saveInCart = isMember == true,
                        seePriceInCart = priceType == 2,
                        listPrice = pricePrefix,
                        discountPrice = priceSuffix,
                        discountPercentage = priceValue,
                        saveInCartMessage = currency,
                        isOutOfStock = isHidden
                    )
                }
                // Add to cart button
                if (isHidden != true && onAddToCart != null) {
                    // isHidden = null counts as available, so the button appears whenever a
                    // callback exists and isHidden is not true.
                    ICLIconButton(
                        modifier = Modifier.id("iCLAddToCartButton"),
                        res = painterResource(R.drawable.ic_component_cart),
                        isLoading = state == ICLState.LOADING,
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCart
                    )
                }
            }

            // Only rendered when showLabel is set
            if (showLabel) {
                // The label is placed after the price row. labelText may be null.
                PriceLabelForASProduct(
                    price = labelText,
                )
            }
            // Caller content is added last in the right-hand column.
            extraContent?.invoke(this)
        }
    }
}

// Any failure while mapping (e.g. a non-numeric image index) is reported and yields null.
fun SimilarProductJsonModel.asProduct(): Product? = try {
    // salesDiscountPercentage defaults to 0.0 and the image index to 0. The URL is null for a null
    // partNumber or one shorter than 3 characters, e.g. "AB". "ABC123" with a null index becomes
    // convertImageUrl("ABC123", "0"). rating "4.5" parses to 4.5, while "n/a" becomes null.
    Product(
        productId = id,
        displayName = name,
        brandCode = brandCode,
        listPrice = listPrice,
        discountedPrice = discountedPrice,
        discountType = discountType,
        discountMessage = discountMessage,
        salesDiscountPercentage = salesDiscountPercentage?.toDouble() ?: 0.0,
        primaryImageIndex = primaryImageIndex?.toInt() ?: 0,
        discountDisplayType = discountDisplayType,
        hidePrice = hidePrice,
        imageUrl = if ((partNumber?.length ?: 0) < 3) null
        else UrlUtils.convertImageUrl(partNumber, (primaryImageIndex?.toInt() ?: 0).toString()),
        partNumber = partNumber,
        rating = rating?.toDoubleOrNull(),
        ratingCount = ratingCount?.toIntOrNull(),
        isInCartDiscount = isInCartDiscount)
} catch (e: Exception) {
    // Any exception from the conversions or from building the Product is reported under the name
    // "asProduct".
    HandleExceptionUtils.handleException("asProduct", e, "Product")
    // Failure yields null, so callers must handle a missing Product rather than a partly filled
    // one.
    null
}

/**
 * Intermediate-page mapper. The product's own imageUrl is preferred, then the two-argument
 * assembled URL, then "". isFlagged becomes isAddedToCart, and isEmphasized becomes showPrice.
 */
@Composable
fun Product.IntermediatePageProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    imageSize: ImageSize,
    onClick: (() -> Unit)? = null,
    isFlagged: Boolean,
    isEmphasized: Boolean = true
) {
    // The first three arguments are positional, so their order must stay modifier, size, state to
    // match the target signature.
    IntermediatePageProductVerticalCard(
        modifier,
        imageSize,
        state,
        priceType = discountDisplayType,
        isOnSale = isInCartDiscount,
        price = discountType,
        title = displayName,
        priceLabel = listPrice,
        subPrice = discountedPrice,
        promotionText = discountMessage,
        discount = salesDiscountPercentage,
        imageUrl = imageUrl ?: ImageUtil.assembleImageURLFromPartNumberAndIndex(
            partNumber,
            primaryImageIndex
        ).orEmpty(),
        reviewCount = ratingCount?.toInt() ?: 0,
        rating = rating?.toDouble() ?: 0.0,
        flagText = productFlags?.displayName,
        flagTextColor = productFlags?.fontColor?.let {
            // The font color string is parsed into a Compose Color. No color is produced when
            // productFlags or fontColor is null.
            Color(
                parseHtmlColorToAndroidColorInt(it)
            )
        },
        flagColor = productFlags?.flagColor?.let {
            // The background color is parsed the same way. A null value suppresses the text flag
            // in the layout.
            Color(
                parseHtmlColorToAndroidColorInt(it)
            )
        },
        onAddToCartClick = onClick,
        isAsProduct = isASProduct && !isOutOfStock(this),
        soldMessage = recentActivityMessage,
        isUnavailable = isOutOfStock(this),
        showPrice = isEmphasized,
        isAddedToCart = isFlagged
    )
}

/**
 * Vertical card for intermediate pages. size and state are nullable and fall back to Large and
 * DEFAULT where they are used. When a cart callback exists, isAddedToCart switches between the
 * cart button and a success icon.
 */
@Composable
fun IntermediatePageProductVerticalCard(
    modifier: Modifier,
    size: ImageSize? = ImageSize.Large,
    state: ICLState? = ICLState.DEFAULT,
    price: Int? = null,
    priceType: Int? = null,
    priceLabel: String? = null,
    subPrice: String? = null,
    discount: Double? = null,
    isOnSale: Boolean? = null,
    promotionText: String? = null,
    title: String? = null,
    soldMessage: String? = null,
    imageUrl: String? = null,
    reviewCount: Int = 0,
    rating: Double = 0.0,
    isUnavailable: Boolean? = null,
    flagText: String? = null,
    flagColor: Color? = null,
    flagTextColor: Color? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onImageClick: (@Composable () -> Unit)? = null,
    onAddToCartClick: (() -> Unit)? = null,
    isAsProduct: Boolean = false,
    showPrice: Boolean = false,
    isAddedToCart: Boolean,
) {
    // Same vertical order as the listing card. The flag is drawn inline here rather than through
    // GenerateProductFlag, so the dedicated flag types are not handled.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading wins over flag data and draws an empty placeholder flag with 8dp below it.
        if (state == ICLState.LOADING) {
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = ICLState.LOADING,
                text = "",
            )
        } else if (flagText?.isNotBlank() == true && flagColor != null && flagTextColor != null) {
            // flagText?.isNotBlank() == true rejects both null and blank text. Both colors must
            // also be set.
            ICLFlag(
                modifier = Modifier.padding(bottom = 8.dp),
                state = state,
                text = flagText,
                background = flagColor,
                textColor = flagTextColor
            )
        }

        // The image is centered, and the button or success icon overlays its bottom-end corner.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // A null size falls back to Large and a null state to DEFAULT. In dark mode the
            // onImageClick slot content is dropped.
            ICLImage(
                imageUrl = imageUrl.orEmpty(),
                size = size ?: ImageSize.Large,
                state = state ?: ICLState.DEFAULT,
                content = if (Config.isDarkMode.value) null else onImageClick
            )

            // Neither control appears when the product is unavailable or no callback is given. A
            // null isUnavailable counts as available.
            if (isUnavailable != true && onAddToCartClick != null) {
                // false shows the tappable cart button, and true shows the success icon.
                if (isAddedToCart == false) {
                    // The cart button shows loading only in LOADING state. That branch never
                    // reaches here, because LOADING drew the placeholder flag but did not block
                    // this path.
                    ICLIconButton(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .id("iCLAddToCartButton"),
                        res = painterResource(R.drawable.ic_component_cart),
                        isLoading = state == ICLState.LOADING,
                        colors = ICLButtonColors.filledAtcColors,
                        onClick = onAddToCartClick
                    )
                } else {
                    // The success icon is scaled to 1.2 and drawn with its own colors through
                    // Color.Unspecified. It has no content description and no click handler.
                    Icon(
                        painter = painterResource(R.drawable.ic_add_to_cart_success),
                        modifier = Modifier
                            .scale(1.2f)
                            .align(Alignment.BottomEnd)
                            .padding(start = 4.dp),
                        tint = Color.Unspecified,
                        contentDescription = null
                    )
                }
            }
        }

        // The nullable state is passed through as is.
        ProductTitle(modifier = Modifier.padding(top = 8.dp), text = title.orEmpty(), state = state)

        // Shows the bar for any positive review count or while loading. Otherwise an empty slot of
        // the same 8dp plus 20dp is used, as in the listing card.
        if (reviewCount > 0 || state == ICLState.LOADING) {
            ICLRatingBar(
                modifier = Modifier.padding(top = 8.dp),
                state = state ?: ICLState.DEFAULT,
                starCount = reviewCount.toString(),
                scale = ButtonScale.SMALL,
                rating = rating.toFloat()
            )
        } else {
            // Reserves the rating area so cards with and without reviews keep the same vertical
            // layout.
            Spacer(modifier = Modifier
                .padding(top = 8.dp)
                .height(20.dp))
        }

        // Always emitted, with "" for a null message.
        ProductSoldMessage(
            modifier = Modifier.padding(top = 4.dp),
            text = soldMessage.orEmpty()
        )
        // Price is drawn only when showPrice is true, and its default here is false.
        if (showPrice) {
            // seePriceInCart is true only when priceType equals 2. isOnSale is passed as
            // saveInCart and promotionText as saveInCartMessage.
            Price(
                modifier = Modifier.padding(top = 12.dp),
                state = state,
                discountType = price,
                saveInCart = isOnSale,
                seePriceInCart = priceType != null && priceType == 2,
                listPrice = priceLabel,
                discountPrice = subPrice,
                discountPercentage = discount,
                saveInCartMessage = promotionText,
                isOutOfStock = isUnavailable
            )
        }
        // This label takes no text, unlike the listing cards, which pass the product's asPrice.
        if (isAsProduct) {
            LabelForASProduct()
        }
        // Caller content runs last, within the Column's scope.
        content?.invoke(this)
    }
}


