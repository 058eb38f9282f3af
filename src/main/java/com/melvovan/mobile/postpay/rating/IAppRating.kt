/*
 * Declares an interface of three rating-related operations, each taking the FragmentActivity it
 * runs against.
 */
package com.melvovan.mobile.postpay.rating

import androidx.fragment.app.FragmentActivity

interface IAppRating {
  fun inAppRating(activity: FragmentActivity)

  fun checkInAppRating(activity: FragmentActivity)

  fun showRatingAndFeedback(activity: FragmentActivity, type: Int, screenName: String)
}
