/*
 * Shows a horizontal, scrollable row of popular blog articles whose contents arrive as BlogAction
 * messages rather than being loaded here. initView gives the RecyclerView a horizontal layout, a
 * GroupAdapter and spacing. Later, a DataAction goes through onActionReceived to updateData, which
 * swaps the adapter's items for fresh PopularArticleItem rows. updateData casts the adapter to
 * GroupAdapter, so initView must have run first; otherwise the cast throws and the error is only
 * reported. Every method reports failures through HandleExceptionUtils with its own name and the
 * "Product" tag instead of letting them propagate.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.populararticles

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.blogkt.landing.view.items.populararticle.PopularArticleItem
import com.melvovan.mobile.product.databinding.BlSectionPopularArticlesBinding
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class PopularArticlesSection(onAction: (BlogAction) -> Unit) :
    BasicItemCompose<BlSectionPopularArticlesBinding, ViewState<BlogArticlesV3?, ViewData.Status>>(
        onAction
    ) {

    override fun onActionReceived(action: BlogAction) {
        try {
            // Only DataAction changes this section. The safe cast turns a payload that is not a
            // ViewState into null, and updateData then ignores it.
            when (action) {
                is BlogAction.DataAction -> updateData(action.data as? ViewState<BlogArticlesV3?, ViewData.Status>)
                is BlogAction.CategoryAction -> {
                }
                is BlogAction.NavAction -> {
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActionReceived", e, "Product")
        }
    }

    private fun updateData(viewState: ViewState<BlogArticlesV3?, ViewData.Status>?) {
        try {
            viewState?.run {
                // Only SUCCESS is handled. Other statuses leave the shimmer and the current list
                // as they are.
                when (state) {
                    ViewData.Status.SUCCESS -> {
                        try {
                            // If binding has not been set yet, the catch below silently drops this
                            // update, and the outer handler does not report it.
                            binding.shimmer.visibility = View.GONE

                            // Each article becomes one row sharing the section's onAction
                            // callback, so 3 articles give 3 items. A null data or null article
                            // list gives an empty list, which clears the rows shown before.
                            val mapList =
                                data?.getArticles()?.map { PopularArticleItem(onAction, it) } ?: listOf()

                            (binding.recyclerList.adapter as GroupAdapter<*>).update(mapList)
                        } catch (e: UninitializedPropertyAccessException) {
                            // binding not initialized yet
                        }
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e, "Product")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.bl_section_popular_articles
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
        }
        return 0
    }

    /**
     * Returns null after reporting the error when the view does not match the generated binding.
     */
    override fun initializeViewBinding(view: View): BlSectionPopularArticlesBinding? {
        return try {
            BlSectionPopularArticlesBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }

    override fun initView() {
        try {
            binding.recyclerList.apply {
                // Items run left to right (not reversed), starting from the first article.
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

                adapter = GroupAdapter<GroupieViewHolder>()

                // The same pixel value is passed as both arguments of SpacingItemDecoration.
                val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)

                addItemDecoration(SpacingItemDecoration(margin, margin))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }
}
