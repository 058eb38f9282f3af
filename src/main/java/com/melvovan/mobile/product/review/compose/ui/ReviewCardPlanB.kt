/*
 * Renders one review as a full-width card, built only from the ReviewItem passed in and holding no
 * state of its own. A user header sits on top, then a row with the star rating and the title, then
 * the review text with its images. A divider closes the card unless isMlb is set. Taps anywhere on
 * the card are forwarded to onItemSelected.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.qna.ui.ExpandableTextWithImages
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.ReviewItem

/**
 * With the defaults, the divider is shown and taps do nothing, because a null onItemSelected is
 * skipped by the safe call.
 */
@Composable
fun ReviewCardPlanB (
    item: ReviewItem,
    isMlb: Boolean = false,
    onItemSelected: (() -> Unit)? = null
) {
    // Modifier order matters here: background comes before padding, so the 16dp inset stays inside
    // the colored area, and clip comes before clickable, so the touch ripple is bounded by the
    // rounded shape.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(iclColors.primaryContainer)
        .padding(16.dp)
        .clip(roundedCorners6)
        .clickable {
            onItemSelected?.invoke()
        }
        .clip(roundedCorners6)
        .id("reviewCardLayout")


        ,
        verticalArrangement =Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        UserProfileHeader2(
            item = item
        )
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // The rating bar is drawn only when ratingValue is non-null, and the value is divided
            // by 10, so a stored 45 shows as 4.5 stars.
            item.ratingValue?.let {
                ICLRatingBar(
                    modifier = Modifier.id("reviewCardRating"),
                    starCount = "",
                    rating =(it / 10f),
                    scale = ButtonScale.MEDIUM
                )}
            // A null title becomes empty text, and a long title is cut to one line with an
            // ellipsis so the row never wraps.
            ICLText(
                modifier = Modifier.id("reviewCardTitle"),
                text = item.reviewTitle.orEmpty(),
                color = colorResource(com.melvovan.mobile.product.R.color.ColorTextPrimary),
                fontSize = FontSize.titleXs,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,

                )
        }

        // The whole item is passed along with the text so the component can show the review's
        // images; minLines = 3 keeps even a short review at three lines tall.
        ExpandableTextWithImages(
            modifier = Modifier.id("reviewCardContent"),
            reviewItem = item,
            text = item.reviewText?:"",
            minLines = 3
        )
        // The weighted spacer takes any height left over when the parent bounds the card, which
        // pushes the divider to the bottom edge.
        if (!isMlb) {
            Spacer(modifier = Modifier.weight(1f))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp,color = iclColors.progressBar)
        }
    }
}

