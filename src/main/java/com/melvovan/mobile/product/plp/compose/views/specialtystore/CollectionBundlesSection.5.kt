package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.content.plp.model.Product

// Stacks the upper card (shown only while not expanded) and the lower card inside a top-start aligned box.
@Composable
fun BundleCard(
    modifier: Modifier = Modifier,
    firstLabel: String = "",
    secondLabel: String = "",
    upperLabel: String?,
    isSelected: Boolean = true,
    products: List<Product>,
    index: Int = -1,
    thirdLabel: String = "",
    fourthLabel: String = "",
    price: Double? = null,
    color1: Color? = null,
    color2: Color? = null,
    amount1: Long,
    amount2: Long,
    amount3: Long,
    showTags: Boolean = false,
    onUpperClick: (() -> Unit)? = null,
    onProductClick: (Product, Int) -> Unit = { _, _ -> },
    onProductsClick: (List<Product>, Int) -> Unit = { _, _ -> },
    subTotalPosition1: Int = 0,
    subTotalPosition2: Int = 0,
    isExpanded: Boolean,
    upperContent: @Composable () -> Unit = { },
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // When expanded, UpperCard leaves composition entirely, so upperContent is not composed
        // and onUpperClick cannot fire.
        if (!isExpanded) {
            // The height is fixed at 221.dp and does not come from the caller's modifier.
            UpperCard(
                modifier = Modifier
                    .height(221.dp),
                title = upperLabel,
                onClick = onUpperClick,
                content = upperContent
            )
        }

        // Emitted after UpperCard, so Box draws it on top wherever the two cards overlap at the
        // shared top-start corner. isExpanded is passed on as well, letting the lower card adapt
        // once the upper one is gone.
        LowerCard(
            modifier = modifier,
            labelOne = firstLabel,
            labelTwo = secondLabel,
            labelThree = thirdLabel,
            labelFour = fourthLabel,
            price = price,
            amount1 = amount1,
            amount2 = amount2,
            amount3 = amount3,
            colorOne = color1,
            colorTwo = color2,
            products = products,
            index = index,
            onProductClick = onProductClick,
            onProductsClick = onProductsClick,
            subTotalPosition1 = subTotalPosition1,
            subTotalPosition2 = subTotalPosition2,
            isExpanded = isExpanded,
            showTags = showTags,
            isSelected = isSelected,
        )
    }
}
