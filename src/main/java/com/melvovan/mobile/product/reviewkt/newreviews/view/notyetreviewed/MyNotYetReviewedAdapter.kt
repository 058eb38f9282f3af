package com.melvovan.mobile.product.reviewkt.newreviews.view.notyetreviewed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.databinding.ItemNotYedReviewedReviewBinding
import com.melvovan.mobile.product.databinding.ItemNotYedReviewedReviewWithSuccessMessageBinding
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviewkt.newreviews.view.MultiTypeRecyclerAdapter
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem

/**
 * The not-yet-reviewed list of My Reviews: one row per product, whose stars start its review.
 * The product being reviewed is kept as [selectedItem] (MyReviewsPageFragment keeps it first when
 * the list reloads); once its review is sent, [setMessageModel] keeps the submitted message, and
 * that row, kept first, shows it in the "review submitted" layout until it is dismissed.
 */
class MyNotYetReviewedAdapter : MultiTypeRecyclerAdapter() {
    private val myReviews = mutableListOf<MyReviewsItem>()
    private var messageModel: ReviewSubmittedMessageModel? = null

    /**
     * The row of the product whose review was started last, or null when there is none.
     */
    var selectedItem: MyReviewsItem? = null
        private set

    override val childCount: Int get() = myReviews.size

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_MESSAGE) {
            NotYetReviewedReviewsWithMessageViewHolder(
                ItemNotYedReviewedReviewWithSuccessMessageBinding.inflate(inflater, parent, false)
            )
        } else {
            NotYetReviewedReviewsViewHolder(ItemNotYedReviewedReviewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = myReviews.getOrNull(position) ?: return
        val callBack = { reviewing: MyReviewsItem -> selectedItem = reviewing }
        when (holder) {
            is NotYetReviewedReviewsWithMessageViewHolder -> holder.bind(
                item,
                messageModel,
                callBack = callBack,
                dismissCallback = { dismissed, _ ->
                    // the reviewed product leaves the list with its message
                    messageModel = null
                    selectedItem = null
                    myReviews.remove(dismissed)
                    notifyDataSetChanged()
                }
            )
            is NotYetReviewedReviewsViewHolder -> holder.bind(item, callBack)
        }
    }

    fun setReviewItems(reviews: List<MyReviewsItem>?) {
        myReviews.clear()
        reviews?.let { myReviews.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The message belongs to the row of its product, which becomes the selected first row; with no
     * row of that product there is nothing to show it on. Null clears the message.
     */
    fun setMessageModel(model: ReviewSubmittedMessageModel?) {
        val row = model?.pid?.let { pid -> myReviews.firstOrNull { it.productInfo?.productId?.toString() == pid } }
        messageModel = if (row != null) model else null
        row?.let {
            selectedItem = it
            myReviews.remove(it)
            myReviews.add(0, it)
        }
        notifyDataSetChanged()
    }

    override fun getMessageModel(): ReviewSubmittedMessageModel? = messageModel
}
