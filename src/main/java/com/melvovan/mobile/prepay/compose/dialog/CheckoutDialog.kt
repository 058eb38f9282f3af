/*
 * Builds the checkout dialogs on top of a full-screen Compose Dialog. CheckoutRawDialog is the
 * shared shell: it sets the window animation, lays a full-screen tap layer that can dismiss, and
 * centres a white rounded card whose height is capped by the space left after drawer gaps and
 * system bars. CheckoutDialog, CheckoutDialogWithLoading and CheckoutDialogWithLeafLoading each
 * place a ScrollableContentLayout inside that card. The second swaps between a loading view and
 * the content with fades. The third is never dismissible and fills its footer with a CTAColumn of
 * positive and negative buttons.
 */
package com.melvovan.mobile.prepay.compose.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.android.compose.ui.bottomsheet.RegisterComposeDialogWindow
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CTAColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingView
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.common.ScrollableContentLayout
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/**
 * Shell dialog: callers supply only the card content. Back press and outside taps call onDismiss
 * only when dismissible is true.
 */
@Composable
fun CheckoutRawDialog(
    maxHeight: Dp? = null,
    minHeight: Dp? = null,
    dismissible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    dismissOnClickOutside: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // dismissOnClickOutside = false keeps back press working but ignores outside clicks.
    val dismissOutside = dismissible && dismissOnClickOutside
    // usePlatformDefaultWidth = false lets the content span the full width. decorFitsSystemWindows
    // = false lets it draw behind the system bars. Because of this, the status and navigation bar
    // insets are subtracted from the card height below.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties =
        DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissOutside,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // The window comes from the dialog view's parent. When that parent is not a
        // DialogWindowProvider, window is null and no animation style is set.
        val view = LocalView.current
        val window = (view.parent as? DialogWindowProvider)?.window

        // SideEffect runs after every successful composition, so the animation style is applied
        // again on each recomposition.
        SideEffect {
            window?.setWindowAnimations(R.style.CheckoutDialogAnimationStyle)
        }

        RegisterComposeDialogWindow()

        CheckoutComposeTheme {
            // This layer fills the whole dialog window, so taps outside the card land here. They
            // dismiss only when both dismissible and dismissOnClickOutside are true. The card
            // below applies consumeTouchEvents with no handler of its own.
            val dialogModifier =
                Modifier
                    .fillMaxSize()
                    .consumeTouchEvents(
                        onTap = {
                            if (dismissOutside) {
                                onDismiss?.invoke()
                            }
                        },
                    )

            BoxWithConstraints(
                modifier = dialogModifier,
                contentAlignment = Alignment.Center,
            ) {
                // The system bar insets are read here because the window is not fitted to the
                // system windows.
                val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

                val topGap = DrawerConfig.paddingTop
                val bottomGap = DrawerConfig.paddingBottom
                // Height left for the dialog after the drawer gaps and the system bars
                val availableHeight = this.maxHeight - topGap - bottomGap - topPadding - bottomPadding
                // The bare maxHeight is the parameter, while this.maxHeight above is the
                // BoxWithConstraints constraint. For example, with an 800.dp constraint and 120.dp
                // of gaps plus bars, availableHeight is 680.dp. A maxHeight of 900.dp is cut to
                // 680.dp, 500.dp stays 500.dp, and null gives 680.dp.
                val heightLimit = maxHeight?.coerceAtMost(availableHeight) ?: availableHeight
                // Modifier order matters here. The 16.dp horizontal padding comes before the
                // background, so the white card is inset from the screen edges. The 20.dp bottom
                // padding comes after it, so that space lies inside the card below the content.
                val finalDialogModifier =
                    Modifier
                        .consumeTouchEvents()
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .heightIn(minHeight ?: 0.dp, heightLimit)
                        .background(color = ICLTokens.colors.colorBgWhite, shape = roundedCorners16)
                        .padding(
                            bottom = 20.dp,
                        )

                // The card itself is centred by the BoxWithConstraints alignment, while its
                // content starts at the top-left of the card.
                Box(modifier = finalDialogModifier, contentAlignment = Alignment.TopStart) {
                    content()
                }
            }
        }
    }
}

@Composable
fun CheckoutDialog(
    title: String,
    maxHeight: Dp? = null,
    minHeight: Dp? = null,
    showTopBar: Boolean = true,
    showFooter: Boolean = true,
    showDivider: Boolean = true,
    dismissible: Boolean = true,
    leading: @Composable (ColumnScope.() -> Unit)? = null,
    trailing: @Composable (ColumnScope.() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The footer is shown only when a trailing slot is given, even if showFooter is true. The same
    // onDismiss is passed to both the dialog and the layout.
    CheckoutRawDialog(
        maxHeight = maxHeight, minHeight = minHeight,
        dismissible = dismissible,
        onDismiss = onDismiss,
        content = {
            ScrollableContentLayout(
                title = title,
                showTopBar = showTopBar,
                showFooter = showFooter && trailing != null,
                showDivider = showDivider,
                contentPadding = PaddingValues(horizontal = 20.dp),
                body = content,
                leading = leading,
                trailing = trailing,
                onDismiss = onDismiss,
            )
        },
    )
}

/**
 * No minHeight is passed to the shell, so the card has no minimum height while loading or
 * afterwards.
 */
@Composable
fun CheckoutDialogWithLoading(
    isLoading: Boolean = false,
    title: String,
    maxHeight: Dp? = null,
    showTopBar: Boolean = true,
    showFooter: Boolean = true,
    showDivider: Boolean = true,
    dismissible: Boolean = true,
    leading: @Composable (ColumnScope.() -> Unit)? = null,
    trailing: @Composable (ColumnScope.() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The loading box and the animated content are siblings in the card's BoxScope. When isLoading
    // becomes false, the spinner leaves at once while the content fades in over 1000 ms. When it
    // becomes true, the content fades out over 500 ms on top of the spinner.
    CheckoutRawDialog(maxHeight = maxHeight, dismissible = dismissible, onDismiss = onDismiss, content = {
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CheckoutLoadingView()
            }
        }
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn(animationSpec = tween(1000)),
            exit = fadeOut(animationSpec = tween(500)),
        ) {
            // The content layout consumes touches itself, so taps on it do not reach the
            // full-screen dismiss layer during the fade.
            ScrollableContentLayout(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth(),
                title = title,
                showTopBar = showTopBar,
                showFooter = showFooter && trailing != null,
                showDivider = showDivider,
                contentPadding = PaddingValues(horizontal = 20.dp),
                body = content,
                leading = leading,
                trailing = trailing,
                onDismiss = onDismiss,
            )
        }
    })
}

/**
 * Always non-dismissible, so back press and outside taps do nothing. Closing is left to onTrailing
 * and the two action callbacks.
 */
@Composable
fun CheckoutDialogWithLeafLoading(
    title: String,
    positiveTitle: String,
    negativeTitle: String,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    showTopBar: Boolean = true,
    showFooter: Boolean = true,
    showDivider: Boolean = true,
    positiveLoading: Boolean = false,
    negativeLoading: Boolean = false,
    leading: @Composable (ColumnScope.() -> Unit)? = null,
    onTrailing: (() -> Unit)? = null,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit,
    content: @Composable () -> Unit,
) {
    // minHeight and maxHeight are not given to the shell. The card is therefore still capped only
    // by the available screen height, while these bounds apply to the inner layout.
    CheckoutRawDialog(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ICLTokens.colors.colorBgWhite, roundedCorners16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null bound becomes Dp.Unspecified, which leaves that side of heightIn open.
                ScrollableContentLayout(
                    modifier = Modifier
                        .consumeTouchEvents()
                        .heightIn(
                            minHeight ?: Dp.Unspecified,
                            maxHeight ?: Dp.Unspecified,
                        )
                        .fillMaxWidth(),
                    title = title,
                    showTopBar = showTopBar,
                    showFooter = showFooter,
                    showDivider = showDivider,
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    body = content,
                    leading = leading,
                    onDismiss = onTrailing,
                    trailing = {
                        CTAColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = ICLTokens.colors.colorBgWhite)
                                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                            positiveLoading = positiveLoading,
                            negativeLoading = negativeLoading,
                            positiveTitle = positiveTitle,
                            negativeTitle = negativeTitle,
                            onPositiveAction = onPositiveAction,
                            onNegativeAction = onNegativeAction,
                        )
                    },
                )
            }
        },
        dismissible = false,
    )
}
