/*
 * Shows a vertical list of article rows, filled from DataAction events that carry a ViewState.
 * initView sets up the RecyclerView with a Groupie GroupAdapter and spacing. updateData later
 * casts the adapter back to that type, so it depends on initView having run first. Only a SUCCESS
 * state hides the shimmer and replaces the rows; any other state leaves the section as it is. The
 * more button sends a CategoryAction outward through onAction.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.articlelist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.blogkt.landing.view.items.article.ArticleItem
import com.melvovan.mobile.product.databinding.BlSectionArticleListBinding
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

internal class ArticleListSection(
    onAction: (BlogAction) -> Unit
) : BasicItemCompose<BlSectionArticleListBinding, ViewState<BlogArticlesV3?, ViewData.Status>>(
    onAction
) {

    /**
     * Only DataAction changes this section; CategoryAction and every other action are ignored
     * here.
     */
    override fun onActionReceived(action: BlogAction) {
        when (action) {
            is BlogAction.DataAction -> {
                // The safe cast gives null for payloads that are not a ViewState, and updateData
                // then does nothing. The generic type arguments are erased, so they are not
                // checked at runtime.
                updateData(action.data as? ViewState<BlogArticlesV3?, ViewData.Status>)
            }

            is BlogAction.CategoryAction -> Unit
            else -> Unit
        }
    }

    private fun updateData(viewState: ViewState<BlogArticlesV3?, ViewData.Status>?) {
        // A null state returns early and leaves the current rows and shimmer unchanged.
        viewState ?: return
        when (viewState.state) {
            // Any status other than SUCCESS falls to the else branch, so the shimmer stays visible
            // while loading.
            ViewData.Status.SUCCESS -> {
                try {
                    // The shimmer is hidden before the rows are set. GroupAdapter.update diffs the
                    // new items against the current ones, and null data or a null article list
                    // becomes an empty list that clears all rows.
                    binding.shimmer.visibility = View.GONE
                    (binding.recyclerList.adapter as GroupAdapter<GroupieViewHolder>).update(
                        viewState.data?.getArticles()?.map { article ->
                            ArticleItem(
                                onAction, article
                            )
                        }.orEmpty()
                    )
                } catch (e: UninitializedPropertyAccessException) {
                    // Binding is not initialized yet; skip the update.
                }
            }

            else -> Unit
        }
    }

    override fun getLayout(): Int {
        return R.layout.bl_section_article_list
    }

    override fun initializeViewBinding(view: View): BlSectionArticleListBinding {
        return BlSectionArticleListBinding.bind(view)
    }

    override fun initView() {
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            // updateData casts the adapter to this exact type, so replacing it with a different
            // adapter type would make that cast fail.
            adapter = GroupAdapter<GroupieViewHolder>()
            // The same pixel value is passed as both SpacingItemDecoration arguments.
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
            addItemDecoration(
                SpacingItemDecoration(
                    spacing,
                    spacing
                )
            )
        }

        binding.imgMore.onClickWithDebounce {
            // Clicks are debounced, and -1 is sent as the category value. This section's own
            // onActionReceived ignores CategoryAction.
            onAction(BlogAction.CategoryAction(-1))
        }
    }
}
