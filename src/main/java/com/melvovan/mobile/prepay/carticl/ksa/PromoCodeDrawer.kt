/*
 * Shows a bottom-sheet dialog whose content is a Compose view drawing the promo code UI, using the
 * cart view model that belongs to the parent fragment. The caller creates it with getInstance and
 * must set promoCodeDrawerHandler before the view is built, because the composed content draws
 * nothing while the handler is null. When the dialog is shown, the sheet is made transparent and
 * locked fully expanded. Each lifecycle method catches its exceptions and reports them under the
 * "Checkout" tag; some then rethrow, others return null.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.CartBottomSheetDialogFragment
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class PromoCodeDrawer : CartBottomSheetDialogFragment(), CheckoutComponent {

    companion object {
        /**
         * Returns a new drawer, or null after reporting if the constructor throws, so callers must
         * handle a null result.
         */
        fun getInstance(): PromoCodeDrawer? {
            return try {
                PromoCodeDrawer()
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getInstance", exception, "Checkout")
                null
            }
        }
    }

    /**
     * The view model is looked up against the parent fragment, so the drawer reads the same cart
     * state as its host; with no parent fragment, requireParentFragment throws, and the error is
     * reported and rethrown.
     */
    private val viewModel: CartSplitShipmentViewModel by viewModels(ownerProducer = {
        try {
            requireParentFragment()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("viewModel_delegate${'$'}lambda${'$'}0", exception, "Checkout")
            throw exception
        }
    })

    /**
     * Set by the caller and read when the content is composed; cleared in onDestroy.
     */
    var promoCodeDrawerHandler: ActionHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            // The sheet settings are applied in a show listener, so they take effect each time the
            // dialog is shown, not only when it is created.
            super.onCreateDialog(savedInstanceState).apply {
                (this as BottomSheetDialog).let { bsd ->
                    bsd.setOnShowListener { dd ->
                        try {
                            (bsd.findViewById<FrameLayout>(R.id.design_bottom_sheet))?.run {
                                setBackgroundColor(Color.TRANSPARENT)
                                BottomSheetBehavior.from(this)
                            }?.apply {
                                // These settings keep the sheet fully expanded: it skips the
                                // collapsed state and the behavior lets it be neither dragged nor
                                // hidden, so the close button is the way it is dismissed.
                                skipCollapsed = true
                                state = BottomSheetBehavior.STATE_EXPANDED
                                isHideable = false
                                isDraggable = false
                            }
                        } catch (exception: Exception) {
                            // A failure while setting up the sheet is logged to analytics and the
                            // dialog still shows; a failure in logging is reported in turn.
                            try {
                                AnalyticsUtil.getInstance().logException(exception)
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException("onCreateDialog${'$'}lambda${'$'}3", exception, "Checkout")
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // A dialog must be returned, so a failure here is reported and then rethrown.
            HandleExceptionUtils.handleException("onCreateDialog", exception, "Checkout")
            throw exception
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, keeping the sheet's
            // content above it.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            ComposeView(inflater.context).apply {
                setContent {
                    // Collection follows the view lifecycle, so state updates stop while the view
                    // is not started.
                    val viewState = viewModel.uiState.collectAsStateWithLifecycle()
                    this@PromoCodeDrawer.promoCodeDrawerHandler?.let {
                        ICLTokenTheme {
                            PromoCodeDrawerThemeContent(actionHandler = it, viewState = viewState, drawer = this@PromoCodeDrawer)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // If building the view fails, it is reported and no view is returned.
            HandleExceptionUtils.handleException("onCreateView", exception, "Checkout")
            null
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Dropping the handler after destroy keeps the finished fragment from holding on to
            // it.
            promoCodeDrawerHandler = null
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onDestroy", exception, "Checkout")
        }
    }
}
