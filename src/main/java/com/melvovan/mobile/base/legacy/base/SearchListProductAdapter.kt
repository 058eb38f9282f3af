/*
 * Fills search-suggestion rows with each product's name, price, rating stars and count, image, and
 * an optional purchased or saved line, and sends row taps to a search action. RecyclerView calls
 * onCreateViewHolder, which inflates the row layout, and the ViewHolder resolves the child views
 * once through view binding. onBindViewHolder then fills those views from list at the given
 * position and finishes with setHighlightInfo. The product id is stored as a tag on the row view,
 * and the click handler passes that same view to productClick.
 */
package com.melvovan.mobile.base.legacy.base

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.SearchProductItemBinding
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars

class SearchListProductAdapter(
    val context: Context,
    var list: List<ProductsItem>,
    val searchListAction: SearchListAction,
    val searchListCategory: String
) : RecyclerView.Adapter<SearchListProductAdapter.ViewHolder>() {
    /**
     * Child views are looked up once per inflated row, so each later bind only writes values into
     * them.
     */
    inner class ViewHolder(
        val root: View
    ) : RecyclerView.ViewHolder(root) {
        val productName: TextView
        val productImage: ImageView
        val ratingStars: CustomRatingStars
        val ratingCount: TextView
        val cardPriceContainer: CustomPriceView
        val tvHighlightInfo: TextView

        init {
            val binding = SearchProductItemBinding.bind(root)
            productName = binding.itemTitle
            productImage = binding.itemImage
            ratingStars = binding.itemReviewStars
            ratingCount = binding.itemReviewCount
            cardPriceContainer = binding.customPriceView
            tvHighlightInfo = binding.tvHighlightInfo
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.search_product_item, parent, false)
        return ViewHolder(view)

    }

    /**
     * The count reads list directly, so after list is reassigned the adapter must be notified
     * before RecyclerView sees the new size.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // Writing into the item itself means the price stays equal to the list price on later
        // binds of the same object, and the price view then gets the same value twice.
        if (item.discountDisplayType == 2) {
            item.discountPrice = item.listPrice
        }

        val name = Html.fromHtml(item.displayName)

        holder.productName.text = name

        // True when the local switch is on, or when the remote switch is on and the item is
        // flagged; for example, local off, remote on and isInCartDiscount false gives false. The
        // same flag drives the cart message and the PriceModel.
        val hasJoinDiscount =
            SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && item.isInCartDiscount)

        holder.cardPriceContainer.setShowMessageOfSeePriceInCart(hasJoinDiscount)

        holder.cardPriceContainer.updatePriceView(
            PriceModel(
                item.discountPrice,
                item.listPrice,
                null,
                hasJoinDiscount
            )
        )



        // A null count and a count of 0 both hide the stars; INVISIBLE rather than GONE keeps
        // their layout space.
        if (item.ratingCount != null) {
            if (item.ratingCount == 0)
                holder.ratingStars.visibility = View.INVISIBLE
            else
                holder.ratingStars.visibility = View.VISIBLE

        } else {
            holder.ratingStars.visibility = View.INVISIBLE
        }

        // The rating text is only set when both average and count are present; otherwise it is
        // cleared so a recycled holder does not keep the previous item's count.
        holder.ratingCount.text = ""
        if (item.averageRating != null) {
            holder.ratingStars.setRating(item.averageRating)


            if (item.ratingCount != null) {
                holder.ratingCount.text = item.ratingCount.toString()
            }
        }
        val image = item.image
        // image id holds the parts of the image URL separated by '-'
        val img = image.split("-")
        val imageURL = ImageUtil.assembleImageURL(img[0], img[1], img[2])
        ImageLoadHolder.instance
            .loadImageWithPlaceHolder(
                context, imageURL,
                holder.productImage, R.drawable.icon_placeholder_medium
            )
        // Keeps only the last path segment of url, so ".../item/123" stores "123"; a null url
        // stores null, which also replaces a tag left by an earlier item.
        holder.root.setTag(R.id.prod_id, item.url?.substringAfterLast('/'))

        // The receiver gets the row view and can read the product id from its tag; the search
        // layout is hidden only when the context is a BaseToolBarActivity.
        holder.root.setOnClickListener {
            searchListAction.productClick(holder.root)
            (context as? BaseToolBarActivity)?.hideSearchLayout()
        }
        setHighlightInfo(item, holder)

    }

    private fun setHighlightInfo(
        searchItem: ProductsItem,
        holder: ViewHolder
    ) {
        val context = holder.itemView.context
        val purchase = searchItem.highlight?.purchased
        val wishList = searchItem.highlight?.wishList
        // A purchase with a non-empty formatted date wins over the saved-item state; the text is
        // the purchased label, a space, and that date.
        if (purchase != null && !TextUtils.isEmpty(purchase.lastPurchasedDateFormatted)) {
            holder.tvHighlightInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_plp_product_purchased,
                0,
                0,
                0
            )
            val info =
                "${context.getString(R.string.ids_plp_purchased)} ${purchase.lastPurchasedDateFormatted}"
            holder.tvHighlightInfo.visibility = View.VISIBLE
            holder.tvHighlightInfo.text = info
        } else if (wishList != null) {
            holder.tvHighlightInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_plp_product_added_to_my_list,
                0,
                0,
                0
            )
            holder.tvHighlightInfo.text = context.getString(R.string.ids_plp_saved_item)
            holder.tvHighlightInfo.visibility = View.VISIBLE
        } else {
            // With neither purchase nor wish list, the line is removed so a recycled row does not
            // keep an old highlight.
            holder.tvHighlightInfo.visibility = View.GONE
        }
    }
}
