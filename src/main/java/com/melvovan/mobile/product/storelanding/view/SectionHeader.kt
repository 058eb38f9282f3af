package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
 * Title of a store-landing section with an optional subtitle below it. The subtitle line is left
 * out when it is null or empty, so a header without one is only as tall as its title.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = TextStyle(
                color = iclColors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp
            )
        )
        if (!subTitle.isNullOrEmpty()) {
            Text(
                text = subTitle,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = iclColors.secondaryText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
