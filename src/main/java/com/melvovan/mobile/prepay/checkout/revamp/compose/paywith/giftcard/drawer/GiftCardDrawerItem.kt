/*
 * Renders one gift card row in a drawer: a square toggle box, the card's text details and a round
 * remove button, laid out left to right on a white rounded surface. The composable keeps no state
 * of its own. It reads isSelected, appliedAmount, cardNumber and remainingAmount from
 * GiftCardItemState and reports taps through onCheckedChange and onDelete, so the caller must
 * update the state to see any change. Selection drives both the toggle box's look and whether an
 * applied-amount headline appears.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.Check
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardItemState

/**
 * Shapes are held at file level so every recomposition and every row reuses the same instances.
 */
private val itemRoundCornerShape = RoundedCornerShape(8.dp)
private val checkBoxRoundCornerShape = RoundedCornerShape(4.dp)

@Composable
fun GiftCardDrawerItem(
    cardState: GiftCardItemState,
    selectedColor: Color = ICLTokens.colors.selectionColorSelected,
    backgroundColor: Color = ICLTokens.colors.colorBgGray,
    onCheckedChange: () -> Unit,
    onDelete: () -> Unit
) {

    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = itemRoundCornerShape,
        color = ICLTokens.colors.colorBgWhite
    ) {
        Row(
            modifier = Modifier
                .padding(ICLTokens.dimensions.spacingSm),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This box acts as a custom checkbox. When selected, fill and border are both
            // selectedColor; when unselected, the fill is transparent with a selectionColorBorder
            // outline. Clipping comes first so the click ripple stays inside the rounded corners.
            // The click passes no value, so the caller decides the new selection.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(checkBoxRoundCornerShape)
                    .background(
                        color = if (cardState.isSelected) selectedColor else Color.Transparent,
                        shape = checkBoxRoundCornerShape
                    )
                    .border(
                        width = 1.dp,
                        color = if (cardState.isSelected) selectedColor else ICLTokens.colors.selectionColorBorder,
                        shape = checkBoxRoundCornerShape
                    )
                    .clickable { onCheckedChange() },
                contentAlignment = Alignment.Center
            ) {
                // The check mark is drawn only for a selected card, 20dp inside the 24dp box.
                if (cardState.isSelected) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "checkbox icon",
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXs))
            // Weight 1f gives the text column all the width left over, which keeps the remove
            // button pinned at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The headline appears only for selected cards. A null appliedAmount means the
                // card is selected but nothing is applied yet, so the not-applied label is shown
                // instead.
                if (cardState.isSelected) {
                    Text(
                        text = if (cardState.appliedAmount != null) {
                            // The U+200E left-to-right mark before each value keeps digits and
                            // currency symbols in left-to-right order inside right-to-left text.
                            CMSUtils.parameterReplace(
                                stringResource(R.string.ids_lbl_dgc_amount_applied),
                                "\u200E${cardState.appliedAmount}"
                            )
                        } else {
                            stringResource(R.string.ids_lbl_dgc_not_applied)
                        },
                        style = ICLTokens.typography.titleH6
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                Text(text = "\u200E${cardState.cardNumber}", style = ICLTokens.typography.bodySmall)
                Spacer(modifier = Modifier.height(4.dp))
                // Label, a space, the left-to-right mark and the amount are concatenated. For
                // example, a label of Balance and an amount of 25.00 display as Balance 25.00.
                Text(
                    text = stringResource(R.string.ids_lbl_dgc_balance) + " \u200E${cardState.remainingAmount}",
                    style = ICLTokens.typography.bodySmall
                )
            }
            // The circular background is drawn before the clip, and the clip then bounds the click
            // ripple to the circle. A tap only calls onDelete; removing the row is left to the
            // caller.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(backgroundColor, CircleShape)
                    .clip(CircleShape)
                    .clickable { onDelete() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_remove),
                    contentDescription = "Remove gift card",
                    modifier = Modifier.size(20.dp),
                    tint = ICLTokens.colors.colorTextPrimary
                )
            }
        }
    }
}
