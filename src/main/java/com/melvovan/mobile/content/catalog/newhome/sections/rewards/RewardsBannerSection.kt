/*
 * Groupie list item that shows a rewards banner from a fixed layout; binding only writes a verbose
 * log line and fills in no views.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.rewards

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class RewardsBannerSection : Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section %s", this.javaClass.simpleName)
    }
    /**
     * Groupie inflates this layout for the item and, by default, also uses it as the item's view
     * type.
     */
    override fun getLayout() = R.layout.section_rewards_banner
}
