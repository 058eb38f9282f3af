/*
 * Home page section row: each bind tags its root view with the Blogs section type, logs the bind
 * at verbose level, and asks the BlogsView in its layout to initialise itself.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.blogs

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class BlogsSection() : MelvovanSection, Item() {
  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    // The tag lets code holding only the view tell which section type it shows.
    viewHolder.containerView.setTag(SectionType.Blogs)
    Timber.v("Bind Section %s", this.javaClass.simpleName)
    with(viewHolder) {
      // This runs on every bind, including rebinds of a recycled view.
      containerView.findViewById<BlogsView>(R.id.homepage_blog_wrapper).initView()
    }
  }

  override fun getLayout(): Int = R.layout.section_blog

}
