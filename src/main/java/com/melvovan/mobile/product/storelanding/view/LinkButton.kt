package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Text link at the foot of a store-landing section, such as "View all"; the whole padded label is
 * the tap target.
 */
@Composable
fun LinkButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    Text(
        text = label,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = TextStyle(
            color = iclColors.linkText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp
        )
    )
}
