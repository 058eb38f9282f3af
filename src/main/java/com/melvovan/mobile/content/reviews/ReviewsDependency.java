/*
 * Provides the three review components; ReviewsActivity returns null for two of them.
 */
package com.melvovan.mobile.content.reviews;

public interface ReviewsDependency {
    ReviewsComponent getReviewsComponent();

    MyReviewsComponent getMyReviewsComponent();

    WriteReviewComponent getWriteReviewComponent();
}
