package com.melvovan.mobile.product.storelanding.section

import androidx.compose.ui.layout.Placeable

/**
 * One row of FlowRowExt: its measured children and the gap placed between them. The width is the
 * children's widths plus one gap between each pair; the height is the tallest child's (0 if empty).
 */
class RowExt(val placeableList: List<Placeable>, private val horizontalGap: Int) {
    val width: Int =
        placeableList.sumOf { it.width } + (placeableList.size - 1).coerceAtLeast(0) * horizontalGap

    val height: Int = placeableList.maxOfOrNull { it.height } ?: 0
}
