/*
 * A clickable text span that, when tapped, opens a reviewer's profile page in the external browser
 * using the hosting fragment's context.
 */
package com.melvovan.mobile.content.review.view

import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

internal class ProductReviewClickableSpan(
	private val fragment: ReviewDetailsFragment,
	private val productReview: ItemsItem
) : ClickableSpan() {
	override fun onClick(textView: View) {
		// Appends the review's profile link directly to the base page URL, with no separator
		// added.
		NavigationUtil.openUrlInBrowser(fragment.context, Paths.getMyPageUrl() + productReview.customerProfileLink)
	}
}
