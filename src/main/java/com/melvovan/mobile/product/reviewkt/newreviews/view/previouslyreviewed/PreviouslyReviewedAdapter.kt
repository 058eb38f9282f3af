/*
 * Shows the user's previously reviewed items as rows in a multi-type RecyclerView adapter. Each
 * row is inflated from ItemPreviouslyReviewedReviewBinding and bound with the shared violation
 * messages and annualRewardsModel. Callers replace the rows with setReviewItems and add messages
 * with setViolationMap, and both trigger a full rebind.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view.previouslyreviewed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.databinding.ItemPreviouslyReviewedReviewBinding
import com.melvovan.mobile.product.review.model.AnnualRewardsModel
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviewkt.newreviews.view.MultiTypeRecyclerAdapter
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem

class PreviouslyReviewedAdapter : MultiTypeRecyclerAdapter() {
    private val myReviews = mutableListOf<MyReviewsItem>()
    private val violationMap = mutableMapOf<Int, String>()
    /**
     * Assigning this does not notify the adapter, so rows show a new value only on their next
     * bind.
     */
    var annualRewardsModel: AnnualRewardsModel? = null

    override val childCount: Int get() = myReviews.size

    override fun onCreateChildViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPreviouslyReviewedReviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PreviouslyReviewedViewHolder(binding)
    }

    /**
     * The position is used directly as an index into myReviews, and a holder of any other type is
     * left unbound.
     */
    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        myReviews[position].let { item ->
            (holder as? PreviouslyReviewedViewHolder)?.bind(item, violationMap, annualRewardsModel)
        }
    }

    /**
     * A null list empties the adapter.
     */
    fun setReviewItems(reviews: List<MyReviewsItem>?) {
        myReviews.clear()
        reviews?.let { myReviews.addAll(it) }
        notifyDataSetChanged()
    }

    fun setViolationMap(map: Map<Int?, String?>?) {
        // Entries are merged into the existing map, never cleared, so keys from an earlier call
        // stay until overwritten; entries with a null key or message are skipped; a null map still
        // triggers a full rebind.
        map?.forEach { (key, message) -> if (key != null && message != null) violationMap[key] = message }
        notifyDataSetChanged()
    }

    override fun getMessageModel(): ReviewSubmittedMessageModel? {
        return null
    }
}
