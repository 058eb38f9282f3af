/*
 * Draws one row of a lazy list of combo offers: every row draws its offer pair, and the row at
 * index 0 also draws the combo description above it.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors

private class ComboOfferItemContent(
    private val items: List<Any?>,
    private val combo: ComboOfferData,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Only the Pair type is checked at runtime, and its String and OfferColorBean type
        // arguments are not, so items must hold only such pairs. An index outside items throws.
        val offer = items[index] as Pair<String, OfferColorBean>
        // Limiting this to index 0 shows the description once, above the first offer, instead of
        // before every row.
        if (index == 0) {
            ICLText(
                text = combo.desc,
                modifier = Modifier.setMargins(Margins(0, 0, 0, 16)),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                defaultTextStyle = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                )
            )
        }

        ComboOfferCompose(offer)
    }
}
