/*
 * Shows a product's color choices as a horizontal list under a label and value text, and reports
 * which color the user taps. Construction inflates the layout, builds a scope from
 * ColorSelectorDiModule, and attaches an adapter whose image loader is resolved from that scope.
 * bindState must be called to fill the view: it applies the label and value text colors and value
 * text, stores the click listener, and passes the color list to the adapter.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.functions.scope
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.databinding.FwShoppingProductColorSelectorViewBinding
import com.zendevia.shopping.internal.productdetails.OnColorClickListener

internal class ProductColorSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view = this
    /**
     * Declared before the init block, so the scope exists by the time init first reads the
     * adapter, which resolves imageLoader from it.
     */
    override val scope: DiScope = scope(ColorSelectorDiModule)

    private var colorClickListener: OnColorClickListener? = null
    private val binding: FwShoppingProductColorSelectorViewBinding
        = FwShoppingProductColorSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Resolved lazily from this view's DI scope
    private val imageLoader: ImageLoader by ParametersHolder().let { parametersHolder ->
        SynchronizedLazyImpl({ scope.get<ImageLoader>(parametersHolder) }, null)
    }

    /**
     * The adapter's callback reads colorClickListener when a tap happens, not when the adapter is
     * built, so the listener set by the latest bindState is the one called. A tap before any bind
     * does nothing.
     */
    private val colorSelectorAdapter: ColorSelectorAdapter by lazy {
        ColorSelectorAdapter(imageLoader) { color -> colorClickListener?.invoke(color) }
    }

    init {
        binding.rvColorImages.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Reading the adapter here runs its lazy initializer, which also resolves the image loader
        // from the scope.
        binding.rvColorImages.adapter = colorSelectorAdapter
    }

    fun bindState(
        state: ColorSelectorState,
        onColorClickListener: OnColorClickListener
    ) {
        // Color resources are resolved against the root's context, which is this view's context
        // because the binding was inflated from it.
        with(binding.root.context) {
            binding.tvColorLabel.setTextColor(ContextCompat.getColor(this, state.labelColorRes))
            binding.tvColorValue.text = state.valueText
            binding.tvColorValue.setTextColor(ContextCompat.getColor(this, state.valueColorRes))
        }

        // Replaces any earlier listener, so rebinding with new state also swaps the click target.
        colorClickListener = onColorClickListener
        colorSelectorAdapter.submitList(state.colors)
    }
}
