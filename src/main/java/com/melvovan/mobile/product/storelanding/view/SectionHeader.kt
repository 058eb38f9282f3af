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
    style: TitleTextStyle = TitleTextStyle(),
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = TextStyle(
                color = style.title.color,
                fontSize = style.title.size,
                fontWeight = style.title.weight,
                lineHeight = style.title.lineHeight
            )
        )
        if (!subTitle.isNullOrEmpty()) {
            Text(
                text = subTitle,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = style.subTitle.color,
                    fontSize = style.subTitle.size,
                    lineHeight = style.subTitle.lineHeight
                )
            )
        }
    }
}
