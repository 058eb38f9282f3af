/*
 * Renders a horizontally scrolling strip of up to five recommended products under a titled,
 * dismissible header, shared by two cart sections told apart by a type string.
 * InspiredByYourCartView picks the title, icon, preference key and close intent from that string.
 * It wraps onDispatch into an add-to-cart callback and hands the products and an optional trailing
 * view-all tile to RecommendationProductCarousel. Each card shows an image, the name,
 * PriceSection's prices and an add-to-cart button whose loading flag is read from
 * GlobalLoadingState.productLoadingStateMap. Closing writes the current time to PreferenceManager
 * before dispatching, while view all sends a drawer state through CartComponents.effects instead
 * of onDispatch.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.InspiredByYourCartDrawerState
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText
import java.util.Date

/**
 * Preference keys under which the close action stores Date().time, milliseconds since the epoch,
 * one key per section type.
 */
const val DONT_SHOW_AGAIN_TODAY_TIME_LIMITED_OFFER = "dont_show_again_today_for_time_limited_offer"
const val DONT_SHOW_AGAIN_TODAY_INSPIRED_BY_YOUR_CART = "dont_show_again_today_for_inspired_by_your_cart"

/**
 * The type string drives every section-specific choice. Exactly "inspired by your cart" (the
 * default) gives the insight title, icon, key and CloseInspiredByYourCart intent, and any other
 * string gives the time-limited variants. The same type also travels inside every
 * AddRecommendationProductToCart intent.
 */
@Composable
internal fun InspiredByYourCartView(
    modifier: Modifier,
    products: List<RecProduct>,
    showViewAll: Boolean,

    type: String = "inspired by your cart",
    onDispatch: (CartIntent) -> Unit
) {
    // Returning here skips the header as well, so an empty list hides the whole section, close
    // button included.
    if (products.isEmpty()) {
        return
    }
    val title = stringResource(
        if (type == "inspired by your cart") {
            R.string.ids_cart_inspired_by_your_cart
        } else {
            R.string.ids_cart_time_limited_offer
        }
    )
    // Keyed on onDispatch and type, so recompositions reuse the same lambda until one of them
    // changes. The index passed on is the product's position in the shown list, 0 to 4.
    val onAddToCart: (Int, RecProduct) -> Unit = remember(onDispatch, type) {
        { index, product ->
            onDispatch(CartIntent.AddRecommendationProductToCart(index, type, product))
        }
    }

    // The gradient is appended to the caller's modifier, so it is drawn inside whatever size and
    // padding the caller already set.
    Column(
        modifier.background(cartRecommendationsGradientBg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title takes the remaining width through weight(1f), so a long title is cut to one
        // line rather than pushing the close icon out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MelvovanTheme.measures.spacingMd,
                    end = MelvovanTheme.measures.spacing4xs
                ),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = if (type == "inspired by your cart") {
                R.drawable.ic_melvovan_cart_recommedations_insight
            } else {
                R.drawable.ic_melvovan_cart_recommendation_time_limit
            }

            LeadingIconCartText(
                imageRes = icon,
                content = title,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                iconPadding = (8.sp),
                style = MelvovanTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp
                ),
                textColor = MelvovanTheme.colors.textPrimary,
                iconTint = CartNewColorTokens.textSuccess
            )
            val close = MelvovanIcons.Editing.Close
            // The preference write and the dispatched intent sit under the same type test, so the
            // key written always belongs to the section being closed.
            val onClose: () -> Unit = remember(onDispatch, type) {
                { // Store the dismissal time so the section stays hidden for today
                    if (type == "inspired by your cart") {
                        PreferenceManager.getInstance().setLongValue(
                            DONT_SHOW_AGAIN_TODAY_INSPIRED_BY_YOUR_CART, Date().time
                        )
                        onDispatch(CartIntent.CloseInspiredByYourCart)
                    } else {
                        PreferenceManager.getInstance().setLongValue(
                            DONT_SHOW_AGAIN_TODAY_TIME_LIMITED_OFFER, Date().time
                        )
                        onDispatch(CartIntent.CloseTimeLimitedOffer)
                    }
                }
            }
            // Clip comes before singleClickable so the ripple follows the rounded corners. Padding
            // comes after it, so the whole spacing4xl square is the touch target while the icon is
            // drawn inset by spacingSm.
            Image(
                imageVector = close,
                contentDescription = "",
                modifier = Modifier
                    .size(MelvovanTheme.measures.spacing4xl)
                    .clip(roundedCorners4)
                    .singleClickable(onClick = onClose)
                    .padding(MelvovanTheme.measures.spacingSm),
                colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
            )
        }
        // When showViewAll is false this is null, and the carousel's trailing item then draws
        // nothing. The drawer request carries both the resolved title and the type.
        val header: (@Composable () -> Unit)? = if (showViewAll) {
            {
                val viewAll: () -> Unit = remember(title, type) {
                    {
                        CartComponents.effects.dispatch(
                            CartEffectsIntent.SetInspiredByYourCartDrawer(
                                InspiredByYourCartDrawerState(title, type)
                            )
                        )
                    }
                }
                ViewAll(viewAll)
            }
        } else null

        // Only the first five products get cards; for example, 8 products yield cards for indexes
        // 0 to 4 and the rest are not shown here.
        RecommendationProductCarousel(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            products = products.take(5),
            header = header,
            onAddToCart = onAddToCart
        )
        Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacing3xs))
    }
}

/**
 * Both callbacks are optional: without onSelectItem the card click is disabled, and without
 * onAddToCart the button's click does nothing. With reverseLayout true, the default arrangement
 * switches to End. The header is emitted as one extra item after the cards, so the list always has
 * products.size + 1 items.
 */
@Composable
fun RecommendationProductCarousel(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal =
        if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    products: List<RecProduct>,
    header: (@Composable () -> Unit)? = null,
    onSelectItem: ((Int, RecProduct) -> Unit)? = null,
    onAddToCart: ((Int, RecProduct) -> Unit)? = null,
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // The index reported to both callbacks is the position in the products list this carousel
        // received.
        itemsIndexed(products) { index, product ->
            val keyword = product.id.toString()
            // True only when the map holds exactly true for this product's id string, and a
            // missing key reads as not loading. Because it is remembered by id, a different
            // product landing in this slot gets its own derived value.
            val recProductIsLoading = remember(keyword) {
                derivedStateOf {
                    GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
                }
            }.value
            // Keyed on the callback, index and product so the click lambda is rebuilt whenever any
            // of them changes.
            val onClickItem: () -> Unit = remember(onSelectItem, index, product) {
                {
                    onSelectItem?.invoke(index, product)
                }
            }
            val productImageSize = 72.dp
            val itemSize = Modifier.width(220.dp)
            // The URL is built from partNumber and primaryImageIndex, and a null result reaches
            // ImageComponent as an empty string.
            val productCartImageUrl = UrlUtils.convertImageUrl(
                product.partNumber,
                product.primaryImageIndex.toString()
            )
            val background = ICLTokens.colors.colorBgWhite
            // Every card has the same 220dp width. Clip, then click, then background keeps the
            // ripple and the white fill inside the same rounded shape.
            Row(
                modifier = itemSize
                    .clip(roundedCorners6)
                    .singleClickable(enabled = onSelectItem != null, onClick = onClickItem)
                    .background(background, shape = roundedCorners6)
                    .padding(6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                ImageComponent(
                    modifier = Modifier.size(productImageSize),
                    imageUrl = productCartImageUrl ?: ""
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null name shows as empty text. The 32dp minimum height means a one-line
                    // name still reserves room, so the price row sits at a steadier height across
                    // cards.
                    CartText(
                        text = product.name ?: "",
                        modifier = Modifier
                            .heightIn(min = 32.dp)
                            .melvovanId("productName"),
                        color = ICLTokens.colors.colorTextPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        textStyle = ICLTokens.typography.bodyTiny
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The price takes the remaining width, so the fixed 32dp add-to-cart
                        // button stays at the row's end.
                        PriceSection(
                            item = product,
                            modifier = Modifier.weight(1f)
                        )
                        // Keyed like onClickItem, so the button always reports the current index
                        // and product.
                        val onClick: () -> Unit = remember(onAddToCart, index, product) {
                            {
                                onAddToCart?.invoke(index, product)
                            }
                        }
                        ICLAddToCart(
                            modifier = Modifier.size(32.dp),
                            vector = MelvoVanIcons.addToCart,
                            contentDescription = "iCLAddToCartButton",
                            isLoading = recProductIsLoading,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
        // Placed after all product cards, so the view-all tile is reached at the end of the
        // scroll. An item is emitted even when header is null.
        item {
            header?.invoke()
        }
    }
}

/**
 * The trial flag wins over the special flag. Both true gives colorTextEmphasisTrial, only special
 * gives colorTextErrorDiscount, and neither gives colorTextPrimary.
 */
@Composable
fun PriceSection(item: RecProduct, modifier: Modifier = Modifier) {
    val priceColor = if (item.isShowTrailPrice) {
        ICLTokens.colors.colorTextEmphasisTrial
    } else {
        if (item.isShowSpecialPrice) {
            ICLTokens.colors.colorTextErrorDiscount
        } else {
            ICLTokens.colors.colorTextPrimary
        }
    }

    Column(
        modifier.heightIn(min = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // discountedPrice is always the main line, shown as empty text when null.
        CartText(
            text = item.discountedPrice ?: "",
            modifier = Modifier
                .melvovanId("product_card_list_price"),
            color = priceColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textStyle = ICLTokens.typography.bodyTinyB
        )
        // The struck-through list price appears only when it is non-empty and differs from
        // discountedPrice. "10.00" against "8.00" shows both lines, while equal strings show one.
        // The comparison is on strings, so "10.00" against "10" also counts as different.
        val displayOriginalPrice = item.listPrice
        if (!displayOriginalPrice.isNullOrEmpty() &&
            item.listPrice != item.discountedPrice
        ) {
            CartText(
                text = item.listPrice ?: "",
                modifier = Modifier
                    .melvovanId("product_card_original_price"),
                color = (ICLTokens.colors.colorTextSecondary),
                textDecoration = TextDecoration.LineThrough,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textStyle = ICLTokens.typography.bodyTiny,
            )
        }
    }
}

/**
 * The tile is 72dp tall, the same as the card images. The whole column is the click target, and
 * the label is capped at dimImageSm wide and cut to one line.
 */
@Composable
fun ViewAll(viewAll: () -> Unit) {
    Column(
        modifier = Modifier
            .height(72.dp)
            .clip(roundedCorners6)
            .singleClickable(onClick = { viewAll.invoke() })
            .melvovanId("viewAll"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ICLIconButton(
            modifier = Modifier.size(32.dp),
            res = painterResource(R.drawable.ic_checkout_right_arrow),
            contentPadding = PaddingValues(4.dp),
            colors = ButtonColors(
                containerColor = MelvovanTheme.colors.bgPrimary,
                contentColor = MelvovanTheme.colors.textPrimary
            ),
        )

        ICLText(
            modifier = Modifier
                .widthIn(max = MelvovanTheme.measures.dimImageSm)
                .melvovanId("viewAllLabel"),
            text = stringResource(R.string.ids_btn_view_all),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = ICLTokens.typography.bodyTiny,
            color = (ICLTokens.colors.colorTextPrimary),
        )
    }
}

/**
 * A vertical gradient from the success secondary color at the top to the neutral primary color at
 * the bottom. As a composable getter, it is rebuilt on each read, so it follows the current theme
 * colors.
 */
val cartRecommendationsGradientBg: Brush
    @Composable get() =
        Brush.verticalGradient(
            listOf(
                (CartNewColorTokens.bgSuccessSecondary),
                (MelvovanTheme.colors.bgNeutralPrimary)
            )
        )
