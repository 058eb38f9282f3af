/*
 * Click handler that swaps a review between two fixed strings without keeping state of its own;
 * the fragment's views are looked up again on each click.
 */
package com.melvovan.mobile.content.review.view

import android.view.View
import android.widget.TextView
import com.melvovan.R

// Toggles the review text between its full and its shortened form.
class MoreContentClickListener(
    private val fullContent: String,
    private val shortContent: String,
    private val fragment: ReviewDetailsFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The visible label is the toggle state: while it reads the more string, a click shows the
        // full text and relabels to less, and any other label collapses.
        if (fragment.requireView().findViewById<TextView>(R.id.more_content).text ==
            fragment.getString(R.string.more)
        ) {
            fragment.requireView().findViewById<TextView>(R.id.more_content).text =
                fragment.resources.getString(R.string.less)
            fragment.requireView().findViewById<TextView>(R.id.review_text).text = fullContent
        } else {
            fragment.requireView().findViewById<TextView>(R.id.more_content).text =
                fragment.resources.getString(R.string.more)
            fragment.requireView().findViewById<TextView>(R.id.review_text).text = shortContent
        }
    }
}
