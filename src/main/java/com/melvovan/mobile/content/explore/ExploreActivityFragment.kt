/*
 * Shows the explore page as three two-column grids (categories, deals and specialties) filled from
 * one ExploreDataBean. onViewCreated sets up the adapters and shimmer skeletons through initView,
 * observes the view model's explore LiveData, then asks the view model to load. A non-null result
 * hides the skeletons, rebuilds each section's adapter and records the end of the load timing. An
 * error hides the skeletons, records the timing end and asks the host ExploreActivity to show an
 * error screen. The adapters and skeleton delegates are fields shared between setup and the result
 * callbacks.
 */
package com.melvovan.mobile.content.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.explore.model.data.ExploreDataBean
import com.melvovan.mobile.content.explore.view.CategoryItem
import com.melvovan.mobile.content.explore.view.ExploreActivity
import com.melvovan.mobile.content.explore.view.SectionType
import com.melvovan.mobile.content.explore.viewmodel.ExploreTabViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_explore_page.*
import org.koin.android.viewmodel.ext.android.viewModel
import java.net.SocketTimeoutException

class ExploreActivityFragment : BaseFragment() {

    /**
     * Resolved through Koin's viewModel delegate; it supplies both the LiveData observed in
     * onViewCreated and the getExplore load trigger.
     */
    private val exploreTabViewModel: ExploreTabViewModel by viewModel()
    /**
     * Each section keeps one adapter for the fragment's lifetime; the show methods clear and
     * refill it on every result instead of creating a new one.
     */
    val categoryAdapter = GroupAdapter<GroupieViewHolder>()
    val dealsAdapter = GroupAdapter<GroupieViewHolder>()
    val specialtyAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Null until initView binds them, and stays null when a RecyclerView is missing or its context
     * is not a LifecycleOwner. Every use goes through ?., so a missing skeleton simply skips its
     * shimmer.
     */
    private var categorySkeleton: ShimmeredRecyclerViewDelegate? = null
    private var dealsSkeleton: ShimmeredRecyclerViewDelegate? = null
    private var specialtiesSkeleton: ShimmeredRecyclerViewDelegate? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_explore_page, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The observer is tied to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed. Results and errors from the getExplore call below arrive here.
        exploreTabViewModel.getExploreLiveData().observe(
            viewLifecycleOwner,
            object :
                BaseAndroidLifecycleObserver<ExploreDataBean, Throwable>(baseActivity) {
                override fun onComplete(exploreDataBean: ExploreDataBean?) {
                    // A null bean does nothing: the skeletons stay visible and no timing end is
                    // recorded.
                    exploreDataBean?.run {
                        hideSkeleton()
                        showExploreContent(this)
                        OptimizeEventManager.getInstance().trackEnd(
                            OptimizeEventManager.TrackPage.ExplorePageLoadData,
                            System.currentTimeMillis(),
                            OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore
                        )
                    }
                }

                // Unlike onComplete, the timing end is recorded with 0L instead of the current
                // time, and this happens before the error type is chosen.
                override fun onGetErrorMessage(e: Throwable?) {
                    // 打点
                    OptimizeEventManager.getInstance().trackEnd(
                        OptimizeEventManager.TrackPage.ExplorePageLoadData,
                        0L,
                        OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore
                    )
                    hideSkeleton()

                    // No connection or a SocketTimeoutException maps to NO_INTERNET, so a timeout
                    // with the network up still counts as NO_INTERNET; anything else maps to
                    // SERVER_ERROR. The error screen and refresh flag are set only while the
                    // fragment is added and hosted by ExploreActivity; otherwise the error is only
                    // tracked.
                    when {
                        !NetworkUtil.isNetworkAvailable(baseActivity) ||
                                e is SocketTimeoutException -> {
                            BaseCallback.NetworkErrorType.NO_INTERNET
                        }

                        else -> {
                            BaseCallback.NetworkErrorType.SERVER_ERROR
                        }
                    }.let { errorType ->
                        if (isAdded && activity != null && activity is ExploreActivity) {
                            (activity as ExploreActivity).showErrorFragment(errorType)
                            (activity as ExploreActivity).setNeedRefreshExplore(true)
                        }
                    }
                }

            })
        // Starts the load once the observer is in place; the outcome comes back only through the
        // callbacks above.
        exploreTabViewModel.getExplore()
    }

    companion object {

        fun newInstance() =
            ExploreActivityFragment()
    }

    /**
     * Reads the synthetic view references, so it must run after the view exists. It wires each
     * RecyclerView to its adapter with a 2-span grid, builds the three skeletons and shows them at
     * once, so shimmer covers the wait for getExplore.
     */
    fun initView() {
        rv_cats?.adapter = categoryAdapter
        rv_cats?.layoutManager = GridLayoutManager(this.context, 2)

        rv_deals?.adapter = dealsAdapter
        rv_deals?.layoutManager = GridLayoutManager(this.context, 2)

        rv_specialties?.adapter = specialtyAdapter
        rv_specialties?.layoutManager = GridLayoutManager(this.context, 2)

        // All three sections share one placeholder layout and differ only in the count passed on:
        // 8, 6 and 10.
        categorySkeleton =
            bindRvSkeleton(
                rv_cats,
                shimmer_cats,
                R.layout.explore_main_category_item_skeleton,
                8
            )
        dealsSkeleton = bindRvSkeleton(
            rv_deals,
            shimmer_deals,
            R.layout.explore_main_category_item_skeleton,
            6
        )
        specialtiesSkeleton = bindRvSkeleton(
            rv_specialties,
            shimmer_specialties,
            R.layout.explore_main_category_item_skeleton,
            10
        )

        showSkeleton()
    }

    fun showSkeleton() {
        categorySkeleton?.showShimmer()
        dealsSkeleton?.showShimmer()
        specialtiesSkeleton?.showShimmer()
    }

    fun hideSkeleton() {
        categorySkeleton?.hideShimmer()
        dealsSkeleton?.hideShimmer()
        specialtiesSkeleton?.hideShimmer()
    }

    /**
     * Returns null, leaving the section without shimmer, when viewToBind is null or its context is
     * not a LifecycleOwner. Otherwise it builds a delegate on that context with the given count
     * and layout and an 8dp horizontal margin converted by Utils.dpToPx.
     */
    private fun bindRvSkeleton(
        viewToBind: RecyclerView?,
        shimmerFrameLayout: ShimmerFrameLayout,
        @LayoutRes skeletonLayout: Int,
        count: Int
    ): ShimmeredRecyclerViewDelegate? {

        var delegate: ShimmeredRecyclerViewDelegate? = null
        viewToBind?.let {
            // return@let leaves only the lambda, so delegate stays null and that null is returned.
            if (it.context !is LifecycleOwner) return@let
            delegate = ShimmeredRecyclerViewDelegate.Builder(
                it.context as LifecycleOwner,
                shimmerFrameLayout,
                it
            )
                .itemCount(count)
                .layoutId(skeletonLayout)
                .horizontalItemMargin(Utils.dpToPx(8))
                .build()
        }
        return delegate
    }

    /**
     * Each section is rebuilt independently from the same bean, so one empty section does not
     * affect the others.
     */
    private fun showExploreContent(exploreDataBean: ExploreDataBean) {

        showCategories(exploreDataBean)
        showDeals(exploreDataBean)
        showSpecialties(exploreDataBean)
    }

    private fun showCategories(exploreDataBean: ExploreDataBean) {
            // A null title leaves the header's visibility unchanged; only a non-null blank title
            // hides it.
            exploreDataBean.categories?.title?.let {
                if (it.isNotBlank()) {
                    category_title.visibility = View.VISIBLE
                    category_title.text = it
                } else {
                    category_title.visibility = View.GONE
                }
            }
        // Clearing first makes each result replace the section rather than append to it.
        categoryAdapter.clear()
        exploreDataBean.categories?.let {
            // Null entries are dropped; for example, a list of [a, null, b] yields two
            // CategoryItems. A null categories object or list leaves the section empty after the
            // clear.
            it.list?.filterNotNull()?.forEach { item ->
                categoryAdapter.add(CategoryItem(item, SectionType.Category))
            }
        }
        categoryAdapter.notifyDataSetChanged()
    }

    private fun showDeals(exploreDataBean: ExploreDataBean) {
            // Deals write to discover_title and are tagged SectionType.Discover. Otherwise they
            // follow the same title, clear and refill rules as showCategories.
            exploreDataBean.deals?.title?.let {
                if (it.isNotBlank()) {
                    discover_title.visibility = View.VISIBLE
                    discover_title.text = it
                } else {
                    discover_title.visibility = View.GONE
                }
            }

        dealsAdapter.clear()
        exploreDataBean.deals?.let {
            it.list?.filterNotNull()?.forEach { item ->
                dealsAdapter.add(CategoryItem(item, SectionType.Discover))
            }
        }
        dealsAdapter.notifyDataSetChanged()
    }

    private fun showSpecialties(exploreDataBean: ExploreDataBean) {
            // Same rules as showCategories, using specialty_stores_title and SectionType.Special.
            exploreDataBean.specialties?.title?.let {
                if (it.isNotBlank()) {
                    specialty_stores_title.visibility = View.VISIBLE
                    specialty_stores_title.text = it
                } else {
                    specialty_stores_title.visibility = View.GONE
                }
            }

        specialtyAdapter.clear()
        exploreDataBean.specialties?.let {
            it.list?.filterNotNull()?.forEach { item ->
                specialtyAdapter.add(CategoryItem(item, SectionType.Special))
            }
        }
        specialtyAdapter.notifyDataSetChanged()
    }

}
