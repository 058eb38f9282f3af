/*
 * Draws one entry of a list of unavailable line items, and it is meant to be called once per item
 * with that item's position. Only the entry at index 0 adds a header with a count title, an
 * explanation text and a divider. Every entry draws its product card. The entry whose state is
 * flagged last closes the section, with a tappable collapse row (when itemCount exceeds 1) and a
 * bottom spacer.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

/**
 * onDispatch is passed unchanged to the card. onCollapseUnavailableProducts is called only from a
 * tap on the collapse row, so this composable holds no expand or collapse state itself.
 */
@Composable
internal fun CartUnavailableProductSection(
    index: Int,
    lineItemViewState: LineItemViewState,
    unavailableCount: Int,
    itemCount: Int,
    onDispatch: (CartIntent) -> Unit,
    onCollapseUnavailableProducts: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // unavailable products title
        if (index == 0) {
            // The outer horizontal padding comes before the background, so the white rounded-top
            // box is inset 8dp from each side. The inner 16dp/12dp padding then spaces the texts
            // inside that box.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgWhite), topRoundedCorners8)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // unavailableCount is read only here, for the title, and is independent of
                // itemCount.
                CartUnavailableTitleView(unavailableCount)
                ICLText(
                    modifier =
                        Modifier.melvovanId("cart_unavailable_product_des"),
                    text = stringResource(R.string.ids_unavailable_explain_cart),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp
                    )
                )
            }
            // Uses the same 8dp inset as the header so the divider lines up with the white box
            // above it.
            CartDivider(
                modifier = Modifier.padding(horizontal = 8.dp)
            )
        }
        // Drawn for every index, so each call shows exactly one card.
        CartUnavailableProductCard(
            Modifier,
            index,
            lineItemViewState,
            onDispatch
        )
        // Both conditions must hold. With itemCount 1 the last entry gets no collapse row and ends
        // with its card and the spacer below.
        if (lineItemViewState.isLast && (itemCount > 1)) {
            // Clip comes before clickable so the tap ripple stays inside the rounded bottom
            // corners. The vertical padding comes after clickable, so the whole padded height
            // responds to taps.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .clip(bottomRoundedCorners8)
                    .background(colorResource(R.color.ColorBgWhite), bottomRoundedCorners8)
                    .clickable { onCollapseUnavailableProducts() }
                    .padding(vertical = 12.dp)
                    .id("cart_unavailable_expand"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.ids_app_btn_hide_details),
                    style = TextStyle(
                        color = blue700,
                        fontSize = 14.sp
                    )
                )
                Image(
                    painter = painterResource(R.drawable.chevron_up),
                    contentDescription = "o",
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
        // Added on the last entry whatever itemCount is, leaving an 8dp gap after the section.
        if (lineItemViewState.isLast) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
