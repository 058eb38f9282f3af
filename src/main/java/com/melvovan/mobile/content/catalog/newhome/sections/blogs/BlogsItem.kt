/*
 * Groupie list item that shows one blog article's title and image. On bind it finds both views in
 * the bound layout, sets the title, and passes the image URL to the shared image loader with no
 * placeholder. A null article gives null for both title and URL.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.blogs

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BlogsItem(val context: Context, val blogsItem: BlogArticle?) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.tv_blog_title).text = blogsItem?.title
        // The image loads with the bound view's context; the constructor's context is not used
        // here.
        setBlogImage(viewHolder.itemView.context, blogsItem?.image, viewHolder.containerView.findViewById<ImageView>(R.id.roundedImageView))
    }

    override fun getLayout() = R.layout.item_blog_new_home_page

    private fun setBlogImage(context: Context, imageUrl: String?, image: ImageView) {
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, imageUrl, image)
    }

}
