/*
 * A contract for the app's rating prompts; ratedOncePerDay defaults to true, so a recent rate
 * click suppresses the dialog.
 */
package com.melvovan.mobile.myaccount.rating

import androidx.fragment.app.FragmentActivity

interface IAppRating {

    fun checkInAppRating(activity: FragmentActivity?)

    fun showRatingAndFeedback(
        activity: FragmentActivity?,
        type: Int,
        screenName: String,
        ratedOncePerDay: Boolean = true
    )

    fun inAppRating(activity: FragmentActivity?)

}
