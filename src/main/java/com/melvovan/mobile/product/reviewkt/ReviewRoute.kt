/*
 * Exposes the activity classes for the all-reviews and my-reviews screens, so callers can build
 * intents without referencing those activities directly.
 */
package com.melvovan.mobile.product.reviewkt

import com.melvovan.mobile.product.review.compose.AllReviewsActivity

object ReviewRoute {
    val reviewsDestination: Class<AllReviewsActivity>
        get() = AllReviewsActivity::class.java

    val myReviewDestination: Class<MyReviewsActivity>
        get() = MyReviewsActivity::class.java
}
