package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxPrice
import com.melvovan.mobile.product.pdp.compose.buybox.ProductExcludedMessage
import com.melvovan.mobile.product.pdp.compose.component.PaymentWidgetsByConfig
import com.melvovan.mobile.product.pdp.compose.promo.PublicCouponCode
import com.melvovan.mobile.product.pdp.helper.isSubscribable

@Composable
fun InfoBoxLayout(modifier: Modifier = Modifier) {
    val localPdpContextStore = LocalPdpContextStore.current
    // Collection pauses while the lifecycle is below STARTED, so the box can show the last value
    // until it resumes.
    val state by localPdpContextStore.state.collectAsStateWithLifecycle()
    // When infoGridVisible is false nothing is emitted, including the padding.
    if (state.infoGridVisible) {
        Column(
            modifier
                .fillMaxWidth()
                .padding(top = Size.spacingXs)
        ) {
            // Call order is the top-to-bottom display order.
            FlagInfo()
            FlashDealWithCountdownLayout(state)
            PriceLayout()
            FlashDealInfo()
            SuperDetailInfo()
            LastPurchasedInfo()

            Column(
                modifier = Modifier.padding(horizontal = Size.spacingMd),
                verticalArrangement = Arrangement.spacedBy(Size.spacingMd),
            ) {
                // Zero-width spacer gives spacedBy a leading child, so a spacingMd gap also
                // appears above the payment widgets, not only between them.
                Spacer(modifier = modifier.width(0.dp))
                PaymentWidgetsByConfig()
                KSAShippingInfo()
                SellingPointsSection(state)
            }

            SeededQuestionChips(
                state = state,
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs)
            )
        }
    }
}

@Composable
fun PriceLayout() {
    val state = LocalPdpUiState.current
    val subscription = state.subscription
    // The excluded message needs palPriceUiState and either no subscription or a non-subscribable
    // one.
    val showProductExcluded = state.palPriceUiState != null &&
        (subscription == null || !subscription.isSubscribable())

    Column(modifier = Modifier.padding(horizontal = Size.spacingMd)) {
        BuyBoxPrice(true)
        Spacer(modifier = Modifier.height(Size.spacingXs))

        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        ) {
            BogoTagMessage()
            PublicCouponCode()
        }

        if (showProductExcluded) {
            ProductExcludedMessage(Modifier.padding(top = Size.spacingXs))
        }
    }
}
