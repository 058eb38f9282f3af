/*
 * Shows a web page in a bottom-sheet dialog that opens expanded, cannot be dragged, has rounded
 * top corners and is sized to 88% of the screen height. newInstance stores the argument Bundle, an
 * optional URL override and an optional close callback. onCreateView appends the arguments to the
 * URL as query parameters and hosts a WebViewFragment in a child container. It wires that fragment
 * to a CustomWebViewExtendInterface built from this sheet, its binding, activity, dialog and
 * callback. On recreation the restored child is kept and only the interface is rewired. onStart
 * restyles the window and sheet container on every start and logs any exception instead of
 * failing.
 */
package com.melvovan.mobile.product.drawer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentPdpAsBinding

/**
 * Web Modal BottomSheetDialogFragment
 */
class CommonWebModalBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and handed to the web interface, whose root becomes this fragment's
     * view.
     */
    private var mBinding: FragmentPdpAsBinding? = null

    /**
     * Used when newInstance gets no url. It lives only in this field, not in arguments, so a
     * fragment recreated by the system returns to this default.
     */
    private var url: String = Paths.getSecureWebUrl() + SIMPLE_SUBSCRIPT_WEB_PATH

    /**
     * Starts as a no-op. newInstance replaces it only with a non-null callback, so it is never set
     * to null there.
     */
    private var onClosePage: ((Bundle) -> Unit)? = {}

    /**
     * Applies the module's web-modal sheet style to the dialog built below.
     */
    override fun getTheme(): Int {
        return R.style.WebModalBottomSheetStyle
    }

    /**
     * onCreateView casts dialog back to BottomSheetDialog?, which relies on this type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    /**
     * Reassigned on each onStart and stays null if the sheet container is not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onStart() {
        super.onStart()

        (dialog as? BottomSheetDialog)?.apply {
            // Cleared first, so a start whose container lookup fails keeps no behavior from an
            // earlier start.
            this@CommonWebModalBottomSheet.behavior = null
            // 2. Edge-to-Edge standard configuration
            try {
                // Clearing translucent navigation lets navigationBarColor take effect. Light
                // appearance gives dark navigation icons over the ColorBgWhite bar.
                window?.apply {
                    // Let the window draw the system bar backgrounds
                    addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                    navigationBarColor = resources.getColor(R.color.ColorBgWhite)
                    val controller = androidx.core.view.WindowInsetsControllerCompat(this, decorView)
                    controller.isAppearanceLightNavigationBars = true
                }

                // 3. Style the bottom sheet container
                findViewById<android.widget.FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        // 3.1 Theme transparency and material design shape cutting
                        (sheet.background as? com.google.android.material.shape.MaterialShapeDrawable)?.apply {
                            // Rounds only the top corners, to 16dp in pixels, and squares the
                            // bottom ones where the sheet meets the screen edge.
                            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                                .setTopLeftCorner(
                                    CornerFamily.ROUNDED,
                                    NonBusinessUtils.dpToPx(16).toFloat()
                                )
                                .setTopRightCorner(
                                    CornerFamily.ROUNDED,
                                    NonBusinessUtils.dpToPx(16).toFloat()
                                )
                                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                                .build()
                        }
                        sheet.setBackgroundColor(Color.TRANSPARENT)

                        // 3.2 Initialize Behavior
                        this@CommonWebModalBottomSheet.behavior = BottomSheetBehavior.from(sheet).apply {
                            // The user cannot drag the sheet. Being hideable with skipCollapsed
                            // means it goes from expanded straight to hidden, with no collapsed
                            // peek state.
                            isDraggable = false
                            isHideable = true
                            skipCollapsed = true
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }


                // 5. allow touch to dismiss
                setCanceledOnTouchOutside(true)
                (activity)?.let { act ->
                    (findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams)?.apply {
                        // Runs only while an activity is attached. For example, a 2000px-tall
                        // display gives (2000 * 0.88f).toInt() = 1760px. Reassigning layoutParams
                        // makes the sheet apply the new height.
                        height =
                            (act.resources.displayMetrics.heightPixels * 0.88f).toInt()
                        (findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))?.layoutParams =
                            this
                    }
                }


            } catch (e: Exception) {
                // Steps that ran before the failure stay applied, and the dialog remains shown.
                AnalyticsUtil.getInstance().logException(e)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPdpAsBinding.inflate(inflater, container, false)

        // Rebuilt on every view creation, so a restored WebViewFragment is bound to the current
        // binding, activity and dialog.
        val extendInterface = CustomWebViewExtendInterface(
            bottomSheetDialog = this,
            binding = mBinding,
            activity = activity,
            dialog = dialog as BottomSheetDialog?,
            onClosePage = onClosePage ?: {}
        )

        // Only a fresh start adds the child. After recreation the fragment manager has already
        // restored it, and replacing it here would swap it for a new instance.
        if (savedInstanceState == null) {

            CommonUtils.setCookie()
            // For example, arguments {id=7} give .../simple-native/?id=7. Null or empty arguments
            // leave the URL unchanged.
            val fullUrl =
                url.appendBundleParams(arguments)


            val webViewBundle = Bundle().apply {
                putString("url", fullUrl)
                putBoolean("WEB_VIEW_NEEDS_AUTH", false)
                putBoolean("is_only_verify_token_after_login", true)

            }
            // Because of the as? cast, the interface is set only on a real WebViewFragment, but
            // the transaction adds the fragment either way.
            val webViewFragment = WebViewFragment.newInstance(webViewBundle)
            (webViewFragment as? WebViewFragment)?.setWebViewExtendInterface(extendInterface)
            // commit is asynchronous, so the child is attached after this method has returned the
            // inflated view that holds the container.
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, webViewFragment)
                .commit()
        } else {
            (childFragmentManager.findFragmentById(R.id.child_fragment_container) as? WebViewFragment)?.setWebViewExtendInterface(extendInterface)
        }

        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val TAG_LOADING = "tag_loading_view"

        /**
         * Appended to Paths.getSecureWebUrl() to form the default url.
         */
        const val SIMPLE_SUBSCRIPT_WEB_PATH = "/myaccount/subscription/simple-native/"

        /**
         * The bundle serves both as fragment arguments and as the URL query string. A null url or
         * onClosePage keeps the field default.
         */
        fun newInstance(
            bundle: Bundle, url: String? = null,
            onClosePage: ((Bundle) -> Unit)? = null
        ): CommonWebModalBottomSheet {
            return CommonWebModalBottomSheet().apply {
                arguments = bundle
                url?.let { this.url = it }
                onClosePage?.let { this.onClosePage = it }
            }
        }
    }
}
