/*
 * Shows product cards in a RecyclerView, choosing per item between a built-in card layout and a
 * view from customProductCardViewProvider. getItemViewType returns a layout id, onCreateViewHolder
 * turns that id into a holder of a fixed card size, and each holder's bind casts the item back to
 * its subtype. Default cards get theme, rounded corners, image loading with a placeholder, click
 * handling and accessibility delegates on every bind. Those delegates read onAccessibilityFocused
 * when focus happens, so setOnAccessibilityFocusListener also takes effect for cards that are
 * already bound.
 */
package com.zendevia.shopping.view.productcards

import android.graphics.Outline
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingProductCardContainerBinding
import com.zendevia.shopping.databinding.FwShoppingProductCardItemBinding

/**
 * customProductCardViewProvider must be non-null whenever any ProductCardItemCustom is submitted,
 * because the custom holder invokes it with a non-null assertion.
 */
internal class ProductCardsAdapter(
    private val imageLoader: ImageLoader,
    private val cardWidthPx: Int,
    private val cardHeightPx: Int,
    private val customProductCardViewProvider: (() -> FwProductCardView)?,
    private val videoInfo: VideoInfo,
) : ListAdapter<ProductCardItem, ProductCardsAdapter.ProductCardViewHolder>(DiffCallback) {

    /**
     * Starts as a no-op. The delegates look this field up on each focus event rather than
     * capturing it, so replacing it later applies to views bound earlier.
     */
    private var onAccessibilityFocused: (View, Int) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) =
        holder.bind(getItem(position), position)

    /**
     * viewType is a layout id produced by getItemViewType, so any other value means an unsupported
     * item subtype.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.fw_shopping__product_card_item -> {
                val binding = FwShoppingProductCardItemBinding.inflate(inflater, parent, false)
                binding.root.setItemSize(cardWidthPx, cardHeightPx)
                ProductCardDefaultViewHolder(binding)
            }
            R.layout.fw_shopping__product_card_container -> {
                val binding = FwShoppingProductCardContainerBinding.inflate(inflater, parent, false)
                binding.root.setItemSize(cardWidthPx, cardHeightPx)
                ProductCardCustomViewHolder(binding.root)
            }
            else -> throw IllegalArgumentException("Unknown product card item view type: $viewType")
        }
    }

    /**
     * Relies on layoutParams being non-null, which holds here because inflate is given the parent
     * even with attachToRoot set to false.
     */
    private fun View.setItemSize(widthInPx: Int, heightInPx: Int) {
        layoutParams.width = widthInPx
        layoutParams.height = heightInPx
        requestLayout()
    }

    /**
     * The strike-through flag lives on the recycled view's paint, so it is set in both branches to
     * avoid a struck price carrying over to an item without an original price.
     */
    private fun TextView.setOriginalPrice(item: ProductCardItemDefault) {
        if (item.originalPriceLabel != null) {
            paint.setStrikeThruText(true)
            text = item.originalPriceLabel
        } else {
            paint.setStrikeThruText(false)
            text = ""
        }
    }

    /**
     * Runs on every bind and replaces the delegates left by the previous item on both the root and
     * the CTA container. position is kept only as a fallback.
     */
    private fun setupAccessibility(binding: FwShoppingProductCardItemBinding, position: Int) {
        ViewCompat.setAccessibilityDelegate(
            binding.root,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Reports only when this node currently holds accessibility focus, not on
                    // every node-info refresh.
                    if (info.isAccessibilityFocused) {
                        onAccessibilityFocused(host, binding.currentPosition(position))
                    }
                }
            },
        )
        ViewCompat.setAccessibilityDelegate(
            binding.ctaLabelContainer,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (info.isAccessibilityFocused) {
                        onAccessibilityFocused(host, binding.currentPosition(position))
                    }
                }
            },
        )
    }

    /**
     * Prefers the live bindingAdapterPosition because the captured one goes stale after inserts or
     * moves; for example, a card bound at 3 reports 4 after one item is inserted above it. It
     * falls back when the root is not attached to a RecyclerView or the position is NO_POSITION.
     */
    private fun FwShoppingProductCardItemBinding.currentPosition(fallback: Int): Int =
        (root.parent as? RecyclerView)?.findContainingViewHolder(root)?.bindingAdapterPosition
            ?.takeIf { it != RecyclerView.NO_POSITION } ?: fallback

    // The layout resource id doubles as the view type.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ProductCardItemDefault -> R.layout.fw_shopping__product_card_item
            is ProductCardItemCustom -> R.layout.fw_shopping__product_card_container
            else -> throw IllegalArgumentException("Unknown product card item type: ${getItem(position)::class.java}")
        }

    /**
     * The listener receives the focused host view (root or CTA container) and the card's adapter
     * position.
     */
    fun setOnAccessibilityFocusListener(onAccessibilityFocused: (View, Int) -> Unit) {
        this.onAccessibilityFocused = onAccessibilityFocused
    }

    internal abstract class ProductCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            item: ProductCardItem,
            position: Int,
        )
    }

    /**
     * Each holder calls the provider once and fills its container with the resulting view, which
     * is then reused across binds.
     */
    inner class ProductCardCustomViewHolder(view: View) : ProductCardViewHolder(view) {
        private val customCardContainer: FrameLayout = view.findViewById(R.id.custom_card_container)
        private val overlay: View = view.findViewById(R.id.overlay)
        private val customCardView = customProductCardViewProvider!!()
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
            }
            .also { customCardContainer.addView(it) }

        override fun bind(
            item: ProductCardItem,
            position: Int,
        ) {
            // This cast holds because getItemViewType sends only ProductCardItemCustom to this
            // holder type; a mismatch would throw ClassCastException.
            with(item as ProductCardItemCustom) {
                customCardView.bind(item.productCardDetails, this@ProductCardsAdapter.videoInfo)
            }

            // Clicks are taken on the overlay view and not on the custom view. The position is
            // read at click time, and clicks during NO_POSITION are dropped.
            overlay.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(item.onItemClick)
            }
        }
    }

    inner class ProductCardDefaultViewHolder(
        private val binding: FwShoppingProductCardItemBinding,
    ) : ProductCardViewHolder(binding.root) {
        override fun bind(
            item: ProductCardItem,
            position: Int,
        ) {
            // This cast holds because getItemViewType sends only ProductCardItemDefault to this
            // holder type.
            with(item as ProductCardItemDefault) {
                with(binding) {
                    // Theme and corner radius are set again on every bind, since a recycled holder
                    // may have shown an item with different values.
                    setTheme(themedResources)
                    setCornerRadius(cornerRadius)
                    loadImage(item)

                    tvProductTitle.text = productName
                    tvPrice.text = priceLabel
                    tvPrice.isVisible = isPriceVisible
                    // The original price follows the price's visibility, so hiding the price hides
                    // both labels.
                    tvOriginalPrice.isVisible = isPriceVisible
                    tvOriginalPrice.setOriginalPrice(item)

                    root.setOnClickListener {
                        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClick)
                    }

                    // Gives screen readers the name and price as one phrase for the whole card.
                    root.contentDescription = "$productName $priceLabel"
                    tvCtaLabel.text = ctaLabel
                    ctaLabelContainer.contentDescription = ctaLabel
                    ctaLabelContainer.isVisible = isCtaVisible

                    // layoutPosition is only the fallback; currentPosition normally reads the live
                    // adapter position.
                    setupAccessibility(binding, layoutPosition)
                }
            }
        }

        /**
         * Resolves the resource ids against the root's context on each bind and applies them: one
         * text color for the title, price, CTA and arrow tint, and separate colors for the
         * original price and placeholder.
         */
        private fun FwShoppingProductCardItemBinding.setTheme(themedResources: ProductCardItemDefault.ThemedResources) =
            with(root.context) {
                val backgroundDrawable =
                    ContextCompat.getDrawable(this, themedResources.backgroundDrawableRes)
                root.background = backgroundDrawable

                val textColor = ContextCompat.getColor(this, themedResources.textColorRes)
                tvProductTitle.setTextColor(textColor)
                tvPrice.setTextColor(textColor)
                tvCtaLabel.setTextColor(textColor)
                // SRC_ATOP tints the arrow's opaque pixels with the text color and keeps its
                // transparency.
                ivCtaLabelArrow.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)

                val textOriginalPriceColor =
                    ContextCompat.getColor(this, themedResources.textOriginalPriceColorRes)
                tvOriginalPrice.setTextColor(textOriginalPriceColor)

                ivProductPlaceholderBackground.background =
                    ContextCompat.getDrawable(
                        this,
                        themedResources.imagePlaceholderBackgroundDrawableRes,
                    )
                tvPlaceholderText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        themedResources.imagePlaceholderTextColor,
                    ),
                )
            }

        /**
         * The placeholder is hidden only when the load completes, and is shown when it fails or
         * when there is no URL.
         */
        private fun FwShoppingProductCardItemBinding.loadImage(
            item: ProductCardItemDefault,
        ) {
            val productImageUrl = item.productImageUrl
            if (productImageUrl != null) {
                imageLoader.load(
                    productImageUrl,
                    binding.ivProductImage,
                    ImageLoaderConfig.Builder()
                        .onLoadCompleted { ivProductPlaceholderContainer.isVisible = false }
                        .onLoadFailed { ivProductPlaceholderContainer.isVisible = true }
                        .build(),
                )
            } else {
                ivProductPlaceholderContainer.isVisible = true
            }
        }

        /**
         * getOutline reads the view's size when the outline is computed, so the rounded rectangle
         * follows later layout changes. clipToOutline makes the background and children clip to
         * it.
         */
        private fun FwShoppingProductCardItemBinding.setCornerRadius(cornerRadius: Float) {
            val outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            root.outlineProvider = outlineProvider
            root.clipToOutline = true
        }
    }

    companion object {
        /**
         * Items count as the same when productIds match. Contents count as the same only when both
         * items share a subtype and are equal, so a subtype change for the same id always rebinds.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<ProductCardItem>() {
            override fun areContentsTheSame(
                oldItem: ProductCardItem,
                newItem: ProductCardItem,
            ): Boolean {
                return when {
                    newItem is ProductCardItemDefault && oldItem is ProductCardItemDefault ->
                        newItem == oldItem

                    newItem is ProductCardItemCustom && oldItem is ProductCardItemCustom ->
                        newItem == oldItem

                    else -> false
                }
            }

            override fun areItemsTheSame(oldItem: ProductCardItem, newItem: ProductCardItem) =
                oldItem.productId == newItem.productId
        }
    }
}
