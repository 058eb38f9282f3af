/*
 * Returns the activity classes that display a product's reviews and the user's own reviews.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviewkt.MyReviewsActivity
import com.melvovan.mobile.product.reviewkt.ReviewsActivity

fun getReviewsDestination(): Class<ReviewsActivity> = ReviewsActivity::class.java
fun getMyReviewDestination():Class<MyReviewsActivity> = MyReviewsActivity::class.java
