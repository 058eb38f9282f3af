/*
 * Displays the results of a review search for a keyword passed in the fragment arguments. The view
 * binding is inflated first, then the list is given its layout, its adapter (which shares this
 * fragment's view model), its load-more callback and its spacing. The fetch for the keyword is
 * then started, and the view model's LiveData is observed. Each result is shown either as review
 * content or as an empty indicator. A separate position stream restores the scroll offset. Every
 * step is wrapped so that exceptions go to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.databinding.FragmentSearchReviewResultBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.appendReviewDisclaimerToolTip
import com.melvovan.mobile.product.ext.onLoadMore
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.SearchReviewViewModel
import com.melvovan.mobile.product.reviewkt.search.model.PalSearchReviews
import org.koin.core.component.get

class SearchReviewFragment : HomeFragment(), ProductComponent {
    /**
     * Resolved through Koin when the fragment is constructed, and handed to the adapter so both
     * use the same instance.
     */
    private val viewModel: SearchReviewViewModel = get()
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a null
     * check.
     */
    private var binding: FragmentSearchReviewResultBinding? = null
    /**
     * Spacing rule: the first item gets no top gap, middle items get 8dp on top, and the last item
     * gets 8dp on top and bottom. With 5 items the last index is 4, so position 0 has no gap,
     * positions 1–3 get 8dp on top and position 4 gets 8dp on both sides.
     */
    inner class SearchReviewSpaceItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            try {
                val position = parent.getChildAdapterPosition(view)
                // This is the index of the last item; an empty list gives -1, which falls through
                // to the default offsets.
                val size = state.itemCount - 1
                if (size >= 0) {
                    when (position) {
                        // Branch order matters: with a single item, 0 is also the last index, so
                        // it matches here and gets no bottom gap.
                        0 -> outRect.top = 0
                        size -> {
                            outRect.top = NonBusinessUtils.dpToPx(8)
                            outRect.bottom = NonBusinessUtils.dpToPx(8)
                        }
                        else -> {
                            outRect.top = NonBusinessUtils.dpToPx(8)
                        }
                    }
                }else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemOffsets", e)
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding = FragmentSearchReviewResultBinding.inflate(inflater, container, false)
            // Falls back to the superclass view only if inflation left the binding null.
            return binding?.root?:super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
            // A null view means the framework does not call onViewCreated, so no list setup or
            // observation happens.
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The adapter must be attached before observing, because renderContent hands results
            // to whatever adapter the list already has.
            initSearchReviewRecyclerView()
            searchReview()
            observeSearchData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance itself may outlive it.
        binding = null
    }

    private fun searchReview() {
        try {
            // Without a "keyword" argument, no fetch is started.
            arguments?.let { it.getString("keyword")?.let { viewModel.fetchReviews(it) } }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("searchReview", e)
        }
    }

    private fun initSearchReviewRecyclerView() {
        try {
            if (binding != null) {
                binding!!.rvReviewList.let {
                    it.layoutManager = LinearLayoutManager(requireContext())
                    it.adapter = SearchReviewAdapter().apply { this.viewModel = this@SearchReviewFragment.viewModel }
                    // The load-more callback forwards to the view model, which owns the paging
                    // state.
                    it.onLoadMore {
                        try {
                            viewModel.loadMore()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                    it.addItemDecoration(SearchReviewSpaceItemDecoration())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSearchReviewRecyclerView", e)
        }
    }

    private fun observeSearchData() {
        try {
            // Bound to the view lifecycle so observers are removed with the view. Results whose
            // data is null are ignored.
            viewModel.reviewsData.observe(viewLifecycleOwner) {
                try {
                    it.data?.let { searchResult ->
                        if (searchResult.productBasicInfo.isNullOrEmpty()){
                            renderEmptyIndicator()
                        }else{
                            renderContent(searchResult)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            viewModel.resetPositionData.observe(viewLifecycleOwner) {
                try {
                    // -1 means no position to restore. The offset is negated, so an offset of 40
                    // places the item's top 40px above the list's top edge.
                    if (it.position != -1) {
                        (binding?.rvReviewList?.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(it.position, -it.offset)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeSearchData", e)
        }
    }

    private fun renderContent(palSearchReviews: PalSearchReviews) {
        try {
            binding?.let {
                // Hides the empty indicator and passes the whole result to the adapter's
                // palSearchReviews property.
                it.tvDisclaimer.visibility = View.VISIBLE
                it.tvDisclaimer.appendReviewDisclaimerToolTip()
                it.llEmptyIndicatorContainer.visibility = View.GONE
                (it.rvReviewList.adapter as? SearchReviewAdapter)?.palSearchReviews = palSearchReviews
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderContent", e)
        }
    }
    private fun renderEmptyIndicator() {
        try {
            binding?.let {
                it.tvDisclaimer.visibility = View.GONE
                // A missing keyword shows as empty quotes. Otherwise the keyword is wrapped in
                // quotes, so shoes becomes "shoes".
                val searchText = arguments?.getString("keyword") ?: ""
                it.llEmptyIndicatorContainer.visibility = View.VISIBLE
                it.tvSearchKeyword.text = "\"${searchText}\""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderEmptyIndicator", e)
        }
    }

    companion object {
        /**
         * Stores the keyword in the arguments Bundle, where searchReview and renderEmptyIndicator
         * read it back. Returns null if construction throws.
         */
        fun newInstance(keyword: String): SearchReviewFragment? {
            try {
                return SearchReviewFragment().apply {
                    val args = Bundle()
                    args.putString("keyword", keyword)
                    arguments = args
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                return null
            }
        }
    }
}
