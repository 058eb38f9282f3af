/*
 * Adds one lazy-list item per brand: a white 120x56 dp clickable card inside a 130x68 dp box,
 * outlined green when the brand's code is in selectedBrandsList and gray otherwise, with a
 * selected-icon badge when chosen. Clicks go to the callback that brandClickAction builds from the
 * handler, the brand and the current selection, and brandContent draws the card body.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.ripple.RippleBox
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.model.NewBrands
import com.melvovan.mobile.product.storelanding.roundedCorners8

internal fun LazyListScope.brandsOfWeekItems(
    brandList: List<NewBrands>,
    selectedBrandsList: List<String>,
    handler: ProductListActionHandler,
    context: Context
) {
    itemsIndexed(brandList) { index, brands ->
        val isSelected = selectedBrandsList.contains(brands.brandCode)
        val selectedModifiers = if (isSelected) {
            BorderStroke(1.dp, Color(0xFF47A84A))
        } else {
            BorderStroke(1.dp, gray500)
        }

        // The width comes from 120 dp of card plus a 10 dp gap, and the height from 12 dp of top
        // padding plus a 56 dp card (68 dp). The TopEnd badge sits in that spare top and right
        // space. The first item gets 16 dp start padding and the last gets 6 dp end padding; a
        // one-item list gets both.
        Box(
            Modifier
                .padding(
                    start = if (index == 0) 16.dp else 0.dp,
                    end = if (index == brandList.lastIndex) 6.dp else 0.dp
                )
                .size(130.dp, 68.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RippleBox(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .size(120.dp, 56.dp)
                    .background(
                        color = Color.White,
                        shape = roundedCorners8
                    )
                    .border(
                        border = selectedModifiers,
                        shape = roundedCorners8
                    ),
                shape = roundedCorners8,
                onClick = brandClickAction(handler, brands, selectedBrandsList)
            ) {
                brandContent(brands, context)
            }
            // The badge is declared after the RippleBox, so it draws on top of the card's corner.
            if (isSelected) {
                Image(
                    painterResource(id = R.drawable.ic_selected_icon),
                    "selected",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}
