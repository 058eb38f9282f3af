/*
 * Renders product option groups into a vertical LinearLayout that it appends to the given root,
 * and refreshes them through the adapters it collects. Callers must call setState first:
 * renderNewOptions then clears the container and hands it, with the state, to OptionsSheetHelper.
 * Each GroupView.render creates an OptionsMenuAdapter, registers it in adapterList and scrolls its
 * list to the item whose pid matches the selected pid. updateOptions then calls
 * notifyDataSetChanged on every registered adapter. While a flag is on, it debounces the first two
 * refreshes in the container's lifecycle scope.
 */
package com.melvovan.mobile.product.pdp.view.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getAndroidFixCrashPdpOptions
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.CommonCarouselItemDecoration
import com.melvovan.mobile.product.pdp.helper.OptionsSheetHelper
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState
import com.melvovan.mobile.product.pdp.view.options.OptionsMenuAdapter
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsGroupView
import com.melvovan.mobile.product.pdp.view.options.ProductOptionsSheetView
import timber.log.Timber

class OptionsMenu(root: ViewGroup) : ProductOptionsSheetView {
    private val context: Context = root.context
    /**
     * Stays null until setState is called; until then renderNewOptions only empties the container.
     */
    private var state: ProductOptionSheetState? = null
    private val optionsContainer = LinearLayout(context).also { container ->
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.VERTICAL
        root.addView(container)
    }
    /**
     * Filled by GroupView.render and emptied by clearMenuContainer, so update only notifies the
     * adapters of the latest render.
     */
    private var adapterList = mutableListOf<OptionsMenuAdapter>()
    /**
     * Counts refreshes up to a cap of 2. Once it reaches 2, updateOptions always refreshes
     * directly, and renderNewOptions does not reset it.
     */
    private var loadCount = 0
    override var currentSelections: Map<String, String>? = mutableMapOf()
    private var enableHighlight = false

    private val delayMs = 300L

    private val updateJob = DebounceJob()

    var onTitleClicked: (() -> Unit)? = null

    override fun setState(state: ProductOptionSheetState) {
        this.state = state
    }

    override fun renderNewOptions() {
        clearMenuContainer()
        // The clear runs before this null check, so a render without state still leaves the
        // container empty.
        val targetState = state ?: return
        with(OptionsSheetHelper) {
            renderGroupsInContainer(optionsContainer, targetState)
            recordSelections(targetState)
        }
        enableHighlight = true
    }

    override fun updateOptions() {
        // Only the first two updates are debounced; without a lifecycle scope the update runs directly
        if (getAndroidFixCrashPdpOptions() && loadCount < 2) {
            // If finding the owner or scheduling the debounce throws, the error is logged to
            // Timber and New Relic, and control falls through to the direct update below.
            runCatching {
                optionsContainer.findViewTreeLifecycleOwner()
                    ?.lifecycleScope
                    ?.let { scope ->
                        updateJob.debounce(delayMs, scope) {
                            update()
                        }?.invoke()
                        // This is a non-local return out of updateOptions through the inline
                        // lambdas, so the direct update below is skipped once the work is handed
                        // to the scope.
                        return
                    }
            }.onFailure { e ->
                Timber.e("update OptionsMenu, $e")
                AnalyticsUtil.getInstance().logNewRelicException(
                    Exception("update OptionsMenu: $e")
                )
            }
        }
        update()
    }

    private fun update(){
        // The counter is capped: a third call leaves loadCount at 2 and still notifies all
        // adapters.
        if (loadCount < 2) {
            loadCount += 1
        }
        adapterList.forEach { it.notifyDataSetChanged() }
    }

    override fun createGroupView(): ProductOptionsGroupView {
        // Inflated without a parent, so this method does not attach the view. onTitleClicked is
        // read at tap time, so a callback assigned later still fires.
        val root = LayoutInflater.from(context).inflate(R.layout.view_options_menu_item, null)
        root.findViewById<ConstraintLayout>(R.id.title_view).setOnClickListener {
            onTitleClicked?.invoke()
        }
        return GroupView(root)
    }

    private fun clearMenuContainer() {
        // The adapters are dropped together with their views, so a later update does not notify
        // lists that are no longer shown.
        adapterList.clear()
        optionsContainer.removeAllViews()
    }

    inner class GroupView(override val root: View) : ProductOptionsGroupView {
        /**
         * requireViewById throws if the inflated layout lacks the id, so a mismatched layout fails
         * here rather than with a null later.
         */
        override val groupTitleView: TextView = ViewCompat.requireViewById(root, R.id.options_title)

        override val selectedValueView: TextView = ViewCompat.requireViewById(root, R.id.options_count)

        val recyclerView: RecyclerView = ViewCompat.requireViewById(root, R.id.options_list)

        override fun render(groupState: ProductOptionSheetState.ProductOptionsGroupState) {
            with(OptionsSheetHelper) { renderGroupState(groupState) }
            val adapter = OptionsMenuAdapter(groupState)
            recyclerView.addItemDecoration(
                CommonCarouselItemDecoration(16, 12)
            )
            recyclerView.adapter = adapter
            // Registering the adapter makes updateOptions refresh this group's list.
            adapterList.add(adapter)
            scrollToSelected(groupState)
        }

        private fun scrollToSelected(groupState: ProductOptionSheetState.ProductOptionsGroupState) {
            val targetPid = groupState.parentSheet.stateHost.selectedPid
            // Null values are filtered out before indexing, so the position counts only non-null
            // entries; a pid that is null or not found gives -1 and no scroll.
            val position = groupState.grpAtt.prodGrpAttValues.orEmpty().filterNotNull().indexOfFirst {
                targetPid == it.pid?.toString()
            }
            if (position != -1) {
                // Posting defers the scroll until after layout, so root.width is measured. Example
                // with root.width 1080 and dpToPx(62)=186: (1080-(1080-186)/2)/2 = (1080-447)/2 =
                // 316 in integer math.
                recyclerView.post {
                    // Offset that centers the selected item in the list
                    val padding = if (groupState.showImage) {
                        (root.width - (root.width - NonBusinessUtils.dpToPx(62)) / 2) / 2
                    } else {
                        (root.width - (root.width - NonBusinessUtils.dpToPx(72)) / 3) / 2
                    }
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, padding)
                }
            }
        }
    }
}
