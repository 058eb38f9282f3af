package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CommonCheckboxView(modifier: Modifier, title: String, count: Int, checked: Boolean) {
    // Top alignment keeps the checkbox level with the first line when the title wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FrontCheckbox(checked = checked)
        Spacer(modifier = Modifier.width(8.dp))
        // Weight gives the text whatever width the checkbox and spacer leave, so a long title
        // wraps instead of pushing the checkbox out of the row.
        CountedText(
            modifier = Modifier.weight(1f),
            title = title,
            count = count,
            checked = checked,
        )
    }
}

@Composable
fun RearCheckboxView(
    modifier: Modifier = Modifier,
    title: String,
    count: Int,
    checked: Boolean,
    fontSize: TextUnit = 16.sp,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.Top) {
            // The weighted text fills the free width, which keeps the checkbox pinned to the row's
            // end.
            CountedText(
                modifier = Modifier.weight(1f),
                title = title,
                count = count,
                checked = checked,
                fontSize = fontSize,
            )
            Spacer(modifier = Modifier.width(8.dp))
            RearCheckbox(modifier = Modifier, checked = checked)
        }
    }
}

@Composable
fun TooltipCheckboxView(
    modifier: Modifier,
    tooltip: (@Composable () -> Unit)? = null,
    title: String,
    count: Int,
    checked: Boolean,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FrontCheckbox(checked = checked)
        Spacer(modifier = Modifier.width(8.dp))
        // The 4dp gap is added only with a tooltip, so rows without one keep the 8dp spacing of
        // the other views.
        if (tooltip != null) {
            tooltip.invoke()
            Spacer(modifier = Modifier.width(4.dp))
        }
        CountedText(
            modifier = Modifier.weight(1f),
            title = title,
            count = count,
            checked = checked,
            onClick = onClick,
        )
    }
}
