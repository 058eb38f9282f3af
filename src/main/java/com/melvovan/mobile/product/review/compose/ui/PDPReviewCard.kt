/*
 * Renders one product review as a card: a header with avatar, nickname and a location/date line, a
 * row with the star rating and a one-line title, an expandable body, and a divider unless the card
 * is last in its list. The header reads the reviews view model from a composition local and
 * dispatches an open-profile action with the current context when the avatar or name is tapped, so
 * the card must be composed under a provider for that local. Missing text fields fall back to
 * empty strings or a localized default label rather than hiding their slots.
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

@Composable
fun PDPReviewCard(item: ReviewItem, isLastItem: Boolean = false,onClick: (() -> Unit)? = null) {
    // Modifiers apply outer to inner: the background fills the full width, then the 16dp padding
    // shrinks the area that is clipped and made clickable, so taps on the padding margin do not
    // reach onClick. With a null onClick the card is still clickable but a tap does nothing.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .fillMaxWidth()
            .background(iclColors.primaryContainer)
            .padding(16.dp)
            .clip(roundedCorners6)
            .clickable { onClick?.invoke() }
            .clip(roundedCorners6)
            .id("reviewCardLayout")
    ) {
        // The header dispatches its own profile actions, separate from the card's onClick.
        UserProfileHeader2(item)

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The rating bar is left out entirely when there is no rating. The stored value is
            // divided by 10 before display, so a value of 45 is shown as 4.5.
            if (item.ratingValue != null) {
                ICLRatingBar(
                    modifier = Modifier.id("reviewCardRating"),
                    starCount = "",
                    scale = ButtonScale.MEDIUM,
                    rating = item.ratingValue.toFloat() / 10
                )
            }
            // A null title becomes empty text; long titles are cut to one line and end with an
            // ellipsis.
            ICLText(
                text= item.reviewTitle?:"",
                modifier= Modifier.id("reviewCardTitle"),
                color= colorResource(R.color.ColorTextPrimary),
                textSize= FontSize.titleXs,
                fontWeight= FontWeight.Bold,
                textAlign = TextAlign.Start,
                maxLines=1,
                overflow = TextOverflow.Ellipsis
                )
        }
        // A null body becomes empty text. The whole item is passed along so the component can read
        // more than the text, and at least three lines of space are reserved.
        ExpandableTextWithImages(
            modifier = Modifier.id("reviewCardContent"),
            text = item.reviewText ?: "",
            minLines = 3,
            reviewItem = item
        )
        // The last card gets no divider. The weighted spacer pushes the divider to the bottom when
        // the column is given more height than its content needs.
        if (!isLastItem) {
            Spacer(modifier = Modifier.weight(1f))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = iclColors.progressBar
            )

        }
    }
}

@Composable
fun UserProfileHeader2(item: ReviewItem) {
    // The context is captured during composition and handed to the action when a tap happens
    // later.
    val context = LocalContext.current
    val model = LocalAllReviewsViewModel.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .clip(shape = CircleShape)
                .clickable {
                    // A missing profile link is sent as an empty string; the action is dispatched
                    // regardless of whether a link exists.
                    model.dispatch(AllReviewAction.OpenProfile(context, item.customerProfileLink ?: ""))
                }.id("reviewCardAvatar")
        ) {

            // One 48dp circular modifier is shared by the loaded image and the fallback icon so
            // both occupy the same space.
            val modifier = Modifier
                .size(48.dp)
                .clip(shape = CircleShape)
            // The remote avatar is loaded only when the URL is neither null nor blank; while
            // loading or on failure a skeleton color is drawn. Otherwise a bundled default icon is
            // shown with its own colors, since the tint is unspecified.
            if (item.profileInfo?.getUserAvatar().isNotNullOrBlank())
                AsyncImage(
                    model = item.profileInfo?.getUserAvatar(),
                    contentDescription = "Avatar",
                    placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                    error = ColorPainter(colorResource(R.color.skeleton_color)),
                    modifier = modifier
                )
            else
                Icon(
                    painter = painterResource(R.drawable.ic_compose_review_avatar_default),
                    contentDescription = null,
                    modifier = modifier,
                    tint = Color.Unspecified
                )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // user name and date
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                // A null nickname falls back to a localized customer label; tapping the name
                // dispatches the same open-profile action as the avatar.
                ICLText(
                    text = item.customerNickname ?: stringResource(R.string.ids_lbl_melvovan_customer),
                    color = colorResource(com.melvovan.mobile.product.R.color.ColorTextLink),
                    textSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clickable {
                            model.dispatch(AllReviewAction.OpenProfile(context, item.customerProfileLink ?: ""))
                        }
                        .id("reviewCardName")
                )
            }
            val country = item.profileInfo?.country ?: ""
            val postedDate = item.postedDateLocalized ?: ""
            // The separator is added only when both parts are present: country "DE" and date "3
            // days ago" give "DE · 3 days ago", while an empty country gives just "3 days ago",
            // and both empty give an empty line.
            val txtDate =
                if (!TextUtils.isEmpty(country)
                    && !TextUtils.isEmpty(postedDate)
                ) {
                    (country + " \u00b7 " + postedDate)
                } else {
                    country + postedDate
                }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                ICLText(
                    text = txtDate,
                    color = colorResource(com.melvovan.mobile.product.R.color.ColorTextPrimary),
                    textSize = 14.sp,
                    modifier = Modifier
                        .id("reviewCardPostDate")
                )
            }
        }


    }
}
