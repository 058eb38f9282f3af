package com.melvovan.mobile.product.reviewkt.newreviews.view.notyetreviewed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.databinding.ItemNotYedReviewedReviewWithSuccessMessageBinding
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviewkt.newreviews.view.MultiTypeRecyclerAdapter
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem

/**
 * The not-yet-reviewed list of My Reviews. After a review is submitted, [setMessageModel] keeps
 * the submitted message and marks the reviewed product's row as [selectedItem]; that row shows the
 * "review submitted" banner until it is dismissed.
 */
class MyNotYetReviewedAdapter : MultiTypeRecyclerAdapter() {
    private val myReviews = mutableListOf<MyReviewsItem>()
    private var messageModel: ReviewSubmittedMessageModel? = null

    /**
     * The row of the product whose review was just submitted, or null when there is none.
     */
    var selectedItem: MyReviewsItem? = null
        private set

    override val childCount: Int get() = myReviews.size

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNotYedReviewedReviewWithSuccessMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotYetReviewedReviewsWithMessageViewHolder(binding)
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = myReviews.getOrNull(position) ?: return
        (holder as? NotYetReviewedReviewsWithMessageViewHolder)?.bind(
            item,
            messageModel,
            callBack = {},
            dismissCallback = { _, _ ->
                messageModel = null
                selectedItem = null
                notifyDataSetChanged()
            }
        )
    }

    fun setReviewItems(reviews: List<MyReviewsItem>?) {
        myReviews.clear()
        reviews?.let { myReviews.addAll(it) }
        notifyDataSetChanged()
    }

    fun setMessageModel(model: ReviewSubmittedMessageModel?) {
        messageModel = model
        selectedItem = model?.pid?.let { pid ->
            myReviews.firstOrNull { it.productInfo?.productId?.toString() == pid }
        }
        notifyDataSetChanged()
    }

    override fun getMessageModel(): ReviewSubmittedMessageModel? = messageModel
}
