/*
 * Builds the product page's combo offer section from the shared page state: two product cards
 * joined by a plus icon, an optional reason text with a disclaimer, a total price line and one
 * add-to-cart button for the pair. BuyTogetherSectionV2 reads LocalPdpUiState and stops unless the
 * product status is available and the first combo offer holds two products. It then composes
 * AiMessageSectionV2, which reads the same state. Product.ProductVerticalCard maps a Product's
 * fields onto the parameter-driven ProductVerticalCardForPLP, which draws the image, an overlay
 * cart button, a badge, brand, name, rating, price and AS label. Taps on the second card log an
 * event and navigate, while the button hands both products to the caller.
 */
package com.melvovan.mobile.product.pdp.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Plus
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.PriceLabelForASProduct
import com.melvovan.mobile.product.components.compose.isOutOfStock
import com.melvovan.mobile.product.compose.ui.LoadingButton
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.pdp.helper.isProductStatusAvailable
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Holds no cart logic itself: the caller's onAddToCartClick receives the first and second
 * displayed products, in that order, and does the work.
 */
@Composable
fun BuyTogetherSectionV2(
    onAddToCartClick: (Product, Product) -> Unit,
) {
    val uiState = LocalPdpUiState.current
    // The status check comes first, so an unavailable product hides the whole section even when
    // combo data exists.
    if (!uiState.product.isProductStatusAvailable) return
    // Only the head of buyTogetherData is read; an empty list gives null here, and that leads to
    // the early return below.
    val comboOffer = uiState.buyTogetherData?.firstOrNull()
    val firstProduct = comboOffer?.products?.getOrNull(0)
    val secondProduct = comboOffer?.products?.getOrNull(1)
    // Read during composition because the clickable lambda further down is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // Only the first combo offer is used, and it needs at least two products. getOrNull returns
    // null for a missing index, so a one-item offer hides the section.
    if (uiState.buyTogetherData == null || firstProduct == null || secondProduct == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelvovanTheme.measures.spacingMd, vertical = 0.dp)
    ) {
        Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingMd))
        ICLText(
            text = stringResource(id = R.string.ids_lbl_combo_offer),
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.titleH4.copy(
                fontWeight = FontWeight.Bold,
            )
        )
        Row(
            modifier = Modifier
                .padding(top = MelvovanTheme.measures.spacingMd)
        ) {
            // The first card takes no click handler and is drawn with highlighted = true, which
            // makes ProductVerticalCard fill in the badge text and colours.
            firstProduct.ProductVerticalCard(
                modifier = Modifier
                    .weight(1F)
                    .id("iCLProductCard"),
                state = ICLState.DEFAULT,
                additionalContent = {},
                showPrice = true,
                highlighted = true,
            )
            Spacer(modifier = Modifier.width(MelvovanTheme.measures.spacingMd))
            // Purely visual separator; a null contentDescription keeps accessibility services from
            // announcing it.
            Icon(
                imageVector = MelvovanIcons.Editing.Plus,
                contentDescription = null,
                modifier = Modifier
                    .size(MelvovanTheme.measures.dimIconLg)
                    .align(Alignment.CenterVertically),
                tint = MelvovanTheme.colors.textPrimary,
            )
            Spacer(modifier = Modifier.width(MelvovanTheme.measures.spacingMd))
            // Both cards use weight(1F), so they split the row width left after the icon and the
            // two spacers.
            secondProduct.ProductVerticalCard(
                modifier = Modifier
                    .weight(1F)
                    .clickable {
                        // apply on a null productId skips only the logging; the navigation call
                        // below still runs and passes null as the id. If the context is not a
                        // BaseActivity, the as? cast yields null and no navigation happens.
                        secondProduct.productId?.apply {
                            // ProductService is fetched from the Koin root scope at tap time
                            // rather than injected, so it must already be registered in the global
                            // Koin context when the user taps.
                            GlobalContext
                                .get()
                                .scopeRegistry
                                .rootScope
                                .get<ProductService>()
                                .logSelectItemEvent(
                                    this.toString(),
                                    2L,
                                    false,
                                    "pdp combo offer",
                                )
                        }
                        (context as? BaseActivity)?.asInterface()?.goToProductInfo(
                            secondProduct.productId?.toString(),
                            uiState.product?.pid
                        )
                        // Both experiment events fire on every tap, after the navigation request,
                        // whether or not navigation took place.
                        PdpEventTracker.trackExperimentEvent("pdp_combo_offer_click")
                        PdpEventTracker.trackExperimentEvent("pdp_alignment_combo_product_click")
                    }
                    .id("iCLProductCard"),
                state = ICLState.DEFAULT,
                additionalContent = {},
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(MelvovanTheme.measures.spacingMd)
        )
        // isNested = true drops the message's own horizontal padding, because this Column already
        // applies spacingMd on both sides.
        AiMessageSectionV2(isNested = true)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(MelvovanTheme.measures.spacingMd)
        )
        // The template's placeholder is filled with the offer's comboPrice, or with an empty
        // string when comboPrice is null.
        val totalPriceText = stringResource(R.string.ids_lbl_total_price_arg)
        var priceText = CMSUtils.parameterReplace(totalPriceText, comboOffer?.comboPrice ?: "")
        // The local switch alone forces the cart text; the remote switch also needs one of the
        // pair to carry an in-cart discount. For example, local off, remote on, first flag null
        // and second true gives the see-price-in-cart text.
        if (SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount(firstProduct, secondProduct))) {
            priceText = CMSUtils.parameterReplace(totalPriceText, stringResource(R.string.ids_txt_see_price_in_cart))
        }
        // When this config flag is on, no total line is drawn at all, although priceText has
        // already been worked out above.
        if (!Configs.enableComboOfferPriceOnPDPHidden()) {
            ICLText(
                modifier = Modifier,
                text = priceText,
                color = MelvovanTheme.colors.textPrimary,
                style = MelvovanTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Bold,
                )
            )
        }
        // The label's {0} is replaced with the size of the offer's whole product list. An offer
        // with three products reads 3, even though only the first two are shown and passed on.
        LoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(MelvovanTheme.measures.spacing4xl),
            values = PaddingValues(top = MelvovanTheme.measures.spacingMd),
            colors = FilledButtonColors.atc,
            text = stringResource(R.string.ids_add_quantity_to_cart).replace("{0}", comboOffer?.products?.size.toString()),
            loading = uiState.comboOfferLoadingState
        ) {
            // Runs on each tap; the button receives comboOfferLoadingState for its loading flag,
            // and this lambda does no check of its own.
            onAddToCartClick.invoke(firstProduct, secondProduct)
        }
    }
}

/**
 * Draws the offer's reason text followed by a fixed disclaimer line, either nested in the combo
 * section or on its own with its own horizontal padding.
 */
@Composable
fun AiMessageSectionV2(
    isNested: Boolean,
) {
    val uiState = LocalPdpUiState.current
    val comboOffer = uiState.buyTogetherData?.firstOrNull()
    val reason = comboOffer?.reason ?: ""
    // TextUtils.isEmpty is true only for null or zero length, so a whitespace-only reason still
    // draws the box.
    if (TextUtils.isEmpty(reason)) return
    //alignment section
    Column(
        modifier = Modifier
            .padding(horizontal = if (isNested) 0.dp else MelvovanTheme.measures.spacingMd, vertical = 0.dp)
            .background(color = MelvovanTheme.colors.bgNeutralPrimary, shape = RoundedCornerShape(MelvovanTheme.measures.radiusLg))
    ) {
        // Reads comboOffer.reason again rather than the local value; both fall back to an empty
        // string the same way.
        ICLText(
            modifier = Modifier
                .padding(
                    top = MelvovanTheme.measures.spacingSm,
                    bottom = MelvovanTheme.measures.spacing2xs
                )
                .padding(horizontal = MelvovanTheme.measures.spacingMd),
            text = comboOffer?.reason ?: "",
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.bodySmall,
        )
        // The disclaimer is drawn every time a reason is shown, in secondary colour and italic
        // tiny type.
        ICLText(
            modifier = Modifier
                .padding(bottom = MelvovanTheme.measures.spacingSm)
                .padding(horizontal = MelvovanTheme.measures.spacingMd),
            text = stringResource(R.string.ids_cata_ai_generated_disclaimer),
            color = MelvovanTheme.colors.textSecondary,
            style = MelvovanTheme.typography.bodyTiny,
            fontStyle = FontStyle.Italic
        )
    }
}

/**
 * Elvis binds tighter than ||, so each side becomes (flag ?: false). A null flag counts as false,
 * and the result is true if either product has the flag set.
 */
private fun isInCartDiscount(prod1: Product, prod2: Product): Boolean {
    return try {
        prod1.isInCartDiscount ?: false || (prod2.isInCartDiscount ?: false)
    } catch (e: Exception) {
        // Any exception is reported under this label and the method returns false, so the caller
        // falls back to the combo price text.
        HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
        false
    }
}

/**
 * Adapter that turns a Product into ProductVerticalCardForPLP arguments; the card's look comes
 * only from these mapped fields plus the badge inputs.
 */
@Composable
fun Product.ProductVerticalCard(
    modifier: Modifier,
    state: ICLState,
    size: ImageSize = ImageSize.Large,
    additionalContent: @Composable ColumnScope.() -> Unit,
    onAddToCartClick: (() -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    showPrice: Boolean = true,
    flags: ProductFlags? = null,
    highlighted: Boolean = false,
) {
    val product = this
    // The image URL falls back from imageUrl to one built from part number and primary index at
    // size R, then to an empty string. Missing ratings become 0 and 0.0, so the rating bar gives
    // way to a spacer. The AS label shows only for AS products whose stock flag is not true, so a
    // null flag counts as in stock. With highlighted false the badge text is empty, which hides
    // the badge.
    ProductVerticalCardForPLP(
        modifier = modifier,
        size = size,
        state = state,
        discountType = product.discountType,
        discountDisplayType = product.discountDisplayType,
        listPrice = product.listPrice,
        discountedPrice = product.discountedPrice,
        salesDiscountPercentage = product.salesDiscountPercentage,
        inCartDiscount = product.isInCartDiscount,
        discountMessage = product.discountMessage,
        brandName = product.brandName,
        name = product.name,
        recentActivityMessage = product.recentActivityMessage,
        imageUrl = product.imageUrl
            ?: ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex, ImageUtil.ImageSize.R) ?: "",
        ratingCount = product.ratingCount ?: 0,
        rating = product.rating ?: 0.0,
        isOutOfStock = product.isOutOfStock,
        badgeText = if (highlighted) androidx.compose.ui.res.stringResource(R.string.ids_lbl_current_items) else "",
        badgeBackground = if (highlighted) colorResource(R.color.gray_300) else Color.Unspecified,
        badgeTextColor = if (highlighted) colorResource(R.color.blog_author_txt) else Color.Unspecified,
        additionalContent = additionalContent,
        onAddToCartClick = onAddToCartClick,
        imageContent = imageContent,
        showASLabel = product.isASProduct && product.isOutOfStock != true,
        asPrice = product.asPrice,
        showPrice = showPrice,
        flags = flags,
    )
}

/** Vertical product cell: image with add-to-cart overlay and badge, then brand, name, rating, price and AS label. */
@Composable
fun ProductVerticalCardForPLP(
    modifier: Modifier,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    listPrice: String? = null,
    discountedPrice: String? = null,
    salesDiscountPercentage: Double? = null,
    inCartDiscount: Boolean? = null,
    discountMessage: String? = null,
    brandName: String? = null,
    name: String? = null,
    recentActivityMessage: String? = null,
    imageUrl: String? = null,
    ratingCount: Int = 0,
    rating: Double = 0.0,
    isOutOfStock: Boolean? = null,
    badgeText: String? = null,
    badgeBackground: Color? = null,
    badgeTextColor: Color? = null,
    additionalContent: @Composable (ColumnScope.() -> Unit)? = null,
    imageContent: (@Composable () -> Unit)? = null,
    onAddToCartClick: (() -> Unit)? = null,
    showASLabel: Boolean = false,
    asPrice: String? = null,
    showPrice: Boolean = false,
    flags: ProductFlags?,
) {
    val isDark = Config.isDarkMode().value
    Column(
        modifier = modifier
    ) {
        // Image area: image + CTA as one unit so the button overlays the image (never beside it)
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Image - fills area so button can be at bottom-end of same area
            var imageModifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusMdDp))
                .background(MelvovanTheme.colors.bgGray)
            // fillMaxWidth plus aspectRatio(1f) makes the image area a square as wide as the card,
            // clipped to rounded corners over a grey background.
            Box(
                modifier = imageModifier,
                contentAlignment = Alignment.Center
            ) {
                // Skeleton overlay when loading
                if (state == ICLState.LOADING) {
                    // Children of a Box are drawn in order, so the image or custom content
                    // composed next paints over this loading skeleton.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(MelvovanTheme.measures.spacingMd)
                            .clip(RoundedCornerShape(8.dp))
                            .background(iclColors.skeleton)
                    )
                }
                // Product image, unless custom image content is given
                if (imageContent == null) {
                    val context = LocalContext.current
                    // The Coil request applies the background transformation before display. A
                    // grey ColorPainter is shown while loading and on failure, and the image URL
                    // doubles as the content description.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .crossfade(true)
                            .transformations(CoilBgColorRemoveTransformation())
                            .placeholder(R.drawable.bg_gray_300)
                            .build(),
                        contentDescription = imageUrl,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(MelvovanTheme.measures.spacingMd)
                            .clip(RoundedCornerShape(8.dp))
                            .id("iCLProductImage"),
                        placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                        error = ColorPainter(colorResource(R.color.compose_gray)),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // Custom content replaces the image entirely; the skeleton above is still
                    // composed under it when loading.
                    imageContent.invoke()
                }
            }

            // CTA: overlay at bottom-end of image
            if (isOutOfStock != true && onAddToCartClick != null) {
                // Shown only when onAddToCartClick is given and isOutOfStock is not true, so a
                // null stock flag still shows it. Both ProductVerticalCard calls in the section
                // leave the callback null, so neither card there gets this button.
                ICLIconButton(
                    modifier = Modifier.align(Alignment.BottomEnd).size(40.dp).id("iCLAddToCartButton"),
                    res = painterResource(id = R.drawable.ic_component_cart),
                    isLoading = state == ICLState.LOADING,
                    colors = ICLButtonColors.filledAtcColors,
                    onClick = onAddToCartClick
                )
            }

            // Custom badge at top-start
            Box(
                modifier = Modifier.align(Alignment.TopStart),
                contentAlignment = Alignment.TopStart
            ) {
                // Color.Unspecified is not null, so on the non-highlighted path it is the blank
                // text that hides the badge, not the colours.
                if (!badgeText.isNullOrBlank() && badgeBackground != null && badgeTextColor != null) {
                    // Uses a larger radius on the top-start and bottom-end corners and a small one
                    // on the other two.
                    val shape = androidx.compose.foundation.shape.RoundedCornerShape(
                        topStart = MelvovanTheme.shapes.radiusMdDp,
                        topEnd = MelvovanTheme.shapes.radiusXxsDp,
                        bottomEnd = MelvovanTheme.shapes.radiusMdDp,
                        bottomStart = MelvovanTheme.shapes.radiusXxsDp
                    )
                    // Fixed at 25dp tall; the single-line text is ellipsized rather than growing
                    // the badge.
                    Row(
                        modifier = Modifier
                            .background(color = badgeBackground, shape = shape)
                            .height(25.dp)
                            .padding(horizontal = MelvovanTheme.measures.spacing2xs),
                        horizontalArrangement = Arrangement.spacedBy(
                            MelvovanTheme.measures.spacing3xs,
                            Alignment.Start
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = badgeText,
                            color = badgeTextColor,
                            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }

        // Brand name
        brandName?.apply{
            // apply on a null brand skips the block, and a blank brand is skipped here, so no
            // empty line takes up space.
            if(this.isNotNullOrBlank()) {
                ICLText(
                    modifier = Modifier.padding(top = MelvovanTheme.measures.spacingSm),
                    text = this,
                    color = MelvovanTheme.colors.textPrimary,
                    style = MelvovanTheme.typography.bodyTiny.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Product name
        ICLText(
            modifier = Modifier.padding(top = MelvovanTheme.measures.spacing3xs),
            text = name ?: "",
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.bodyDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Rating, or a spacer of the same height when there is none
        if (ratingCount > 0 || state == ICLState.LOADING) {
            // The star count text is the raw count converted to a string. A product with count 0
            // but rating 4.5 gets the spacer, not the stars.
            ICLRatingBar(
                modifier = Modifier.padding(top = 8.dp),
                state = state,
                starCount = ratingCount.toString(),
                scale = ButtonScale.SMALL,
                rating = rating.toFloat()
            )
        } else {
            Spacer(modifier = Modifier.padding(top = 8.dp).height(20.dp))
        }

        // Price
        if (showPrice) {
            // seePriceInCart is true only when discountDisplayType equals 2; every other value,
            // including null, passes false.
            Price(
                modifier = Modifier.padding(top = 12.dp),
                state = state,
                discountType = discountType,
                saveInCart = inCartDiscount,
                seePriceInCart = discountDisplayType == 2,
                listPrice = listPrice,
                discountPrice = discountedPrice,
                discountPercentage = salesDiscountPercentage,
                saveInCartMessage = discountMessage,
                isOutOfStock = isOutOfStock
            )
        }

        // AS label - after price
        if (showASLabel) {
            // Placed after the price; asPrice may be null and is passed straight through.
            PriceLabelForASProduct(price = asPrice)
        }

        // Invoked last, inside this Column with its ColumnScope as receiver; both calls in the
        // section pass an empty lambda.
        additionalContent?.invoke(this)
    }
}
