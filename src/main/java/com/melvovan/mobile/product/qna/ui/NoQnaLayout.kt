/*
 * Renders the empty state of a question-and-answer list: a heading with a zero count, a
 * disclaimer, a centered icon and notice, and a full-width button. NoQnaLayout builds the padded
 * outer column and passes its view model to FirstToAskQuestion, which draws the icon, notice and
 * button. The button is the only interaction, and it sends an ask-question intent carrying the
 * current activity to that view model.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.findActivity

@Composable
fun NoQnaLayout(
    modifier: Modifier = Modifier,
    viewModel: AllQnaViewModel,
) {
    Column(
        modifier = modifier.padding(horizontal = Size.spacingMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading text comes from a CMS key and is formatted with a fixed count of 0, so it
        // never reflects real data.
        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_QNA_COUNT").formatArgs(0),
            modifier = Modifier.padding(vertical = Size.spacingMd),
            color = iclColors.primaryText,
            fontSize = fontSize.titleMd,
            fontWeight = FontWeight.Bold
        )
        // Unlike the heading, the disclaimer comes from an Android string resource, and minLines
        // is passed as 1.
        ExpandableText(
            text = stringResource(R.string.ids_ugc_answers_disclaimer),
            minLines = 1,
            style = TextStyle(
                color = iclColors.secondaryText,
                fontSize = fontSize.bodyMd
            )
        )
        // A Spacer with only top padding and no content takes up exactly that padding as height:
        // spacingMd plus spacingXs.
        Spacer(modifier = Modifier.padding(top = Size.spacingMd + Size.spacingXs))
        FirstToAskQuestion(viewModel)
    }
}

@Composable
fun FirstToAskQuestion(viewModel: AllQnaViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Size.spacingXs, horizontal = Size.spacingMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description means accessibility services treat the icon as decorative.
        Icon(
            painterResource(R.drawable.logo_qna),
            null,
            modifier = Modifier.size(64.dp),
            tint = iclColors.disabledText
        )
        Spacer(modifier = Modifier.height(Size.spacingMd))
        ICLText(
            text = stringResource(R.string.ids_ugc_qna_list_empty_notice),
            style = TextStyle(
                color = iclColors.secondaryText,
                fontSize = fontSize.bodyMd
            )
        )
    }
    // Spacer and button are emitted in the caller's layout, below the centered column
    Spacer(modifier = Modifier.padding(top = Size.spacingMd + Size.spacingXs))
    // The activity is looked up once during composition and then captured by the onClick lambda,
    // so the intent carries the activity the composable was placed in.
    val context = LocalContext.current
    val activity = context.findActivity()
    ICLTextButton(
        onClick = { viewModel.dispatchIntent(QnaIntent.AskQuestion(activity)) },
        modifier = Modifier.fillMaxWidth(),
        text = stringFromCmsKey("IDS_UGC_BTN_ASK_QUESTION"),
    )
}

@Composable
private fun PreviewNoQna() {
    ProductComposeThemeV2 {
    }
}
