package com.melvovan.mobile.product.pdp.smartqna

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.review.compose.ReviewDetailsIclActivity

private fun isReviewItemToggled(state: MutableState<Boolean>) = state.value

private fun setReviewItemToggled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isReviewItemInnerToggled(state: MutableState<Boolean>) = state.value

private fun setReviewItemInnerToggled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun openReviewDetails(
    context: Context,
    review: SmartQnaReview,
    qnaState: State<QnaState>
) {
    val intent = Intent(context, ReviewDetailsIclActivity::class.java).apply {
        // These extra keys must match the ones ReviewDetailsIclActivity reads, or the details
        // screen opens without its product or review.
        putExtra("review_product", currentQnaState(qnaState).productBriefInfo)
        putExtra("reviewId", review.id)
    }
    context.startActivity(intent)
}

/**
 * Renders the reviewer's avatar, name, country and date in a flow row.
 */
@Composable
private fun CustomerInfoRowForReview(
    review: SmartQnaReview
) {
    // FlowRow lets a long name or country wrap onto the next line instead of squeezing the date
    // off screen.
    FlowRow(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        // The same default avatar is used while loading and on failure, so a null or broken URL
        // still fills the 16dp slot. RoundedCornerShape(50) is a percentage, which clips the
        // square to a circle.
        AsyncImage(
            model = review.profileImageUrl,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            placeholder = painterResource(R.drawable.ic_compose_review_avatar_default),
            error = painterResource(R.drawable.ic_compose_review_avatar_default),
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(50))
        )

        com.melvovan.android.compose.ui.common.ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_REVIEW_BY"),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal
        )
        com.melvovan.android.compose.ui.common.ICLText(
            text = review.userName.orEmpty(),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs,
            fontWeight = FontWeight.Normal
        )
        com.melvovan.android.compose.ui.common.ICLText(
            text = review.country.orEmpty(),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs
        )
        com.melvovan.android.compose.ui.common.ICLText(
            text = (review.lastModifiedDateLocalized ?: review.lastModifiedDate).orEmpty(),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = fontSize.bodyXs
        )
    }
}

@Composable
fun AiFeedbackLayout(
    state: AllQnaViewModel.SmartQaState,
    onClick: (String) -> Unit
) {
    // These highlight flags live only in this composition and are not derived from state, so they
    // reset if the layout leaves composition and returns.
    var isLikeSelected by remember { mutableStateOf(false) }
    var isDislikeSelected by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(
                start = ICLTokens.dimensions.spacingXs,
                end = ICLTokens.dimensions.spacingMd
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons are enabled only until feedback is sent, which stops a second vote.
        ThumbIconButton(
            feedback = "positive",
            isEnabled = !state.feedbackSent,
            onToggle = {
                onClick(it)
                isLikeSelected = !state.feedbackSent
            },
            iconColor = if (isLikeSelected) ICLTokens.colors.colorPrimary else ICLTokens.colors.colorTextPrimary
        )

        ThumbIconButton(
            feedback = "negative",
            isEnabled = !state.feedbackSent,
            onToggle = {
                onClick(it)
                isDislikeSelected = !state.feedbackSent
            },
            iconColor = if (isDislikeSelected) ICLTokens.colors.selectionColorError else ICLTokens.colors.colorTextPrimary
        )

        Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXs))
        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_HOW_AI_ASSISTANT_DO"),
            color = ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodySmall
        )
    }
}
