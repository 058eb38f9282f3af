/*
 * Shows blog cards in a horizontally scrolling carousel as one landing-page section, with a logo
 * image above the list. Data wraps each blog model in a BlogItem. initializeViewBinding attaches a
 * GroupAdapter, and bind later casts and fills that adapter, so initializeViewBinding must run
 * first. Tapping a card logs a select-content event and then sends a deeplink action through
 * actionDelegate.
 */
package com.melvovan.mobile.product.plplanding.sections.blog

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fullstory.FS
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlItemCardBlogBinding
import com.melvovan.mobile.product.databinding.PlSectionBlogBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.L1CategoryBlog
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.viewbinding.BindableItem

// SectionType: Blogs
class PLBlogSection(
    val data: Data,
    val actionDelegate: Delegate1<PLAction>,
) : PLSection<PlSectionBlogBinding, PLBlogSection.Data, Unit>(ViewState.onlyData(data)) {

    override val type: PLSectionType
        get() = PLSectionType.Blogs

    /**
     * Only a tapped BlogItem whose blog has a non-null url does anything. Other items and blogs
     * without a url are ignored.
     */
    private val onItemClickListener = OnItemClickListener { item, _ ->
        (item as? BlogItem)?.blog?.url?.let { url ->
            MelvovanL1CategoryTracker.logSelectContent(
                contentId = (item as BlogItem).blog.articleId?.toString() ?: "",
                contentType = listOf("blog", "article").joinToString(" "),
                locationDetail = listOf("csp", "blog", "carousel").joinToString(" "),
            )
            // Tracking runs before navigation, so the event is already logged when the deeplink
            // action is handled.
            actionDelegate.invoke(PLAction.ViewByDeeplink(url))
        }
    }

    override fun initializeViewBinding(view: View): PlSectionBlogBinding {
        // The !! requires the base class to return a binding; a null throws NullPointerException.
        // One adapter is made per binding and reused by every later bind.
        return super.initializeViewBinding(view)!!.also {
            val adapter = GroupAdapter<GroupieViewHolder>().apply { setOnItemClickListener(onItemClickListener) }
            it.rvBlog.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
    }

    override fun bind(viewBinding: PlSectionBlogBinding, position: Int) {
        with(viewBinding) {
            // The logo is reloaded on every bind. The later cast to GroupAdapter holds only
            // because initializeViewBinding set that adapter, and update replaces the shown cards
            // with data.items.
            ImageLoadHolder.instance.loadImageWithoutPlaceHolderError(
                ivMelvovanTheBlog.context,
                "https://s3.images-melvovan.com/cms/images/blog/static/melvoVan_BLOG_RGB.svg.4x_transparent.png",
                ivMelvovanTheBlog,
                R.drawable.logo_melvovan_the_blog
            )
            (rvBlog.adapter as GroupAdapter<*>).update(data.items)
        }
    }

    /**
     * One blog card. It keeps the model so the click listener can read its url and articleId.
     */
    class BlogItem(val blog: L1CategoryBlog) : BindableItem<PlItemCardBlogBinding>() {

        override fun getLayout(): Int {
            return R.layout.pl_item_card_blog
        }

        override fun initializeViewBinding(view: View): PlItemCardBlogBinding {
            return PlItemCardBlogBinding.bind(view)
        }

        override fun bind(viewBinding: PlItemCardBlogBinding, position: Int) {
            ImageLoadHolder.instance.loadImageWithPlaceHolderFallback(
                viewBinding.root.context,
                blog.imageUrl,
                viewBinding.root.findViewById(R.id.img_blog),
                FS.Resources_getDrawable(viewBinding.root.context, R.drawable.logo_melvovan_the_blog),
                R.drawable.logo_melvovan_the_blog
            )
            viewBinding.txtBlogTitle.text = blog.title
        }
    }

    /**
     * Items are built once here, so every bind reuses the same BlogItem instances. An empty blog
     * list gives an empty carousel.
     */
    class Data(blogs: List<L1CategoryBlog>) {
        val items: List<Group> = mutableListOf<Group>().apply {
            addAll(blogs.map { BlogItem(it) })
        }
    }
}
