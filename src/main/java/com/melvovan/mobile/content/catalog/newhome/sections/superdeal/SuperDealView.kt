/*
 * Shows a horizontal strip of deal products with a shimmer skeleton, fed by a view model resolved
 * through Koin. When a lifecycle owner attaches, the skeleton delegate is bound first and then the
 * view model's LiveData is observed. Each emitted state toggles the shimmer and replaces the
 * contents of a list shared with the adapter before refreshing it. A tap on the "more" control
 * opens the deals screen with the specials type.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.superdeal

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.legacy.catalog.DealsActivity
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration

import kotlinx.android.synthetic.main.homepage_superdeal.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.koin.java.KoinJavaComponent

class SuperDealView(context: Context, attrs: AttributeSet?) :
    SectionView<SuperDealViewModel>(context, attrs) {

    private val viewModel: SuperDealViewModel = KoinJavaComponent.inject(SuperDealViewModel::class.java).value
    override fun getViewModel() = viewModel
    private var superDealSkeleton: ShimmeredRecyclerViewDelegate? = null
    /**
     * The adapter holds this same list instance, so it is only mutated in place and never
     * reassigned.
     */
    private val mSuperDealsList: MutableList<NewHomeProductInterface> = ArrayList()

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Binding comes before observing so the first state's shimmer toggle finds a delegate;
        // otherwise the null-safe calls would skip it.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        homepage_superdeal_recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        homepage_superdeal_recyclerview.isVerticalScrollBarEnabled = false
        homepage_superdeal_recyclerview.adapter = SuperDealAdapter(context, mSuperDealsList, 10, AnalyticsEvent.EventType.HP_SUPER_DEAL)
        more_superdeal.onClick { openDeals(Constants.Deals.SPECIALS.ordinal) }
        homepage_superdeal_recyclerview.addItemDecoration(NewHomeItemDecoration(SectionType.SuperDeal))
    }

    /**
     * The activity is started only when the context is a BaseToolBarActivity; any other context
     * makes the tap do nothing.
     */
    private fun openDeals(dealType: Int) {
        if (context != null) {
            val intent = Intent(context, DealsActivity::class.java)
            intent.putExtra("dealType", dealType)
            (context as? BaseToolBarActivity)?.startActivity(
                intent
            )
            (context as? BaseToolBarActivity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    private fun bindSkeleton() {
        superDealSkeleton = homepage_superdeal_recyclerview.bindRvSkeleton(shimmer, R.layout.image_and_content_item_skeleton)
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        getViewModel().superDealsData.observe(lifecycleOwner, Observer {
            render(it)
        })
    }

    private fun render(viewState: SuperDealViewState) {
        // A hidden state changes neither shimmer nor list, so the previous content stays on
        // screen.
        if (viewState.isVisible) {
            renderSkeleton(viewState.showSkeleton)
            // A null list keeps the current items, while an empty list clears them.
            viewState.superDealProductList?.let{
                renderList(it)
            }
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) {
            superDealSkeleton?.showShimmer()
        } else {
            superDealSkeleton?.hideShimmer()
        }
    }

    private fun renderList(superDealList: List<NewHomeProductInterface>) {
        // Clearing and refilling keeps the adapter's reference valid, and notifyDataSetChanged
        // then redraws every item.
        mSuperDealsList.clear()
        mSuperDealsList.addAll(superDealList)
        homepage_superdeal_recyclerview.adapter?.notifyDataSetChanged()
    }
}
