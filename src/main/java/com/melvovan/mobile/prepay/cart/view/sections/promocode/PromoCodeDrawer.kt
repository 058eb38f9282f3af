/*
 * Presents the cart's promo code form as a bottom sheet dialog that opens expanded at nine tenths
 * of the screen height minus the status bar. Each lifecycle callback runs inside runCatching and
 * reports exceptions, falling back to null, 0 or Unit. onCreateView inflates the binding that
 * onViewCreated then uses to wire the close button and to focus the input when the view model's
 * promo code details are null. The shared CartViewModel's promoCodeSource names the drawer from
 * onResume until onDestroy restores the cart form label.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.CartSectionPromoCodeBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.inject

// Only exceptions are reported; other throwables propagate.
private fun handleException(name: String, error: Throwable) {
    if (error !is Exception) throw error
    HandleExceptionUtils.handleException(name, error)
}

internal class PromoCodeDrawer : BottomSheetDialogFragment(), CheckoutComponent {

    private var _binding: CartSectionPromoCodeBinding? = null
    /**
     * Returns null, after reporting the NullPointerException, when read before onCreateView has
     * inflated the layout, which is why callers use safe calls.
     */
    val binding
        get() = runCatching {
            _binding!!
        }.onFailure { handleException("getBinding", it) }.getOrNull()

    /**
     * Assigned only in the show listener; stays null until then or if the sheet container is not
     * found.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private val cartViewModel: CartViewModel by inject()
    companion object {
        // Returns null only if construction throws; the given bundle becomes the fragment's
        // arguments.
        fun newInstance(bandle: Bundle?): PromoCodeDrawer? = runCatching {
            PromoCodeDrawer().apply {
                arguments = bandle
            }
        }.onFailure { handleException("newInstance", it) }.getOrNull()

        // Returns nine tenths of the screen height in pixels, or 0 if reading the display metrics
        // fails.
        @JvmStatic
        fun calculate80PercentHeight(context: Context): Int = runCatching {
            // Get screen height
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels

            // Calculate 90% of the screen height
            val ninetyPercentHeight = screenHeight * 9 / 10

            ninetyPercentHeight
        }.onFailure { handleException("calculate80PercentHeight", it) }.getOrDefault(0)

        // A failure returns 0, so the sheet keeps the full nine-tenths height with nothing
        // subtracted.
        @JvmStatic
        fun getStatusBarHeight(window: Window): Int = runCatching {
            val rect = Rect()
            val decorView = window.decorView
            decorView.getWindowVisibleDisplayFrame(rect)

            // The top of the visible display frame is the status bar height
            rect.top
        }.onFailure { handleException("getStatusBarHeight", it) }.getOrDefault(0)

    }

    override fun onCreate(savedInstanceState: Bundle?) = runCatching{
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, for the theme to
        // reach it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }.onFailure { handleException("onCreate", it) }.getOrDefault(Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = runCatching{
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CartSectionPromoCodeBinding.inflate(LayoutInflater.from(context), container, false)
        binding?.root?.apply {
            background = null
        }
        binding?.root
    }.onFailure { handleException("onCreateView", it) }.getOrNull()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = runCatching{
        super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            // Runs once the dialog is shown, when the Material sheet container exists in its view
            // hierarchy and can be looked up, expanded and resized.
            setOnShowListener { dialog ->
                runCatching {
                    val bottomSheet =
                        findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    this@PromoCodeDrawer.behavior = bottomSheet?.let { BottomSheetBehavior.from(it) };
                    this@PromoCodeDrawer.behavior?.state = BottomSheetBehavior.STATE_EXPANDED;
                    // Example: a 2400 px screen gives 2160, and a status bar top of 80 px leaves a
                    // 2080 px sheet. Skipped when the fragment has no activity.
                    activity?.let { _activity ->
                        val height = calculate80PercentHeight(_activity)
                        // Apply the calculated height to the bottom sheet
                        bottomSheet?.layoutParams?.let { params ->
                            params.height = height - getStatusBarHeight(_activity.window)
                            bottomSheet.layoutParams = params
                        }
                    }
                }.onFailure { handleException("onCreateDialog\$lambda\$3", it) }
            }
        }
    }.onFailure { handleException("onCreateDialog", it) }.getOrNull()!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = runCatching {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            promoCodeClose.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Dismissing tears down the dialog fragment, which leads to onDestroy
                    // restoring the cart promo code source.
                    runCatching { dismiss() }.onFailure { handleException("onViewCreated\$lambda\$5\$lambda\$4", it) }.getOrDefault(
                        Unit
                    )
                }
            }
        }

        cartViewModel.promoCodeDetails.apply {
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed
            // rather than the fragment.
            observe(viewLifecycleOwner){
                runCatching {
                    // Only a null value moves focus to the promo code input; non-null details
                    // leave focus unchanged.
                    it ?: let{ binding?.promoCodeInput?.requestFocus() }
                }.onFailure { handleException("invoke", it) }.getOrDefault(Unit)
            }
        }
        Unit
    }.onFailure { handleException("onViewCreated", it) }.getOrDefault(Unit)

    override fun onResume() = runCatching{
        super.onResume()
        cartViewModel.promoCodeSource = "cart drawer input form"
    }.onFailure { handleException("onResume", it) }.getOrDefault(Unit)

    override fun onDestroy() = runCatching {
        // Set before super.onDestroy, so the cart form label is already restored if the superclass
        // call throws.
        cartViewModel.promoCodeSource = "cart input form"
        super.onDestroy()
    }.onFailure { handleException("onDestroy", it) }.getOrDefault(Unit)

}
