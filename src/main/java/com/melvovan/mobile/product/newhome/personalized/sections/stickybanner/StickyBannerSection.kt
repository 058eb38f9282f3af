package com.melvovan.mobile.product.newhome.personalized.sections.stickybanner

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.SectionType
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class StickyBannerSection : Item(), MelvovanSection {

    /**
     * Both Item and MelvovanSection can supply getName, so Kotlin requires an explicit override; this
     * picks the MelvovanSection default.
     */
    override fun getName(): String? = super<MelvovanSection>.getName()

    override fun getLayout(): Int = R.layout.section_new_sticky_banner

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The tag marks this row's view as the sticky banner, so code reading view tags can find
        // it.
        viewHolder.containerView.tag = SectionType.StickyBanner
        Timber.v("Bind Section" + javaClass.simpleName)
    }

}
