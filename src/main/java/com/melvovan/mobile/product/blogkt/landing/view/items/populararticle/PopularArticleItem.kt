/*
 * Shows one blog article as a popular-article row. It loads the article's cover image and
 * content-type icon into the row's image views, fills in the title, author and view-count text,
 * and sends a navigation action with the article URL when the row is tapped. getLayout and
 * initializeViewBinding give the layout resource and its generated binding, which initView then
 * fills from the article passed in.
 */
package com.melvovan.mobile.product.blogkt.landing.view.items.populararticle

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.databinding.BlItemPopularArticleNewBinding

internal class PopularArticleItem(
    onAction: (BlogAction) -> Unit,
    private val data: BlogArticleV3
) : BasicItemCompose<BlItemPopularArticleNewBinding, BlogArticleV3>(onAction) {

    override fun getLayout(): Int {
        return R.layout.bl_item_popular_article_new
    }

    override fun initializeViewBinding(view: View): BlItemPopularArticleNewBinding {
        return BlItemPopularArticleNewBinding.bind(view)
    }

    override fun initView() {
        // Only the cover image passes a drawable resource to the loader; the content-type icon
        // below is loaded without one.
        ImageLoadHolder.instance.loadImageWithoutPlaceHolderError(
            binding.root.context,
            data.getImage(),
            binding.imgBlog,
            R.drawable.icon_placeholder_medium
        )

        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            binding.root.context,
            data.getContentTypeImageUrl(),
            binding.imgIconType
        )

        binding.txtBlogTitle.text = data.getTitle()
        // The author text is the localized "by" string, a space, then the source name.
        binding.txtBlogAuthor.text = "${binding.root.context.getString(R.string.ids_blog_by)} ${data.getSourceName()}"
        // Here the order is reversed: the page-view count comes first, followed by the localized
        // views label.
        binding.txtBlogViews.text = "${data.getPageView()} ${binding.root.context.getString(R.string.ids_lbl_views)}"

        binding.root.onClickWithDebounce {
            // A null article URL is sent as an empty string, so NavAction always gets a non-null
            // value.
            onAction(BlogAction.NavAction(data.url.orEmpty()))
        }
    }
}
