/*
 * A ChangeDestinationFragment shown as a bottom sheet for choosing the ship-to destination. When
 * the dialog is shown, it finds the sheet's internal frame, stores that frame's
 * BottomSheetBehavior in behavior, expands it, and sizes the sheet below the status bar with a
 * 92dp gap. The back button dismisses the sheet while clForms is visible, and otherwise calls
 * initForms(true). The back button is visible only for a logged-in account with a non-empty
 * address list. closeShipToDrawer decides whether onDestroy calls
 * cartViewModel.onCloseShipToDrawer, and only the back-button dismissal clears it.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R

class SelectCountryDrawer : ChangeDestinationFragment() {
    /**
     * Starts true, so the close callback runs on every destruction except a dismissal from the
     * back button.
     */
    var closeShipToDrawer = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).apply {
                // Returning false leaves every key event, including back, to the dialog's default
                // handling.
                setOnKeyListener { dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent? ->
                    false
                }

                setOnShowListener {
                    val bottomSheetInternal =
                        this.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    // behavior stays null when the sheet frame is not found, and the safe calls
                    // below then do nothing.
                    this@SelectCountryDrawer.behavior =
                        bottomSheetInternal?.let { BottomSheetBehavior.from(bottomSheetInternal) }
                    this@SelectCountryDrawer.behavior?.state = BottomSheetBehavior.STATE_EXPANDED


                    activity?.let {
                        val params = bottomSheetInternal?.layoutParams
                        if (params != null) {
                            val height = ShipToDrawer.calculate100PercentHeight(it)
                            val statusBarHeight =
                                ShipToDrawer.getStatusBarHeight(it.window)
                            // With a height of 2000px, a status bar of 80px and 92dp equal to
                            // 276px at density 3, the sheet gets 2000-80-276=1644px.
                            params.height =
                                height - statusBarHeight - NonBusinessUtils.dpToPx(92)
                            bottomSheetInternal?.layoutParams = params
                        }
                    }

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting zero removes the window's enter and exit animation.
        dialog?.window?.attributes?.windowAnimations = 0
        initViews()
    }

    private fun initViews() {
        binding.titleView.text = getString(R.string.ids_cart_ship_to)
        binding.ivBack.setOnClickListener {
            if (binding.clForms.visibility == View.VISIBLE) {
                closeShipToDrawer = false
                dismiss()
            } else {
                initForms(true)
            }
        }
        binding.ivBack.isVisible =
            MelvoVanAccountManager.isLoggedIn() && cartViewModel.addressList?.isNotEmpty() == true
    }

    override fun initForms(isForms: Boolean, isSACity: Boolean) {
        // The base class runs first; this override then restores the title and back-button
        // visibility when switching to forms mode.
        super.initForms(isForms, isSACity)

        if (isForms) {
            binding.titleView.text = getString(R.string.ids_cart_ship_to)
            binding.ivBack.isVisible =
                MelvoVanAccountManager.isLoggedIn() && cartViewModel.addressList?.isNotEmpty() == true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (closeShipToDrawer) {
            cartViewModel.onCloseShipToDrawer.invoke()
        }
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments, and null is allowed.
         */
        fun newInstance(bundle: Bundle?): SelectCountryDrawer = SelectCountryDrawer().apply {
            arguments = bundle
        }
    }
}
