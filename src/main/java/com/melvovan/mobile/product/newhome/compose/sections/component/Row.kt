package com.melvovan.mobile.product.newhome.compose.sections.component

import androidx.compose.ui.layout.Placeable

/**
 * One line of [FlowRow]: its children, the width they take with the gaps between them, and the
 * height of the tallest one.
 */
internal class Row(
    val placeableList: List<Placeable>,
    horizontalGap: Int,
) {
    val width: Int =
        placeableList.sumOf { it.width } + (placeableList.size - 1).coerceAtLeast(0) * horizontalGap

    val height: Int = placeableList.maxOfOrNull { it.height } ?: 0
}
