/*
 * Shows an empty state for reviews: a 64dp bubble icon in the disabled tint, centered above the
 * caller's message. Both sit inside 16dp horizontal and 24dp vertical padding.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

@Composable
fun ReviewEmptyView(
    message: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description the icon counts as decorative and is skipped by
        // accessibility services, so only the message is announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_compose_review_bubble),
            modifier = Modifier.size(64.dp),
            contentDescription = null,
            tint = colorResource(id = R.color.ColorTextDisabled)
        )
        // The text fills the full width so that TextAlign.Center centers each wrapped line. The
        // column's CenterHorizontally alone would only center the text block and would leave the
        // lines of a multi-line message start-aligned within it.
        ICLText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = message,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
