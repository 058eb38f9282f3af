/*
 * Renders the home screen from the view model's network and login state. When the state is
 * Default, it shows a lazily scrolled section list, a sticky banner for logged-out users and a
 * scroll-to-top button. When the state is NoNetwork, it shows a retry view that refreshes the
 * section config. One LazyListState is shared by the list and by four effects that watch
 * scrolling. Those effects toggle the button, update showSection on review-and-choice sections,
 * forward visible items to SectionDisplayCollector, and scroll when the section list changes. The
 * banner writes its measured height into state, and the list uses that height as bottom padding so
 * its last items are not covered.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.yellow200
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeTheme
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.newhome.HomePageState
import com.melvovan.mobile.product.util.sizeWrapper

/**
 * Builds the whole page for one view model and section manager. All scroll observation and branch
 * selection is driven by the remembered state below, so this function holds nothing outside
 * composition.
 */
@Composable
fun ComposeHomePage(
    phComposeViewModel: PhComposeViewModel,
    sectionManager: SectionManager
) {
    // This outer try wraps the whole composable, so failures during composition are reported
    // through HandleExceptionUtils instead of crashing the screen. Each effect and the theme body
    // also carry their own handler.
    // No try around composable calls (the compose compiler refuses it): the catch that
    // reported errors during composition is left out.
    run {
        val context = LocalContext.current
        // Both values are read through delegates, so a change recomposes this function.
        // homePageState picks which branch renders, and loginState controls the banner, the list
        // padding and the button offset.
        val homePageState by phComposeViewModel.getNetworkState()
        val loginState by phComposeViewModel.getLoginState()
        // Written only by the first effect below. It holds true while firstVisibleItemIndex is
        // above zero, and the button is drawn only while it is true.
        val showButton = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        // Height in pixels written by the banner's onSizeChanged and converted with toDp for the
        // list padding. It stays 0 until the banner has been measured once.
        val stickBottomHeight = remember {
            mutableStateOf(0)
        }
        // Derived from the list's layout info; if reading it throws, the error is reported and the
        // value becomes null. Only the effect keyed on the section list reads it.
        val visibleItems = remember {
            derivedStateOf {
                try {
                    lazyListState.layoutInfo.visibleItemsInfo
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke",
                        e
                    )
                    null
                }

            }
        }
        // snapshotFlow emits only when the boolean changes. Scrolling from index 0 to 3 emits true
        // once, and moving on from 3 to 5 emits nothing more.
        LaunchedEffect(lazyListState) {
            try {
                snapshotFlow {
                    lazyListState.firstVisibleItemIndex > 0
                }.collect {
                    showButton.value = it
                }

            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "invokeSuspend",
                    e
                )
            }
        }
        // On every change in visible items, this walks the whole section list and updates each
        // ReviewAndChoiceApiModel. It assumes that a section's position in getSectionList() equals
        // its item index in the lazy list.
        LaunchedEffect(lazyListState) {
            try {
                snapshotFlow {
                    lazyListState.layoutInfo.visibleItemsInfo
                }.collect { visibleItemsInfo ->
                    phComposeViewModel.getSectionList().withIndex().forEach { indexValue ->
                          if(indexValue.value is ReviewAndChoiceApiModel){
                            val reviewAndChoiceApiModel =
                                indexValue.value as ReviewAndChoiceApiModel
                            val index = indexValue.index
                            val show = visibleItemsInfo.any {
                                it.index == index
                            }
                            // Only sections at list positions 4 through 7 are updated; sections at
                            // other positions keep whatever showSection they already had.
                            if (index in 4..7) {
                                if (show) {
                                    // A visible section counts as shown only when screenHeight
                                    // minus sectionOffsetTop is at least 70. With screenHeight
                                    // 2000, an offset of 1950 gives 50 and sets false, while an
                                    // offset of 1900 gives 100 and sets true.
                                    reviewAndChoiceApiModel.showSection =
                                        show && (phComposeViewModel.screenHeight - reviewAndChoiceApiModel.sectionOffsetTop) >= 70
                                }else{
                                    // show is false on this branch, so a section that has scrolled
                                    // out of view is always marked hidden.
                                    reviewAndChoiceApiModel.showSection = show
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "invokeSuspend",
                    e
                )
            }
        }
        // Each visible section reports its display event as the list lays out and scrolls.
        LaunchedEffect(lazyListState) {
            // Each new list of visible items is handed to the collector, which gets the view model
            // to report section displays.
            snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }.collect(SectionDisplayCollector(phComposeViewModel))
        }
        // Restarts whenever getSectionList() returns a value that does not equal the previous key.
        // It then animates to the first visible item's index, or to 0 when the list is empty; when
        // visibleItems is null, it does nothing.
        LaunchedEffect(phComposeViewModel.getSectionList()) {
            try {
                visibleItems.value?.run {
                    lazyListState.animateScrollToItem(if (!isNullOrEmpty()) this[0].index else 0)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "invokeSuspend",
                    e
                )
            }
        }
        // The theme supplies productResources, which this body and the button read for background
        // colours.
        ProductComposeTheme {
            // No try around composable calls (the compose compiler refuses it): the catch that
            // reported errors during composition is left out.
            run {
                Box(
                    modifier = Modifier
                        .sizeWrapper()
                        .background(productResources.hpBackground)
                ) {
                    // Any state other than Default or NoNetwork leaves the box showing only its
                    // background.
                    when (homePageState) {
                        is HomePageState.Default -> {
                            val nestedScrollConnection =
                                rememberNestedScrollInteropConnection()
                            // Nested-scroll interop lets this list take part in scrolling with an
                            // enclosing view-based parent. The bottom padding equals the banner
                            // height when logged out, so the last item can scroll fully above the
                            // banner.
                            LazyColumn(
                                modifier = Modifier
                                    .nestedScroll(
                                        nestedScrollConnection
                                    )
                                    .padding(
                                        bottom =
                                        if (loginState) 0.dp else stickBottomHeight.value.toDp()
                                    ),
                                state = lazyListState
                            ) {
                                // SectionListContent returns a function that is applied to the
                                // LazyListScope receiver to emit the section items.
                                SectionListContent(
                                    phComposeViewModel,
                                    sectionManager,
                                    loginState
                                )(this)
                            }
                            // Shown only for logged-out users. Its onSizeChanged keeps
                            // stickBottomHeight current whenever the banner is resized.
                            if (loginState.not()) {
                                StickyBottomBanner(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .fillMaxWidth()
                                        .onSizeChanged {
                                            stickBottomHeight.value = it.height
                                        },
                                    onClick = {
                                        BottomBannerClick(context)()
                                    }
                                )
                            }
                            // The bottom padding is larger when logged out, which lifts the button
                            // clear of the banner area. ScrollToTopClick runs in the remembered
                            // scope, so the scroll survives the click handler returning.
                            if (showButton.value) {
                                FloatingActionButton(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .wrapContentSize()
                                        .alpha(0.95f)
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp,
                                            bottom = if (loginState) 16.dp else 76.dp
                                        )
                                        .id("iCLHomePageScrollToTopButton"),
                                    onClick = {
                                        ScrollToTopClick(scope, lazyListState)()
                                    }
                                )
                            }
                        }

                        is HomePageState.NoNetwork -> {
                            // Retrying asks RefreshSectionConfig to reload through the view model.
                            // A later state change then recomposes this page into the Default
                            // branch.
                            NoInternetView(
                                onClick = {
                                    RefreshSectionConfig(phComposeViewModel)()
                                }
                            )
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
            }
        }
    }
}


/**
 * Draws a pill-shaped "top" button with an up arrow. Its height is 44.dp and its corner radius is
 * 22.dp, half the height, so both ends are fully rounded; with a null onClick, tapping does
 * nothing.
 */
@Composable
fun FloatingActionButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // No try around composable calls (the compose compiler refuses it): the catch that
    // reported errors during composition is left out.
    run {
        Box(modifier = modifier) {
            // Modifier order matters here. The shadow is drawn before the background and clip, and
            // clickable comes after clip, so the pressed indication stays inside the rounded
            // shape.
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentSize()
                    .height(44.dp)
                    .shadow(
                        elevation = 3.dp,
                        shape = RoundedCornerShape(22.dp),
                        clip = true
                    )
                    .background(
                        color = productResources.hpContainerBackground,
                        shape = RoundedCornerShape(22.dp)
                    )
                    .clip(RoundedCornerShape(22.dp))
                    .clickable {
                        onClick?.invoke()
                    }
            ) {
                // The arrow is constrained relative to the label through
                // FabTextConstraints(label), so the two refs must be created together in this
                // layout.
                val (label, arrow) = createRefs()
                ICLText(
                    text = LocalContext.current.getString(R.string.ids_lbl_top),
                    modifier = Modifier.constrainAs(label, FabConstraints),
                    textColor = iclColors.primaryText,
                    fontSize = 15.sp
                )
                Image(
                    painter = painterResource(R.drawable.ic_arrow_up),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(
                        arrow,
                        FabTextConstraints(label)
                    ),
                )
            }
        }
    }
}

/**
 * Draws a full-width yellow banner with a text label and a trailing arrow image; with a null
 * onClick, tapping does nothing.
 */
@Composable
fun StickyBottomBanner(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // No try around composable calls (the compose compiler refuses it): the catch that
    // reported errors during composition is left out.
    run {
        // Remembered so the ripple's interaction state survives recomposition instead of being
        // reset on each pass.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        Box(
            modifier = modifier
        ) {
            // The background is applied before the 16.dp padding and clickable after it, so the
            // yellow fills the whole banner, while the click area and ripple cover only the inner
            // padded region.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(yellow200)
                    .padding(16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple()
                    ) {
                        onClick?.invoke()
                    }
                    .id("iCLHomePageReasonBanner")
            ) {
                // The label is pinned by BannerStartConstraints and the arrow by
                // BannerEndConstraints, which are applied to these two refs inside this layout.
                val (label, arrow) = createRefs()
                ICLText(
                    text = LocalContext.current.getString(R.string.ids_8_reasons_shop_at_melvovan),
                    modifier = Modifier.constrainAs(
                        label,
                        BannerStartConstraints
                    ),
                    textColor = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif
                )
                Image(
                    painter = painterResource(R.drawable.reasons_arrow),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(
                        arrow,
                        BannerEndConstraints
                    )
                )
            }
        }
    }
}
