/*
 * Shows highlighted livestream products as a RecyclerView list of clickable product icons.
 * ListAdapter diffs each submitted list with DiffUtils, matching rows by id and rebinding only
 * those whose contents changed. Each ItemViewHolder then wires the item's click callback and loads
 * its image through the injected ImageLoader, falling back to the shopping placeholder.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.player.common.R
import com.zendevia.utility.setOnSingleClick

internal class HighlightProductsAdapter(
    private val imageLoader: ImageLoader
) : ListAdapter<HighlightedItem, HighlightProductsAdapter.ItemViewHolder>(DiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.fw_player_common__highlighted_product, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        private val ivProductIcon: ImageView = view.findViewById(R.id.ivProductIcon)

        fun bind(item: HighlightedItem) {
            // The listener is replaced on every bind, so a recycled row invokes the current item's
            // callback.
            view.setOnSingleClick {
                item.onClick.invoke()
            }
            val image = item.url
            // A null url skips the loader; the placeholder also serves as the error image when
            // loading fails.
            if (image != null) {
                imageLoader.load(
                    image,
                    ivProductIcon,
                    ImageLoaderConfig.Builder()
                        .placeholder(com.zendevia.shopping.R.drawable.fw_shopping__product_placeholder)
                        .error(com.zendevia.shopping.R.drawable.fw_shopping__product_placeholder)
                        .build()
                )
            } else {
                ivProductIcon.setImageResource(com.zendevia.shopping.R.drawable.fw_shopping__product_placeholder)
            }
        }
    }

    class DiffUtils : DiffUtil.ItemCallback<HighlightedItem>() {
        override fun areContentsTheSame(
            oldItem: HighlightedItem,
            newItem: HighlightedItem
        ): Boolean = oldItem == newItem

        /**
         * Identity is the id alone, so an item whose other fields change is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: HighlightedItem, newItem: HighlightedItem): Boolean =
            oldItem.id == newItem.id
    }
}
