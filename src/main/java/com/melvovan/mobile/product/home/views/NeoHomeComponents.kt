/*
 * Collects the pieces the home screen places around its section list: the pull-to-refresh header's
 * motion and spinning logo, a scroll-to-top button, a bottom banner with its end-of-list spacers,
 * and the placeholder items for the first load. None of these composables keeps its own state
 * beyond animations; visibility flags and the refresh height come from the caller, who owns them.
 * BottomSpacer reserves room for BottomBanner only when it gets the same flag as true, so the two
 * should be driven together. sectionSkeletons is an extension on LazyListScope rather than a
 * composable, so it is called inside a lazy list's content block.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.yellow200
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.views.sections.whereyouleft.WhereYouLeftSkeleton
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.search.helper.getActivity

/**
 * Moves the pull-to-refresh header: it settles at the threshold while refreshing and collapses to
 * zero once the refresh ends.
 */
@Composable
fun RefreshingEffect(refreshing: Boolean, refreshHeightPx: MutableFloatState, threshold: Float) {
    // The effect restarts whenever refreshing flips. Compose cancels the coroutine still running
    // for the previous value, so a settle in progress stops before the collapse starts, and the
    // reverse.
    LaunchedEffect(refreshing) {
        if (refreshing) {
            settleRefreshHeight(refreshHeightPx, threshold)
        } else {
            collapseRefreshHeight(refreshHeightPx)
        }
    }
}

/**
 * The logo in the pull-to-refresh header; it spins while isActive.
 */
@Composable
fun RotatingLogo(modifier: Modifier = Modifier, isActive: Boolean) {
    // The infinite transition runs for as long as the logo is in composition, whether or not
    // isActive is true. isActive only decides whether the angle is applied.
    val transition = rememberInfiniteTransition(label = "logo")
    // One full turn every 1000 ms at constant speed. Restart jumps from 360 back to 0; both angles
    // draw the same, so the jump does not show.
    val angle = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "logoAngle"
    )
    // When isActive turns false, the logo snaps back to 0 degrees instead of finishing its turn.
    Image(
        painter = painterResource(R.drawable.homepage_melvovan_logo),
        contentDescription = null,
        modifier = modifier
            .size(32.dp)
            .rotate(if (isActive) angle.value else 0f)
    )
}

/**
 * Scroll-to-top button, shown only while visible.
 */
@Composable
fun FloatingButton(modifier: Modifier = Modifier, visible: Boolean, onClick: () -> Unit) {
    // After the fade-out, AnimatedVisibility removes the button from layout, so while hidden it
    // takes no room and gets no taps.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // Modifier order matters here. The outer 16 dp padding lies outside the shadow and the tap
        // area. The 22 dp corners on a 44 dp height give fully round ends. The inner horizontal
        // padding comes after clickable, so the whole pill responds to taps.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .height(44.dp)
                .shadow(elevation = 3.dp, shape = RoundedCornerShape(22.dp), clip = true)
                .background(iclColors.primaryContainer, RoundedCornerShape(22.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = LocalContext.current.getString(R.string.ids_lbl_top),
                color = iclColors.primaryText,
                fontSize = 15.sp
            )
            Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null, tint = iclColors.primaryText)
        }
    }
}

/**
 * Banner pinned to the bottom of the home page; opens the about page when tapped.
 */
@Composable
fun BottomBanner(modifier: Modifier = Modifier, isBannerVisible: Boolean) {
    // The context is captured during composition so that the click lambda, which runs outside
    // composition, can use it.
    val context = LocalContext.current
    AnimatedVisibility(visible = isBannerVisible, modifier = modifier) {
        // The web view opens only when the context resolves to a BaseActivity. Otherwise the as?
        // cast yields null and nothing opens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(yellow200)
                .clickable {
                    (context.getActivity() as? BaseActivity)?.launchWebview(
                        context.getString(R.string.ids_lbl_information),
                        Paths.getAboutMelvoVanWebviewUrl()
                    )
                    // The analytics event is logged on every tap, even when no web view could be
                    // opened above.
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                            .withBundle(AnalyticsBundleFactory.getBottomBannerClickParams(context))
                            .build()
                    )
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = context.getString(R.string.ids_8_reasons_shop_at_melvovan),
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            Image(painter = painterResource(R.drawable.reasons_arrow), contentDescription = null)
        }
    }
}

/**
 * Room at the end of the list, so the bottom banner does not cover the last section.
 */
@Composable
fun BottomSpacer(isBottomBannerVisible: Boolean) {
    // Reserves the fixed BOTTOM_BANNER_HEIGHT, not the banner's measured height. When the flag is
    // false, nothing is added to the list.
    if (isBottomBannerVisible) {
        Spacer(modifier = Modifier.height(BOTTOM_BANNER_HEIGHT))
    }
}

/**
 * Gap under a rewards or WBV banner that ends the list.
 */
@Composable
fun BottomSpacerUnderBanner(show: Boolean) {
    // Adds a fixed 16 dp only when show is true.
    if (show) {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Placeholders shown instead of the sections during the first load.
 */
fun LazyListScope.sectionSkeletons() {
    // Each item has a fixed string key. Calling sectionSkeletons twice in one list, or giving a
    // section one of these keys, would produce duplicate keys, which lazy lists reject at runtime.
    item("skeletonBanner") {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(160.dp)
                .background(colorResource(R.color.ColorSkeleton), RoundedCornerShape(8.dp))
        )
    }
    item("skeletonChips") {
        // The chip and card rows are nested LazyRows with fixed counts: 5 chips of 80 x 20 dp and
        // 3 cards of 228 x 92 dp. All of them share 16 dp side padding and 8 dp gaps.
        LazyRow(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp)
        ) {
            items(5) {
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(20.dp)
                        .background(colorResource(R.color.ColorSkeleton), RoundedCornerShape(4.dp))
                )
            }
        }
    }
    item("skeletonCards") {
        LazyRow(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp)
        ) {
            items(3) {
                Box(
                    modifier = Modifier
                        .width(228.dp)
                        .height(92.dp)
                        .background(colorResource(R.color.ColorSkeleton), RoundedCornerShape(8.dp))
                )
            }
        }
    }
    // Reuses the where-you-left section's own skeleton, wrapped in 16 dp padding.
    item("skeletonWhereYouLeft") {
        Column(modifier = Modifier.padding(16.dp)) {
            WhereYouLeftSkeleton()
        }
    }
}

/**
 * Private to this file, and read only by BottomSpacer.
 */
private val BOTTOM_BANNER_HEIGHT = 56.dp
