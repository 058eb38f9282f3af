/*
 * Lays out any children as a wrapping row that can be collapsed to a set number of rows, with a
 * show more or show less button below it. On every measure, the measure policy writes each child's
 * row Y into itemPositions. The LaunchedEffect counts the distinct rows in that list and sets
 * lineCount and shouldShowExpandButton, which the policy reads back on the next measure to cut the
 * height. The button flips isExpanded, which the policy also reads, and reports the new value
 * through onExpandedChange.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowDown
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowUp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size

/**
 * minimizedMaxLines is the number of rows kept while collapsed. initiallyExpanded is read only on
 * first composition, because the remembered state has no key.
 */
@Composable
fun ExpandableFlowRow(
    modifier: Modifier = Modifier,
    minimizedMaxLines: Int = 5,
    initiallyExpanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    content: @Composable () -> Unit
) {
    val isExpanded = remember { mutableStateOf(initiallyExpanded) }
    val lineCount = remember { mutableIntStateOf(0) }
    val shouldShowExpandButton = remember { mutableStateOf(false) }
    val itemPositions = remember { mutableStateListOf<Int>() }

    // Keyed on the measured row positions (and so the item count), so a re-measure that changes
    // row positions without changing the count still recomputes lineCount and the button flag.
    LaunchedEffect(itemPositions.toList()) {
        // If no items were measured, lineCount and the button flag keep their previous values.
        if (itemPositions.isNotEmpty()) {
            // 以不同的 Y 座標數量作為行數
            val yPositions = itemPositions.distinct().sorted()
            lineCount.intValue = yPositions.size
            shouldShowExpandButton.value = lineCount.intValue > minimizedMaxLines
        }
    }

    Column(
        modifier = modifier
    ) {
        Layout(
            content = content,
            modifier = Modifier.animateContentSize(),
            measurePolicy = remember(minimizedMaxLines) {
                ExpandableFlowRowMeasurePolicy(
                    itemPositions = itemPositions,
                    minimizedMaxLines = minimizedMaxLines,
                    isExpandedState = isExpanded,
                    shouldShowExpandButtonState = shouldShowExpandButton,
                    lineCountState = lineCount
                )
            }
        )

        if (shouldShowExpandButton.value) {
            Spacer(modifier = Modifier.padding(top = Size.spacingXxs))
            val text = if (isExpanded.value) {
                stringResource(R.string.ids_as_show_less)
            } else {
                stringResource(R.string.ids_as_show_more)
            }
            // Toggles first, then passes the new expanded value to onExpandedChange.
            PlainButton(
                text = text,
                scale = ButtonScale.LARGE,
                onClick = {
                    isExpanded.value = isExpanded.value.not()
                    onExpandedChange(isExpanded.value)
                },
                content = {
                    Icon(
                        imageVector = if (isExpanded.value) {
                            Icons.Default.KeyboardArrowUp
                        } else {
                            Icons.Default.KeyboardArrowDown
                        },
                        contentDescription = "arrow",
                        tint = color
                    )
                }
            )
        }
    }
}
