/*
 * A list item for the rewards banner that only supplies its layout; binding just logs a verbose
 * line, so any content comes from the inflated layout itself.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.rewards

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class RewardsBannerSection : Item(), MelvovanSection {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section %s", javaClass.simpleName)
    }

    override fun getLayout(): Int = R.layout.section_new_rewards_banner
}
