/*
 * Provides the abstract base for a home-screen "shop by" section, which renders entries from a
 * LiveData of ShopByViewState that a subclass supplies. Subclasses provide the recycler view, the
 * skeleton view and the LiveData through the bind methods. initView captures the two views, and
 * attaching a lifecycle owner starts observing. Each non-null state first toggles the skeleton and
 * then passes its list to showContent. gotoPage routes a chosen entry's URL, and each step reports
 * exceptions to HandleExceptionUtils instead of throwing them.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerViewModel
import com.melvovan.mobile.product.newhome.sections.SectionView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

abstract class ShopBySectionView(
    context: Context, attrs: AttributeSet?
) : SectionView<PhShopBannerViewModel>(context, attrs),
    ProductComponent {

    override val viewModel: PhShopBannerViewModel
        get() = shopBannerViewModel

    /**
     * Resolved from Koin while the view is being constructed; the viewModel override returns this
     * same reference.
     */
    private val shopBannerViewModel: PhShopBannerViewModel = getKoin().get<PhShopBannerViewModel>()

    private val exploreAdapterField = GroupAdapter<GroupieViewHolder>()

    /**
     * Returns the one adapter created together with the view, so every caller works with the same
     * instance.
     */
    val exploreAdapter: GroupAdapter<GroupieViewHolder>
        get() =
            try {
                exploreAdapterField
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getExploreAdapter", e)
                null
            }!!

    /**
     * Holds the LiveData attached in initObserver; it stays null until an owner is attached, or
     * when bindLiveData returns null.
     */
    private var liveData: LiveData<ShopByViewState?>? = null
    abstract fun bindLiveData(): LiveData<ShopByViewState?>?

    private var recyclerViewField: RecyclerView? = null
    /**
     * Set by initView from bindRecyclerView; it is null before that runs or when the subclass
     * returns no list.
     */
    var recyclerView: RecyclerView?
        get() =
            try {
                recyclerViewField
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRecyclerView", e)
                null
            }
        set(recyclerView) {
            try {
                recyclerViewField = recyclerView
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRecyclerView", e)
            }
        }

    abstract fun bindRecyclerView(): RecyclerView?

    private var skeleton: View? = null

    abstract fun bindSkeleton(): View?

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            // The owner must be stored before initObserver runs, because initObserver reads it
            // with !! when it registers the observer.
            this.lifecycleOwner = lifecycleOwner
            initObserver()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    override fun initView() {
        try {
            super.initView()
            // Both views are bound only here, so until initView runs, renderSkeleton's safe calls
            // change nothing.
            recyclerView = bindRecyclerView()
            skeleton = bindSkeleton()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    fun gotoPage(option: PhShopBannerModel.NewHomeExplore) {
        try {
            val destinationUrl = option.urlName
            // Entries without a URL are ignored and no page opens.
            if (destinationUrl != null) {
                openPageByLink(destinationUrl, context)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoPage", e)
        }
    }

    fun renderSkeleton(showSkeleton: Boolean) {
        try {
            // Showing the skeleton leaves the list's visibility as it is, while hiding it also
            // reveals the list: showSkeleton=false sets the skeleton to GONE and the list to
            // VISIBLE.
            if (showSkeleton) {
                skeleton?.visibility = View.VISIBLE
            } else {
                skeleton?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderSkeleton", e)
        }
    }

    abstract fun showContent(exploreData: List<PhShopBannerModel.NewHomeExplore>?)

    private fun openPageByLink(
        urlLink: String,
        context: Context,
    ) {
        // A context that is not an Activity fails the cast inside runCatching, so no page opens;
        // the fade transition is applied only after route returns.
        try {
            // Routing failures are reported to analytics instead of being thrown
            runCatching {
                (context as Activity).let { activity ->
                    LinkRouter().route(
                        Uri.parse(urlLink),
                        activity
                    ).also { activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out) }
                }
            }.onFailure { throwable ->
                AnalyticsUtil.getInstance().logException(throwable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openPageByLink", e)
        }
    }

    private fun initObserver() {
        try {
            // If lifecycleOwner is still null, the !! throws and the outer catch reports it; a
            // null bindLiveData leaves the section without updates.
            liveData = bindLiveData()?.apply {
                observe(lifecycleOwner!!) {
                    try {
                        // Null states are skipped, and the skeleton is updated before showContent,
                        // so the list is already visible when its content arrives.
                        if (it == null) return@observe
                        renderSkeleton(it.showSkeleton)
                        showContent(it.data)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initObserver", e)
        }
    }
}
