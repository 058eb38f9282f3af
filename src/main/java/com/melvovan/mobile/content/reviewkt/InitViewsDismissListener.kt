/*
 * Click listener that dismisses the owning fragment whenever its view is clicked.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View

internal class InitViewsDismissListener(
    private val fragment: RewardEarningsFragment
) : View.OnClickListener {

    override fun onClick(it: View) {
        fragment.dismiss()
    }
}
