/*
 * Draws a two-step retention rewards timeline in Compose, built from two RetentionShowData
 * entries. ICLWholeRetentionView stacks two rows. Each row pairs a narrow marker column (a 1dp
 * connector line, a circular lock-status icon, another connector line) with a card drawn by
 * ICLRetentionView. Each card has a tinted amount panel on the left and up to three text elements
 * on the right. Remote images load through Glide's Compose GlideImage, which needs this file-level
 * opt-in, and show a gray ColorDrawable while loading or when loading fails. Per-entry colors are
 * read straight from RetentionShowData, while fixed colors come from app resources.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.myaccount.retention.view

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.retention.viewmodel.generateColor
import com.melvovan.mobile.rewards.retention.RetentionShowData

/**
 * Draws one card for a single RetentionShowData; callers supply width and height constraints
 * through modifier, which is applied before the card's own spacing and shape.
 */
@Composable
fun ICLRetentionView(
    modifier: Modifier = Modifier,
    retentionComponent : RetentionShowData,
) {

    // The context is needed because the border and background colors are resolved with
    // ContextCompat.getColor rather than colorResource.
    val context = LocalContext.current

    // Modifier order matters: the padding comes first, so the 8dp gap sits outside the border. The
    // border follows, and the clip comes before the background, so the white fill and the tinted
    // left panel are both cut to the 8dp rounded corners.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .border(
                1.dp,
                color = Color(ContextCompat.getColor(context, R.color.ColorDivider)),
                RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(Color(ContextCompat.getColor(context, R.color.ColorBgWhite)))
    ) {
        Box {
            // IntrinsicSize.Max gives the row the height of its tallest child, so the left panel's
            // fillMaxHeight stretches to the text column rather than to the full incoming
            // constraint.
            Row(modifier = Modifier.height(IntrinsicSize.Max)) {
                // Left panel: background is applied before padding, so the tint covers the 8dp
                // padding too and fills the row's full height.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxHeight()
                        .background(retentionComponent.usageBodyAmountBackgroundColor)
                        .padding(8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally

                    ) {
                        val localContext = LocalContext.current
                        // A null icon is replaced by an empty string for both model and
                        // contentDescription. The gray placeholder covers the loading and failure
                        // states, so the 20dp slot is always occupied.
                        GlideImage(
                            model = retentionComponent.usageBodyAmountIcon ?: "",
                            contentDescription = retentionComponent.usageBodyAmountIcon ?: "",
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp),
                            loading = placeholder(ColorDrawable(ContextCompat.getColor(localContext, R.color.compose_gray))),
                            failure = placeholder(ColorDrawable(ContextCompat.getColor(localContext, R.color.compose_gray))),
                        )
                        // The amount line is left out when null, and the column then shows only
                        // the icon. The !! below repeats the check made on this line.
                        if (retentionComponent.usageBodyAmount != null) {
                            ICLText(
                                text = retentionComponent.usageBodyAmount!!,
                                modifier = Modifier.padding(top = 2.dp),
                                textStyle = TextStyle(
                                    color = retentionComponent.usageBodyAmountColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }

                    }
                }

                // Right side of the card: its content is vertically centered against the left
                // panel, with 12dp horizontal and 8dp vertical padding.
                Box(modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 12.dp, vertical = 8.dp)){
                    Column {

                        // The countdown badge is drawn only when its text is non-null. Background
                        // is applied before padding, so the badge color fills the 6dp by 3dp inset
                        // around the text.
                        retentionComponent.usageBodyCountDownBadge?.let{
                            Box(modifier = Modifier
                                .background(
                                    retentionComponent.usageBodyCountDownBadgeBackgroundColor,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 3.dp)){
                                // Badge text is always black at 12sp, whatever the badge
                                // background color is.
                                ICLText(
                                    text = it,
                                    textStyle = TextStyle(
                                        color = colorResource(id = R.color.black),
                                        fontSize = 12.sp
                                    ),
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }

                        // First text line: bold 14sp in the primary text color, 4dp below whatever
                        // is above it. It is skipped when null.
                        if (retentionComponent.usageBodyTextLine1 != null) {
                            ICLText(
                                text = retentionComponent.usageBodyTextLine1!!,
                                modifier = Modifier.padding(top = 4.dp),
                                textStyle = TextStyle(
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                        }

                        // Second text line: same size and color as the first line but not bold. It
                        // is skipped when null.
                        retentionComponent.usageBodyTextLine2?.let {
                            ICLText(
                                text = it,
                                modifier = Modifier.padding(top = 4.dp),
                                textStyle = TextStyle(
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 14.sp,
                                )
                            )
                        }

                    }
                }
            }
        }
    }
}

/**
 * Lays out firstComponent above secondComponent. In each row the connector segment next to the
 * other row is tinted with that row's lock-status color, while the outer segments stay untinted,
 * so the visible line runs only between the two icons.
 */
@Composable
fun ICLWholeRetentionView(
    firstComponent : RetentionShowData,
    secondComponent : RetentionShowData,
){

    Row(modifier = Modifier.fillMaxWidth()) {
        val context = LocalContext.current

        Box(
            modifier = Modifier
                .background(
                    Color(
                        ContextCompat.getColor(
                            context,
                            R.color.ColorBgWhite
                        )
                    )
                )
                .fillMaxWidth()
        ) {

            Column{

                // IntrinsicSize.Min gives the row a bounded height taken from its children, which
                // lets the weighted spacers in the marker column split the height that remains
                // around the icon.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Timeline marker: connector line, lock status icon, connector line
                    Column(horizontalAlignment = Alignment.CenterHorizontally){
                        // The top segment has no background, so nothing shows above the first
                        // icon. Its weight still balances the bottom spacer, which keeps the icon
                        // vertically centered.
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .weight(1f))

                        // A 24dp circle tinted with the entry's lock-status background color,
                        // holding a 16dp icon.
                        Box(modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(firstComponent.usageLockStatusBackgroundColor),
                            contentAlignment = Alignment.Center
                        ){
                            val localContext = LocalContext.current
                            // Here the lock-status icon is passed to Glide as it is, and the
                            // content description is empty.
                            GlideImage(
                                model = firstComponent.usageLockStatusIcon,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(16.dp)
                                    .width(16.dp),
                                loading = placeholder(ColorDrawable(ContextCompat.getColor(localContext, R.color.compose_gray))),
                                failure = placeholder(ColorDrawable(ContextCompat.getColor(localContext, R.color.compose_gray))),
                            )
                        }

                        // The bottom segment is tinted, drawing the connector down toward the
                        // second row's icon.
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .weight(1f)
                                .background(firstComponent.usageLockStatusBackgroundColor)
                        )


                    }

                    // weight(1f) lets the card take all the row width left after the marker
                    // column.
                    ICLRetentionView(
                        modifier = Modifier
                            .weight(1f)
                            .height(IntrinsicSize.Max),
                        firstComponent
                    )

                }


                // The second row mirrors the first, but the tinted and untinted segments are
                // swapped.
                Row(modifier = Modifier
                    .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically,
                    ) {


                    Column(horizontalAlignment = Alignment.CenterHorizontally){
                        // The top segment is tinted with secondComponent's color and meets the
                        // first row's tinted bottom segment, so the line is continuous across the
                        // two rows.
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .weight(1f)
                                .background(secondComponent.usageLockStatusBackgroundColor)
                            )

                        Box(modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(secondComponent.usageLockStatusBackgroundColor),
                            contentAlignment = Alignment.Center
                            ){
                            val localContext = LocalContext.current
                            // Unlike the first row, a null icon here becomes an empty string, and
                            // the icon string is also used as the content description.
                            GlideImage(
                                model = secondComponent.usageLockStatusIcon ?: "",
                                contentDescription = secondComponent.usageLockStatusIcon ?: "",
                                modifier = Modifier
                                    .height(16.dp)
                                    .width(16.dp),
                                loading = placeholder(ColorDrawable(ContextCompat.getColor(localContext, R.color.compose_gray))),
                                failure = placeholder(ColorDrawable(ContextCompat.getColor(localContext, R.color.compose_gray))),
                            )
                        }

                        // The bottom segment is untinted, so the line ends at the second icon.
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .weight(1f)
                            )

                    }

                    // Same weighting as the first card, so both cards start after marker columns
                    // of equal width.
                    ICLRetentionView(
                        modifier = Modifier
                            .weight(1f)
                            .height(IntrinsicSize.Max),
                        secondComponent
                    )

                }

            }
        }
    }


}

/**
 * Design-time preview only. Both entries use the same sample strings and generateColor results, so
 * the two rows look the same apart from how their connector segments are tinted.
 */
@Preview(showBackground = true)
@Composable
fun ICLRetentionViewPreview(){
    // The arguments are passed by position, so they depend on the order of RetentionShowData's
    // constructor parameters.
    ICLWholeRetentionView(
        firstComponent =  RetentionShowData(
                "https://images.store.example/image/upload/f_auto,q_auto:eco/images/cgn/cgn01098/l/168.jpg",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "20SAR",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "https://images.store.example/image/upload/f_auto,q_auto:eco/images/cgn/cgn01098/l/168.jpg",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "Ends in 20D : 12H",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "You earned 50SAR rewards",
                "Expected payout: June 25"
            ),

        secondComponent =  RetentionShowData(
                "https://images.store.example/image/upload/f_auto,q_auto:eco/images/cgn/cgn01098/l/168.jpg",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "20SAR",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "https://images.store.example/image/upload/f_auto,q_auto:eco/images/cgn/cgn01098/l/168.jpg",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "Ends in 20D : 12H",
                generateColor("FFE5F8E6", R.color.ContainerColorBgGray),
                "You earned 50SAR rewards",
                "Expected payout: June 25"
            )
        )
    }
