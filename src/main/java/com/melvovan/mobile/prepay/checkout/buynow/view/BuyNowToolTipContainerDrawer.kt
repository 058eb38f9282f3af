package com.melvovan.mobile.prepay.checkout.buynow.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowDrawer.Companion.calculate100PercentHeight
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowDrawer.Companion.getStatusBarHeight
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowContainerBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Tooltip drawer container: a header with close and back buttons plus a content container.
 * Subclasses supply the content through [createChildFragment].
 */
abstract class BuyNowToolTipContainerDrawer : BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Backing field for the view binding; it is only set from onCreateView, so reading binding
     * before that throws.
     */
    private var _binding: FragmentBuyNowContainerBinding? = null
    val binding: FragmentBuyNowContainerBinding get() = _binding!!
    /**
     * Bottom padding from the layout, kept so the nav bar inset is added to it rather than stacked
     * on each inset pass.
     */
    private var initialBottomPadding: Int = 0
    protected abstract val title: String?
    protected abstract val location: String?
    val buyNowViewModel: BuyNowViewModel by sharedViewModel()

    // Dialog this drawer was opened from; it is closed together with this drawer.
    lateinit var previousDialog : DialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBuyNowContainerBinding.inflate(inflater, container, false)

        // Captured before any inset listener runs, so it holds the layout's own padding only.
        initialBottomPadding = binding.root.paddingBottom

        _binding?.titleText?.text = this.title
        _binding?.continueButton?.isVisible = false
        _binding?.backImg?.setOnClickListener {
            clickDrawerBack()
            // The back button closes only this drawer; previousDialog stays open, unlike the close
            // button.
            dismissAllowingStateLoss()
        }
        _binding?.closeButton?.setOnClickListener {
            dismissAllowingStateLoss()
            // Close the dialog this drawer was opened from as well.
            if (::previousDialog.isInitialized) previousDialog.dismissAllowingStateLoss()
            // Tracking and the shipping reset run after both dialogs are dismissed, using this
            // drawer's location.
            onDrawerClosed()
        }
        return binding.root
    }

    private fun onDrawerClosed() {
        buyNowViewModel.trackCheckoutDismiss(this.location)
        // Minus one means no shipping method position is selected in the shared view model.
        buyNowViewModel.shippingMethodSelectedPosition = -1
    }

    override fun onStart() {
        super.onStart()

        // Handle the insets
        val window = dialog?.window
        if (window != null) {
            val decorView = window.decorView
            // Set in onStart because the dialog window exists only after onCreateDialog; a null
            // window skips inset handling.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

                // Update the bottom padding of the root view to keep the content clear of the nav bar area
                _binding?.root?.updatePadding( bottom = initialBottomPadding + insets.bottom)

                // Return the insets to continue processing them
                windowInsets
            }

            // Request to apply the insets immediately
            ViewCompat.requestApplyInsets(decorView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only in onCreate, so the child is attached once per fragment instance;
        // commitAllowingStateLoss avoids a throw if state was already saved.
        if (savedInstanceState != null) return
        val fragment = createChildFragment() ?: return
        childFragmentManager.beginTransaction()
            .add(R.id.content_container, fragment)
            .commitAllowingStateLoss()
    }

    abstract fun createChildFragment(): Fragment?

    protected open fun clickDrawerBack() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = object : BottomSheetDialog(context!!, R.style.BuyNowDrawer) {

            @Suppress("DEPRECATION")
            override fun onBackPressed() {
                // The system back press closes only this drawer, like the back button, without
                // cancelling previousDialog.
                dismissAllowingStateLoss()
            }

            // Cancelling, for example by touching outside, cascades to the previous dialog when
            // one is set; a drawer the system recreated has none.
            override fun cancel() {
                super.cancel()
                // Cancel the dialog this drawer was opened from as well.
                if (::previousDialog.isInitialized) previousDialog.dialog?.cancel()
            }
        }
        dialog.setCanceledOnTouchOutside(true)

        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Transparent so the drawer's own layout background, not the default sheet color,
            // shows through.
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            val bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            // Opens fully expanded instead of the default peek height.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            (activity)?.let {
                bottomSheet?.layoutParams?.apply {
                    // Full screen height minus the status bar, set only while an activity is
                    // attached.
                    height =
                        calculate100PercentHeight(it) - getStatusBarHeight(it.window)
                }?.let { layoutParams -> bottomSheet?.layoutParams = layoutParams }
            }
        }
        return dialog
    }
}
