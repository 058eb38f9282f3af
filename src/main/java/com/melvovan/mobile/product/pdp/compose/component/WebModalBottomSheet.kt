/*
 * Shows caller-supplied HTML in a WebView inside a bottom sheet dialog that fills nearly the whole
 * screen, with a title and a close button. Callers build it through newInstance with a Bundle
 * holding the HTML and title keys. onCreateView inflates the binding, onViewCreated sets up the
 * WebView, and the dialog's show listener later expands and sizes the sheet and stores its
 * BottomSheetBehavior. That stored behavior is shared with the WebView's scroll listener, which
 * turns sheet dragging on and off. Tapped links go to native routing, a test WebView or an
 * out-of-app prompt, and page scripts can send tracking events and open tooltips through a
 * JavaScript bridge.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.TooltipData
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.databinding.FragmentPdpProductInfoBinding
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.isCFUiTestedURLString
import com.melvovan.mobile.product.pdp.compose.openWebViewForITest
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment
import com.melvovan.mobile.product.qna.findActivity

/**
 * @Description：网页描述抽屉
 */
class WebModalBottomSheet : MelvoVanBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read by initView and onDestroy. It stays null if inflation throws,
     * and then every binding access below is skipped.
     */
    private var mBinding: FragmentPdpProductInfoBinding? = null
/**
 * Assigned only once the dialog is shown, so scroll events that arrive earlier leave dragging
 * unchanged.
 */
private var behavior: BottomSheetBehavior<*>? = null

/**
 * Exposed to page script under the name "Android", and only the two annotated methods can be
 * called from JavaScript. onShowTooltip receives the parsed tooltip and does nothing by default.
 */
class JsBridge(val onShowTooltip: (TooltipData) -> Unit = {}) {
    // Called from page script on a WebView background thread rather than the main thread.
    @JavascriptInterface
    fun trackOptimizelyEvent(eventName: String?) {
        try {
            if (!eventName.isNullOrEmpty()) {
                // trim('"') strips every leading and trailing double quote, so a JSON-quoted
                // "\"abc\"" is tracked as abc.
                PdpEventTracker.trackExperimentEvent(eventName.trim('"'))
            }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("trackOptimizelyEvent",e, "Product")
        }
    }

    // Expects a JSON object that matches TooltipData. A null argument returns at once, and
    // malformed JSON makes runCatching yield null, so the callback is skipped and nothing is
    // thrown.
    @JavascriptInterface
    fun showTooltip(data: String? = null) {
        try {
            if (data == null) return
            val bean = runCatching { Gson().fromJson(data, TooltipData::class.java) }.getOrNull()
            bean?.let(onShowTooltip)
        }catch(e:Exception){
            HandleExceptionUtils.handleException("showTooltip",e, "Product")
        }
    }
}

    /**
     * Uses a separate style on Android 15 and above. It returns 0 only when the version check
     * throws.
     */
    override fun getTheme(): Int {
        try {
            return if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                R.style.WebModalBottomSheetStyleAbove15
            } else {
                R.style.WebModalBottomSheetStyle
            }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("getTheme",e, "Product")
        }
        return 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // Sheet setup runs in the show listener because the design_bottom_sheet view and its
            // behavior are looked up from the shown dialog.
            dialog.setOnShowListener { dialogInterface ->
                try {
                    // 导航栏
                    val window = dialog.window
                    window?.apply {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        navigationBarColor = resources.getColor(R.color.ColorBgWhite)
                        // With light navigation bars the system draws dark icons, which suits the
                        // white bar colour set just above.
                        WindowInsetsControllerCompat(this, decorView).apply {
                            isAppearanceLightNavigationBars = true
                        }
                    }

                    // 获取底部容器并设置圆角背景
                    val bottomSheet = dialog.findViewById<FrameLayout>(com.melvovan.android.compose.R.id.design_bottom_sheet)
                    behavior = bottomSheet?.run {
                        setBackgroundResource(R.drawable.bg_options_bottom_sheet)
                        BottomSheetBehavior.from(this)
                    }
                    // skipCollapsed together with STATE_EXPANDED opens the sheet at full height,
                    // and a downward drag hides it without stopping at a peek height.
                    behavior?.apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // 使用屏幕高度减去边距来设置弹窗高度
                    activity?.let { act ->
                        val params = bottomSheet?.layoutParams
                        if (params != null) {
                            // The sheet height is the display height minus a margin, dpToPx(96)
                            // from Android 15 and dpToPx(32) before that. For example, if
                            // dpToPx(96) returns 288 on a display 2400 pixels tall, the sheet is
                            // 2112 pixels tall.
                            params.height = act.resources.displayMetrics.heightPixels - (if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                                    NonBusinessUtils.dpToPx(96)
                                } else {
                                    NonBusinessUtils.dpToPx(32)
                                })
                            // Reassigning the params makes the sheet request a new layout with
                            // this height.
                            bottomSheet?.layoutParams = params
                        }
                    }
                } catch (e: Exception) {
                    // A failure here is only logged; the dialog stays shown and any setup steps
                    // after the failing one are skipped.
                    AnalyticsUtil.getInstance().logException(e)
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
        }
        // Reached only after an exception: the base class's plain dialog is returned.
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {

        /**
         * Bundle keys read by initView. A missing value becomes an empty string.
         */
        const val EXTRA_HTML = "html"
        const val EXTRA_TITLE = "title"

        /**
         * Returns null only if creating the fragment throws.
         */
        fun newInstance(bundle: Bundle): WebModalBottomSheet? {
            try {
                val fragment = WebModalBottomSheet()
                fragment.arguments = bundle
                return fragment
            }catch (e:Exception){
                HandleExceptionUtils.handleException("newInstance",e, "Product")
            }
            return null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // attachToRoot is false because the fragment framework attaches the returned root view
            // itself.
            mBinding = FragmentPdpProductInfoBinding.inflate(inflater, container, false)
            return mBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // initView needs the binding made in onCreateView, so it runs here, once the view
            // exists.
            super.onViewCreated(view, savedInstanceState)
            initView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun initView() {
        try {
            // 设置标题
            mBinding?.tvTitle?.text = arguments?.getString(EXTRA_TITLE).orEmpty()
            mBinding?.ivClose?.setOnClickListener {
                try {
                    dismiss()
                }catch(e:Exception){
                    HandleExceptionUtils.handleException("initView\$lambda\$0",e, "Product")
                }
            }
            // Everything below is skipped when the binding or its WebView is null.
            mBinding?.wvProductInfo?.let { wvProductInfo ->
                wvProductInfo.settings.apply {
                    // Both the bridge and the CSS injection in onPageFinished need JavaScript.
                    javaScriptEnabled = true
                }
                // Bridge calls arrive off the main thread, so the tooltip is shown from a Runnable
                // posted to the WebView. The bean's message, title and isHtml are copied into the
                // tooltip's arguments Bundle.
                val bridge = JsBridge { bean -> wvProductInfo.post {
                    try {
                        TooltipFragment().apply { arguments = Bundle().apply { putString("message", bean.message); putString("title", bean.title); putBoolean("isHtml", bean.isHtml) } }
                            .show(parentFragmentManager, "tooltip")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initView\$lambda\$1\$0", e, "Product")
                    }
                } }

                // Registered before loadDataWithBaseURL, so page scripts can use window.Android
                // from the first load.
                wvProductInfo.addJavascriptInterface(bridge, "Android")

                // 设置WebViewClient，处理链接跳转
                wvProductInfo.setWebViewClient(object : WebViewClient() {
                    // Returning true stops the WebView from navigating and leaves the link to the
                    // app. Returning false, when there is no request URL, no Activity or an
                    // exception, lets the WebView load the link itself.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        try {
                            request?.url?.let { uri ->
                                // 修复URL host问题
                                val fixedUri = if (uri.host == null) {
                                    // A URI without a host is rebuilt with the https scheme and a
                                    // fixed authority, keeping its path and query, so the host
                                    // checks below have a value.
                                    uri.buildUpon()
                                        .scheme("https")
                                        .authority("www.store.example")
                                        .build()
                                } else {
                                    uri
                                }

                                // 使用findActivity获取Activity
                                val activity = wvProductInfo.context.findActivity()

                                activity?.let {
                                    // 检查是否是CF测试URL
                                    val isCFTest = isCFUiTestedURLString(fixedUri)
                                    
                                    // URLs that pass the CF test check open in the test WebView
                                    // and skip native routing entirely.
                                    if (isCFTest) {
                                        // CF测试：打开测试用WebView
                                        val params = arrayOf(activity, fixedUri).filterNotNull()
                                        if (params.size == 2) {
                                            openWebViewForITest(activity, fixedUri.toString())
                                        }
                                    } else {
                                        // 其他URL：使用原生路由
                                        when {
                                            // Store hosts go to LinkRouter with
                                            // DefaultHandlers.WEB. The link is still consumed when
                                            // the Activity is not a FragmentActivity, or, for
                                            // other hosts, does not implement
                                            // BaseActivityInterface; in those cases nothing opens.
                                            isStoreHost(fixedUri.host) -> {
                                                // 站内链接，使用原生路由
                                                (activity as? FragmentActivity)?.let { fragmentActivity ->
                                                    LinkRouter().route(fixedUri, fragmentActivity, DefaultHandlers.WEB)
                                                }
                                            }
                                            else -> {
                                                // 外站，调用原来的dialog弹窗
                                                (activity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(fixedUri.toString())
                                            }
                                        }
                                    }
                                    return true
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Product")
                        }
                        return false
                    }

                    // Runs after each page load and injects CSS for the Arabic font and RTL
                    // direction. The page's contents are never changed otherwise.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        try {
                            super.onPageFinished(view, url)
                            // 根据阿拉伯语和RTL布局注入字体与方向样式
                            val isArabic = Utils.isArabicLanguage()
                            val isRTL = NonBusinessUtils.isRTL(wvProductInfo.context)
                            // ✅ 只注入引用外部字体文件的CSS
                            val fontFaceCss = if (isArabic) {
                                "@font-face { font-family: 'MyCustomFont'; src: url('file:///android_asset/fonts/almarai.ttf') format('truetype'); font-weight: normal; font-style: normal; }"
                            } else {
                                ""
                            }
                            // ✅ 应用字体样式
                            val baseCss = buildString {
                                // For Arabic in a left-to-right layout this gives the font-face
                                // plus the universal font rule. For RTL without Arabic it gives
                                // only the direction rule. With neither, the string is empty,
                                // which clears any rules an earlier run put in the style node.
                                append(fontFaceCss)
                                if (isArabic) {
                                    append(" * { font-family: 'MyCustomFont', sans-serif !important; }")
                                }
                                if (isRTL) {
                                    append(" body, html, .pal-tab-content-section, .pal-tab-content-ingredients { direction: rtl !important; text-align: right !important; }")
                                }
                            }
                            // 注入CSS（通过JS动态添加或更新style节点）
                            val js = """
                        (function() {
                          var id = 'icl-inline-css';
                          var s = document.getElementById(id);
                          if (!s) {
                            s = document.createElement('style');
                            s.type = 'text/css';
                            s.id = id;
                            (document.head || document.documentElement).appendChild(s);
                          }
                          s.textContent = '${baseCss.replace("\\", "\\\\").replace("'", "\\'").replace("\n", " ")}';
                        })();
                    """.trimIndent()
                            // Backslashes are doubled before quotes are escaped. In the other
                            // order, the backslash added before each quote would be doubled too,
                            // turning ' into \\' and ending the JS string early. Newlines become
                            // spaces because the string literal is on one line. The fixed element
                            // id makes repeat runs rewrite one style node rather than add new
                            // ones.
                            wvProductInfo.evaluateJavascript(js, null)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onPageFinished", e, "Product")
                        }
                    }
                })

                // A missing HTML argument loads an empty page.
                val html = arguments?.getString(EXTRA_HTML).orEmpty()
                // 注册WebView到FullStory监控
                FS.trackWebView(wvProductInfo)
                wvProductInfo.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "")
                // 添加滚动监听器
                wvProductInfo.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    try {
                        // 判断WebView是否可以向上滚动
                        val canScrollUp = wvProductInfo.canScrollVertically(-1)

                        // 如果不能向上滚动且滚动位置为0，则允许拖拽
                        val shouldAllowDrag = !canScrollUp && scrollY == 0
                        // 设置BottomSheetBehavior的可拖拽状态
                        behavior?.isDraggable = shouldAllowDrag
                    }catch(e:Exception){
                        HandleExceptionUtils.handleException("initView\$lambda\$1\$1",e, "Product")
                    }
                }
                // The scroll listener above allows sheet dragging only at the very top, when
                // scrollY is 0 and the WebView cannot scroll up. Anywhere lower, a downward swipe
                // scrolls the page instead of dragging the sheet closed.
                wvProductInfo.setVerticalScrollBarEnabled(false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    /**
     * Matches the exact store domain or any subdomain of it, ignoring case. A null or empty host
     * returns false, and a host that ends with the domain text without a dot in front of it does
     * not match.
     */
    private fun isStoreHost(host: String?): Boolean {
        if (host.isNullOrEmpty()) return false
        return host.equals("store.example", ignoreCase = true) ||
            host.endsWith(".store.example", ignoreCase = true)
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Releases the WebView through the binding kept since onCreateView, after
            // super.onDestroy.
            WebViewUtil.releaseWebView(mBinding?.wvProductInfo)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Product")
        }
    }
}
