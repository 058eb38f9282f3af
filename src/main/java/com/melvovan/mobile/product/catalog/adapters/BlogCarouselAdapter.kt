/*
 * Shows a fixed list of PlpBlog entries as cards in a RecyclerView, each with an image and a
 * title. Each bind sets a debounced click handler that resolves ProductService from Koin's root
 * scope, opens the blog disclaimer screen with the article id and a URL path segment as extras,
 * and then logs a SELECT_CONTENT analytics event. The list is passed in at construction and this
 * class never changes it, so the item count is its size.
 */
package com.melvovan.mobile.product.catalog.adapters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemPlpBlogCardBinding
import com.melvovan.mobile.product.ext.getSecondPathSegment
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class BlogCarouselAdapter(private val blogList: List<PlpBlog>) :
    RecyclerView.Adapter<BlogCarouselAdapter.PlpBlogViewHolder>() {

    class PlpBlogViewHolder(val binding: ItemPlpBlogCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The image view is looked up by id once per holder from the inflated root rather than
         * read from the binding.
         */
        var imageBlog = itemView.findViewById<ImageView>(R.id.image_blog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlpBlogViewHolder {
        return try {
            val binding = ItemPlpBlogCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlpBlogViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            null!!
        }
    }

    override fun getItemCount(): Int {
        return try {
            blogList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
            0
        }
    }

    /**
     * Holders are reused, so the click handler, image and title are all set again on every bind
     * for the blog at this position.
     */
    override fun onBindViewHolder(holder: PlpBlogViewHolder, position: Int) {
        try {
            val blog = blogList[position]

            holder.binding.root.context?.let { context ->
                holder.binding.root.onClickWithDebounce {
                    // ProductService is resolved when the card is tapped, not when it is bound,
                    // from the Koin root scope with no qualifier and no parameters.
                    val intent: Intent =
                        (GlobalContext.get().scopeRegistry.rootScope.get(
                            ProductService::class,
                            null,
                            null
                        ) as ProductService)
                            .newBlogDisclaimerActivityIntent(context)

                    // Both extras are strings; a blog with no articleId or url puts a null value
                    // under the key.
                    intent.putExtra("blogArticleId", blog.articleId?.toString())
                    intent.putExtra("path", blog.url?.getSecondPathSegment())

                    context.startActivity(intent)

                    // The analytics event reuses the same article id that was put into the intent.
                    trackBlogClickEvent(blog.articleId?.toString())
                }

                // The same placeholder is given as a drawable and as a resource id, and it is used
                // while the image loads or when blog.imageUrl cannot be shown.
                ImageLoadHolder.instance.loadImageWithPlaceHolderFallback(
                    context,
                    blog.imageUrl,
                    holder.imageBlog,
                    FS.Resources_getDrawable(context, R.drawable.icon_placeholder_medium),
                    R.drawable.icon_placeholder_medium
                )
            }

            // The title is set outside the context block, so it is written even when the root view
            // has no context.
            holder.binding.txtBlogTitle.text = blog.title
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    private fun trackBlogClickEvent(blogId: String?) {
        try {
            // content_id is only added when an id exists; content_type and location_detail are
            // fixed and identify this carousel as the source.
            val bundle = Bundle().apply {
                putString("content_type", "blog article")
                putString("location_detail", "plp blog carousel")
                blogId?.let { putString("content_id", it) }
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SELECT_CONTENT)
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackBlogClickEvent", e)
        }
    }
}
