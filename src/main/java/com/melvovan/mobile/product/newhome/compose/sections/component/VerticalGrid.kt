/*
 * Lays out itemCount composable cells in a grid of equal-width rows. It builds a plain Column of
 * Rows rather than a lazy layout, so every cell is composed at once. The column count comes from
 * GridCells, and the row count comes from that and itemCount. Each cell receives its flat index
 * through content.
 */
package com.melvovan.mobile.product.newhome.compose.sections.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.sqrt

@Composable
internal fun VerticalGrid(
    modifier: Modifier = Modifier,
    gridCells: GridCells,
    itemCount: Int,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable (Int) -> Unit
) {
    val columns = when (gridCells) {
        is GridCells.Fixed -> gridCells.columns
        is GridCells.Adaptive -> {
            // Adaptive ignores the available width and picks a near-square grid: 10 items give
            // ceil(sqrt(10)) = 4 columns.
            ceil(sqrt(itemCount.toDouble())).toInt()
        }
    }

    // Rounds up so a partial last row still appears: 10 items over 4 columns give 3 rows.
    val rows = ceil(itemCount.toDouble() / columns).toInt()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(rows) { rowIndex ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                repeat(columns) { colIndex ->
                    val index = rowIndex * columns + colIndex
                    // weight(1f) gives every column, empty ones included, an equal share of the
                    // row width, and the padding is applied inside that share.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(contentPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Cells past the last item stay empty to keep the row layout even
                        if (index < itemCount) {
                            content(index)
                        }
                    }
                }
            }
        }
    }
}
