/*
 * Renders a reply to a review as a rounded gray card. ReviewCardComment lays out an optional
 * leading slot and a right-aligned date, then expandable body text and an optional small
 * disclaimer. BrandComment and CustomerServiceComment unpack a ReviewComment and choose the icon
 * for the leading slot. The brand variant also adds a fixed disclaimer string. Both wrappers draw
 * nothing when the comment is null, so callers can pass a missing reply straight through.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.qna.ui.ExpandableText
import com.melvovan.mobile.product.review.compose.model.ReviewComment

@Composable
fun ReviewCardComment(
    postedDate: String?,
    content: String?,
    disclaimer: String? = null,
    leadingContent: @Composable (() -> Unit)? = null
) {
    // Modifier order matters here. The first padding sits outside the background, so the 16dp top
    // gap stays transparent and separates the card from what is above it. The second padding is
    // inside the gray shape and insets the content by 16dp on every side.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(
                color = colorResource(id = R.color.ColorBgGray),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingContent?.invoke()
            // The weighted spacer takes all the width left after the leading slot and the date,
            // which pushes the date to the right edge. With no leading content it still fills the
            // row, so the date stays right-aligned.
            Spacer(modifier = Modifier.weight(1f))
            ICLText(
                text = postedDate.orEmpty(),
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = FontSize.bodyXs,
                textAlign = TextAlign.End,
            )
        }

        // Null content becomes empty text, so the body is still laid out with its 12dp top padding
        // instead of being left out.
        ExpandableText(
            modifier = Modifier.padding(top = 12.dp),
            text = content.orEmpty(),
            minLines = 3,
        )
        // The disclaimer is drawn only when the isNotNullOrBlank check passes. The orEmpty below
        // just supplies the non-null String that the text element takes.
        if (disclaimer.isNotNullOrBlank()) {
            ICLText(
                modifier = Modifier.padding(top = 4.dp),
                text = disclaimer.orEmpty(),
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = FontSize.bodyXs,
                lineHeight = 16.sp,
            )
        }
    }
}

@Composable
fun BrandComment(comment: ReviewComment?) {
    comment?.let {
        // The brand reply always carries the manufacturer-response disclaimer from string
        // resources. Its quill icon is 20dp with the disabled text tint, and its null content
        // description marks it as decorative for accessibility services.
        ReviewCardComment(
            postedDate = comment.postedDateLocalized,
            content = comment.content,
            disclaimer = stringResource(id = R.string.ids_manufacturer_response_disclaimer),
            leadingContent = {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_quill_signature),
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(id = R.color.ColorTextDisabled),
                    contentDescription = null
                )
            },
        )
    }
}

@Composable
fun CustomerServiceComment(comment: ReviewComment?) {
    comment?.let {
        // No disclaimer is passed, so the default null hides that line. The 24dp face icon uses
        // the error-primary tint.
        ReviewCardComment(
            postedDate = comment.postedDateLocalized,
            content = comment.content,
            leadingContent = {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_face),
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(id = R.color.ColorErrorPrimary),
                    contentDescription = null
                )
            },
        )
    }
}
