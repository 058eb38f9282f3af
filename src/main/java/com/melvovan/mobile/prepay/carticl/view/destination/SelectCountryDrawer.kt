/*
 * Hosts the ship-to destination screen as a near full-screen bottom sheet built on
 * ChangeDestinationFragment. When the dialog shows, the sheet is made transparent, expanded and
 * sized to the screen minus the status bar and a fixed margin. The back arrow either leaves the
 * form view or returns to it. closeShipToDrawer decides what destruction does: while it stays
 * true, onDestroy also runs the cart close callback and dismisses any open ShipToDrawer.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo

class SelectCountryDrawer : ChangeDestinationFragment() {
    /**
     * This flag is read in onDestroy and starts true. Only the back arrow pressed while clForms is
     * visible clears it, so every other dismissal also closes the ShipToDrawer.
     */
    var closeShipToDrawer = true
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Returning false leaves every key event, including back, to the dialog's default
        // handling.
        dialog.setOnKeyListener { _, _, _ ->
            false
        }
        // This runs on each show. It finds the design_bottom_sheet container, stores its behavior
        // in the inherited behavior field and expands it.
        dialog.setOnShowListener { _ ->
            try {
                val bottomSheet =
                    dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                behavior = bottomSheet?.let { sheet ->
                    sheet.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(sheet)
                }
                behavior?.let { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                activity?.let { activity ->
                    val layoutParams = bottomSheet?.layoutParams
                    // The height is the full screen height minus the status bar minus 92 dp. For
                    // example, 2400 px minus an 80 px status bar minus 276 px (92 dp at density 3)
                    // gives 2044 px.
                    layoutParams?.let { layoutParams ->
                        layoutParams.height =
                            ShipToDrawer.calculate100PercentHeight(activity) -
                                    ShipToDrawer.getStatusBarHeight(activity.window) -
                                    NonBusinessUtils.dpToPx(92)
                        bottomSheet?.layoutParams = layoutParams
                    }
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onCreateDialog\$lambda\$4", ex, "Checkout")
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // A zero animation resource turns off the window's enter and exit animations.
            dialog?.window?.attributes?.windowAnimations = 0
            initViews()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", ex, "Checkout")
        }
    }

    private fun initViews() {
        try {
            binding.titleView.text = getString(com.melvovan.mobile.prepay.R.string.ids_cart_ship_to)
            binding.ivBack.setOnClickListener {
                try {
                    // When clForms is visible, back clears closeShipToDrawer and dismisses only
                    // this sheet; otherwise it calls initForms(true) to show the form view.
                    if (binding.clForms.visibility == View.VISIBLE) {
                        closeShipToDrawer = false
                        dismiss()
                    } else {
                        initForms(true)
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("initViews\$lambda\$5", ex, "Checkout")
                }
            }
            // The back arrow appears only for a logged-in user whose shared shipping info has at
            // least one address.
            binding.ivBack.visibility =
                if (MelvoVanAccountManager.isLoggedIn() && (SharedShippingRegionalInfo.shippingRegionalInfo?.addressList.isNullOrEmpty().not())) View.VISIBLE else View.GONE
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("initViews", ex, "Checkout")
        }
    }

    /**
     * After the base class switches views, entering the form view restores the ship-to title and
     * applies the same back-arrow rule as initViews.
     */
    override fun initForms(isForms: Boolean, isSACity: Boolean) {
        try {
            super.initForms(isForms, isSACity)
            if (isForms) {
                binding.titleView.text = getString(com.melvovan.mobile.prepay.R.string.ids_cart_ship_to)
                binding.ivBack.visibility =
                    if (MelvoVanAccountManager.isLoggedIn() && SharedShippingRegionalInfo.shippingRegionalInfo?.addressList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("initForms", ex, "Checkout")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The parent's child manager and the activity's manager are each searched for their
            // first ShipToDrawer. It is dismissed with state loss allowed, which avoids the
            // exception a plain dismiss throws once state has been saved.
            if (closeShipToDrawer) {
                cartViewModel.onCloseShipToDrawer?.let { it1 -> it1() }
                val fragmentsRef = parentFragment?.childFragmentManager?.fragments
                (fragmentsRef?.firstOrNull { it is ShipToDrawer } as? Fragment)?.let {
                    if (it.isAdded) {
                        (it as ShipToDrawer).dismissAllowingStateLoss()
                    }
                }
                val fragments = activity?.supportFragmentManager?.fragments
                (fragments?.firstOrNull { it is ShipToDrawer } as? Fragment)?.let {
                    if (it.isAdded) {
                        (it as ShipToDrawer).dismissAllowingStateLoss()
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onDestroy", ex, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null only if building the fragment throws, and the bundle becomes its arguments
         * as given.
         */
        fun newInstance(bundle: Bundle?): SelectCountryDrawer? {
            try {
                val fragment = SelectCountryDrawer()
                fragment.arguments = bundle
                return fragment
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newInstance", ex, "Checkout")
            }
            return null
        }
    }
}
