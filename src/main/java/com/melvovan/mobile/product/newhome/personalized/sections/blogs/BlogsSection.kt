/*
 * Supplies the blog section's layout and, on each bind, tags the row's container view with the
 * blog section type, then logs a verbose message that names the bound class.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.blogs

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import timber.log.Timber

open class BlogsSection : Item(), MelvovanSection {
    override fun getLayout(): Int = R.layout.section_new_blog

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = SectionType.blog

        Timber.v("Bind Section %s", this::class.java.simpleName)
    }
}
