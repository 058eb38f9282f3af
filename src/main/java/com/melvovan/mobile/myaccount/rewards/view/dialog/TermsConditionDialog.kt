/*
 * A bottom sheet that loads the rewards terms page into a WebView, routes taps on its links
 * elsewhere, and closes only through its accept or decline button. onCreateDialog blocks back
 * presses, outside taps and dragging. onStart sizes the sheet to 90% of the screen and, after
 * layout, peeks it at the content's measured height. Accepting logs an analytics event, dismisses
 * the sheet and runs the callback given to newInstance.
 */
package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.fullstory.FS
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.findStrategy
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.databinding.DialogTermsConditionBinding
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class TermsConditionDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and null before it, so later view code uses safe calls.
     */
    private var dialogTermsConditionBinding: DialogTermsConditionBinding? = null
    /**
     * Set only through newInstance and run only on accept, never on decline.
     */
    private var callback: (() -> Unit)? = null

    companion object {

        fun newInstance(callback: () -> Unit): TermsConditionDialog {
            return TermsConditionDialog().apply {
                this.callback = callback
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogTermsConditionBinding = DialogTermsConditionBinding.inflate(inflater, container, false)
        return dialogTermsConditionBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogTermsConditionBinding?.apply {
            // These headers go only with the initial terms request; taps on links inside the page
            // go through shouldOverrideUrlLoading instead. The "pref" entry is added only when
            // ClientPresetting.clientPrefs is non-null.
            val headers = mutableMapOf<String, String>().apply {
                put("os-version", Build.VERSION.RELEASE)
                put("apptype", "6")
                ClientPresetting.clientPrefs?.let { clientPrefs ->
                    put("pref", clientPrefs.pref)
                }
            }
            webview.webViewClient = object : WebViewWithTrackingClient() {
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // Forwards to the string overload so both overloads share one routing path. A
                    // null request becomes the string "null", which matches none of the checks
                    // below.
                    return try {
                        shouldOverrideUrlLoading(view, request?.url.toString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e)
                        false
                    }
                }

                // Checks run in a fixed order and the first match wins: contact page, mailto, URI
                // strategy, deep link, then the leave-app dialog. Every path returns true, so the
                // WebView never navigates by itself. Only an exception returns false, which lets
                // the WebView load the URL.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    try {
                        activity?.let {
                            if (url?.contains("/info/contact", true) == true) {
                                startActivity(
                                    GlobalContext.get().get<MyAccountService>().provideCustomerServiceIntent(
                                        it,
                                        url
                                    )!!
                                )
                                return true
                            }
                        }
                        if (url?.contains("mailto:", true) == true) {

                            runCatching {
                                val mailIntent =
                                    Intent(Intent.ACTION_SEND).apply {
                                        type = "text/plain"
                                        putExtra(
                                            Intent.EXTRA_EMAIL,
                                            arrayOf(url.replaceFirst("mailto:", "", false))
                                        )
                                    }
                                activity?.startActivity(
                                    Intent.createChooser(
                                        mailIntent,
                                        "Send Email"
                                    )
                                )
                            }.onFailure {
                                // A failure to start the chooser is only logged. The method still
                                // returns true, so the WebView never tries to load the mailto link
                                // itself.
                                AnalyticsUtil.getInstance().logNewRelicException(it)
                            }

                            return true
                        }
                        // The strategy chosen for this URL handles the link only when intercept
                        // returns true. Otherwise the link falls through to deep-link routing.
                        if (findStrategy(url, activity, null)?.intercept(
                                url,
                                activity, null
                            ) == true
                        ) {
                            return true
                        }

                        if (DeepLinkRouter.startActivityByUri(activity, url)) {
                            return true
                        }

                        // Links nothing else handles are offered to open outside the app
                        (activity as? BaseActivityInterface)?.run {
                            // If the activity does not implement BaseActivityInterface, no dialog
                            // appears. The link is still consumed by the return below.
                            showCustomNavigateOutOfAppDialog(url)
                        }

                        return true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e)
                        return false
                    }
                }
            }
            val uri = "${PreferenceManager.getInstance().getPALCheckoutDomain()}/api/v1/my-rewards/dashboard/terms"
            FS.trackWebView(webview)
            webview.loadUrl(uri, headers)

            // Declining only closes the sheet, and the callback is not run.
            tvDecline.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvAcceptTerms.setOnClickListener {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(Bundle().apply {

                            putString("interaction_type", "accept terms")
                            putString("location_detail", "rewards dashboard")

                        }).build()
                )
                // dismissAllowingStateLoss does not throw if the activity has already saved its
                // state. The callback runs after the dismiss is requested.
                dismissAllowingStateLoss()
                callback?.invoke()

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Together with isDraggable = false below, back presses, outside taps and swipes cannot
        // close the sheet, so only the two buttons can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnShowListener {
            // The sheet frame is looked up in the show listener, after the dialog is shown. It
            // stays undraggable only if the frame is found.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).isDraggable = false
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // This is null when the dialog is not a BottomSheetDialog, and every later use is
        // null-safe.
        val bottomSheet =
            if (dialog is BottomSheetDialog) (dialog as? BottomSheetDialog?)?.delegate?.findViewById<View>(
                R.id.design_bottom_sheet
            ) else null
        bottomSheet?.setBackgroundResource(com.melvovan.mobile.myaccount.R.drawable.bg_refund_option)
        context?.let {
            // The height is 90% of the screen height, truncated, so a 2000 px screen gives 1800
            // px. Without a context the height is left unchanged.
            bottomSheet?.layoutParams?.height =
                (NonBusinessUtils.getScreenHeight(it) * 0.9).toInt()
        }
        // Once laid out, show the whole content by peeking at its measured height
        view?.post {
            // Runs after layout so that measuredHeight is set. The parent of the content view
            // carries the CoordinatorLayout params that hold the BottomSheetBehavior.
            val parent = view?.parent as? View
            val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            val bottomSheetBehavior = if (behavior is BottomSheetBehavior<*>) behavior else null
            // For example, content measured at 1500 px gives a peek height of 1500, so the sheet
            // opens showing all of it.
            view?.measuredHeight?.let { bottomSheetBehavior?.peekHeight = it }
        }
    }
}
