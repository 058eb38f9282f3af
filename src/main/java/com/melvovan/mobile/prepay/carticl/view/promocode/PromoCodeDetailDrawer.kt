/*
 * Shows a bottom-sheet drawer of discount details: a header row with an optional back button, a
 * title and a close button, then HTML from the fragment arguments in a web view, then a
 * rules-and-exclusions text whose link opens a web page. onCreateDialog takes the dialog from the
 * base class and, once it is shown, makes the sheet non-draggable. Content builds the Compose
 * layout from the "backButton" and "content" arguments. Link taps inside the web view go to a
 * remembered client that asks through a dialog before opening the browser. Callbacks report
 * exceptions to HandleExceptionUtils under "Checkout" instead of letting them escape; only
 * onCreateDialog rethrows.
 */
package com.melvovan.mobile.prepay.carticl.view.promocode

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentActivity
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.toCommonCssStyleHtml
import com.melvovan.android.compose.ui.id
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.PromoCodeDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.databinding.CheckoutComposableWebviewBinding
import androidx.fragment.app.DialogFragment
import timber.log.Timber

class PromoCodeDetailDrawer: ComposeBottomSheetDialog() {
    /**
     * Read once, on first use, from the "backButton" argument. It is false when there are no
     * arguments or the key is absent, because getBoolean defaults to false. Any exception is
     * reported and also gives false.
     */
    private val showBackButton by lazy {
        try {
            arguments?.getBoolean("backButton") ?: false
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("showBackButton_delegate\$lambda\$0", e, "Checkout")
            false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // If the cast or the creation of the dialog throws, the failure is reported and thrown on.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The listener runs each time the dialog is shown, when the sheet's container view
            // exists and can be looked up by the Material design_bottom_sheet id.
            dialog.setOnShowListener {
                try {
                    val bottomSheet =
                        dialog.findViewById<View>(
                            com.google.android.material.R.id.design_bottom_sheet
                        ) as FrameLayout
                    // With dragging off, the sheet can't be swiped down and closed by a gesture,
                    // so the header buttons are the only ways out. The half-expanded ratio is set
                    // to 1% of the height.
                    BottomSheetBehavior.from(bottomSheet).apply {
                        halfExpandedRatio = 0.01f
                        isDraggable = false
                    }
                } catch (e: java.lang.Exception) {
                    // A failure here is only reported and not rethrown, so the dialog still shows,
                    // just without these behaviour settings.
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e, "Checkout")
                }
            }
            return dialog
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            throw e
        }
    }

    @Composable
    override fun Content() {
        // LocalContext is cast straight to FragmentActivity, so hosting this in any other context
        // throws a ClassCastException during composition.
        run {
            val activity = LocalContext.current as FragmentActivity
            // remember keeps one client across recompositions, so the web view keeps the same
            // client and the activity it captured.
            val client = remember {
                object : WebViewWithTrackingClient() {
                    /**
                     * Both the success path and the failure path of showing the dialog return
                     * true, so the web view never navigates by itself. A link leaves the page only
                     * through the browser choice in the dialog.
                     */
                    override fun shouldOverrideUrlLoading(view: WebView, u: String?): Boolean {
                        try {
                            Timber.i("blog url: %s", u)
                        } catch (e: java.lang.Exception) {
                            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Checkout")
                            // If logging throws, false is returned and the web view loads the URL
                            // itself, with no confirmation dialog.
                            return false
                        }
                        try {
                            val action = object : OnDialogAction {
                                // The first button only closes the dialog and leaves the drawer
                                // and web view as they were.
                                override fun onButton1(dialogFragment: DialogFragment) {
                                    try {
                                        dialogFragment.dismiss()
                                    } catch (e: java.lang.Exception) {
                                        HandleExceptionUtils.handleException(
                                            "onButton1",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                }

                                override fun onButton2(dialogFragment: DialogFragment) {
                                    try {
                                        dialogFragment.dismiss()
                                        // The URL is captured from this call, so each tap gets a
                                        // dialog that opens the exact link tapped in an external
                                        // browser.
                                        NavigationUtil.openUrlInBrowser(activity, u)
                                    } catch (e: java.lang.Exception) {
                                        HandleExceptionUtils.handleException(
                                            "onButton2",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                }

                                override fun onButton3(dialogFragment: DialogFragment) {
                                    try {

                                    } catch (e: java.lang.Exception) {
                                        HandleExceptionUtils.handleException(
                                            "onButton3",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                }
                            }

                            // A new dialog is built and shown for every intercepted URL. Tapping
                            // two links quickly can show two dialogs.
                            DialogUtil.showForceDialog(
                                activity,
                                DialogFactory.getDialogWithBundle(
                                    19,
                                    null,
                                    action
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Checkout")
                            return true
                        }
                        return true
                    }
                }
            }
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.ColorBgWhite), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .padding(bottom = 21.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The start padding is 8dp when the 48dp back icon is present and 20dp when it is
                // not, so the title starts further in without the icon.
                Row(
                    modifier = Modifier
                        .padding(
                            start = if (showBackButton) 8.dp else 20.dp,
                            top = 8.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showBackButton) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_back_icl),
                            contentDescription = "Back",
                            modifier = Modifier.id("com.melvovan:id/discount_detail_drawer_back_btn")
                                .size(48.dp).clickable {
                                    try {
                                        // dismissAllowingStateLoss still closes the drawer if the
                                        // state has already been saved, where plain dismiss would
                                        // throw.
                                        dismissAllowingStateLoss()
                                    } catch (e: java.lang.Exception) {
                                        HandleExceptionUtils.handleException(
                                            "Content\$lambda\$16\$lambda\$8\$lambda\$4\$lambda\$3",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                },
                            tint = colorResource(id = R.color.ColorTextPrimary)
                        )
                    }
                    // weight(1f) makes the title take up all space left between the icons, which
                    // pushes the close button to the end of the row.
                    ICLText(
                        modifier = Modifier.weight(1f).id("com.melvovan:id/discount_detail_drawer_title"),
                        text = stringResource(R.string.ids_discount_details),
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        textColor = colorResource(id = R.color.ColorTextPrimary)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.icon_buy_now_close_button),
                        contentDescription = "Back",
                        modifier = Modifier.size(48.dp).clickable {
                            // Unlike the back button, closing also dismisses the promo code
                            // drawers underneath.
                            dismissDrawers()
                        }.id("com.melvovan:id/discount_detail_drawer_close_btn"),
                        tint = colorResource(id = R.color.ColorTextPrimary)
                    )
                }

                val configuration = LocalConfiguration.current
                // screenHeightDp is in dp, so halving it gives the web view's height cap directly.
                // For example, an 800dp screen caps the web view at 400dp, with a floor of 120dp.
                val screenHeight = configuration.screenHeightDp
                // Without a "content" argument no web view is added, and the divider follows the
                // header directly.
                arguments?.getString("content")?.let { html ->
                    // In-page anchors become absolute links so the web view client can catch them
                    val styledHtml = html.replace("a href=\"#","a href=\"https://www.store.example/anchor-jump/")
                    AndroidViewBinding(factory = CheckoutComposableWebviewBinding::inflate, modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .heightIn(min = 120.dp, max = (screenHeight / 2).dp)) {
                        // This update block can run again on recomposition. Each run resets the
                        // client and reloads the HTML.
                        try {
                            // JavaScript is turned on before the page loads, so scripts in the
                            // supplied HTML can run.
                            webView.settings.javaScriptEnabled = true
                            // The client is installed through FS instead of directly on the web
                            // view, so the remembered client is the one that receives link taps.
                            FS.setWebViewClient(
                                webView,
                                client
                            )
                            // The shadowing html is the anchor-rewritten markup after the common
                            // CSS is applied, not the raw argument.
                            val html = styledHtml.toCommonCssStyleHtml()
                            FS.trackWebView(webView)
                            // With the asset base URL, relative references in the HTML resolve
                            // against the app's assets. The empty last argument is the history
                            // URL.
                            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "")
                        } catch (e: java.lang.Exception) {
                            HandleExceptionUtils.handleException("Content\$lambda\$16\$lambda\$13\$lambda\$12\$lambda\$11", e, "Checkout")
                        }
                    }
                }
                HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp), thickness = 1.dp, color = colorResource(id = R.color.ColorDivider))
                val context = LocalContext.current
                // The context is read here because onLinkClick runs outside composition, where
                // LocalContext can't be read.
                ICLHtmlText(
                    text = stringResource(R.string.ids_promo_code_rule_exclusions),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    style = TextStyle(colorResource(R.color.ColorTextSecondary), fontSize = 14.sp),
                    hyperlinkTextStyle = HyperlinkTextStyle(colorResource(R.color.ColorTextLink)),
                    onLinkClick = { link ->
                        try {
                            // The link value "-1" is ignored, and any other value opens the same
                            // rules page. If the context does not implement BaseActivityInterface,
                            // nothing opens, but the drawer still closes.
                            if (link != "-1") {
                                (context as? BaseActivityInterface)?.launchWebview(
                                    "CMS_Rules and Exclusions",
                                    "${Paths.getMobileWebUrl()}/info/promo-rules-and-exclusions"
                                )
                                // The drawer is closed after the web page is launched, so the page
                                // opens on top of the screen below the sheet.
                                dismissAllowingStateLoss()
                            }
                        } catch (e: java.lang.Exception) {
                            HandleExceptionUtils.handleException("Content\$lambda\$16\$lambda\$15\$lambda\$14", e, "Checkout")
                        }
                    }
                )
            }
        }
    }

    // Closes the promo code drawers underneath, then this one
    private fun RowScope.dismissDrawers() {
        try {
            // runCatching swallows failures in closing the lower drawers, so this drawer is still
            // dismissed afterwards. Only the first fragment of each type in the parent manager is
            // closed.
            runCatching {
                parentFragmentManager.fragments.filterIsInstance<PromoCodeDrawer>().firstOrNull()?.apply {
                    dismissAllowingStateLoss()
                }
                parentFragmentManager.fragments.filterIsInstance<PromoCodeDrawerICL>().firstOrNull()?.apply {
                    dismissAllowingStateLoss()
                }
            }
            // This closes the detail drawer itself whether or not any other drawer was found.
            dismissAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("Content\$lambda\$16\$lambda\$8\$lambda\$7\$lambda\$6", e, "Checkout")
        }
    }
}
