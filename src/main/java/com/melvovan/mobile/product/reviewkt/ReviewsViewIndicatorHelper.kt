/*
 * Builds and toggles the empty and error indicators for the review lists. The my-reviews helpers
 * show or hide layouts that already sit in a caller's binding. The adapter extensions inflate a
 * fresh empty layout, fill it in, and hand its root to setEmptyIndicator. During a search both
 * extensions share one no-result rendering with the button hidden; otherwise each shows its own
 * illustration and text. Retry and write-review actions arrive as optional lambdas, so passing
 * null leaves a button that does nothing when tapped.
 */
package com.melvovan.mobile.product.reviewkt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.LayoutEmptyReviewsBinding
import com.melvovan.mobile.product.databinding.LayoutErrorReviewsBinding
import com.melvovan.mobile.product.reviewkt.newreviews.view.MultiTypeRecyclerAdapter
import com.melvovan.mobile.service.ProductService

import org.koin.core.context.GlobalContext

/**
 * The button resolves ProductService from Koin's GlobalContext, so Koin must be started before it
 * is tapped. The shop intent carries the home destination id under navigation_task_root_id.
 */
internal fun showMyReviewsEmptyIndicator(layoutEmptyReviewsBinding: LayoutEmptyReviewsBinding) {
    layoutEmptyReviewsBinding.clReviewsEmptyIndicator.visibility = View.VISIBLE
    layoutEmptyReviewsBinding.ivEmptyPic.setImageResource(R.drawable.ic_my_reviews_illustration)
    layoutEmptyReviewsBinding.tvEmptyTitle.text =
        layoutEmptyReviewsBinding.root.context.getString(R.string.ids_my_review_no_orders_to_review_title)
    layoutEmptyReviewsBinding.tvEmptyDesc.text =
        layoutEmptyReviewsBinding.root.context.getString(R.string.ids_my_review_no_orders_to_review_conten)
    layoutEmptyReviewsBinding.tvEmptyBtn.setOnClickListener {
        it.context.startActivity(
            GlobalContext.get().get<ProductService>().getShopActivityIntent(it.context)
                .putExtra("navigation_task_root_id", R.id.home_dest)
        )
    }
}

/**
 * Each call replaces the click listener, so the latest refresh lambda is the one that runs.
 */
internal fun showMyReviewsErrorIndicator(layoutErrorReviewsBinding: LayoutErrorReviewsBinding,refresh: (() -> Unit)? = null) {
    layoutErrorReviewsBinding.clReviewsErrorIndicator.visibility = View.VISIBLE
    layoutErrorReviewsBinding.tvErrorBtn.setOnClickListener {
        refresh?.invoke()
    }
}

internal fun hideMyReviewsErrorIndicator(layoutErrorReviewsBinding: LayoutErrorReviewsBinding) {
    layoutErrorReviewsBinding.clReviewsErrorIndicator.visibility = View.GONE
}

internal fun hideMyReviewsEmptyIndicator(layoutEmptyReviewsBinding: LayoutEmptyReviewsBinding) {
    layoutEmptyReviewsBinding.clReviewsEmptyIndicator.visibility = View.GONE
}
/**
 * The button is hidden because a search with no results offers no follow-up action.
 */
private fun renderEmptyReviewsForSearching(emptyBinding: LayoutEmptyReviewsBinding) {
    emptyBinding.clReviewsEmptyIndicator.visibility = View.VISIBLE
    emptyBinding.ivEmptyPic.setImageResource(R.drawable.ic_my_reviews_error_illustration)
    emptyBinding.tvEmptyTitle.text = emptyBinding.root.context.getString(R.string.ids_ugc_review_no_result)
    emptyBinding.tvEmptyDesc.text = emptyBinding.root.context.getString(R.string.ids_ugc_review_no_result_sub)
    emptyBinding.tvEmptyBtn.visibility = View.GONE
}
internal fun MultiTypeRecyclerAdapter.setNotYetReviewedReviewsEmptyIndicator(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    isInSearch: Boolean = false
) {
    val context = layoutInflater.context
    // Passing the parent lets the layout take its params without attaching it; setEmptyIndicator
    // receives the detached root.
    val binding = LayoutEmptyReviewsBinding.inflate(layoutInflater, parent, false)
    if (isInSearch) {
        renderEmptyReviewsForSearching(binding)
    } else {
        binding.clReviewsEmptyIndicator.visibility = View.VISIBLE
        binding.ivEmptyPic.setImageResource(R.drawable.ic_not_yet_reviewed_reviews_illustration)
        binding.tvEmptyTitle.text = context.getString(R.string.ids_my_review_no_need_reviewe_title)
        binding.tvEmptyDesc.text = context.getString(R.string.ids_my_review_no_need_reviewe_content)
        binding.tvEmptyBtn.visibility = View.GONE
    }
    setEmptyIndicator(binding.root)
}

internal fun MultiTypeRecyclerAdapter.setPreviouslyReviewedReviewsEmptyIndicator(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    isInSearch: Boolean = false,
    writeReview: (()->Unit)? = null
) {
    val context = layoutInflater.context
    val binding = LayoutEmptyReviewsBinding.inflate(layoutInflater, parent, false)
    if (isInSearch) {
        renderEmptyReviewsForSearching(binding)
    } else {
        binding.clReviewsEmptyIndicator.visibility = View.VISIBLE
        binding.ivEmptyPic.setImageResource(R.drawable.ic_previously_reviewed_reviews_illustration)
        binding.tvEmptyTitle.text = context.getString(R.string.ids_my_review_no_reviewed_title)
        binding.tvEmptyDesc.text = context.getString(R.string.ids_my_review_no_reviewed_content)
        // Only this variant sets button text and a click action; the not-yet-reviewed variant
        // hides its button.
        binding.tvEmptyBtn.text = context.getString(R.string.ids_my_review_no_reviewed_button)
        binding.tvEmptyBtn.setOnClickListener {
            writeReview?.invoke()
        }

    }
    setEmptyIndicator(binding.root)
}
