/*
 * Renders a call-to-action button from an immutable UiState, which sets its label, loader, dim
 * overlay, enabled flag and loader color. The layout is inflated into this frame at construction.
 * The init block wires the inner button's clicks to a listener that setOnClickListener stores.
 * Callers build states with the UiState factories and pass them to bind.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingCtaButtonOptions.Text
import com.zendevia.shopping.databinding.FwShoppingBtnCtaButtonBinding
import com.zendevia.utility.setOnSingleClick

class ShoppingCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwShoppingBtnCtaButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var clickListener: View.OnClickListener? = null

    init {
        // The lambda reads clickListener at click time, so a listener set after construction is
        // still reached, and a null listener makes the click do nothing.
        binding.button.setOnSingleClick {
            clickListener?.onClick(it)
        }
    }

    fun bind(state: UiState) {
        binding.loader.isVisible = state.isLoaderVisible
        binding.dimOverlay.isVisible = state.isDimOverlayVisible
        binding.button.text = when (state.text) {
            Text.ADD_TO_CART -> context.getString(R.string.fw_shopping__add_to_cart)
            Text.SHOP_NOW -> context.getString(R.string.fw_shopping__shop_now)
            Text.NONE -> ""
        }
        // Only isClickAllowed enables the button. For example, loading() shows the loader and an
        // empty label and leaves the button disabled, because isClickAllowed keeps its false
        // default.
        binding.button.isEnabled = state.isClickAllowed
        binding.loader.setIndeterminateProgressColor(state.loaderColor)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is registered on the frame itself and also stored for the inner button, so
        // it runs when either view is clicked.
        super.setOnClickListener(l)
        clickListener = l
    }

    /**
     * loaderColor has no default, so every factory must be given one.
     */
    data class UiState(
        val text: Text = Text.ADD_TO_CART,
        val isLoaderVisible: Boolean = false,
        val isDimOverlayVisible: Boolean = false,
        val isClickAllowed: Boolean = false,
        @ColorInt
        val loaderColor: Int,
    ) {
        companion object {
            fun disabled(text: Text, loaderColor: Int) =
                UiState(text = text, isDimOverlayVisible = true, loaderColor = loaderColor)

            fun enabled(text: Text, loaderColor: Int) =
                UiState(text = text, isClickAllowed = true, loaderColor = loaderColor)

            fun loading(loaderColor: Int) = UiState(
                text = Text.NONE, isLoaderVisible = true, loaderColor = loaderColor
            )
        }
    }
}
