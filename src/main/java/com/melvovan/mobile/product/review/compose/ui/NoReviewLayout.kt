/*
 * Renders the empty-review state as one top-aligned, padded column: a reviews heading with a zero
 * count, then a collapsible disclaimer text, then the empty-review message. It takes no parameters
 * and reads no state, so every string and color comes from resources or the theme.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.qna.ui.ExpandableText

@Composable
fun NoReviewLayout() {
    // The two padding calls add 16dp on the left and right and 16dp on top, with nothing at the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The count is a literal (0) written after the localized label, not taken from any data.
        ICLText(
            text = "${stringResource(R.string.ids_lbl_reviews)} (0)",
            style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )
        // Padding on an otherwise empty Spacer leaves a 16dp vertical gap.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        ExpandableText(
            text = stringResource(R.string.ids_fda_disclaimer),
            minLines = 1,
            style = TextStyle(color = iclColors.secondaryText, fontSize = FontSize.bodyMd)
        )

        ReviewEmptyView(stringResource(R.string.ids_v3_pd_no_review))
    }

}
