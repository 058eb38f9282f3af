/*
 * A Groupie item that inflates the section_recommendation layout. Its bind only logs its class
 * name through Timber at verbose level and binds no data.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class RecommendationSection : Item(), MelvovanSection {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section" + this.javaClass.simpleName)
    }

    override fun getLayout() = R.layout.section_recommendation


}
