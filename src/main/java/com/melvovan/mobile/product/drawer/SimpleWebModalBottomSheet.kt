/*
 * Builds the whole sheet in code from its arguments bundle, top to bottom: an optional title bar,
 * a WebView filled from the HTML string, an optional closing button, and a root fixed to a share
 * of the screen height. The only state is the webView field, set in onCreateView and destroyed and
 * cleared in onDestroyView. onStart runs once the dialog exists and forces the sheet fully open.
 * newInstance is how the bundle reaches the fragment, and every read of it is null-safe: a missing
 * bundle gives the title bar, an empty page and no button.
 */
package com.melvovan.mobile.product.drawer

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

/**
 * Bottom sheet that shows an HTML string (not a URL) under a title, with one button at the bottom
 * that closes it. Arguments: "title", "html", "button" (button text; no button when empty) and
 * "hidden_top" (true hides the title bar with its close icon).
 */
class SimpleWebModalBottomSheet : BottomSheetDialogFragment() {
    /**
     * Kept as a field only so onDestroyView can destroy it; it is null outside the view's
     * lifetime.
     */
    private var webView: WebView? = null

    /**
     * The dialog is built with this style, so the sheet's look comes from it rather than from code
     * here.
     */
    override fun getTheme(): Int {
        return R.style.WebModalBottomSheetStyle
    }

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog or the design_bottom_sheet container is not
        // found, the safe calls skip the change. Any exception is passed to handleException and
        // swallowed.
        try {
            (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        // With collapsed skipped, dragging down from expanded hides the sheet
                        // instead of stopping at a peek height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A single 16 dp value, truncated to whole pixels, serves every padding and margin below.
        val padding = NonBusinessUtils.dpToPx(16).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bg_options_bottom_sheet)
        }

        // Comparing with true means a missing bundle or key still shows the bar; only an explicit
        // true hides it.
        if (arguments?.getBoolean(EXTRA_HIDDEN_TOP, false) != true) {
            val top = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            // Width 0 with weight 1 lets the title take all the width the close icon leaves.
            top.addView(TextView(context).apply {
                text = arguments?.getString(EXTRA_TITLE).orEmpty()
                textSize = 16f
                setTypeface(typeface, Typeface.BOLD)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            top.addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_close)
                contentDescription = getString(R.string.ids_lbl_close)
                setOnClickListener { dismiss() }
            })
            root.addView(top)
        }

        webView = WebView(context).apply {
            setVerticalScrollBarEnabled(false)
            // The asset base URL lets relative links in the HTML resolve to the app's assets. A
            // missing html argument loads an empty page.
            loadDataWithBaseURL("file:///android_asset/", arguments?.getString(EXTRA_HTML).orEmpty(), "text/html", "UTF-8", null)
        }
        // Height 0 with weight 1 makes the web view fill whatever the bar and button leave inside
        // the fixed root height.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f).apply {
            setMargins(padding, 0, padding, 0)
        })

        val buttonText = arguments?.getString(EXTRA_BUTTON)
        // Both a missing key and an empty string leave the sheet without a button.
        if (!buttonText.isNullOrEmpty()) {
            root.addView(Button(context).apply {
                text = buttonText
                isAllCaps = false
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(padding, padding, padding, padding)
            })
        }
        // Fixed at 88% of the screen height, like CommonWebModalBottomSheet, so the web view has
        // room to scroll.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (context.resources.displayMetrics.heightPixels * 0.88f).toInt()
        )
        // For example, a display 2000 px tall gives a root 1760 px tall.
        return root
    }

    override fun onDestroyView() {
        // Destroyed before super and the field cleared, so nothing touches the WebView after this.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_HTML = "html"
        const val EXTRA_BUTTON = "button"
        const val EXTRA_HIDDEN_TOP = "hidden_top"

        /**
         * The bundle becomes the fragment's arguments, which onCreateView reads.
         */
        fun newInstance(bundle: Bundle): SimpleWebModalBottomSheet {
            return SimpleWebModalBottomSheet().apply { arguments = bundle }
        }
    }
}
