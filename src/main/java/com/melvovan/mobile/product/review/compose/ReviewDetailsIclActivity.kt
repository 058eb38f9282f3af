/*
 * Hosts a review-details fragment, passes it the launching intent's extras as its arguments, and
 * wires up the toolbar share action. The review id is resolved once in onCreate and kept in rid.
 * When share is tapped, that id goes to the fragment's view model as a share action.
 */
package com.melvovan.mobile.product.review.compose

import android.os.Bundle
import android.view.Menu

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.ReviewItem

const val REVIEW_DETAIL_ITEM: String = "review_detail_item"

class ReviewDetailsIclActivity : BaseToolBarActivity() {

    private var fragment: ReviewDetailsIclFragment? = null
    private var rid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val reviewItem: ReviewItem? = intent.extras?.getParcelable(REVIEW_DETAIL_ITEM)
        // The parcelled item's id takes precedence. The plain reviewId string extra is the
        // fallback, and rid stays null when both are absent.
        this.rid = reviewItem?.id ?: intent.extras?.getString("reviewId")

        fragment = ReviewDetailsIclFragment.newInstance()?.apply {
            arguments = intent.extras
        }
        openFragment(fragment!!)
    }

    override fun enableToolbarPadding() = false
    override fun isIntermediaryAddToCart() = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val rvl = super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.action_share).apply {
            isVisible = true
            setOnMenuItemClickListener {
                // A null id is sent as an empty string, and the two trailing arguments are always
                // empty and null here.
                fragment?.getViewModel()?.dispatch(AllReviewAction.ShareReview(rid ?: "", "", null))
                true
            }
        }
        return rvl
    }
}
