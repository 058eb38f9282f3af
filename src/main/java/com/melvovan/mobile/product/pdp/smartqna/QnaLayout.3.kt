package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

@Composable
private fun NoSearchResultLayout(modifier: Modifier = Modifier) {
    // fillMaxWidth comes before the caller's modifier, so a caller can narrow the width but still
    // inherits full width by default; the bottom padding is applied last, so it always stays
    // inside whatever size the caller sets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(0.dp, 0.dp, 0.dp, Size.spacingLg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val illustrationResId = R.drawable.qna_large
        // The illustration is decorative, so its null contentDescription keeps screen readers on
        // the two text lines that follow.
        Image(
            modifier = Modifier.padding(0.dp, 16.dp),
            painter = painterResource(id = illustrationResId),
            contentDescription = null
        )
        val noResultsText = stringFromCmsKey("IDS_ERR_NO_RESULTS_FOUND_WITHOUT_PERIOD")
        ICLText(
            text = noResultsText,
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd,
            fontWeight = FontWeight.Bold
        )
        val rephraseText = stringFromCmsKey("IDS_APP_MSG_TRY_REPHRASING_QUESTION")
        ICLText(
            text = rephraseText,
            color = ICLTokens.colors.colorTextPrimary,
            fontSize = fontSize.bodyMd
        )
        // This extra gap adds to the large bottom padding, so the message block ends with more
        // space below it than above.
        Spacer(modifier = Modifier.height(Size.spacingXs))
    }
}

@Composable
fun QnaTitle(
    modifier: Modifier = Modifier
) {
    // Here the caller's modifier comes first, unlike NoSearchResultLayout, so full width and
    // vertical padding are applied on top of it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Size.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(Size.spaceXxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val title = stringFromCmsKey("IDS_APP_LBL_HAVE_A_QUESTION_Q_N_A")
        ICLText(text = title, color = ICLTokens.colors.colorTextPrimary, fontSize = fontSize.titleMd, fontWeight = FontWeight.Bold)
    }
}
