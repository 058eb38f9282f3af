/*
 * Draws the empty state of the gift card drawer as one centered column on a gray background: an
 * image, a no-cards message, a tappable FAQ line, a divider, a promo message and an HTML text
 * block. The screen holds no state of its own. Taps are passed to the caller: the FAQ line calls
 * onClick, and the HTML block hands a String to onLinkClick.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets a screen that does
 * nothing when tapped.
 */
@Composable
fun GiftCardDrawerEmpty(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
) {
    // Remembered so the same source survives recomposition; it exists only so the FAQ click below
    // can turn its indication off.
    val interactionSource = remember { MutableInteractionSource() }
    // Background comes before padding in the chain, so the gray also fills the 52dp side and 12dp
    // top and bottom insets.
    Column(
        modifier = modifier
            .background(ICLTokens.colors.colorBgGray)
            .padding(horizontal = 52.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image
        Image(
            painter = painterResource(id = R.drawable.ic_gift_card),
            contentDescription = "Gift Card Empty State",
            modifier = Modifier.size(104.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingXl))

        ICLText(
            text = stringResource(id = R.string.ids_txt_dgc_no_cards_added),
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // With indication set to null, tapping this line shows no ripple or other press feedback;
        // only the link color marks it as tappable.
        ICLText(
            text = stringResource(R.string.ids_txt_dgc_faq),
            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextLink),
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
        )

        // The width is limited by the column's 52dp side padding, and the vertical padding puts
        // spacingXl of space both above and below the 1dp line.
        HorizontalDivider(
            thickness = 1.dp,
            color = ICLTokens.colors.colorDividerPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ICLTokens.dimensions.spacingXl)
        )

        ICLText(
            text = stringResource(R.string.ids_txt_payment_dgc_promo),
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The String passed to onLinkClick comes from ICLHtmlText for the link that was tapped.
        ICLHtmlText(
            text = stringResource(id = R.string.ids_dgc_purchase_drawer),
            modifier = Modifier,
            style = ICLTokens.typography.bodyTiny,
            linkStyle = HyperlinkTextStyle(),
            onLinkClick = onLinkClick
        )
    }
}
