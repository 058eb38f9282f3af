/*
 * Lays out a one-row cart summary: a count label on the left and a promo code action on the right.
 * The count is put into a localized template by CMSUtils.parameterReplace. The action's label
 * reads as edit or add depending on hasPromoCode. Taps on the action go to onPromoCodeClick
 * through singleClickable, and the Row's spacedBy keeps 8dp between the two texts.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CartText

@Composable
fun CartSummaryComponent(
    count: Int,
    hasPromoCode: Boolean,
    onPromoCodeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Identifiers handed to melvovanId on the count label and the promo action.
    val TextIdCartTotalCount = "cart_total_count"
    val EditIdCartPromoCode = "bottom_edit_promo_code"

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        // weight(1f) gives the label all width the promo action does not take, so a long count
        // string is cut to one line with an ellipsis and the action keeps its place.
        CartText(
            text = CMSUtils.parameterReplace(stringResource(R.string.ids_txt_cart_with_count), count),
            modifier = Modifier
                .weight(1f)
                .melvovanId(TextIdCartTotalCount),
            style = ICLTokens.typography.titleH4.copy(color = ICLTokens.colors.colorTextPrimary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Padding comes after clip and singleClickable, so the 18dp vertical padding lies inside
        // the clickable area and enlarges the tap target without moving the text.
        CartText(
            text = if (hasPromoCode) {
                stringResource(R.string.ids_cart_edit_promo_code)
            } else {
                stringResource(R.string.ids_btn_add_promo_code)
            },
            modifier =
                Modifier
                    .clip(roundedCorners4)
                    .singleClickable(onClick = { onPromoCodeClick() })
                    .padding(vertical = 18.dp)
                    .melvovanId(EditIdCartPromoCode),
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
            textAlign = TextAlign.End,
        )
    }
}
