/*
 * Declares the home-page list item for the customer-interest banner. It inflates
 * item_interested_banner and, on each bind, tags the root view with its section type and logs a
 * verbose message.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.interested

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class InterestedBannerSection : Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = SectionType.customer_interest_banner
        Timber.v("Bind Section" + this::class.java.simpleName)
    }

    override fun getLayout(): Int = R.layout.item_interested_banner
}
