/*
 * Shows the products being compared in a horizontal RecyclerView and acts as the view side of a
 * presenter and interactor contract. onCreate builds the adapter over this fragment's list and
 * then the interactor and presenter. onCreateView attaches that adapter to the inflated list, and
 * onResume calls the presenter's init. New data comes in through updateCompareProducts, which
 * changes the same list instance the adapter was given. Each step catches its own exceptions and
 * reports them instead of letting them propagate.
 */
package com.melvovan.mobile.product.catalog.legacy.unused.comparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareProductAdapter
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareProductContract
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareProductInteractor
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareProductPresenter
import com.melvovan.mobile.core.models.legacy.DetailProductModelInterface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import timber.log.Timber

class CompareProductFragment : HomeFragment(), CompareProductContract.View {
    private var compareProductRecyclerView: RecyclerView? = null
    lateinit var adapter: CompareProductAdapter
    private lateinit var compareProductPresenter: CompareProductContract.Presenter
    private lateinit var compareProductInteractor: CompareProductContract.Interactor
    val TAG: String = CompareProductFragment::class.simpleName!!
    /**
     * The adapter is given this list in onCreate, and the list is only changed in place through
     * applyChangeTo.
     */
    val list: MutableList<DetailProductModelInterface> = java.util.ArrayList()
    override fun updateCompareProducts(list: List<DetailProductModelInterface>) {
        try {
            // Updates that arrive while the fragment is not attached to an activity are dropped.
            if (isAdded()) {
                // The block clears the list and then adds all incoming items, so the list ends up
                // equal to the new list with nothing left from before. An empty input leaves it
                // empty. applyChangeTo also receives the adapter so the adapter can be brought in
                // line with the change.
                this.list.applyChangeTo(adapter) {
                    it.clear()
                    it.addAll(list)
                }
                Timber.tag(TAG).d("Updating. ${this.list}")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCompareProducts", e, "Product")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // These are built in onCreate, which runs once per fragment instance, so the adapter
            // and presenter stay the same when the view is recreated. If this throws, later use of
            // the lateinit fields throws as well, and that error is caught there.
            adapter = CompareProductAdapter(context)
            adapter.productList = list
            // The interactor gets the context and the API and preference managers from the base
            // fragment. The presenter gets this fragment as its view.
            compareProductInteractor = CompareProductInteractor(context, getApiManager(), getPreferenceManager())
            compareProductPresenter = CompareProductPresenter(this, compareProductInteractor)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Inflated against the container with attachToRoot set to false, because the fragment
            // manager adds the returned view itself.
            val v: View = LayoutInflater.from(context).inflate(R.layout.fragment_compare_product, container, false)
            bindViews(v)
            // findViewById leaves the field null if the layout has no view with this id, so each
            // setup call is guarded.
            if (compareProductRecyclerView != null) {
                compareProductRecyclerView!!.setAdapter(adapter)
            }
            if (compareProductRecyclerView != null) {
                // The layout runs horizontally and is not reversed, so products appear side by
                // side from the start of the row.
                compareProductRecyclerView!!.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            }
            if (compareProductRecyclerView != null) {
                compareProductRecyclerView!!.addItemDecoration(SpacesItemDecoration(1))
            }
            if (compareProductRecyclerView != null) {
                compareProductRecyclerView!!.setNestedScrollingEnabled(false)
            }
            return v
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            return null
        }
    }

    fun bindViews(v: View) {
        try {
            compareProductRecyclerView = v.findViewById(R.id.compare_product_recyclerview)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // init runs on every resume, not only the first one. It depends on onCreate having set
            // the presenter.
            compareProductPresenter.init()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }
}
