/*
 * Renders a product's review summary in Jetpack Compose: a header with the review count, a
 * collapsible disclaimer, and optionally a star-rating breakdown whose rows toggle star filters.
 * Every composable reads the review view model from LocalAllReviewsViewModel and collects its
 * review, summary and filter state flows with lifecycle awareness, so the UI recomposes whenever
 * those flows emit. Navigation to the full reviews page goes through ProductDetailActivity,
 * resolved by casting the current context. Each breakdown row keeps a local checked flag that is
 * resynced from the view model's selected filters and dispatches select or remove actions when
 * tapped.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.RatingBar
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronDown
import com.melvovan.design.icons.generated.ChevronUp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.qna.ui.ExpandableText
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.FilterType
import com.melvovan.mobile.product.review.compose.model.StarRating
import com.melvovan.mobile.product.util.Utils

@Composable
fun ReviewSummarizationSection(variant: Int,action: (@Composable () -> Unit)?=null) {
    val vm = LocalAllReviewsViewModel.current
    val uiState = vm.reviewUiState.collectAsStateWithLifecycle()
    // The safe cast yields null when the composable is hosted by any other context, and the click
    // handlers below then do nothing.
    val activity = LocalContext.current as? ProductDetailActivity
    // Nothing is tracked when the section becomes visible
    val onReviewSummaryVisible: () -> Unit = remember {
        {
        }
    }
    VisibilityTracker(onVisible = onReviewSummaryVisible){

    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(horizontal = 16.dp)
            .padding(top = if (variant == 2) 0.dp else 16.dp)
            .padding(bottom = if (variant == 0) 16.dp else 0.dp)
        ,
        verticalArrangement =Arrangement.Top,
        horizontalAlignment =Alignment.Start,
    ){
        // A missing review count is treated as zero, so the title still renders, for example as
        // the reviews label followed by "(" plus the formatted 0 and ")".
        val count = uiState.value.reviewCount ?:0
        val reviews =  stringResource(id = R.string.ids_lbl_reviews) + " " +"(${count.countFormat()}"+")"
        when(variant){
            0->{
                ICLText(
                    text = reviews,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            2->{
                // The title is passed enable = false whenever the count is null or zero, so an
                // empty product never offers a way into the all-reviews page from this header.
                ReviewTitleAndRightArrow(
                    title = reviews,
                    fontSize = 18.sp,
                    scale = 1F,
                    horizontalPadding = 0.dp,
                    enable = (uiState.value.reviewCount?:0) != 0,
                    onClick = remember(activity) {
                        {
                            if (activity != null) {
                                activity.startAllReviewsPage()
                            }
                        }
                    }
                )
            }
        }
        // Vertical space is made with top padding on an empty Spacer rather than a height, which
        // gives the same 16dp gap.
        Spacer(modifier = Modifier.padding(top = 16.dp))

        // The disclaimer starts collapsed to one line and shows its own toggle to expand it.
        ExpandableText(
            text = stringResource(R.string.ids_fda_disclaimer),
            minLines = 1,
            style = TextStyle(
                color = iclColors.secondaryText,
                fontSize = FontSize.bodyMd,
                lineHeight = 24.sp,
            ),
            showToggle = true
        )
        Spacer(modifier = Modifier.padding(top = 8.dp))

        when(variant) {
            0 -> {
                RatingSummarization()
            }
            2->{
                // Variant 2 hands the area below the disclaimer to the caller; with a null action
                // it renders nothing there.
                if (action !=null){
                    action()
                }
            }

        }

    }
    }
}

/**
 * Shows the average rating, the star bar and the rating count, with an expandable list of five
 * per-star rows; it renders nothing until summaryData is non-null.
 */
@Composable
fun RatingSummarization() {

    val vm = LocalAllReviewsViewModel.current
    val summarizationState = vm.summaryUiState.collectAsStateWithLifecycle()
    // The remembered value is the view model's own state object, so setting its value below
    // changes the expansion flag held by the view model.
    val isExpand = remember { vm.isRatingSummeryExpanded }
    val filterState = vm.filterUiState.collectAsStateWithLifecycle()
    summarizationState.value.summaryData?.let {
        Column(
            verticalArrangement =Arrangement.Top,
            horizontalAlignment =Alignment.Start,
        ) {
             Row (
                 modifier = Modifier.fillMaxWidth(),
                 horizontalArrangement = Arrangement.Center,
                 verticalAlignment = Alignment.CenterVertically
             ){
                 // The fixed 100dp width keeps the large average number from shifting the stars
                 // and label as its text length changes.
                 ICLText(
                     text = it.getAverageRatingText(),
                     modifier = Modifier.width(100.dp),
                     textAlign = TextAlign.Center,
                     style = TextStyle(
                         color = colorResource(id = R.color.ColorTextPrimary),
                         fontSize =52.sp,
                         fontWeight = FontWeight.Bold,
                     ),
                 )
                 Spacer(modifier = Modifier.width(10.dp))
                 // weight with fill = false lets this column shrink to fit the space between the
                 // number and the chevron without forcing it to fill that space.
                 Column (
                     modifier = Modifier.weight(1F, fill = false),
                     verticalArrangement =Arrangement.Top,
                     horizontalAlignment =Alignment.Start,
                 ){
                     RatingBar(modifier = Modifier, value =it.getAverageRatingNumber(), starPadding = 2.dp, starSize = 24.dp)
                     val ratingLabel = stringResource(id = R.string.ids_reviews_base_on_ratings)
                     ICLText(
                         text =ratingLabel.replace("{0}",it.getRatingCount().orEmpty()),
                         modifier = Modifier
                             .id("iCLRatingBarLabel"),
                         style = TextStyle(
                             color =colorResource(id = R.color.ColorTextSecondary),
                             fontSize = 16.sp,
                         ),
                     )
                 }
                 Spacer(modifier = Modifier.width(10.dp))
                 IconButton(
                     onClick = remember {
                         {
                         }
                     },
                     modifier = Modifier
                         .size(48.dp),
                 ) {
                     // The chevron points up while expanded and down while collapsed, following
                     // the same flag that gates the breakdown rows.
                     Icon(
                         imageVector = if (isExpand.value) MelvovanIcons.Arrows.ChevronUp else MelvovanIcons.Arrows.ChevronDown,
                         contentDescription = "arrow",
                         tint = colorResource(id = R.color.ColorTextPrimary),
                         modifier = Modifier
                             .padding(2.dp)
                             .size(24.dp)
                             .clickable(onClick = remember {
                                 {
                                     // The toggle sits on the icon's own clickable modifier, and
                                     // flipping the flag adds or removes the five rows below.
                                     isExpand.value = !isExpand.value
                                 }
                             })
                             .id("expandCollapsedButton"),
                     )
                 }
             }
            if (isExpand.value) {
                Spacer(modifier = Modifier.height(16.dp))
                // Each row's ratio times five gives its star count in ReviewRatingBar: 1F gives 5
                // stars, 0.8F gives 4, and so on down to 0.2F, which gives 1. isChecked comes from
                // the view model's current filter set.
                MultiSelectionRating(
                    isChecked = filterState.value.selectedFilters.contains(FilterType.FiveStar),
                    filterType = FilterType.FiveStar,
                    rating = it.rating?.fiveStar,
                    1F)
                MultiSelectionRating(
                    isChecked = filterState.value.selectedFilters.contains(FilterType.FourStar),
                    filterType = FilterType.FourStar,
                    rating = it.rating?.fourStar,
                    0.8F)
                MultiSelectionRating(
                    isChecked = filterState.value.selectedFilters.contains(FilterType.ThreeStar),
                    filterType = FilterType.ThreeStar,
                    rating = it.rating?.threeStar,
                    0.6F)
                MultiSelectionRating(
                    isChecked = filterState.value.selectedFilters.contains(FilterType.TwoStar),
                    filterType = FilterType.TwoStar,
                    rating = it.rating?.twoStar,
                    0.4F)
                MultiSelectionRating(
                    isChecked = filterState.value.selectedFilters.contains(FilterType.OneStar),
                    filterType = FilterType.OneStar,
                    rating = it.rating?.oneStar,
                    0.2F)
            }

        }
    }


}

@Composable
fun MultiSelectionRating(isChecked: Boolean, filterType: FilterType, rating: StarRating?, ratio :Float) {
    val vm = LocalAllReviewsViewModel.current
    // The local flag starts false, so the first frame shows the box unchecked until the effect
    // below copies in isChecked.
    val checkState = remember {
        mutableStateOf(false)
    }

    // Keyed on isChecked, this effect resyncs the local flag whenever the view model's filter set
    // changes, including changes made outside this row.
    LaunchedEffect(isChecked) {
        checkState.value = isChecked
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clickable(onClick = remember(vm,filterType) {
                {
                    // The action is chosen from the local flag before flipping it: a checked row
                    // dispatches RemoveFilter, an unchecked one dispatches SelectFilter. The flag
                    // is then inverted right away, so the box updates before the view model's
                    // state comes back.
                    if (checkState.value) {
                        vm.dispatch(AllReviewAction.RemoveFilter(filterType))
                    } else {
                        vm.dispatch(AllReviewAction.SelectFilter(filterType))
                    }
                    checkState.value = !checkState.value
                }
            })
            .padding(start = 4.dp)
            .id("starsClickRow"),
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .then(
                    Modifier.border(
                        width = 1.dp,
                        color = if (checkState.value) {
                            Color.Transparent
                        } else {
                            colorResource(id = R.color.ColorBorder)
                        },
                        shape = roundedCorners4
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            if (checkState.value) {
                Icon(
                    painter = painterResource(R.drawable.ic_compose_pdp_checked),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))

        ReviewRatingBar(rating, ratio)
    }
}

@Composable
fun ReviewRatingBar(rating: StarRating?, ratio:Float) {
    rating?.let {
        // stateless remember
        val floatValue = remember(rating) {
            { (rating.percentage ?: 0) / 100f }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty starCount hides the count next to these stars, and rating = 5 * ratio sets
            // the stars shown, for example 0.6F gives 3.0.
            ICLRatingBar(starCount = "",
                rating = 5 * (ratio),
                scale = ButtonScale.SMALL)
            ICLProgressBar(
                progress = floatValue,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1.0f)
                    .height(10.dp),
                color = iclColors.primary,
                backgroundColor = iclColors.progressBar,
                strokeCap = StrokeCap.Round
            )
            ICLText(
                modifier = Modifier.width(64.dp),
                text = Utils.formatNumberByLocale(rating.count ?: 0),
                style = TextStyle(
                    colorResource(id = R.color.ColorTextSecondary), fontSize = FontSize.bodySm
                ),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

/**
 * A compact summary row for the product page that shows the average rating next to a star bar with
 * the rating count; the whole rounded row is one tap target into the all-reviews page.
 */
@Composable
fun RatingSummarizationForPDP() {
    val vm = LocalAllReviewsViewModel.current
    val uiState = vm.summaryUiState.collectAsStateWithLifecycle()
    val activity = LocalContext.current as? ProductDetailActivity
    uiState.value.summaryData?.let {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .clip(RoundedCornerShape(size.cornerXxs))
                .clickable(onClick = remember(activity,vm){
                    {
                        if (activity != null) {
                            // Unlike the variant 2 title, this call passes the view model's
                            // current reviewQuery along to the all-reviews page.
                            activity.startAllReviewsPage(vm.reviewQuery)
                        }
                    }
                })
        ) {
            ICLText(
                text = it.getAverageRatingText(),
                color = iclColors.primaryText,
                fontSize = FontSize.bodyMd,
                fontWeight = FontWeight.Bold
            )
            ICLRatingBar(
                starCount = it.getRatingCount().orEmpty(),
                rating = it.getAverageRatingNumber(),
                color = colorResource(id = R.color.ColorTextPrimary),
                scale = ButtonScale.MEDIUM)
        }

    }
}

/**
 * The preview renders only the compact product-page row, on a white background.
 */
@Preview(showBackground = true )
@Composable
fun PreviewSection(){
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement =Arrangement.Top,
        horizontalAlignment =Alignment.Start,
    ) {
        RatingSummarizationForPDP()
    }
}
