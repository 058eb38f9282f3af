/*
 * Fills one blog article row: getLayout and initializeViewBinding supply the layout and its
 * binding to the base class, and initView then writes the article's type icon, cover image, title,
 * author and view count into it and turns a row click into a navigation action.
 */
package com.melvovan.mobile.product.blogkt.landing.view.items.article

import android.view.View
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.databinding.BlItemArticleNewBinding

class ArticleItem(
    onAction: ((BlogAction) -> Unit),
    private val data: BlogArticleV3
) : BasicItemCompose<BlItemArticleNewBinding, BlogArticleV3>(onAction) {

    @HandleException
    override fun getLayout(): Int {
        return R.layout.bl_item_article_new
    }

    @HandleException
    override fun initializeViewBinding(view: View): BlItemArticleNewBinding? {
        return BlItemArticleNewBinding.bind(view)
    }

    @HandleException
    override fun initView() {
        binding.run {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                root.context,
                data.getContentTypeImageUrl(),
                imgIconType
            )
            // The cover image falls back to the medium placeholder icon only when loading fails,
            // while the type icon above is loaded with no placeholder at all.
            imgBlog.loadImage(
                data.getImage(),
                ImageOptions.getDefault().error(R.drawable.icon_placeholder_medium)
            )

            txtBlogTitle.text = data.getTitle()

            // Both text lines join a localized label and an article value with a single space: the
            // label comes first for the author and last for the view count.
            txtBlogAuthor.text =
                "${root.context.getString(R.string.ids_blog_by)} ${data.getSourceName()}"

            txtBlogViews.text =
                "${data.getPageView()} ${root.context.getString(R.string.ids_lbl_views)}"

            root.onClickWithDebounce {
                // A null url is sent as an empty string, so a navigation action is sent whether or
                // not the article has a url.
                onAction.invoke(
                    BlogAction.NavAction(data.url.orEmpty())
                )
            }
        }
    }
}
