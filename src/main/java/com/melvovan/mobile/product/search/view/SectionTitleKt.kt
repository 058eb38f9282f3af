/*
 * Shows a section heading as one bold 18sp line in the primary text color.
 */
package com.melvovan.mobile.product.search.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun SectionTitle(text: String) {
    // The 16dp top padding separates each heading from the content above it; there is no bottom
    // padding.
    ICLText(
        text = text,
        modifier = Modifier.padding(top = 16.dp),
        color = iclColors.primaryText,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
