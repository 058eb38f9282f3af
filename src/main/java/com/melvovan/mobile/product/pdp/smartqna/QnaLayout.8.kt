package com.melvovan.mobile.product.pdp.smartqna

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.viewmodel.PdpQnaViewModel

@Composable
private fun NoAnswerLayout(modifier: Modifier = Modifier, model: PdpQnaViewModel) {
    // Null when the composition's context is not an Activity (for example a wrapped context or
    // preview); the intent is still dispatched with null in that case.
    val activity = LocalContext.current as? Activity
    Column(
        modifier = Modifier.padding(vertical = Size.spacingLg).then(modifier),
        verticalArrangement = Arrangement.spacedBy(Size.spacingXs),
        horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_DO_NOT_SEE_THE_ANSWER"),
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = fontSize.bodyMd,
                lineHeight = fontLineHeight.titleXs
            )
        )
        val postYourQuestion = stringFromCmsKey("IDS_APP_LBL_POST_YOUR_QUESTION")
        // Keyed on model and activity so recomposition reuses the same click lambda unless either
        // changes; a new lambda each time would make the button recompose needlessly.
        val askQuestion = remember(model, activity) {
            { model.dispatch(SmartQnaIntent.AskQuestion(activity)) }
        }
        ICLTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = postYourQuestion,
            onClick = askQuestion
        )
    }
}

@Composable
private fun CustomerInfoRow(answer: QuestionAnswer) {
    // FlowRow lets the label, name and date wrap onto a new line when the width is too narrow,
    // instead of clipping.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        // The default avatar covers both loading and failure, so a null or broken profile URL
        // still shows a 16dp circle; RoundedCornerShape(50) is 50 percent, giving a full circle.
        AsyncImage(
            model = answer.profileImageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(50)),
            placeholder = painterResource(R.drawable.ic_compose_review_avatar_default),
            error = painterResource(R.drawable.ic_compose_review_avatar_default),
            contentScale = ContentScale.FillBounds
        )
        // Prefers the localized date, falls back to the raw date, and shows an empty string when
        // both are null so the row never renders "null".
        val lastUpdatedDate = answer.lastModifiedDateLocalized
            ?: answer.lastModifiedDate ?: ""
        ICLText(
            text = stringResource(R.string.ids_app_lbl_answer_by),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal
        )
        // The trailing ", " separates the name from the date that follows; with an empty date the
        // comma still appears.
        ICLText(
            text = answer.userName + ", ",
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal

        )
        ICLText(
            text = lastUpdatedDate,
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs
        )
    }
}
