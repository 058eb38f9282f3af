package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.databinding.FragmentNewMyReviewsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The My Reviews screen: the reviewer's name over one tab per review filter (not yet reviewed,
 * then previously reviewed), each tab a MyReviewsPageFragment sharing this screen's view model.
 * Pull to refresh reloads the profile and the tabs.
 */
class NewMyReviewsFragment : HomeFragment(), ProductComponent {

    private val myReviewsViewModel: MyReviewsViewModel by viewModel()

    private var mBinding: FragmentNewMyReviewsBinding? = null

    private var pagerAdapter: MyReviewsPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            mBinding = FragmentNewMyReviewsBinding.inflate(inflater, container, false)
            return mBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val binding = mBinding ?: return
            pagerAdapter = MyReviewsPagerAdapter(childFragmentManager, myReviewsViewModel)
            binding.vpReviews.adapter = pagerAdapter
            binding.tlReviews.setupWithViewPager(binding.vpReviews)
            binding.srlReviewsContainer.setOnRefreshListener { loadData() }
            observeData()
            loadData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun loadData() {
        myReviewsViewModel.getUGCProfile()
        myReviewsViewModel.getReviewFilterSummary()
    }

    private fun observeData() {
        myReviewsViewModel.profileViewData.observe(viewLifecycleOwner) { viewData ->
            if (viewData.status == ViewData.Status.SUCCESS) {
                mBinding?.tvUserName?.text = viewData.data?.displayname ?: viewData.data?.username
            }
        }
        myReviewsViewModel.reviewFilterSummaryViewData.observe(viewLifecycleOwner) { viewData ->
            val binding = mBinding ?: return@observe
            binding.srlReviewsContainer.isRefreshing = false
            binding.layoutErrorReviews.root.visibility =
                if (viewData.status == ViewData.Status.ERROR) View.VISIBLE else View.GONE
            binding.layoutEmptyReviews.root.visibility =
                if (viewData.status == ViewData.Status.EMPTY) View.VISIBLE else View.GONE
            viewData.data?.let { tabs ->
                pagerAdapter?.setFilterTabList(tabs.toMutableList<ReviewFilterModel?>())
            }
        }
        myReviewsViewModel.myReviewPageIndexViewData.observe(viewLifecycleOwner) { index ->
            mBinding?.vpReviews?.currentItem = index
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
