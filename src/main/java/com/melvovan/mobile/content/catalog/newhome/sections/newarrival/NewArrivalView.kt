/*
 * Shows a horizontal row of new-arrival products with a shimmer placeholder while they load. Once
 * a lifecycle owner is attached, the skeleton is bound first and then the view model's live data
 * is observed. Each emitted view state can toggle the shimmer and replace the products in the list
 * that initView handed to the adapter. A tap on the jump view opens the deals screen for new
 * items.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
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
import com.melvovan.mobile.product.plp.deals.DealsActivity
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.koin.java.KoinJavaComponent

class NewArrivalView(context: Context, attrs: AttributeSet?) : SectionView<NewArrivalViewModel>(context, attrs) {
    /**
     * Null until bindSkeleton runs, so the safe calls in renderSkeleton do nothing before that.
     */
    private var newArrivalsSkeleton: ShimmeredRecyclerViewDelegate? = null
    /**
     * The same list instance is given to the adapter in initView and refilled in place by
     * renderList, so it is never reassigned.
     */
    private val mNewArrivalsList: MutableList<NewHomeProductInterface> = mutableListOf()

    override val viewModel: NewArrivalViewModel = KoinJavaComponent.inject(NewArrivalViewModel::class.java).value

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Binding comes before observing so that a state delivered as soon as observation starts
        // finds the skeleton already set.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    private fun openDeals(type: Int) {
        context?.let { context ->
            val intent = Intent(context, DealsActivity::class.java)
            // The deal kind travels as the enum ordinal under the "dealType" extra, for example
            // Constants.Deals.NEW.ordinal.
            intent.putExtra("dealType", type)
            (context as BaseToolBarActivity).startActivity(intent)
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.homepage_new_arrivals_recyclerview).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.homepage_new_arrivals_recyclerview).isVerticalScrollBarEnabled = false
        findViewById<RecyclerView>(R.id.homepage_new_arrivals_recyclerview).adapter = BaseProductCellAdapter(context, mNewArrivalsList, 10, AnalyticsEvent.EventType.HP_NEW_ARRIVAL)
        findViewById<View>(R.id.jump_new_arrivals).onClick { openDeals(Constants.Deals.NEW.ordinal) }
        findViewById<RecyclerView>(R.id.homepage_new_arrivals_recyclerview).addItemDecoration(NewHomeItemDecoration(SectionType.NewArrival))
    }

    private fun bindSkeleton() {
        newArrivalsSkeleton = bindRvSkeleton(findViewById<RecyclerView>(R.id.homepage_new_arrivals_recyclerview), findViewById<ShimmerFrameLayout>(R.id.shimmer), R.layout.image_and_content_item_skeleton)
    }

    private fun render(viewState: NewArrivalViewState) {
        // A state that is not visible changes nothing, so the shimmer and products stay as they
        // were.
        if (viewState.isVisible) {
            renderSkeleton(viewState.showSkeleton)
            // A null list keeps the current products, so a state that only changes the shimmer
            // does not clear them.
            viewState.newArrivalsList?.let { renderList(it) }
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) {
            newArrivalsSkeleton?.showShimmer()
        } else {
            newArrivalsSkeleton?.hideShimmer()
        }
    }

    private fun renderList(newArrivalsList: List<NewHomeProductInterface>) {
        mNewArrivalsList.apply {
            clear()
            addAll(newArrivalsList)
        }
        // The whole list is swapped at once without per-item changes, so every cell is redrawn.
        findViewById<RecyclerView>(R.id.homepage_new_arrivals_recyclerview).adapter?.notifyDataSetChanged()
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        // LiveData only delivers while the owner is started or resumed and drops this observer
        // when the owner is destroyed.
        viewModel.newArrivalsData.observe(lifecycleOwner, Observer { render(it) })
    }
}
