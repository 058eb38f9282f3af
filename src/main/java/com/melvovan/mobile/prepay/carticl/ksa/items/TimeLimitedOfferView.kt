/*
 * Provides the time-limited offer cart item and the carousel composable that both recommendation
 * items share. Like its sibling, the item checks promoProgressBar against the TimeLimitedOffer
 * ordinal and needs a non-empty carousel list in CartStore. It then renders the shared carousel
 * with location "time-limited offer". That location text picks the title, and on close it picks
 * which preference key gets the current time and which close intent goes to the handler.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gradientBackground
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import java.util.Date

class TimeLimitedOfferView(private val cartViewState: CartViewState) : CartItemView {
    override fun isVisible(): Boolean = cartViewState.promoProgressBar == RecommendationType.TimeLimitedOffer.ordinal
            && CartStore.additionalDataSource.timeLimitedOfferProductsCarousel.orEmpty().isNotEmpty()

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        scope.item(key = this.key, contentType = this.key) {
            CartStore.additionalDataSource.let {
                // isExpanded compares the full timeLimitedOfferProducts list, not the carousel
                // list, against 5. Six offers give true; five give false.
                InspiredByYourCartCarousel(
                    modifier = Modifier.padding(top = 8.dp),
                    location = "time-limited offer",
                    products = it.timeLimitedOfferProductsCarousel.orEmpty(),
                    isExpanded = it.timeLimitedOfferProducts.orEmpty().size > 5,
                    handler = handler
                )
            }
        }
    }
}

/**
 * These are the preference keys under which the close button stores the dismissal time in epoch
 * milliseconds. There is one key per location, so each carousel records its own dismissal.
 */
const val DONT_SHOW_AGAIN_TODAY_INSPIRED_BY_YOUR_CART = "dont_show_again_today_for_inspired_by_your_cart"
const val DONT_SHOW_AGAIN_TODAY_TIME_LIMITED_OFFER = "dont_show_again_today_for_time_limited_offer"

@Composable
fun InspiredByYourCartCarousel(
    modifier: Modifier,
    location: String,
    products: List<RecProduct>,
    isExpanded: Boolean,
    handler: ActionHandler? = null
) {
    // Only the exact text "inspired by your cart" selects that title. Every other location,
    // "time-limited offer" included, gets the time-limited title.
    var titleLabel = stringResource(
        if (location == "inspired by your cart") {
            R.string.ids_cart_inspired_by_your_cart
        } else {
            R.string.ids_cart_time_limited_offer
        }
    )
    // An empty list draws nothing at all, not even the header, so no bare title card appears.
    if (products.isEmpty()) {
        return
    }

    Column(
        modifier = modifier
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
            .fillMaxWidth()
            .clip(roundedCorners8)
            .background(
                shape = roundedCorners8,
                color = colorResource(R.color.ColorBgWhite)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row puts a gradient between white and the green container colour behind the
        // title. Its bottom padding uses the smaller Xs spacing.
        Row(
            modifier = Modifier.fillMaxWidth().gradientBackground(
                colors = listOf(
                    ICLTokens.colors.colorBgWhite,
                    ICLTokens.colors.containerColorBgGreen,
                ),
                angle = 90f
            ).padding(
                start = ICLTokens.dimensions.spacingSm,
                top = ICLTokens.dimensions.spacingSm,
                end = ICLTokens.dimensions.spacingSm,
                bottom = ICLTokens.dimensions.spacingXs
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = titleLabel,
                modifier = Modifier.weight(weight = 1f, fill = true),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmallB,
            )
            // The modifiers run as size, then padding, then clickable. The box is 20dp, and
            // because clickable follows the 2dp padding, the touch area is the inner 16dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier.size(20.dp).padding(2.dp).clickable {
                    // Remember when the section was dismissed so it stays hidden for today
                    handler?.let {
                        // Without a handler the click does nothing: no timestamp is written and no
                        // intent is sent. Otherwise the time is saved first, then the matching
                        // close intent is dispatched, using the same location test as the title.
                        val intent: CartIntent = if (location == "inspired by your cart") {
                            PreferenceManager.getInstance().setLongValue(DONT_SHOW_AGAIN_TODAY_INSPIRED_BY_YOUR_CART, Date().time)
                            CartIntent.CloseInspiredByYourCart
                        } else {
                            PreferenceManager.getInstance().setLongValue(DONT_SHOW_AGAIN_TODAY_TIME_LIMITED_OFFER, Date().time)
                            CartIntent.CloseTimeLimitedOffer
                        }
                        it.dispatch(intent)
                    }
                }.melvovanId("ivClose"),
                tint = ICLTokens.colors.colorTextSecondary,
            )
        }
        // The context is read once in composable scope and passed into every product entry of the
        // row.
        val context = LocalContext.current

        LazyRow(modifier = Modifier.fillMaxWidth().background(ICLTokens.colors.colorBgWhite)) {
            // Products are drawn only when a handler exists. With a null handler, each product
            // slot stays empty.
            itemsIndexed(products) { index, _ ->
                handler?.let { InspiredByYourCartCarouselItem(products, location, context, it).invoke(this, index) }
            }
            // A single trailing entry follows the products and receives isExpanded, the handler,
            // the title and the location. It is added even when the handler is null.
            item {
                InspiredByYourCartCarouselItemContent(isExpanded, handler, titleLabel, location).invoke(this)
            }
        }
    }
}

/**
 * Draws invisible one-line text across the full width at the given font size. It takes up the
 * height of one line at that size without showing anything.
 */
@Composable
fun PlaceHolderForLargeFont(fontSize: TextUnit) {
    val textStyle = TextStyle(fontSize = fontSize)
    val modifier = Modifier.fillMaxWidth()
    ICLText(
        text = "place holder", modifier = modifier,
        color = Color.Transparent,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}
