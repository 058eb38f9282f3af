/*
 * Renders the app's five-tab bottom navigation bar in Compose and wraps it in a ComposeView so
 * view-based screens can host it. createBottomBar fills each tab's title from resources, then
 * builds the view. The view reads the two global badge states, so writing to them recomposes any
 * bar already shown. BottomBar turns the badge strings into display text and hands each tab to
 * MelvoVanBottomBarItem, which draws the icon, label and optional badge. A press on a tab is sent
 * back through OnTabClickListener.
 */
package com.melvovan.mobile.base.legacy.base

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.app.R

/** Cart badge of the bottom bar; Java reads it through BottomBarKt.getCartCount(). */
val cartCount: MutableState<String?> = mutableStateOf<String?>(null)

/** My Account badge of the bottom bar; Java reads it through BottomBarKt.getMyAccountCount(). */
val myAccountCount: MutableState<String?> = mutableStateOf<String?>(null)

/**
 * A single shared list in a fixed display order. Titles set on these objects by createBottomBar or
 * the preview stay in place for every later caller of getTabs.
 */
private val tabs = listOf(
    HomeTab.ShopTab,
    HomeTab.ExploreTab,
    HomeTab.CategoryTab,
    HomeTab.CartTab,
    HomeTab.MeTab
)

fun getTabs(): List<HomeTab> = tabs

fun createBottomBar(
    context: Context,
    selected: Int,
    listener: OnTabClickListener
): ViewGroup {
    // Titles must be resolved before composition because BottomBar reads getTitleName and does not
    // load resources itself.
    tabs.forEach { it.setTitleName(context.getString(it.getTitle())) }
    return ComposeView(context).apply {
        setContent {
            // Matches the listener-facing id, not the position. If no tab has that id,
            // indexOfFirst gives -1, so no item is drawn as selected.
            val selectIndex = tabs.indexOfFirst { it.getId() == selected }
            // Reading cartCount.value and myAccountCount.value here subscribes this content to
            // those global states, so a later write redraws the badges.
            BottomBar(
                tabs = tabs,
                selectedIndex = selectIndex,
                cartCount = cartCount.value,
                myAccountCount = myAccountCount.value,
                onTabClick = remember(listener) {
                    { tab: HomeTab -> listener.onTabClick(tab) }
                }
            )
        }
    }
}

/**
 * Lays tabs out in list order. selectedIndex is a position in tabs, and a null onTabClick makes
 * taps do nothing.
 */
@Composable
fun BottomBar(tabs: List<HomeTab>, selectedIndex: Int, cartCount: String? = null, myAccountCount: String? = null, onTabClick: ((HomeTab) -> Unit)? = null) {
    NavigationBar(
        modifier = Modifier
            .semantics {
                // Exposes the testTag values set on items and badges as resource ids to UI
                // automation tools.
                testTagsAsResourceId = true
            }
            .fillMaxWidth()
            .height(54.dp),
        containerColor = colorResource(R.color.ColorBgWhite),
        windowInsets = WindowInsets(0, 0, 0, 0)
    ) {
        // Only CartTab and MeTab get a badge. The cart count is capped, while myAccountCount is
        // shown exactly as passed in.
        tabs.forEachIndexed { index, item ->
            // Non-numeric counts are shown as is; numeric ones hide at zero or below and cap at 99+
            val cartNumber = cartCount?.toIntOrNull()
            // The result depends only on cartCount, so every pass of the loop computes the same
            // value. For example, "5" gives "5", "0" and "-1" give null (no badge), and "150"
            // gives "99+". Because toIntOrNull does not trim, "    23" and "99+" fail to parse and
            // appear unchanged.
            val calculatedCount = if (cartNumber == null) {
                cartCount
            } else {
                when {
                    cartNumber <= 0 -> null
                    cartNumber > 99 -> "99+"
                    else -> cartNumber.toString()
                }
            }
            // The click lambda is remembered per callback and tab, so a recomposition with the
            // same arguments keeps the same instance.
            MelvoVanBottomBarItem(
                selected = selectedIndex == index,
                onClick = remember(onTabClick, item) {
                    {
                        onTabClick?.invoke(item)
                    }
                },
                icon = item.getIcon(),
                title = item.getTitleName(),
                badge = when (item) {
                    is HomeTab.CartTab -> {
                        calculatedCount
                    }

                    is HomeTab.MeTab -> {
                        myAccountCount
                    }

                    else -> {
                        null
                    }
                },
                tag = item.getTag()
            )
        }
    }
}

/**
 * Draws one equal-width cell. The item counts as highlighted when selected or while a finger is
 * held on it.
 */
@Composable
private fun RowScope.MelvoVanBottomBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    title: String,
    badge: String? = null,
    tag: String
) {
    MelvovanDesignTheme {
        val textSuccess = MelvovanTheme.colors.textSuccess
        // The remembered interaction source lets the item observe its own press state without
        // drawing a ripple.
        val bottomBarItemInteractionSource = remember {
            MutableInteractionSource()
        }
        val pressed by bottomBarItemInteractionSource.collectIsPressedAsState()
        // Being pressed turns the selected styling on, including the green pill and success tint.
        // This gives tap feedback in place of the ripple, which indication = null removes.
        val showUnselected = !selected && !pressed
        Box(
            modifier = Modifier
                .weight(1f)
                .height(54.dp)
                .clickable(
                    interactionSource = bottomBarItemInteractionSource,
                    indication = null,
                    onClick = onClick
                )
                .testTag(tag)
                .layoutId(tag),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 54 by 28 dp icon box doubles as the rounded highlight pill. The
                    // background is applied before the padding, so the pill covers the whole box.
                    Icon(
                        imageVector = icon,
                        contentDescription = title,
                        modifier = Modifier
                            .width(54.dp)
                            .height(28.dp)
                            .then(
                                if (showUnselected) {
                                    Modifier
                                } else {
                                    Modifier.background(
                                        color = colorResource(R.color.ContainerColorBgGreen),
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                }
                            )
                            .padding(vertical = 2.5.dp),
                        tint = if (showUnselected) {
                            MelvovanTheme.colors.textSecondary
                        } else {
                            textSuccess
                        }
                    )
                    // The label stays on one line and is clipped rather than ellipsized when the
                    // cell is too narrow.
                    ICLText(
                        text = title,
                        modifier = Modifier.padding(top = 3.dp),
                        overflow = TextOverflow.Clip,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = if (showUnselected) {
                                MelvovanTheme.colors.textSecondary
                            } else {
                                textSuccess
                            }
                        )
                    )
                }
                // The badge is placed in the outer Box over the Column, so it overlaps the top of
                // the icon. The 26 dp start padding shifts it right of center.
                if (badge != null) {
                    // The MeTab badge uses the error colour. Every other badge, in practice the
                    // cart, uses the progress colour.
                    val color = colorResource(if (tag == HomeTab.MeTab.getTag()) {
                        R.color.ProgressColorBgError
                    } else {
                        R.color.ProgressColorBgProgress
                    })
                    // RoundedCornerShape(50) is 50 percent, so the badge is a pill. With a minimum
                    // width of 16 dp, one or two characters form a circle. Three or more, such as
                    // "99+", get 3 dp of side padding so the text does not touch the edges.
                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp, start = 26.dp)
                            .height(16.dp)
                            .widthIn(min = 16.dp)
                            .background(color, RoundedCornerShape(50))
                            .padding(horizontal = if (badge.length > 2) 3.dp else 0.dp)
                            .align(Alignment.TopCenter),
                        contentAlignment = Alignment.Center
                    ) {
                        // This gives automation a stable id for the cart and account badges. Any
                        // other tag gets an empty id.
                        val id = when (tag) {
                            HomeTab.CartTab.getTag() -> "com.melvovan:id/bottom_bar_cart_count"
                            HomeTab.MeTab.getTag() -> "com.melvovan:id/bottom_bar_myaccount_count"
                            else -> ""
                        }
                        ICLText(
                            text = badge,
                            modifier = Modifier
                                .testTag(id)
                                .layoutId(id),
                            color = Color.White,
                            fontSize = 11.sp,
                            maxLines = 1,
                            style = TextStyle(
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the cart badge rule on seven bars with the first tab selected. Traced through BottomBar:
 * "-1" and "0" show no badge, "99" shows 99, "100" becomes "99+", and "    23", "99+" and "x" are
 * shown unchanged.
 */
@Preview
@Composable
fun BottomBarPreview() {
    // Fills in titles with stringResource because the preview does not go through createBottomBar.
    // This writes into the shared tab objects.
    tabs.forEach {
        it.setTitleName(stringResource(it.getTitle()))
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BottomBar(tabs, 0, "-1") { _ ->
        }
        BottomBar(tabs, 0, "0") { _ ->
        }
        BottomBar(tabs, 0, "    23") { _ ->
        }
        BottomBar(tabs, 0, "99") { _ ->
        }
        BottomBar(tabs, 0, "100") { _ ->
        }
        BottomBar(tabs, 0, "99+") { _ ->
        }
        BottomBar(tabs, 0, "x") { _ ->
        }
    }
}
