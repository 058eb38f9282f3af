/*
 * Renders a product flag as a bold, centered label whose background and text colors come from HTML
 * color strings on ProductFlags, which are parsed into Android color ints.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.product.plplanding.models.ProductFlags

@Composable
fun FlagLabel(
    flags: ProductFlags? = null
){
    // With null flags nothing is emitted, so the label takes no space. Only the top-start and
    // bottom-end corners are rounded, by 8dp. Because padding follows background in the modifier
    // chain, the 6dp padding sits inside the colored area.
    flags?.let {
        ICLText(
            modifier = Modifier
                .background(
                    Color(parseHtmlColorToAndroidColorInt(it.flagColor)), RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 0.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 8.dp
                    )
                )
                .padding(6.dp),
            text = it.displayName,
            style = TextStyle(
                color = Color(parseHtmlColorToAndroidColorInt(it.fontColor)),
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp,
            ),
            textAlign = TextAlign.Center
        )
    }
}
