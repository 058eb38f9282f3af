/*
 * Keeps a product list screen's visual filter carousels in step with its sort and filter model: a
 * horizontal category carousel and a horizontal brand list, both looked up in the host activity's
 * layout. As a lifecycle observer it reads the fragment's filter model on create, and on each
 * start it finds the views and installs adapters and listeners. fetchAutoShipSaveCarousels then
 * requests data from the view model according to the fragment type, and observes three LiveData
 * streams that show, hide and fill those views. Clicks on carousel items or brands change the
 * selected category, specialty or brand sets of the shared model, then ask the activity or
 * fragment to refresh. Each method and callback catches its own exceptions and hands them to
 * HandleExceptionUtils, so a failing step ends without effect on the caller.
 */
package com.melvovan.mobile.product.plp.view.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration
import com.melvovan.mobile.commons.extentions.setSubstringColor
import com.melvovan.mobile.commons.extentions.setSubstringStyle
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.model.NewBrands
import com.melvovan.mobile.product.plp.model.PLPRequestParam
import com.melvovan.mobile.product.plp.model.VisualFilterCategory
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import com.melvovan.mobile.product.plp.view.CategoryProductsFragmentR
import com.melvovan.mobile.product.plp.view.DealsProductsFragmentR
import com.melvovan.mobile.product.plp.view.NewBrandsAdapter
import com.melvovan.mobile.product.plp.view.OnVisualFilterCarouselsItemClickListener
import com.melvovan.mobile.product.plp.view.ProductCollectionListFragmentR
import com.melvovan.mobile.product.plp.view.ProductListFragmentR
import com.melvovan.mobile.product.plp.view.VisualFilterCarouselsAdapter
import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel

/**
 * Must be registered on the lifecycle of a ProductListFragmentR. With any other owner the fragment
 * stays null, so no model is read and no views are found.
 */
class VisualFilterCarouselsComponent : DefaultLifecycleObserver {

    /**
     * Read from the fragment's mSortFilterModel in onCreate. Carousel clicks edit its selected
     * sets in place, and brand clicks replace its brand set. While it is null, every click and
     * fetch does nothing.
     */
    private var sortFilterModel: SortFilterModelInterface? = null

    /**
     * This view and those below are found through the host activity on each start. Any view the
     * layout lacks stays null, and every use of it is skipped.
     */
    private var visualCategoriesRecyclerView: RecyclerView? = null
    private var divider: View? = null
    private var separator: View? = null
    private var separatorFirst: View? = null
    private var newBrandsRecyclerView: RecyclerView? = null
    private var newBrandsLayout: ConstraintLayout? = null
    /**
     * Set only for clearance deal pages, and then added to the filter analytics event as
     * screenName. Otherwise that key is left out of the event.
     */
    private var eventScreenName: String? = null
    /**
     * Re-read from the owner in both onCreate and onStart. It is null when the owner is not a
     * ProductListFragmentR.
     */
    private var fragment: ProductListFragmentR? = null

    /**
     * Given to the brands adapter as its item click listener. It edits a copy of the selected
     * brands and writes the copy back, so the model's set is replaced rather than changed in
     * place. A null isSelected falls into the remove branch.
     */
    val callBack: (brandId: String?, brandName: String?, isSelected: Boolean?) -> Unit =
        { brandId, brandName, isSelected ->
            try {
                // Null when the model or its brand set is null. The add and remove are then
                // skipped, and null is written back.
                val newBrandList = sortFilterModel?.selectedBrandList?.toMutableSet()
                brandId?.let {
                    when (isSelected) {
                        true -> {
                            newBrandList?.add(SelectedSortFilterItem.Brand(brandId, brandName))
                        }
                        else -> {
                            // Removal builds a new Brand from the same id and name, so it only
                            // takes out an entry that the set treats as equal to that new object.
                            newBrandList?.remove(SelectedSortFilterItem.Brand(brandId, brandName))
                        }
                    }
                }
                sortFilterModel?.selectedBrandList = newBrandList
                // The refresh runs even when nothing changed, for example when brandId is null.
                fragment?.update()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

    /**
     * This is the only place the model and screen name are read. Everything onStart attaches later
     * depends on them being set here first.
     */
    override fun onCreate(owner: LifecycleOwner) {
        try {
            super.onCreate(owner)
            fragment = owner as? ProductListFragmentR
            initFromFragment(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    /**
     * Runs on every start, so views are looked up again and listeners are attached again.
     * setAdapter and setBrandsAdapter keep an existing adapter instead of replacing it.
     */
    override fun onStart(owner: LifecycleOwner) {
        try {
            super.onCreate(owner)
            fragment = owner as? ProductListFragmentR
            initView(fragment?.activity)
            // Shown on every start. The brand observers hide it again when there are no brands.
            fragment?.activity?.findViewById<View>(R.id.productlist_separator)?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e)
        }
    }

    private fun initFromFragment(fragment: ProductListFragmentR?) {
        try {
            sortFilterModel = fragment?.mSortFilterModel
            // Only the clearance deal type gets a screen name. Other deal types and other fragment
            // types leave eventScreenName null.
            if (fragment is DealsProductsFragmentR &&
                fragment.getDealType() == Constants.CatalogV3DealsType.CLEARANCE
            ) {
                eventScreenName = "clearance_plp"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initFromFragment", e)
        }
    }

    /**
     * Call this after onCreate has set the model. With no model, or when PLBeanConverter returns
     * null, nothing is requested and no observers are bound. Collection pages request carousels by
     * prefix and name, deal pages by filters name, and category pages request brands of the week.
     * Other fragment types request nothing but still get the observers. Each call registers
     * another set of observers.
     */
    fun fetchAutoShipSaveCarousels(fragment: Fragment, viewModel: ProductListViewModel) {
        try {
            sortFilterModel?.let {
                PLBeanConverter.convertSortFilterModel(it)?.let { request ->
                    if (fragment is ProductCollectionListFragmentR) {
                        // A collection page missing its prefix or name returns here, before
                        // bindObserver, so its carousel is never filled.
                        val collectionPrefix = fragment.collectionPrefix ?: return
                        val collectionName = fragment.collectionName ?: return
                        viewModel.fetchVisualCarousels(
                            PLPRequestParam.ConstructedCollectionParam(
                                collectionPrefix, collectionName
                            ), request
                        )
                    } else if (fragment is DealsProductsFragmentR) {
                        viewModel.fetchVisualCarousels(
                            PLPRequestParam.DealPageParam(fragment.filtersName.orEmpty()),
                            request
                        )
                    } else if (fragment is CategoryProductsFragmentR) {
                        viewModel.getBrandsOfTheWeek()
                    }
                    bindObserver(fragment, viewModel)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchAutoShipSaveCarousels", e)
        }
    }

    /**
     * The observers are tied to the fragment's view lifecycle, so the fragment's view must exist
     * when this runs, and the observers stop when that view is destroyed.
     */
    private fun bindObserver(fragment: Fragment, viewModel: ProductListViewModel) {
        try {
            viewModel.autoShipSaveCarousels.observe(fragment.viewLifecycleOwner, Observer {
                try {
                    // A null or empty category list hides the carousel and its divider. Otherwise
                    // the adapter gets the list together with the single selected id from
                    // getSelectedCategoryIdInCarousels, which is "0" when there is no single
                    // match.
                    if (it.data?.categories.isNullOrEmpty()) {
                        divider?.visibility = View.GONE
                        visualCategoriesRecyclerView?.visibility = View.GONE
                    } else {
                        (visualCategoriesRecyclerView?.adapter as? VisualFilterCarouselsAdapter)?.updateCategories(
                            it.data?.categories,
                            getSelectedCategoryIdInCarousels(it.data?.categories)
                        )
                        divider?.visibility = View.VISIBLE
                        visualCategoriesRecyclerView?.visibility = View.VISIBLE
                    }
                    // The brand section is touched only when isNewBrandsEnable() returns true.
                    // Otherwise its views keep the visibility they already had.
                    if (fragment?.isNewBrandsEnable() == true) {
                        separator?.visibility = View.VISIBLE
                        // Null or zero brands hide both the separator that was just shown and the
                        // brand layout.
                        if ((it.data?.brands?.size ?: 0) == 0) {
                            separator?.visibility = View.GONE
                            newBrandsLayout?.visibility = View.GONE
                        } else {
                            newBrandsLayout?.visibility = View.VISIBLE
                            it.data?.brands?.let { brands ->
                                val adapter = newBrandsRecyclerView?.adapter as? NewBrandsAdapter
                                adapter?.updateBrands(brands)
                                // The listener is set again on every update, so brand clicks keep
                                // going to callBack.
                                adapter?.setOnItemClickListener(callBack)
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            })

            // Each new plpViewData value makes the brands adapter re-read the selection state from
            // the filter model, so what it shows follows the model after a reload.
            viewModel.plpViewData.observe(fragment.viewLifecycleOwner, Observer {
                try {
                    val filterChangeAdapter =
                        (newBrandsRecyclerView?.adapter as? NewBrandsAdapter)
                    filterChangeAdapter?.updateStatus(sortFilterModel)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            })

            viewModel.brandOfTheWeekLiveData.observe(fragment.viewLifecycleOwner, Observer {
                try {
                    // On brand of the week pages the category carousel, its divider and both
                    // separators are hidden, whatever the data holds.
                    divider?.visibility = View.GONE
                    visualCategoriesRecyclerView?.visibility = View.GONE
                    separator?.visibility = View.GONE
                    separatorFirst?.visibility = View.GONE
                    val filterChangeAdapter =
                        (newBrandsRecyclerView?.adapter as? NewBrandsAdapter)
                    filterChangeAdapter?.updateStatus(sortFilterModel)
                    // Built fresh on every update from the converted entries. Entries whose
                    // conversion returns null are dropped, and an empty list is still passed to
                    // the adapter below.
                    val brands = ArrayList<NewBrands>()
                    // Null or zero entries hide the layout. The text views below are still filled
                    // and marked visible, inside the hidden layout.
                    if ((it?.data?.list?.size ?: 0) == 0) {
                        separator?.visibility = View.GONE
                        newBrandsLayout?.visibility = View.GONE
                    } else {
                        newBrandsLayout?.visibility = View.VISIBLE
                        it?.data?.list?.forEach { brand ->
                            brand.convertNewBrands()?.let { brands.add(it) }
                        }
                    }
                    // If a view is missing from the layout, its block is skipped. A view that is
                    // not a TextView is made visible without getting any text.
                    newBrandsLayout?.getViewById(R.id.subtitle_tv_new_brands)?.run {
                        visibility = View.VISIBLE
                        (this as? TextView)?.text = it.data?.labelDiscount
                    }
                    newBrandsLayout?.getViewById(R.id.title_tv_new_brands)?.run {
                        visibility = View.VISIBLE
                        (this as? TextView)?.text = it.data?.labelBOW
                    }
                    // The remaining time is formatted by convertRestTime. With a null time the old
                    // text stays, but the view is still shown.
                    newBrandsLayout?.getViewById(R.id.time_tv_new_brands)?.run {
                        (this as? TextView)?.let { tv ->
                            convertRestTime(it.data?.time, tv)
                        }
                        visibility = View.VISIBLE
                    }
                    newBrandsLayout?.getViewById(R.id.message_tv_new_brands)?.run {
                        visibility = View.VISIBLE
                    }
                    (newBrandsRecyclerView?.adapter as? NewBrandsAdapter)?.let { adapter ->
                        adapter.updateBrands(brands)
                        adapter.setOnItemClickListener(callBack)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindObserver", e)
        }
    }

    /**
     * Takes a time in seconds and shows whole days plus the leftover whole hours, dropping
     * minutes. For 200000 s: days = 200000 / 86400 = 2, hours = 200000 / 3600 - 2 * 24 = 55 - 48 =
     * 7, so the countdown string is filled with 2 and 7. That string is placed inside the ends-in
     * text, and then the same substring is colored red and styled. A null time leaves the view's
     * text unchanged.
     */
    private fun convertRestTime(time: Int?, textView: TextView) {
        try {
            time?.let {
                val context = textView.context
                val days = time / 86400
                // Subtracting days * 24 keeps hours between 0 and 23 for any non-negative time.
                val hours = ((time / 3600) - (days * 24))
                val timerString = CMSUtils.parameterReplace(
                    context.getString(R.string.ids_countdown_timer_app),
                    days, hours
                )
                textView.text = CMSUtils.parameterReplace(
                    context.getString(R.string.ids_txt_ends_in_time),
                    timerString
                )
                textView.setSubstringColor(timerString, R.color.red)
                textView.setSubstringStyle(timerString)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertRestTime", e)
        }
    }

    /**
     * Delegates to the brands adapter, so it does nothing until a start has installed that
     * adapter.
     */
    fun clearAllSelectedBrands() {
        try {
            (newBrandsRecyclerView?.adapter as? NewBrandsAdapter)?.clearAllBrands()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearAllSelectedBrands", e)
        }
    }

    /**
     * The order matters: views are bound first, and the carousel gets its adapter before
     * setOnItemClickListener looks it up, since the listener can only attach to a
     * VisualFilterCarouselsAdapter.
     */
    private fun initView(activity: Activity?) {
        try {
            visualCategoriesRecyclerView =
                activity?.findViewById(R.id.product_category_list)
            separator = activity?.findViewById(R.id.productlist_separator)
            separatorFirst = activity?.findViewById(R.id.productlist_separator_first)
            newBrandsRecyclerView = activity?.findViewById(R.id.brandlist_recyclerview)
            // Runs on each start; the spacing decoration is added only while the view has none.
            if (newBrandsRecyclerView?.itemDecorationCount == 0) {
                newBrandsRecyclerView?.addItemDecoration(
                    SpacesItemDecoration(8)
                )
            }
            newBrandsLayout = activity?.findViewById(R.id.new_product_brands_view)
            divider = activity?.findViewById(R.id.product_category_list_separator)
            // The divider and carousel are shown on each start, before any data arrives. The
            // observers hide them again for empty categories or on brand of the week pages.
            divider?.visibility = View.VISIBLE
            // Each call adds another scroll listener, each with its own height counter starting at
            // zero.
            keepMinHeight()
            visualCategoriesRecyclerView?.run {
                visibility = View.VISIBLE
                setAdapter(context)
                setOnItemClickListener(context)
            }
            setBrandsAdapter()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    private fun setBrandsAdapter() {
        try {
            // Runs only when the view exists and has no adapter yet, so a later start keeps the
            // existing adapter and the brands it holds.
            if (newBrandsRecyclerView != null && newBrandsRecyclerView?.adapter == null) {
                newBrandsRecyclerView?.layoutManager = LinearLayoutManager(
                    newBrandsRecyclerView?.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                newBrandsRecyclerView?.adapter = NewBrandsAdapter()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBrandsAdapter", e)
        }
    }

    /**
     * Unlike the decoration and the adapter, the horizontal layout manager is set anew on every
     * call.
     */
    private fun setAdapter(context: Context) {
        try {
            // Like the brands list, the adapter and decoration are added only once per view, so
            // the carousel's earlier items survive later starts.
            visualCategoriesRecyclerView?.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            if (visualCategoriesRecyclerView?.itemDecorationCount == 0) {
                // Spacing is 16dp and 2dp, converted to pixels for this context.
                visualCategoriesRecyclerView?.addItemDecoration(
                    AutoShipSaveCarouselsItemDecoration(
                        NonBusinessUtils.dip2px(context, 16f),
                        NonBusinessUtils.dip2px(context, 2f)
                    )
                )
            }
            // An adapter of another type is replaced. One already of this type is kept.
            if (visualCategoriesRecyclerView?.adapter !is VisualFilterCarouselsAdapter) {
                val adapter = VisualFilterCarouselsAdapter()
                visualCategoriesRecyclerView?.adapter = adapter
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdapter", e)
        }
    }

    /**
     * Nothing is attached when the carousel has no VisualFilterCarouselsAdapter.
     */
    private fun setOnItemClickListener(context: Context) {
        try {
            val adapter = (visualCategoriesRecyclerView?.adapter as? VisualFilterCarouselsAdapter)
            adapter?.setOnVisualFilterCarouselsItemClickListener(
                object : OnVisualFilterCarouselsItemClickListener {
                    override fun onItemClick(model: VisualFilterCategory, isSelected: Boolean) {
                        try {
                            // When the category filter config is on and the model uses the new
                            // hierarchy, any click clears the breadcrumbs before the selection
                            // changes.
                            if (Configs.isShowCategoryFilter() && sortFilterModel?.isNewCategoryFilterHierarchy == true) {
                                sortFilterModel?.breadCrumbs = ArrayList()
                            }
                            logApplyVisualFilterEvent(model)
                            // A model with category id 0 clears the selection instead of adding
                            // itself. A null id is not 0, so it goes to addCategory, which then
                            // only resets, or to removeCategory.
                            if (model.categoryId == 0) {
                                resetCategories()
                            } else {
                                if (isSelected) {
                                    addCategory(model)
                                } else {
                                    removeCategory(model)
                                }
                            }
                            // Only the clicked model is matched here, and it has a single filter
                            // query, so the result is its id when the click left it selected, and
                            // "0" otherwise. A null returned after an exception also becomes "0".
                            // After this, the activity is told the filters changed, but only if it
                            // is a BaseProductListActivityR.
                            adapter.updateSelectedCategory(
                                getSelectedCategoryIdInCarousels(visualFilters = listOf(model)) ?: "0"
                            )
                            (context as? BaseProductListActivityR)?.onFilterChanged()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onItemClick", e)
                        }
                    }
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnItemClickListener", e)
        }
    }

    /**
     * Logs an APPLY_FILTER event carrying the clicked id, with a null id stored as a null value.
     * screenName is added only on clearance pages.
     */
    private fun logApplyVisualFilterEvent(model: VisualFilterCategory) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.APPLY_FILTER)
                    .withBundle(
                        Bundle().apply {
                            putString("filter_type", "category icon")
                            putString(
                                "filter_attribute",
                                model.categoryId?.toString()
                            )
                            putString(
                                "ccl_country",
                                MelvoVanAccountManager.getCountryCode()
                            )
                            eventScreenName?.let {
                                putString("screenName", it)
                            }
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logApplyVisualFilterEvent", e)
        }
    }

    // Id of the single selected filter shown in the carousel, or "0" when none or several are selected.
    private fun getSelectedCategoryIdInCarousels(
        visualFilters: List<VisualFilterCategory>?
    ): String? {
        return try {
            // The cast to HashSet means a selected set of any other type counts as empty. A
            // selection counts only when its id matches a given model with the matching filter
            // query, so a selected category that is not in the carousel is ignored.
            val selectedCategoryList = (
                sortFilterModel?.selectedCategoryList as? HashSet<SelectedSortFilterItem.Category>
                )?.filter {
                    visualFilters?.any { model ->
                        (model.categoryId?.toString() == it.id) &&
                            (model.filterQuery == CATEGORY_QUERY)
                    } ?: false
                }
            val selectedSpecialtyList = (
                sortFilterModel?.selectedSpecialtyFilterList as? HashSet<SelectedSortFilterItem.Specialty>
                )?.filter {
                    visualFilters?.any { model ->
                        (model.categoryId?.toString() == it.id) &&
                            (model.filterQuery == SPECIAL_QUERY)
                    } ?: false
                }
            // Example: with selected categories {5, 9} and carousel models 5 and 7 using query
            // cids, only 5 matches, the size is 1, and "5" is returned. If 9 were also in the
            // carousel the size would be 2, and the result would be "0".
            val selectedSize = (selectedSpecialtyList?.size ?: 0) +
                (selectedCategoryList?.size ?: 0)
            when {
                selectedSize == 0 || selectedSize > 1 -> {
                    "0"
                }
                else -> {
                    // Elvis binds more loosely than .let, so a matching category's id wins. Only
                    // when there is none is the specialty's id used, or "0".
                    selectedCategoryList?.firstOrNull()?.id ?: selectedSpecialtyList?.firstOrNull()
                        .let { specialty -> if (specialty != null) specialty.id else "0" }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCategoryIdInCarousels", e)
            // Null marks a failure. The click handler maps it to "0", while bindObserver passes it
            // on to the adapter unchanged.
            null
        }
    }

    /**
     * Clears every selected category, but removes only the specialty whose id is LAST_CHANCE_ID;
     * all other specialties stay selected. It works in place, so only sets that are HashSet
     * instances change.
     */
    private fun resetCategories() {
        try {
            (sortFilterModel?.selectedCategoryList as? HashSet<SelectedSortFilterItem.Category>)?.clear()
            (sortFilterModel?.selectedSpecialtyFilterList
                as? HashSet<SelectedSortFilterItem.Specialty>)?.removeIf {
                    try {
                        it.id == LAST_CHANCE_ID
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("resetCategories\$lambda\$11", e)
                        false
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetCategories", e)
        }
    }

    private fun addCategory(visualFilterModel: VisualFilterCategory) {
        try {
            // Resetting first makes the carousel single-select: the new item replaces any selected
            // category and the LAST_CHANCE_ID specialty. The reset still happens when the model is
            // then rejected for a null id or name, an id of "0", or a filter query that is neither
            // constant.
            resetCategories()
            val id = visualFilterModel.categoryId?.toString()
            if (id != null &&
                visualFilterModel.categoryDisplayName != null &&
                id != "0"
            ) {
                when (visualFilterModel.filterQuery) {
                    CATEGORY_QUERY -> {
                        (
                            sortFilterModel?.selectedCategoryList
                                as? HashSet<SelectedSortFilterItem.Category>
                            )?.add(
                            SelectedSortFilterItem.Category(
                                id, visualFilterModel.categoryDisplayName
                            )
                        )
                    }
                    SPECIAL_QUERY -> {
                        (
                            sortFilterModel?.selectedSpecialtyFilterList
                                as? HashSet<SelectedSortFilterItem.Specialty>
                            )?.add(
                            SelectedSortFilterItem.Specialty(
                                id,
                                visualFilterModel.categoryDisplayName
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addCategory", e)
        }
    }

    /**
     * Removes entries by id alone from the set that matches the model's filter query. A model with
     * any other query removes nothing.
     */
    private fun removeCategory(visualFilterModel: VisualFilterCategory) {
        try {
            when (visualFilterModel.filterQuery == CATEGORY_QUERY) {
                true -> {
                    (
                        sortFilterModel?.selectedCategoryList
                            as? HashSet<SelectedSortFilterItem.Category>
                        )?.removeIf {
                            try {
                                it.id == visualFilterModel.categoryId?.toString()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("removeCategory\$lambda\$12", e)
                                false
                            }
                        }
                }
                else -> {
                    if (visualFilterModel.filterQuery == SPECIAL_QUERY) {
                        (
                            sortFilterModel?.selectedSpecialtyFilterList
                                as? HashSet<SelectedSortFilterItem.Specialty>
                            )?.removeIf {
                                try {
                                    it.id == visualFilterModel.categoryId?.toString()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("removeCategory\$lambda\$13", e)
                                    false
                                }
                            }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeCategory", e)
        }
    }

    // Keeps the carousel from shrinking below the largest height measured while scrolling.
    private fun keepMinHeight() {
        try {
            // Captured by the listener below, so the largest height seen lasts as long as that
            // listener.
            var minHeight = 0
            visualCategoriesRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Read at every scroll state change. A zero height is ignored and the
                        // minimum only grows, so heights of 120 then 96 leave the minimum at 120.
                        val realMinHeight = recyclerView.measuredHeight
                        if (realMinHeight != 0 && minHeight < realMinHeight) {
                            minHeight = realMinHeight
                            recyclerView.minimumHeight = minHeight
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrollStateChanged", e)
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("keepMinHeight", e)
        }
    }
    companion object {

        /**
         * The one specialty id that resetCategories removes along with the categories.
         */
        private const val LAST_CHANCE_ID = "12"
        /**
         * These two values are compared with each carousel model's filterQuery to choose between
         * the specialty set and the category set.
         */
        private const val SPECIAL_QUERY = "specialtyFilters"
        private const val CATEGORY_QUERY = "cids"
    }
}
