/*
 * Shows a list of experts as ExpertItem rows in a vertical RecyclerView, filled by DataAction
 * messages. initView sets up the layout manager, a GroupAdapter and item spacing. onActionReceived
 * casts the payload and hands it to updateData, which on SUCCESS hides the shimmer, swaps the
 * adapter's items and points the more button at a web URL. initView has to run before updateData,
 * because updateData casts the list's adapter to GroupAdapter. Each method here reports caught
 * exceptions through HandleExceptionUtils under the "Product" tag.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.experts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Experts
import com.melvovan.mobile.product.blogkt.landing.view.BasicItemCompose
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.blogkt.landing.view.items.expert.ExpertItem
import com.melvovan.mobile.product.databinding.BlSectionExpertsBinding
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ExpertsSection(onAction: (BlogAction) -> Unit) :
    BasicItemCompose<BlSectionExpertsBinding, ViewState<Experts?, ViewData.Status>>(onAction) {

    /**
     * If resolving the layout throws, the error is reported and 0 is returned in place of a layout
     * id.
     */
    override fun getLayout(): Int = try {
            R.layout.bl_section_experts
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }

    override fun initializeViewBinding(view: View): BlSectionExpertsBinding? {
        return try {
            // The inner return leaves the method at once; a failed bind is reported and yields
            // null.
            return BlSectionExpertsBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }

    override fun initView() {
        try {
            binding.recyclerList.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter = GroupAdapter<GroupieViewHolder>()
                val spaceHeight =
                    binding.recyclerList.context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                // The same pixel value goes into both arguments of SpacingItemDecoration.
                binding.recyclerList.addItemDecoration(SpacingItemDecoration(spaceHeight, spaceHeight))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    override fun onActionReceived(action: BlogAction) {
        try {
            when (action) {
                is BlogAction.DataAction -> {
                    // The safe cast yields null for a payload of another class, and updateData
                    // then does nothing. Type arguments are erased at runtime, so only the
                    // ViewState class itself is checked.
                    updateData(action.data as? ViewState<Experts?, ViewData.Status>)
                }

                is BlogAction.CategoryAction -> {
                }

                else -> {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActionReceived", e, "Product")
        }
    }

    companion object {
        /**
         * Both values serve as URL suffixes, and CONTRIBUTOR is also the prefix tested against an
         * expert's path.
         */
        const val EXPERTS = "/experts"
         const val CONTRIBUTOR = "/contributor"
    }

    private fun updateData(viewState: ViewState<Experts?, ViewData.Status>?) {
        viewState?.let {
            try {
                // Only SUCCESS changes the view; other statuses leave the shimmer and the current
                // list in place.
                when (it.state) {
                    ViewData.Status.SUCCESS -> {
                        // The binding may not be ready yet; in that case the update is skipped
                        try {
                            binding.shimmer.visibility = View.GONE
                            // A null payload or list becomes an empty list, which clears the rows
                            // on update.
                            val experts = it.data?.data?.map { expert ->
                                ExpertItem(onAction, expert)
                            } ?: emptyList()
                            (binding.recyclerList.adapter as GroupAdapter<*>).update(experts)

                            val expert = it.data?.data?.firstOrNull()
                            // Only the first expert decides the link. A path such as
                            // "/contributor/x" gives the mobile web URL plus "/contributor". An
                            // empty list, a null path or any other path gives "/experts".
                            val url = if (expert?.path?.startsWith(CONTRIBUTOR) == true) {
                                Paths.getMobileWebUrl() + CONTRIBUTOR
                            } else {
                                Paths.getMobileWebUrl() + EXPERTS
                            }
                            // The click handler uses the url worked out during this update.
                            binding.imgMore.onClickWithDebounce {
                                try {
                                    onAction(BlogAction.NavAction(url))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("updateData\$lambda\$1", e, "Product")
                                }
                            }
                        } catch (e: UninitializedPropertyAccessException) {
                        }
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateData", e, "Product")
            }
        }
    }
}
