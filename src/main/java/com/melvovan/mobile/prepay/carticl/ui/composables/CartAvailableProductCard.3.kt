package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Renders the quantity selector and the remove button for one cart line. Position and
 * locationDetail are passed through unchanged into the dispatched intents.
 */
@Composable
internal fun CartProductCardBaseMenu(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit,
    locationDetail: String,
    position: Int,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical,
    ) {
        // The selector is disabled when the line sits in an unavailable group or when
        // isSelectorDisabled is set; either flag alone is enough. The same prodQty value fills
        // both the visible content and the text parameter, and a single line with ellipsis keeps
        // large quantities inside the 82dp minimum width.
        ICLTextButton(
            onClick = {
                onDispatch(
                    CartIntent.ShowQuantitySelector(
                        position,
                        lineItemViewState,
                    ),
                )
            },
            modifier = Modifier.sizeIn(minWidth = 82.dp, minHeight = 32.dp),
            enabled = !lineItemViewState.isInUnavailableGroup && 
                      lineItemViewState.isSelectorDisabled.not(),
            description = melvovanId("product_card_quantity_spinner"),
            shape = CircleShape,
            colors = OutlinedButtonColors.general,
            textStyle = ICLTokens.typography.bodyDefault,
            content = {
                CartText(
                    text = lineItemViewState.prodQty.toString(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    painter = painterResource(R.drawable.product_card_spinner_expand),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
            innerPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            text = lineItemViewState.prodQty.toString(),
        )
        // Delete sends its arguments in the order line item, position, location, which differs
        // from ShowQuantitySelector, where position comes first. The remove button stays enabled
        // even for unavailable lines, so those can still be taken out of the cart.
        ICLIconButton(
            modifier = Modifier.size(32.dp),
            icon = painterResource(R.drawable.ic_icl_remove),
            description = melvovanId("product_card_remove"),
            innerPadding = PaddingValues(6.dp),
            colors = ICLButtonColors.outlinedGeneral,
            onClick = {
                onDispatch(
                    CartIntent.DeleteProduct(
                        lineItemViewState,
                        position,
                        locationDetail,
                    ),
                )
            },
        )
    }
}

@Composable
internal fun CartProductCardSaveForLaterAndWishListMenu(
    modifier: Modifier = Modifier,
    position: Int,
    locationDetail: String,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit,
) {
    // FlowRow lets the save-for-later label wrap onto its own line when the quantity and remove
    // buttons leave too little width. The spacingXs vertical gap applies only after wrapping, and
    // items stay packed to the end edge.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(
            MelvovanTheme.measures.spacingXs,
            Alignment.CenterVertically,
        ),
    ) {
        // The base menu is passed a bare Modifier, so this row sizes itself to its content inside
        // the flow and takes the default end-aligned 16dp spacing and vertically centred
        // alignment.
        CartProductCardBaseMenu(
            modifier = Modifier,
            lineItemViewState = lineItemViewState,
            onDispatch = onDispatch,
            locationDetail = locationDetail,
            position = position,
        )
        // The modifier order matters: clip comes before clickable, so the ripple stays inside the
        // rounded shape, and padding comes after clickable, so the padded area also takes taps.
        // The border uses CircleShape while the clip uses roundedCorners16.
        CartText(
            text = stringResource(R.string.ids_lbl_cart_save_for_later),
            modifier = melvovanId(
                id = "product_card_save_for_later",
                value = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .heightIn(min = 32.dp)
                    .clip(shape = roundedCorners16)
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.ColorBorder),
                        shape = CircleShape,
                    )
                    .clickable {
                        // Tapping the label saves this line for later; queryParams is always null
                        // from this menu, and the same locationDetail and position that the delete
                        // button sends go with it.
                        onDispatch(
                            CartIntent.SaveForLater(
                                lineItemViewState = lineItemViewState,
                                triggerLocation = locationDetail,
                                queryParams = null,
                                position = position,
                            ),
                        )
                    }
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ICLTokens.typography.bodySmallB.copy(
                color = colorResource(id = R.color.ColorTextPrimary),
                textAlign = TextAlign.Center,
            ),
        )
    }
}
