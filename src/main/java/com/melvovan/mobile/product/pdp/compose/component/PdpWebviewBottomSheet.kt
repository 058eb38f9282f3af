/*
 * Shows HTML content in a WebView inside an expanded bottom sheet and connects the page's actions
 * back to the app. Callers create it through newInstance with a Bundle that carries the HTML, a
 * base URL and a dim-background flag. Once the dialog is shown, onCreateDialog styles the window
 * and the sheet, while onCreateView and initView build and load the WebView. The sheet behavior
 * saved in the show listener is shared with the WebView scroll listener. Link taps are routed by
 * host and path, page scripts reach the app through JsBridge, and onDestroy releases the WebView.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.TooltipData
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.databinding.FragmentPdpWebviewBottomSheetBinding
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.isCFUiTestedURLString
import com.melvovan.mobile.product.pdp.compose.openWebViewForITest
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.util.AppPalette

class PdpWebviewBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is set inside the dialog's show listener, so it is null until the sheet is first shown.
     * The scroll listener reaches it through a safe call, so scrolling before that point changes
     * nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * This holds the inflated layout from onCreateView. initView and onDestroy reach the WebView
     * through it, and every access is null-safe.
     */
    private var mBinding: FragmentPdpWebviewBottomSheetBinding? = null

    companion object {
        const val KEY_BASE_URL = "baseUrl"
        /**
         * This is the fragment-result key set on parentFragmentManager when a popup link is
         * tapped. Listeners receive Bundle.EMPTY, so they learn only that the event happened and
         * get no data with it.
         */
        const val KEY_OPEN_POPUP = "OpenPopup"
        const val KEY_SHOW_DIM_BACKGROUND = "showDimBackground"
        /**
         * isOpenPopup needs both this segment and PATH_POPUP_TYPE to be present in a tapped link's
         * path.
         */
        private const val PATH_POPUP = "popup"
        private const val PATH_POPUP_TYPE = "freereturnmessage"

        /**
         * The Bundle becomes the fragment arguments, and initView reads KEY_BASE_URL and "content"
         * from them. If an exception is thrown, the handler logs it and the method returns null,
         * so callers must handle a missing sheet.
         */
        fun newInstance(bundle: Bundle): PdpWebviewBottomSheet? {
            return try {
                PdpWebviewBottomSheet().apply { arguments = bundle }
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                    "newInstance",
                    e,
                    "Product"
                )
                null
            }
        }
    }

    private fun getWhite60OverlayColor(): Int {
        return try {
            // 153 = 0.6 * 255
            Color.argb(153, 255, 255, 255)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "getWhite60OverlayColor",
                e,
                "Product"
            )
            0
        }
    }

    private fun getBlack60OverlayColor(): Int {
        return try {
            // 153 = 0.6 * 255
            Color.argb(153, 0, 0, 0)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "getBlack60OverlayColor",
                e,
                "Product"
            )
            0
        }
    }

    /**
     * Picks the sheet style by API level. Only levels strictly above VANILLA_ICE_CREAM get the
     * Above15 style, so a device on that exact level falls back to WebModalBottomSheetStyle. If an
     * exception is thrown, the method returns theme 0.
     */
    override fun getTheme(): Int {
        return try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM)
                R.style.WebModalBottomSheetStyleAbove15
            else
                R.style.WebModalBottomSheetStyle
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "getTheme",
                e,
                "Product"
            )
            0
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

            // The sheet views can only be found and resized once the dialog is shown, which is why
            // all of the styling below runs in this listener and not right after creation.
            dialog.setOnShowListener {
                try {
                    val showWhiteDimBg = arguments
                        ?.getBoolean(KEY_SHOW_DIM_BACKGROUND, false) == true

                    // ✅ when we want the custom dim background
                    if (showWhiteDimBg) {
                        // Dark mode picks the white 60% overlay and light mode picks the black
                        // one. This colours both the window's status bar, through
                        // applyWhiteDimBackground, and the coordinator behind the sheet.
                        val dark = Config.isDarkMode.value
                        dialog.window?.let { window ->
                            applyWhiteDimBackground(window, dark)
                        }

                        val coordinator = dialog.findViewById<View>(
                            com.google.android.material.R.id.coordinator
                        )
                        coordinator?.setBackgroundColor(
                            if(dark) getWhite60OverlayColor() else getBlack60OverlayColor()
                        )
                    } else {
                        // ✅ default behavior when no custom background is required
                        dialog.window?.let { window ->
                            applyDefaultWindowBackground(window)
                        }
                    }

                    val sheet = dialog.findViewById<FrameLayout>(
                        com.melvovan.android.compose.R.id.design_bottom_sheet
                    )

                    // The transparent colour is replaced a few lines later by the rounded-corner
                    // drawable, which is the background the sheet actually ends up with.
                    sheet?.setBackgroundColor(Color.TRANSPARENT)
                    behavior = sheet?.let { BottomSheetBehavior.from(it) }
                    // skipCollapsed makes the sheet open straight to full height and skip the
                    // collapsed state when it is swiped down.
                    behavior?.apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }

                    sheet?.apply {
                        setBackgroundResource(R.drawable.bg_top_round_corner_16dp)
                        clipToOutline = true
                        // The BACKGROUND outline takes the rounded drawable's shape, and
                        // clipToOutline clips the WebView to it, so the page content does not
                        // cover the top corners.
                        outlineProvider = ViewOutlineProvider.BACKGROUND
                    }

                    activity?.let {
                        sheet?.layoutParams?.let { params ->
                            val displayMetrics = it.resources.displayMetrics
                            val screenHeight = displayMetrics.heightPixels
                            // The sheet leaves a 96dp gap above it. For example, on a 2400px-tall
                            // screen where 96dp comes to 288px, the sheet is 2112px tall.
                            params.height = screenHeight - NonBusinessUtils.dpToPx(96)
                            sheet.layoutParams = params
                        }
                    }
                } catch (e: Exception) {
                    // A styling failure is first reported to AnalyticsUtil. Only if that report
                    // itself throws does the exception go to the handler.
                    try {
                        AnalyticsUtil.getInstance().logException(e)
                    } catch (e2: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                            "onCreateDialog\$lambda\$0",
                            e2,
                            "Product"
                        )
                    }
                }
            }

            dialog
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "onCreateDialog",
                e,
                "Product"
            )
            // This fallback creates a fresh dialog without the show listener, so the sheet opens
            // with the theme's default look and does not set behavior.
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * The window's own dim is turned off and replaced with a solid overlay colour on the status
     * bar. The navigation bar gets the dark palette colour in dark mode and plain white in light
     * mode.
     */
    private fun applyWhiteDimBackground(window: Window, isDarkMode: Boolean) {
        try {
            val overlayColor =
                if (isDarkMode) getWhite60OverlayColor() else getBlack60OverlayColor()
            val navBarColor =
                if (isDarkMode) AppPalette.neutral950.toArgb() else Color.WHITE

            // Remove the default window dim
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0f)

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // The transparent window background lets the coordinator overlay set in onCreateDialog
            // show through.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.statusBarColor = overlayColor
            window.navigationBarColor = navBarColor

            WindowInsetsControllerCompat(window, window.decorView).apply {
                // Icon colours follow the bar colours: dark icons on the white overlay or white
                // navigation bar, light icons on the black overlay or dark navigation bar.
                isAppearanceLightStatusBars = isDarkMode
                isAppearanceLightNavigationBars = !isDarkMode
            }

            // The dim flag and dim amount are cleared again after the bar and inset changes above.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0f)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "applyWhiteDimBackground",
                e,
                "Product"
            )
        }
    }

    /**
     * Used when no custom dim is requested. The window keeps its default dim, and only the
     * navigation bar is changed: it is set to the ColorBgWhite resource with dark icons.
     */
    private fun applyDefaultWindowBackground(window: Window) {
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.navigationBarColor = resources.getColor(R.color.ColorBgWhite)
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars = true
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "applyDefaultWindowBackground",
                e,
                "Product"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation fails, the method returns null. The fragment then has no view, so
        // onViewCreated and initView do not run.
        return try {
            mBinding = FragmentPdpWebviewBottomSheetBinding
                .inflate(inflater, container, false)
            mBinding?.root
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "onCreateView",
                e,
                "Product"
            )
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initView()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "onViewCreated",
                e,
                "Product"
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        try {
            mBinding?.ivClose?.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "initView\$lambda\$0",
                        e,
                        "Product"
                    )
                }
            }

            // The JavaScript bridge is added under the name "Android", so page scripts call
            // Android.showTooltip(json) and Android.trackOptimizelyEvent(name).
            mBinding?.wvQualityPromise?.apply {

                settings.javaScriptEnabled = true
                addJavascriptInterface(
                    JsBridge { data ->
                        post {
                        try {
                            TooltipFragment().apply {
                                // TooltipFragment reads the keys "message", "title" and "isHtml"
                                // from these arguments.
                                arguments = Bundle().apply {
                                    putString("message", data.message)
                                    putString("title", data.title)
                                    putBoolean("isHtml", data.isHtml)
                                }
                            }.show(parentFragmentManager, "tooltip")
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                                "initView\$lambda\$1\$0",
                                e,
                                "Product"
                            )
                        }
                        }
                    }, "Android"
                )

                FS.setWebViewClient(this, object : WebViewClient() {
                    // Routes tapped links inside or outside the app
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        try {
                            request?.url?.let { uri ->
                                val finalUri = if (uri.host == null) {
                                    uri.buildUpon()
                                        .scheme("https")
                                        .authority("www.storefront.example")
                                        .build()
                                } else {
                                    uri
                                }

                                // With no activity, the method returns false, so the WebView loads
                                // the link itself.
                                val activity = context.findActivity() ?: return false
                                // Only the first matching branch runs. The popup check comes
                                // before the broad "storefront" host check, so a popup link on a
                                // storefront host dismisses the sheet instead of being routed.
                                when {
                                    isCFUiTestedURLString(finalUri) -> {
                                        if (listOf(activity, finalUri).filterNotNull().size == 2) {
                                            openWebViewForITest(activity, finalUri.toString())
                                        }
                                    }

                                    // Links on this information host leave the app and open in the
                                    // external browser.
                                    finalUri.host == "information.storefront.example" -> {
                                        NavigationUtil.openUrlInBrowser(
                                            activity,
                                            finalUri.toString()
                                        )
                                    }

                                    finalUri.isOpenPopup() -> {
                                        // Set result so the originating fragment can open popup
                                        parentFragmentManager.setFragmentResult(
                                            KEY_OPEN_POPUP,
                                            Bundle.EMPTY
                                        )
                                        dismiss()
                                    }

                                    // Any host containing "storefront" in any letter case is sent
                                    // through LinkRouter with the WEB default handler, but only
                                    // when the activity is a FragmentActivity.
                                    finalUri.host?.contains("storefront", ignoreCase = true) == true -> {
                                        (activity as? FragmentActivity)?.let {
                                            LinkRouter().route(finalUri, it, DefaultHandlers.WEB)
                                        }
                                    }

                                    // Every other host gets a confirmation dialog before the app
                                    // is left, provided the activity implements
                                    // BaseActivityInterface.
                                    activity is BaseActivityInterface -> {
                                        activity.showCustomNavigateOutOfAppDialog(finalUri.toString())
                                    }
                                }
                                // The method returns true for every non-null URL, even when no
                                // branch acted on it, so the WebView never navigates away from the
                                // loaded content. It returns false only for a null URL, a missing
                                // activity or a thrown exception.
                                return true
                            }
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                                "shouldOverrideUrlLoading",
                                e,
                                "Product"
                            )
                        }
                        return false
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        try {
                            super.onPageFinished(view, url)
                            val isArabic = Utils.isArabicLanguage()
                            val isRtl = NonBusinessUtils.isRTL(context)
                            val fontFaceCss = if (isArabic) {
                                "@font-face { font-family: 'MyCustomFont'; src: url('file:///android_asset/fonts/almarai.ttf') format('truetype'); font-weight: normal; font-style: normal; }"
                            } else {
                                ""
                            }

                            // When the language is neither Arabic nor right-to-left, the CSS stays
                            // empty. The injected style element is then set to empty text, which
                            // removes any rules injected before.
                            val cssContent = buildString {
                                append(fontFaceCss)
                                if (isArabic) {
                                    append(" * { font-family: 'MyCustomFont', sans-serif !important; }")
                                }
                                if (isRtl) {
                                    // The right-to-left rule applies only to the body, the html
                                    // element and the named tab-content classes. Other elements
                                    // keep their own direction.
                                    append(" body, html, .pal-tab-content-section, .pal-tab-content-ingredients { direction: rtl !important; text-align: right !important; }")
                                }
                            }

                            // Escape the CSS for use inside a single-quoted, single-line JS string
                            val safeCss = cssContent
                                .replace("\\", "\\\\")
                                .replace("'", "\\'")
                                .replace("\n", " ")

                            // The style element has a fixed id, so each onPageFinished call reuses
                            // the same element and replaces its text instead of adding another
                            // one. If the page has no head, the element is attached to the
                            // document element.
                            val js =
                                """
                        (function() {
                          var id = 'icl-inline-css';
                          var s = document.getElementById(id);
                          if (!s) {
                            s = document.createElement('style');
                            s.type = 'text/css';
                            s.id = id;
                            (document.head || document.documentElement).appendChild(s);
                          }
                          s.textContent = '$safeCss';
                        })();
                    """.trimIndent()

                            this@apply.evaluateJavascript(js, null)
                        } catch (e: Exception) {
                            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                                "onPageFinished",
                                e,
                                "Product"
                            )
                        }
                    }

                })

                // When no base URL is given, relative references in the HTML resolve against the
                // app's asset folder. A missing "content" argument loads an empty page.
                val baseUrl = arguments?.getString(KEY_BASE_URL) ?: "file:///android_asset/"
                val content = arguments?.getString("content") ?: ""

                // FS.trackWebView is called before the content is loaded.
                FS.trackWebView(this)
                loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", "")

                setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    try {
                        // Dragging the sheet is allowed only when the page cannot scroll further
                        // up and its scroll offset is 0. Otherwise a downward swipe scrolls the
                        // page back toward its top instead of dragging the sheet closed.
                        val isWebViewAtTop = !canScrollVertically(-1) && scrollY == 0
                        behavior?.isDraggable = isWebViewAtTop
                    } catch (e: Exception) {
                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                            "initView\$lambda\$1\$1",
                            e,
                            "Product"
                        )
                    }
                }

                setVerticalScrollBarEnabled(false)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    /**
     * Page scripts call these methods. The default onShowTooltip does nothing, so a bridge built
     * without a callback ignores tooltip requests.
     */
    class JsBridge(
        val onShowTooltip: (TooltipData) -> Unit = {}
    ) {

        @JavascriptInterface
        fun trackOptimizelyEvent(eventName: String?) {
            try {
                // Null and empty names are ignored and nothing is tracked.
                if (!eventName.isNullOrEmpty()) {
                    // Remove surrounding quotes if they exist
                    val cleanEventName = eventName.trim('"')
                    PdpEventTracker.trackExperimentEvent(cleanEventName)
                }
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                    "trackOptimizelyEvent",
                    e,
                    "Product"
                )
            }
        }

        @JavascriptInterface
        fun showTooltip(data: String? = null) {
            try {
                if (data != null) {
                    // Parse the JSON string to TooltipData object using Gson
                    val gson = com.google.gson.Gson()
                    // JSON that cannot be parsed, or input that parses to null such as "null",
                    // makes the method return without calling the callback. A new Gson instance is
                    // built on every call.
                    val tooltipData = runCatching {
                        gson.fromJson(data, TooltipData::class.java)
                    }.getOrNull() ?: return

                    // Call the callback with the parsed tooltip data
                    onShowTooltip(tooltipData)
                }
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                    "showTooltip",
                    e,
                    "Product"
                )
            }
        }
    }


    /**
     * Matches when both segments appear anywhere in the path, in any order. For example,
     * /x/freereturnmessage/popup matches, while /popup alone does not.
     */
    private fun Uri.isOpenPopup(): Boolean {
        return try {
            this.pathSegments.contains(PATH_POPUP) && this.pathSegments.contains(PATH_POPUP_TYPE)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "isOpenPopup",
                e,
                "Product"
            )
            false
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The WebView is released after super.onDestroy, and only if the binding was ever
            // inflated.
            WebViewUtil.releaseWebView(mBinding?.wvQualityPromise)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }
}
