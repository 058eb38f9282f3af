/*
 * A bottom-sheet dialog that reuses ChangeDestinationFragment to pick a ship-to destination and is
 * tied to ShipToDrawer. When shown, it expands the sheet, clears its background and fixes its
 * height below the status bar. The back arrow either dismisses this sheet while keeping
 * ShipToDrawer open, or switches back to forms through initForms. onDestroy uses closeShipToDrawer
 * to decide whether to notify cartViewModel and dismiss any ShipToDrawer that is still added.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo

class SelectCountryDrawer: ChangeDestinationFragment() {
    /**
     * The default is true. Only the back arrow, pressed while the forms are visible, sets it to
     * false before dismissing.
     */
    var closeShipToDrawer: Boolean = true
        get() {try {
            return field
        } catch (e: Exception) {HandleExceptionUtils.handleException("getCloseShipToDrawer", e,"Checkout");return false}}
        set(value) {try {
            field = value
        } catch (e: Exception) {HandleExceptionUtils.handleException("setCloseShipToDrawer", e,"Checkout")}}

    companion object {
        /**
         * The bundle becomes the fragment arguments, and null is returned only when construction
         * throws.
         */
        fun newInstance(bundle: Bundle?): SelectCountryDrawer? {try {
            val drawer = SelectCountryDrawer()
            drawer.arguments = bundle
            return drawer}catch (e: Exception) {HandleExceptionUtils.handleException("newInstance", e,"Checkout");return null}}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {try {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Returning false leaves every key event, including back, to the dialog's default
            // handling.
            setOnKeyListener { _, _, _ -> false }
            // The sheet container is looked up only after the dialog is shown.
            setOnShowListener {
                try {
                    val bottomSheet = findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                    // The inherited behavior field becomes null when the container is not found,
                    // and then the expand call below is skipped.
                    this@SelectCountryDrawer.behavior = bottomSheet?.let {
                        it.setBackgroundColor(Color.TRANSPARENT)
                        BottomSheetBehavior.from(it)
                    }

                    this@SelectCountryDrawer.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    activity?.let { activity ->
                        bottomSheet?.let {
                            val layoutParams = it.layoutParams
                            layoutParams?.let { params ->
                                params.height = ShipToDrawer.calculate100PercentHeight(activity) - ShipToDrawer.getStatusBarHeight(activity.window) - NonBusinessUtils.dpToPx(92)
                                // Assigning layoutParams back is what makes the view lay out again
                                // at the new height.
                                it.layoutParams = params
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e,"Checkout")
                }
            }
        }}catch (e: Exception) {HandleExceptionUtils.handleException("onCreateDialog", e,"Checkout");throw e}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {try {
        super.onViewCreated(view, savedInstanceState)
        // Zero clears the window animation style, so the dialog opens and closes without it.
        dialog?.window?.attributes?.windowAnimations = 0
        initViews()}catch (e: Exception) {HandleExceptionUtils.handleException("onViewCreated", e,"Checkout")}
    }

    private fun initViews() {try {
        binding.titleView.text = getString(R.string.ids_cart_ship_to)
        binding.ivBack.setOnClickListener {
            try {
                // With the forms visible, back closes only this sheet. Otherwise it switches to
                // the forms view.
                if(binding.clForms.visibility == View.VISIBLE) {
                    closeShipToDrawer = false
                    dismiss()
                } else {
                    initForms(true)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initViews\$lambda\$0", e,"Checkout")
            }
        }
        // The arrow shows only for a logged-in user with at least one saved address; a null
        // address list counts as empty.
        binding.ivBack.isVisible = MelvoVanAccountManager.isLoggedIn() && (SharedShippingRegionalInfo.shippingRegionalState.addressList?.isNotEmpty() ?: false)}catch (e: Exception) {HandleExceptionUtils.handleException("initViews", e,"Checkout")}
    }

    override fun initForms(isForms: Boolean, isSACity: Boolean) {try {
        // The parent's setup runs first. Title and arrow are reset only when switching to forms.
        super.initForms(isForms, isSACity)
        if(isForms) {
            binding.titleView.text = getString(R.string.ids_cart_ship_to)
            binding.ivBack.isVisible = MelvoVanAccountManager.isLoggedIn() && (SharedShippingRegionalInfo.shippingRegionalState.addressList?.isNotEmpty() ?: false)
        }}catch (e: Exception) {HandleExceptionUtils.handleException("initForms", e,"Checkout")}
    }

    override fun onDestroy() {try {
        super.onDestroy()
        // ShipToDrawer is searched for in both the parent's child manager and the activity's
        // manager, dismissing each one found that is added. dismissAllowingStateLoss lets this run
        // even after state has been saved.
        if(closeShipToDrawer) {
            cartViewModel.onCloseShipToDrawer.invoke()
            ((parentFragment?.childFragmentManager?.fragments?.firstOrNull {it is ShipToDrawer})?.takeIf { e -> e.isAdded })?.also { view ->
                (view as? ShipToDrawer)?.dismissAllowingStateLoss()
            }

            ((activity?.supportFragmentManager?.fragments?.firstOrNull {it is ShipToDrawer})?.takeIf { e -> e.isAdded })?.also { view ->
                (view as? ShipToDrawer)?.dismissAllowingStateLoss()
            }
        }}catch (e: Exception) {HandleExceptionUtils.handleException("onDestroy", e,"Checkout")}
    }
}
