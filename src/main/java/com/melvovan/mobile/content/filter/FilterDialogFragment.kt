/*
 * Shows a bottom-sheet dialog of sort and filter sections for a product list. onViewCreated reads
 * the arguments, sets up the buttons and the RecyclerView, then builds a presenter and subscribes
 * this fragment as its view. The presenter calls back through showLoading, onItemsLoaded and
 * updateApplyButton. Item clicks reach the on*Clicked methods through listener objects; each one
 * updates the item, tells the presenter and refreshes the section subtitle and header. apply()
 * commits through the presenter, notifies the host activity if it listens, and dismisses.
 */
package com.melvovan.mobile.content.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.melvovan.mobile.content.onboarding.handler.TutorialHelper
import com.melvovan.mobile.content.plp.model.IProductListService
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.java.KoinJavaComponent

class FilterDialogFragment : BottomSheetDialogFragment(), FilterDialogFragmentPresenterContract.View {

    companion object {
        /**
         * The bundle becomes the fragment arguments; extractParams later reads the
         * "dealsPageIndex", "filtersPath" and "filtersName" keys from it.
         */
        fun newInstance(bundle: Bundle?): FilterDialogFragment {
            val filterDialogFragment = FilterDialogFragment()
            filterDialogFragment.arguments = bundle
            return filterDialogFragment
        }
    }

    private val tagName: String? = FilterDialogFragment::class.java.simpleName
    /**
     * This one callback instance is attached to every ExpandableSection in onItemsLoaded.
     */
    private val expandCallback = FilterDialogFragmentExpandCallback(this)
    /**
     * Assigned in onViewCreated and used again by onDestroyView and every click handler.
     */
    lateinit var presenter: FilterDialogFragmentPresenter
    /**
     * Looked up by loader index in extractParams and stays null when no model matches that index.
     */
    var sortFilterModel: SortFilterModelInterface? = null
    private lateinit var filtersPath: String
    private lateinit var filtersName: String
    var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ends the frame timing that onCreate started.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.FilterSortPageFrame, System.currentTimeMillis())
        // extractParams must run first because the presenter constructor needs sortFilterModel,
        // filtersPath and filtersName. The adapter must exist before subscribe, because
        // onItemsLoaded casts recyclerView.adapter.
        this.extractParams()
        this.initButtons()
        this.initRecyclerView()

        val productService = KoinJavaComponent.get(IProductListService::class.java)
        presenter = FilterDialogFragmentPresenter(sortFilterModel, productService, filtersPath, filtersName)
        // The load timer starts just before subscribe and ends in onItemsLoaded.
        OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.FilterSortLoadData, System.currentTimeMillis())
        presenter.subscribe(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(FilterDialogFragmentOnShowListener(this, dialog))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.FilterSortPageFrame, System.currentTimeMillis())
    }

    override fun onDestroyView() {
        // Unsubscribing before super stops presenter callbacks, which call requireView and would
        // throw once the view is gone.
        presenter.unsubscribe()
        super.onDestroyView()
    }

    override fun showLoading(loading: Boolean) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onItemsLoaded(total: Int?, sections: List<Group>, titles: Map<FilterSectionType, String>?) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.FilterSortLoadData, System.currentTimeMillis())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val groupAdapter = recyclerView.adapter as GroupAdapter<*>
        // Clearing before refilling means a repeated load replaces the sections instead of
        // appending to them.
        groupAdapter.clear()
        // Headers are assigned before addAll, so each section enters the adapter with its header
        // already set.
        this.addSectionHeader(sections, titles)
        sections.forEach {
            if (it is ExpandableSection) {
                it.expandCallback = expandCallback
            }
        }
        groupAdapter.addAll(sections)
        // A null total counts as 0, which leaves the apply button disabled.
        this.updateApplyButton(total ?: 0)

        val activity = activity
        // The tutorial is shown only when the host is a BaseProductListActivityR, keyed by this
        // class name and the activity's screenName.
        if (activity != null && activity is BaseProductListActivityR<*>) {
            TutorialHelper.showFragment(activity, FilterDialogFragment::class.java.simpleName, activity.screenName)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(FilterDividerItemDecoration())
        // Every click handler casts recyclerView.adapter to GroupAdapter and relies on this
        // assignment.
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        recyclerView.adapter = groupAdapter
        groupAdapter.setOnItemClickListener(FilterDialogFragmentItemClickListener(this))
    }

    fun onSortItemClicked(sortItem: SortItem) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as GroupAdapter<*>
        // getGroup returns the top-level group that holds the item; the cast assumes sort items
        // always sit inside an ExpandableSection.
        val section = adapter.getGroup(sortItem) as ExpandableSection
        val slotCount = section.itemCount
        // Index 0 is skipped as the section header. For a header plus 3 options, itemCount is 4
        // and i runs over 1, 2 and 3.
        for (i in 1 until slotCount) {
            val item = section.getItem(i)
            if (item is SortItem && item.option.chosen) {
                item.option.chosen = false
                item.notifyChanged()
            }
        }
        // Single choice: every previously chosen option is cleared above, then only the clicked
        // one is marked.
        sortItem.option.chosen = true
        sortItem.notifyChanged()
        section.subtitle = sortItem.option.name
        section.updateHeaderItem()
        presenter.onSortChanged(sortItem.option)
    }

    fun onMultiItemClicked(multiSelectItem: MultiSelectItem) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as GroupAdapter<*>
        // The section reference stored on the item is preferred, and the adapter lookup is the
        // fallback.
        var section: ExpandableSection? = multiSelectItem.expandableSection
        if (section == null) {
            section = adapter.getGroup(multiSelectItem) as ExpandableSection
        }
        val selected = multiSelectItem.selected
        // With a null selected set nothing is toggled, but the presenter is still notified and the
        // subtitle is still refreshed.
        if (selected != null) {
            // Toggle on the model id: for a selected set {7, 9}, clicking id 9 leaves {7}, and
            // clicking id 3 gives {7, 9, 3}.
            if (selected.contains(multiSelectItem.model.id)) {
                selected.remove(multiSelectItem.model.id)
                // Deselecting an item also deselects the section's header item
                val itemCount = section.itemCount
                // This only applies when position 0 holds an ExpandSectionHeaderItem, whose own
                // model id is removed from that header's selected list.
                if (itemCount > 0 && section.getItem(0) is ExpandSectionHeaderItem) {
                    val expandSectionHeaderItem = section.getItem(0) as ExpandSectionHeaderItem
                    val selectedList = expandSectionHeaderItem.selected
                    selectedList?.remove(expandSectionHeaderItem.model.id)
                }
            } else {
                selected.add(multiSelectItem.model.id)
            }
        }
        presenter.onSelectionChanged(section.sectionType, multiSelectItem.model)
        multiSelectItem.notifyChanged()
        // Attribute sections take the presenter overload that receives the section itself; every
        // other type is looked up by sectionType.
        section.subtitle =
            if (section.sectionType == FilterSectionType.Attribute) presenter.getSelectedString(section) else presenter.getSelectedString(section.sectionType)
        section.updateHeaderItem()
    }

    fun onIncludeDiscontinuedItemClicked(includeDiscontinuedItem: IncludeDiscontinuedItem) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as GroupAdapter<*>
        val section = adapter.getGroup(includeDiscontinuedItem) as ExpandableSection
        // The presenter toggles the flag, then the item is rebound and the section subtitle is
        // rebuilt from the presenter.
        presenter.toggleIncludeDiscontinued()
        includeDiscontinuedItem.notifyChanged()
        section.subtitle = presenter.getSelectedString(section.sectionType)
        section.updateHeaderItem()
    }

    fun onSwitchItemClicked(switchItem: SwitchItem) {
        // Unlike the other handlers, no section subtitle or header is refreshed here.
        presenter.toggleHideOutOfStock()
        switchItem.notifyChanged()
    }

    fun onRatingItemClicked(ratingItem: RatingItem) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as GroupAdapter<*>
        val section = adapter.getGroup(ratingItem) as ExpandableSection
        presenter.onRatingChanged(ratingItem.value)
        this.setRatingSubtitle(section)
        section.updateHeaderItem()
        // The whole section is notified, not just the tapped row, so every rating row in it is
        // rebound.
        section.notifyChanged()
    }

    fun setRatingSubtitle(section: ExpandableSection) {
        val value = presenter.getSelectedString(section.sectionType)
        // A null value clears the subtitle, "5" is shown bare, and any other value such as "4" is
        // formatted through filter_rating_label as the integer 4.
        section.subtitle = if (value != null) {
            if (value != "5") getString(R.string.filter_rating_label, value.toInt()) else "5"
        } else null
    }

    fun onSectionToggleExpanded(section: ExpandableSection, isExpanded: Boolean) {
        // Collapse events are ignored; only an expansion triggers collapsing the other sections.
        if (!isExpanded) {
            return
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as GroupAdapter<*>
        val sections = mutableListOf<ExpandableSection>()
        // All top-level ExpandableSections are gathered first, then every expanded one other than
        // the given section is toggled closed.
        for (i in 0 until adapter.groupCount) {
            val sectionItem = adapter.getTopLevelGroup(i)
            if (sectionItem is ExpandableSection) {
                sections.add(sectionItem)
            }
        }
        for (soloSection in sections) {
            if (soloSection != section && soloSection.isExpanded) {
                soloSection.onToggleExpanded()
            }
        }
    }

    fun clearAll() {
        // The presenter clears its state first, so the subtitles rebuilt below read the cleared
        // values.
        presenter.clearAll()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as GroupAdapter<*>
        // The first two top-level groups are skipped and keep their subtitles.
        for (i in 2 until adapter.groupCount) {
            val sectionItem = adapter.getTopLevelGroup(i)
            if (sectionItem is ExpandableSection) {
                val section = sectionItem as ExpandableSection
                section.subtitle = if (section.sectionType == FilterSectionType.Attribute) presenter.getSelectedString(section) else presenter.getSelectedString(section.sectionType)
                section.updateHeaderItem()
            }
        }
        // A full rebind makes every visible item reflect the cleared selections.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun apply() {
        // The presenter applies its changes before the host activity hears of them through
        // onFilterChanged.
        presenter.applyChanges()
        val callback = activity
        if (callback != null && callback is OnFilterChangeListener) {
            callback.onFilterChanged()
        }
        if (isAdded) {
            // dismissAllowingStateLoss does not throw when it is called after the host has saved
            // its instance state.
            dismissAllowingStateLoss()
        }
    }

    override fun updateApplyButton(count: Int) {
        val applyButton = requireView().findViewById<AppCompatButton>(R.id.buttonApply)
        applyButton.text = getString(R.string.filter_apply_button_with_count, count)
        // A count of 0 disables the button, while the label still shows the count.
        applyButton.isEnabled = count > 0
    }

    private fun initButtons() {
        val applyButton = requireView().findViewById<AppCompatButton>(R.id.buttonApply)
        applyButton.setOnClickListener(FilterDialogFragmentApplyListener(this))

        val cancelButton = requireView().findViewById<AppCompatButton>(R.id.buttonCancel)
        cancelButton.setOnClickListener(FilterDialogFragmentCancelListener(this))
    }

    private fun extractParams() {
        val bundle = arguments
        if (bundle != null) {
            // A missing key gives -1, which is passed straight to findSortFilterModel.
            val loaderIndex = bundle.getInt("dealsPageIndex", -1)
            sortFilterModel = BaseProductListActivityR.findSortFilterModel(loaderIndex)
            filtersPath = bundle.getString("filtersPath") ?: ""
            filtersName = bundle.getString("filtersName") ?: ""
            if (sortFilterModel == null) {
                // With no model the dialog dismisses itself, but only when the lifecycle is at
                // least STARTED.
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    this.dismiss()
                }
            }
        }
    }


    private fun addSectionHeader(items: List<Group>, headers: Map<FilterSectionType, String>?) {
        for (item in items) {
            if (item is FilterSectionTitleItem) {
                item.setOnClickListener(FilterDialogFragmentSectionClickListener(this))
            } else if (item is ExpandableSection) {
                // Attribute sections get no header from this method.
                if (item.sectionType == FilterSectionType.Attribute) {
                    continue
                } else if (item.sectionType == FilterSectionType.Rating) {
                    // The rating subtitle is set before the header below is built, so the header
                    // carries it.
                    this.setRatingSubtitle(item)
                }
                // The title stays empty for types with no branch, and for IncludeHideOutOfStock
                // when the map has no entry for it.
                var title = ""
                when (item.sectionType) {
                    FilterSectionType.Sort -> {
                        // Server-provided titles from the map take precedence, and string
                        // resources are the fallback.
                        title = headers?.get(FilterSectionType.Sort) ?: getString(R.string.sort_by)
                    }
                    FilterSectionType.Category -> {
                        title = headers?.get(FilterSectionType.Category) ?: getString(R.string.category)
                    }
                    FilterSectionType.Brand -> {
                        title = headers?.get(FilterSectionType.Brand) ?: getString(R.string.brand)
                    }
                    FilterSectionType.Discount -> {
                        title = headers?.get(FilterSectionType.Discount) ?: getString(R.string.filter_discount)
                    }
                    FilterSectionType.Special -> {
                        title = headers?.get(FilterSectionType.Special) ?: getString(R.string.special_offers)
                    }
                    FilterSectionType.Weight -> {
                        title = headers?.get(FilterSectionType.Weight) ?: getString(R.string.weight)
                    }
                    FilterSectionType.HealthTopic -> {
                        title = headers?.get(FilterSectionType.HealthTopic) ?: getString(R.string.health_topic)
                    }
                    FilterSectionType.Price -> {
                        title = headers?.get(FilterSectionType.Price) ?: getString(R.string.price)
                    }
                    FilterSectionType.Rating -> {
                        title = headers?.get(FilterSectionType.Rating) ?: getString(R.string.rating)
                    }
                    FilterSectionType.IncludeDiscontinued -> {
                        title = headers?.get(FilterSectionType.IncludeDiscontinued) ?: getString(R.string.ids_lbl_include_discontinued)
                    }
                    FilterSectionType.IncludeHideOutOfStock -> {
                        title = headers?.get(FilterSectionType.IncludeHideOutOfStock) ?: title
                    }
                    else -> {}
                }
                // The header is rebuilt from the chosen title and the section's current subtitle.
                item.header = SectionHeaderItem(title, item.subtitle, false)
            }
        }
    }
}
