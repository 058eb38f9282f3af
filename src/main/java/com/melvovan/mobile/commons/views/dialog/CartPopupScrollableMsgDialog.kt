/*
 * Shows an HTML message from the fragment arguments in a WebView inside a scrolling dialog, and
 * decides what happens when a link in it is tapped. newInstance stores the caller's OnDialogAction
 * and the argument bundle. bindView then creates the view binding that init uses to style the
 * message with wrapInSpan, load it and attach trackingClient. During init, parseBody collects the
 * message's anchor tags into anchors; the client later passes them to getRealAnchor to turn an
 * anchor-jump link into an element id and a scroll offset. Any other link opens a confirmation
 * prompt before the URL goes to the browser. Each method catches its own exceptions, reports them
 * through HandleExceptionUtils and, where it has a result, returns a fallback.
 */
package com.melvovan.mobile.commons.views.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartUmeScrollPopupDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import timber.log.Timber
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The message, the title and the link handling all depend on the bundle given to newInstance, read
 * under the keys "message" and "messageTitle".
 */
class CartPopupScrollableMsgDialog : WiderDialog() {

    /**
     * Anchor hrefs searched by anchor-jump links; filled from the message body in init.
     */
    private var anchors : List<String> = emptyList()

    /**
     * Builds the page handed to the WebView: a style block, then the message in a span inside
     * body. Theme colours become CSS hex by masking off alpha, so 0xFF1A2B3C & 0xFFFFFF formats as
     * #1A2B3C. With no activity, the fixed defaults are used instead. The font URL is relative, so
     * it resolves against the asset base URL that init loads with. Returns null if anything
     * throws.
     */
    private fun wrapInSpan(str: String): String? { try {
        // Right-to-left locales get an rtl direction rule on body; otherwise the rule is left
        // empty.
        val direction = if (LangUtils.isRTL()) {
            "direction: rtl;"
        } else {
            ""
        }

        // // Get the activity context reference (ContextCompat.getColor requires a Context param)
        val activity = activity

        // // Get the color of "R.color.ColorBgWhite" as a hex string
        val ColorBgWhite =
            if (activity != null) String.format(
                "#%06X",
                0xFFFFFF and ContextCompat.getColor(activity, R.color.ColorBgWhite)
            )
                ?: "#FFFFFF" else "#FFFFFF"

        // // Get the color of "R.color.ColorTextLink" as a hex string
        val ColorTextLink =
            if (activity != null) String.format(
                "#%06X",
                0xFFFFFF and ContextCompat.getColor(activity, R.color.ColorTextLink)
            )
                ?: "#333333" else "#333333"

        // // Define CSS styles for the message body
        val styles = "<style> :root { color-scheme: light dark; --link-color: $ColorTextLink; --body-bg-color: $ColorBgWhite; } @media screen and (prefers-color-scheme: dark) { :root { --link-color:  $ColorTextLink; } } body { background-color: var(--body-bg-color); $direction } a { color: var(--link-color); } @font-face { font-family: 'MyCustomFont'; src: url('fonts/almarai.ttf'); } span { font-size: 14px; font-family: 'MyCustomFont'; } </style>"

        // // Return styled HTML with the message wrapped in a span
        return "$styles <body> <span> $str </span> </body>"
    }catch (e: Exception){
        HandleExceptionUtils.handleException("wrapInSpan", e, "Commons")
        return null
    }
    }

    companion object Factory {
        /**
         * The bundle should carry "message" and "messageTitle"; init skips the WebView setup when
         * "message" is absent.
         */
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle
        ): CustomDialogFragment2? { try {
            val dialog = CartPopupScrollableMsgDialog()
            dialog.setOnDialogAction(onDialogAction)
            dialog.arguments = bundle
            return dialog
        }catch (e:Exception){
            HandleExceptionUtils.handleException("newInstance", e, "Commons")
            return null
        }
        }
    }

    /**
     * Set only by bindView. init reads it, so bindView must run first; otherwise the lateinit
     * access throws and init's catch logs it.
     */
    private lateinit var binding: CartUmeScrollPopupDialogBinding

    override fun getLayout(): Int { try {
        return R.layout.cart_ume_scroll_popup_dialog
    }catch (e:Exception){
        HandleExceptionUtils.handleException("getLayout", e, "Commons")
        return 0
    }
    }

    override fun bindView(view: View) { try {
        super.bindView(view)
        binding = CartUmeScrollPopupDialogBinding.bind(view)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("bindView", e, "Commons")
    }
    }

    /**
     * One client instance, installed on the message WebView by init and returned by getClient. It
     * returns true for every URL it handles, so the WebView itself never navigates away from the
     * message; it returns false only when the outer catch fires.
     */
    private val trackingClient = object : WebViewWithTrackingClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean { try {
            Timber.i("blog url: %s", url)
            // A detached fragment has no usable activity or binding, so the link is swallowed
            // without action.
            if (!isAdded) {
                return true
            }
            try {
                // Links whose first path segment is anchor-jump scroll within the message; for
                // example, a path /anchor-jump/sec2 gives the index sec2.
                if (url?.let { Uri.parse(it).pathSegments }?.getOrNull(0) == "anchor-jump") {
                    val index = (Uri.parse(url)
                        .pathSegments?.getOrNull(1) ?: "").trim()
                    // Maps the index to the id text after # in the first matching href collected
                    // by parseBody.
                    val realAnchor = getRealAnchor(anchors, index)
                    val javascript =
                        String.format("document.getElementById('%s').offsetTop", realAnchor)
                    // The offset comes back asynchronously as a JSON-encoded string. It is parsed
                    // to an int, treated as dp and converted to pixels, then used to scroll the
                    // outer scroll view rather than the WebView.
                    view.evaluateJavascript(javascript) { s: String? ->
                        try {
                        val value = NumberUtil.parseString2Int(s)
                        binding.cartUmePopupScroll?.scrollTo(
                            0,
                            NonBusinessUtils.dpToPx(value)
                        )
                        }catch (e:Exception){
                            HandleExceptionUtils.handleException("shouldOverrideUrlLoading\$lambda\$0", e, "Commons")
                        }
                    }
                    return true
                } else {
                    // Confirmation before leaving the message: button 1 only closes the prompt,
                    // button 2 closes it and opens the tapped URL in the browser, and button 3
                    // does nothing.
                    val confirmListener = object : OnDialogAction {
                        override fun onButton3(dialogFragment: DialogFragment) { try {
                        }catch (e:Exception){
                            HandleExceptionUtils.handleException("onButton3", e, "Commons")
                        }
                        }

                        override fun onButton1(dialogFragment: DialogFragment) { try {
                            dialogFragment.dismiss()
                        }catch (e:Exception){
                            HandleExceptionUtils.handleException("onButton1", e, "Commons")
                        }
                        }

                        override fun onButton2(dialogFragment: DialogFragment) { try {
                            dialogFragment.dismiss()
                            NavigationUtil.openUrlInBrowser(activity, url)
                        }catch (e:Exception){
                            HandleExceptionUtils.handleException("onButton2", e, "Commons")
                        }
                        }

                    }
                    activity?.let {
                        // The prompt comes from DialogFactory with id 19 and no bundle. If the
                        // activity is gone, nothing is shown, but the link is still consumed.
                        DialogUtil.showForceDialog(
                            it,
                            DialogFactory.getDialogWithBundle(19, null, confirmListener) as AppCompatDialogFragment
                        )
                    }
                    return true
                }
            } catch (e: Exception) {
            }
            // Reached when the inner try throws; the URL is still reported as handled.
            return true
        }catch (e: Exception){
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Commons")
            return false
        }
        }
    }

    /**
     * Returns the same client instance that init installs on the WebView.
     */
    fun getClient(): WebViewWithTrackingClient?  { try {
        return trackingClient
    }catch (e:Exception) {
        HandleExceptionUtils.handleException("getClient", e, "Commons")
        return null
    }
    }

    override fun init() { try {
            val webSettings = binding.cartUmePopupMessage.settings
            // A text zoom of 95 renders the text at 95 percent of its normal size.
            webSettings.setTextZoom(95)
            if (binding.cartUmePopupMessage != null) run setup@{
                // JavaScript must be on for the anchor-jump scroll, which reads offsetTop through
                // evaluateJavascript.
                binding.cartUmePopupMessage.settings.javaScriptEnabled = true
                // Without a message, the rest of the WebView setup is skipped, but the title and
                // dismiss button below are still set.
                val message = arguments?.getString("message") ?: return@setup
                // Anchors are collected from the raw message before it is wrapped; a failed parse
                // leaves the list empty.
                anchors = parseBody(message) ?: emptyList()
                val html = wrapInSpan(
                    message

                )
                binding.cartUmePopupMessage?.let {
                    FS.trackWebView(binding.cartUmePopupMessage)
                    // The asset base URL lets relative resources in the page, such as the font
                    // under fonts/, load from the app's assets.
                    binding.cartUmePopupMessage.loadDataWithBaseURL(
                        "file:///android_asset/",
                        html,
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }
                binding.cartUmePopupMessage?.let {
                    // Tapped links are routed through trackingClient, which is installed via FS
                    // rather than set directly on the WebView.
                    FS.setWebViewClient(binding.cartUmePopupMessage, trackingClient)
                }
                binding.cartUmePopupMessage.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs once, because the listener removes itself on the first layout pass. In
                    // an RTL layout, the WebView is scrolled to its full width so the content
                    // starts at its right edge.
                    override fun onGlobalLayout() { try {
                        binding.cartUmePopupMessage.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        if (binding.cartUmePopupMessage.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            binding.cartUmePopupMessage.scrollTo(
                                binding.cartUmePopupMessage.width,
                                0
                            )
                        }
                        }catch (e:Exception) {
                        HandleExceptionUtils.handleException("onGlobalLayout", e, "Commons")
                    }
                }
                })
                //if in ar direction, scroll to end
            }
            if (binding.title != null) {
                // A missing messageTitle leaves the title empty.
                binding.title.text = arguments?.getString("messageTitle")
            }
            if (binding.tvDismiss != null) {
                binding.tvDismiss.setOnClickListener { view: View? ->  try {
                    // Dismiss only forwards to the caller's onButton3; closing the dialog is left
                    // to that callback.
                    if (onDialogAction != null) onDialogAction.onButton3(
                        this
                    )
                }catch (e:Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "Commons")
                }
                }
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
    /**
     * Returns every substring from a href=" through the next "> in the order found; for example,
     * <a href="#faq">FAQ</a> yields a href="#faq">. A null body gives an empty list, and an error
     * caught by the outer handler gives null.
     */
    fun parseBody(body: String?): List<String>? { try {
        if (body != null) try {
            // The lazy ".*?" stops at the first "> after each href, so several links on one line
            // come back as separate matches.
            val p: Pattern = Pattern.compile("a href=\".*?\">")
            val m: Matcher = p.matcher(body)
            val anchors: MutableList<String> = ArrayList()
            while (m.find()) anchors.add(
                m.group()
            )
            return anchors
        } catch (e: Exception) {
        }
        // Reached for a null body or after the inner catch swallows an error.
        return ArrayList()
    }catch (e:Exception){
        HandleExceptionUtils.handleException("parseBody", e, "Commons")
        return null
    }
    }

    /**
     * Scans anchors in order. For the first one whose text contains input and that has a #, it
     * returns what lies between the first # and the last quote, so a href="#sec2"> gives sec2.
     * Matching is by substring, so an empty input is contained in every anchor. With no match, it
     * returns an empty string.
     */
    fun getRealAnchor(anchors : List<String>, input : String): String? { try {
        for (a in anchors) {
            if (a.contains(input)) {
                try {
                    var begin = -1
                    for (i in 0 until a.length) {
                        if (a[i] == '#') {
                            begin = i
                            break
                        }
                    }
                    var end = -1
                    for (i in a.length - 1 downTo 0) {
                        if (a[i] == '"') {
                            end = i
                            break
                        }
                    }
                    // An anchor without # is skipped so that a later one can still match.
                    if (begin < 0 || begin >= a.length || end >= a.length) continue
                    // begin + 1 drops the # itself. If end lies before begin + 1, substring throws
                    // and the inner catch moves on to the next anchor.
                    return a.substring(begin + 1, end)
                } catch (e: Exception) {
                }
            }
        }
        // No anchor both contained the input and yielded an id.
        return ""
    }catch (e: Exception){
        HandleExceptionUtils.handleException("getRealAnchor", e, "Commons")
        return null
    }

    }
}
