/*
 * Themes the app's top and bottom bars. Each color is picked from Config.isDarkMode at the moment
 * a helper runs, so the result reflects the mode at that time. The BaseToolBarActivity extensions
 * color and size the toolbar, set a search logo and hint, or swap in an image backdrop. The
 * edge-to-edge setups register one insets listener on a root view. On each insets pass, that
 * listener pads the app bar by the status-bar height and pads the bottom-nav wrapper by the bottom
 * inset. The Compose spacers give the same colored strips to screens built entirely in Compose.
 */
package com.melvovan.mobile.base.legacy.base

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.gray1600
import com.melvovan.android.compose.ui.theme.gray700
import com.melvovan.android.compose.ui.theme.green900
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils

/**
 * Styles a search-style top bar inside the given view: the logo, the hint color, the background
 * drawable, the toolbar color and the height. Layouts without cvSearchLogo or search_txtbox skip
 * those two steps because of the null-aware calls.
 */
fun BaseToolBarActivity.setupTopBar(view: View) {
    //set search logo
    val composeView = view.findViewById<ComposeView>(R.id.cvSearchLogo)
    composeView?.setContent {
        Box {
            Image(
                painter = if (Config.isDarkMode.value) painterResource(R.drawable.ic_search_logo_dark) else painterResource(
                    R.drawable.ic_search_logo
                ),
                contentDescription = "null",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(50.dp)
            )
        }
    }

    //set search hint color
    val textView = view.findViewById<EditText>(R.id.search_txtbox)
    // Uses a darker hint in light mode and a lighter hint in dark mode, so the hint stays readable
    // against the search background chosen below.
    textView?.setHintTextColor(if (Config.isDarkMode.value) gray700.toArgb() else gray1100.toArgb())

    view.setBackgroundResource(if (Config.isDarkMode.value) R.drawable.icl_search_bg_dark else R.drawable.icl_search_bg)
    // The toolbar uses the same green as getStatusBarColor. This lets the toolbar and the status
    // bar read as one band. The height is set from NonBusinessUtils.dpToPx(52).
    toolBar.setBackgroundColor(if (Config.isDarkMode.value) green900.toArgb() else primaryGreen.toArgb())
    toolBar.layoutParams.height = NonBusinessUtils.dpToPx(52)
}

/**
 * Same toolbar color and height as setupTopBar, for screens whose layout has no search box or
 * logo.
 */
fun BaseToolBarActivity.setupNoSearchTopBar() {
    toolBar.setBackgroundColor(if (Config.isDarkMode.value) green900.toArgb() else primaryGreen.toArgb())
    toolBar.layoutParams.height = NonBusinessUtils.dpToPx(52)
}

/**
 * 根据Config.isDarkMode获取状态栏颜色。
 */
fun getStatusBarColor(): Int {
    return if (Config.isDarkMode.value) green900.toArgb() else primaryGreen.toArgb()
}

/**
 * The bottom-bar counterpart of getStatusBarColor, used for the navigation-bar area and
 * NavBarSpacer.
 */
fun getNavBarColor(): Int {
    return if (Config.isDarkMode.value) gray1600.toArgb() else white.toArgb()
}

/**
 * Light status-bar appearance is turned off in both modes, so the system icons are drawn light.
 * This suits either shade of green behind them.
 */
fun Activity.setStatusBarColor() {
    //status bar
    WindowCompat.getInsetsController(this.window, this.window.decorView)
        .isAppearanceLightStatusBars = false
    this.window.statusBarColor = getStatusBarColor()
}

/**
 * Makes the toolbar transparent so the Compose image in iv_appbar_background shows through. The
 * image is 100dp tall and scaled to fill the width.
 */
fun BaseToolBarActivity.setTopNavBarBg(view: View) {
    toolBar.setBackgroundColor(Color.TRANSPARENT)
    val appbarImageView = view.findViewById<ComposeView>(R.id.iv_appbar_background)
    appbarImageView.setContent {
        Box {
            Image(
                painter = if (Config.isDarkMode.value) painterResource(R.drawable.toolbar_background_dark) else painterResource(
                    R.drawable.toolbar_background

                ),
                contentDescription = "appbar bg",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
    appbarImageView.visibility = View.VISIBLE
}

/**
 * Colors the app bar and the bottom-nav wrapper, then keeps their padding in step with the system
 * bars. Explicit statusBarColor or navBarColor arguments override the mode-based defaults.
 */
fun BaseToolBarActivity.setupEdgeToEdge(
    root: View?,
    appBarLayout: View?,
    bottomNavView: View?,
    forceBottomPadding: Boolean? = false,
    statusBarColor: Int? = null,
    navBarColor: Int? = null,
    callback: ((innsets: Insets) -> Unit) = { },
) {
    // Without a root there is nowhere to attach the listener, so nothing is colored or padded
    // either.
    if (root == null) {
        return
    }


    appBarLayout?.setBackgroundColor(statusBarColor ?: getStatusBarColor())

    // The bottom-nav view's parent is colored and padded rather than the view itself. Its
    // background then extends under the navigation bar while the nav items sit above the inset.
    val newNavBarContainer: View? = bottomNavView?.parent as? View

    newNavBarContainer?.setBackgroundColor(navBarColor ?: getNavBarColor())

    // 禁用系统的对比度增强（Android 15+）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // Without this, the system may draw its own contrast scrim over the navigation bar on
        // Android 15 and later, covering the container color.
        window.isNavigationBarContrastEnforced = false
    }
    // This listener replaces any earlier one on root. It runs on every insets change, such as
    // rotation or bars showing and hiding, so the padding is recomputed each time.
    ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        // Receives only the system-bar insets, and it runs before any padding is applied.
        callback(insets)

        // Only the top padding is replaced, and the other sides keep their current values. For
        // example, a 24px status bar gives the app bar a top padding of 24. If the app bar is
        // hidden, the top padding is reset to 0 instead.
        if (appBarLayout != null && appBarLayout.visibility == View.VISIBLE) {
            appBarLayout.setPadding(
                appBarLayout.paddingLeft,
                insets.top, appBarLayout.paddingRight,
                appBarLayout.paddingBottom
            )
        } else {
            appBarLayout?.setPadding(
                appBarLayout?.paddingLeft ?: 0,
                0, appBarLayout?.paddingRight ?: 0,
                appBarLayout?.paddingBottom ?: 0
            )
        }

        // Forcing matters only when bottomNavView exists but is not visible. If bottomNavView is
        // null there is no container, and every branch does nothing.
        if (forceBottomPadding == true) {
            newNavBarContainer?.setPadding(
                newNavBarContainer.paddingLeft, newNavBarContainer.paddingTop,
                newNavBarContainer.paddingRight, insets.bottom
            )
        } else if (bottomNavView != null && bottomNavView.visibility == View.VISIBLE) {
            //底部为底部导航条
            newNavBarContainer?.setPadding(
                newNavBarContainer.paddingLeft, newNavBarContainer.paddingTop,
                newNavBarContainer.paddingRight, insets.bottom
            )
        } else {
            //底部为滚动内容或者没有
            newNavBarContainer?.setPadding(
                newNavBarContainer.paddingLeft, newNavBarContainer.paddingTop,
                newNavBarContainer.paddingRight, 0
            )
        }

        // The insets are returned unconsumed, so child views still receive them.
        windowInsets
    }
}

/**
 * Same as setupEdgeToEdge, but the bottom padding also follows the on-screen keyboard, and the
 * insets can optionally be consumed.
 */
fun BaseToolBarActivity.setupEdgeToEdgeWithIME(
    root: View?,
    appBarLayout: View?,
    bottomNavView: View?,
    forceBottomPadding: Boolean? = false,
    statusBarColor: Int? = null,
    navBarColor: Int? = null,
    callback: ((innsets: Insets) -> Unit) = { },
    consumeInsets: Boolean = false,
) {
    if (root == null) {
        return
    }

    appBarLayout?.setBackgroundColor(statusBarColor ?: getStatusBarColor())

    val newNavBarContainer: View? = bottomNavView?.parent as? View

    newNavBarContainer?.setBackgroundColor(navBarColor ?: getNavBarColor())

    // 禁用系统的对比度增强（Android 15+）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        window.isNavigationBarContrastEnforced = false
    }
    ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets ->
        val insets: Insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // This value is used to raise the bottom container above the keyboard. For example, an IME
        // bottom of 800 with a nav bar of 48 gives padding 800. With the keyboard hidden the IME
        // bottom is 0, so the padding falls back to 48.
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

        callback(insets)

        if (appBarLayout != null && appBarLayout.visibility == View.VISIBLE) {
            appBarLayout.setPadding(
                appBarLayout.paddingLeft,
                insets.top, appBarLayout.paddingRight,
                appBarLayout.paddingBottom
            )
        } else {
            appBarLayout?.setPadding(
                appBarLayout?.paddingLeft ?: 0,
                0, appBarLayout?.paddingRight ?: 0,
                appBarLayout?.paddingBottom ?: 0
            )
        }

        // 如果 IME insets 存在则使用，否则使用系统的导航栏最底端作为 fallback
        val paddingBottom = if (imeInsets.bottom > 0) {
            imeInsets.bottom
        } else {
            insets.bottom
        }

        // The rules match setupEdgeToEdge, except that the chosen bottom value may be the keyboard
        // height.
        if (forceBottomPadding == true) {
            newNavBarContainer?.setPadding(
                newNavBarContainer.paddingLeft, newNavBarContainer.paddingTop,
                newNavBarContainer.paddingRight, paddingBottom
            )
        } else if (bottomNavView != null && bottomNavView.visibility == View.VISIBLE) {
            //底部为底部导航条
            newNavBarContainer?.setPadding(
                newNavBarContainer.paddingLeft, newNavBarContainer.paddingTop,
                newNavBarContainer.paddingRight, paddingBottom
            )
        } else {
            //底部为滚动内容或者没有
            newNavBarContainer?.setPadding(
                newNavBarContainer.paddingLeft, newNavBarContainer.paddingTop,
                newNavBarContainer.paddingRight, 0
            )
        }

        // CONSUMED stops the insets from reaching child views, which keeps descendants from
        // padding for the same bars a second time.
        if (consumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
    }
}

/**
 * Fills the width with a strip as tall as the status-bar inset, in the given color. Compose
 * screens can use it in place of app-bar padding. The default color is read when the spacer
 * composes.
 */
@Composable
fun StatusBarSpacer(
    color: Int = getStatusBarColor()
) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .background(androidx.compose.ui.graphics.Color(color))
    )
}

/**
 * The bottom counterpart: the strip's height follows the navigation-bar inset, and its color
 * defaults to getNavBarColor.
 */
@Composable
fun NavBarSpacer(
    color: Int = getNavBarColor()
) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .windowInsetsBottomHeight(WindowInsets.navigationBars)
            .background(androidx.compose.ui.graphics.Color(color))
    )
}

/**
 * With a null menu nothing happens. Otherwise the share action is hidden, and the festive entrance
 * item is shown with the given click listener attached.
 */
fun setupGCCEntrance(actionMenu: Menu?, menuItemClickListener: MenuItem.OnMenuItemClickListener?) {
    actionMenu?.let { menu ->
        menu.findItem(R.id.action_share).apply {
            setVisible(false)
        }
        menu.findItem(R.id.action_gcc_festive_entrance).apply {
            val showGCCEntrance = true // Todo: // 加入判断后控制是否显示入口
            setVisible(showGCCEntrance)
            setOnMenuItemClickListener(menuItemClickListener)
        }
    }
}
