/*
 * Shows a bottom sheet that lists health topics from the landing view model's loaded data. The
 * user picks one through radio rows and can narrow the list by typing, and the choice goes back as
 * a SelectHealthTopic action. onCreateView inflates the binding and caps its height, then
 * onViewCreated builds the list from viewModel, so viewModel must be assigned before the view is
 * created. HealthTopicAdapter keeps the full list, a filtered list and the chosen id, and the
 * filter button reads that id from the adapter. Each step catches its own exceptions and passes
 * them to HandleExceptionUtils with its method name and "Product".
 */
package com.melvovan.mobile.product.plplanding.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentHealthTopicChooseBinding
import com.melvovan.mobile.product.databinding.ItemHealthTopicRadioBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.CategoryModel
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ProductListLandingViewModel

class HealthTopicChooseBottomSheet : BottomSheetDialogFragment(), ProductComponent {

    companion object {
        /**
         * Returns null instead of throwing when construction fails, so callers must check the
         * result before showing it.
         */
        fun newInstance(): HealthTopicChooseBottomSheet? {
            return try {
                HealthTopicChooseBottomSheet()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    lateinit var binding: FragmentHealthTopicChooseBinding
    private lateinit var behavior: BottomSheetBehavior<View>

    lateinit var viewModel: ProductListLandingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The theme is set here because DialogFragment applies setStyle only when it is called
            // before the dialog is created.
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            val dialog = super.onCreateDialog(savedInstanceState)
            // The sheet container exists only inside the dialog's own layout, so its behavior is
            // looked up once the dialog is shown; behavior is assigned only here.
            dialog.setOnShowListener { di: DialogInterface? ->
                try {
                    behavior = BottomSheetBehavior.from(
                        dialog.findViewById(
                            com.google.android.material.R.id.design_bottom_sheet
                        )
                    )
                    // Skipping the collapsed state and forcing STATE_EXPANDED opens the sheet
                    // fully, and hiding it after that skips the collapsed state.
                    behavior.setSkipCollapsed(true)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0",
                        e,
                        "Product")
                }
            }
            dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
            null!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return try {
            // Inflated without a parent; the binding is kept in the field because initViews and
            // the click handlers read it later.
            binding = FragmentHealthTopicChooseBinding.inflate(inflater)

            // Caps the sheet content at three quarters of the screen height.
            val maxHeight = calculate75PercentHeight(requireContext())
            binding.bottomSheetContainer.maxHeight = maxHeight

            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initViews()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun initViews() {
        try {
            // Any missing level of the loaded data gives a null list, which the adapter shows as
            // zero rows.
            val healthTopic =
                viewModel.apiData.value?.data?.l1CategoryModel?.healthTopic?.list
            binding.recyclerHealthTopic.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerHealthTopic.adapter = HealthTopicAdapter(healthTopic)

            binding.btnFilter.onClickWithDebounce {
                try {
                    val adapter = binding.recyclerHealthTopic.adapter as HealthTopicAdapter
                    val selectedId = adapter.selectedId
                    // With no topic chosen the action still goes out with "0", but only a real id
                    // is passed to the tracker; the sheet closes in both cases.
                    viewModel.actionDelegate(PLAction.SelectHealthTopic(selectedId ?: "0"))
                    selectedId?.let {
                        MelvovanL1CategoryTracker.logFilterHealthTopic(it)
                    }
                    dismissSafely()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initViews\$lambda\$0", e, "Product")
                }
            }
            binding.closeButton.onClickWithDebounce {
                try {
                    dismissSafely()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initViews\$lambda\$1", e, "Product")
                }
            }
            // Typing in tvHealthTopicLabel re-filters the list after each change; only the
            // after-change callback does any work.
            binding.tvHealthTopicLabel.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    try {
                        (binding.recyclerHealthTopic.adapter as? HealthTopicAdapter)?.updateSearch(
                            s.toString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Product")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViews", e, "Product")
        }
    }

    private fun dismissSafely() {
        try {
            // Dismisses only while the fragment is attached and its activity is not finishing, so
            // a click that arrives while the screen is going away does nothing.
            if (isAdded && (activity != null && !requireActivity().isFinishing)) {
                dismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissSafely", e, "Product")
        }
    }

    private fun calculate75PercentHeight(context: Context): Int {
        return try {
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // Multiplying before dividing keeps integer precision: a screen 2400 px tall gives
            // 2400 * 3 / 4 = 1800. The result falls back to 0 if reading the metrics throws.
            screenHeight * 3 / 4
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("calculate75PercentHeight", e, "Product")
            0
        }
    }

    /**
     * Keeps the full list in data and the rows currently shown in filteredData; selection is
     * tracked by id, not by position, so it survives filtering.
     */
    class HealthTopicAdapter(private val data: List<CategoryModel>?) :
        RecyclerView.Adapter<HealthTopicViewHolder>() {
        /**
         * Returns the id set by a row tap. Before any tap it returns the id of the first item in
         * the full list flagged isSelected, or null if there is none. Example: if no row was
         * tapped and the item with id "12" has isSelected, this returns "12".
         */
        var selectedId: String? = null
            get() {
                return try {
                    field ?: data?.find { it.isSelected }?.id
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSelectedId", e, "Product")
                    null
                }
            }
        private var filteredData: List<CategoryModel>? = data

        fun getFilteredData(): List<CategoryModel>? {
            return try {
                filteredData
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFilteredData", e, "Product")
                null
            }
        }

        /**
         * Replaces the shown list without calling any notify method, so the RecyclerView updates
         * only after its caller notifies it.
         */
        fun setFilteredData(filteredData: List<CategoryModel>?) {
            try {
                this.filteredData = filteredData
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setFilteredData", e, "Product")
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): HealthTopicViewHolder {
            return try {
                val binding = ItemHealthTopicRadioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HealthTopicViewHolder(binding)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
                null!!
            }
        }

        override fun onBindViewHolder(holder: HealthTopicViewHolder, position: Int) {
            try {
                holder.binding.apply {
                    // getOrNull keeps a position outside the filtered list from throwing; such a
                    // row shows no label.
                    val model = filteredData?.getOrNull(position)
                    textTopicName.text = model?.label
                    // The selected row is drawn in success_300 with its radio checked. Every other
                    // row is drawn in off_black and unchecked, which also clears state left on
                    // recycled views.
                    if (model?.id == selectedId) {
                        textTopicName.setTextColor(root.context.getColor(R.color.success_300))
                        radioChecked.isChecked = true
                    } else {
                        textTopicName.setTextColor(root.context.getColor(R.color.off_black))
                        radioChecked.isChecked = false
                    }
                    // A tap marks this row directly, then rebinds only the previously selected row
                    // so its radio clears. Example: rows A, B, C with B selected; tapping C finds
                    // index 1 for B, sets selectedId to C's id, and notifyItemChanged(1) redraws B
                    // unchecked.
                    root.onClickWithDebounce {
                        try {
                            radioChecked.isChecked = true
                            textTopicName.setTextColor(root.context.getColor(R.color.success_300))
                            // Stays 0 only when filteredData is null; otherwise it takes the old
                            // selection's index within the current filtered list.
                            var prevPosition = 0
                            filteredData?.indexOfFirst { it.id == selectedId }?.let {
                                prevPosition = it
                            }
                            selectedId = model?.id
                            notifyItemChanged(prevPosition)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$0",
                                e,
                                "Product")
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
            }
        }

        override fun getItemCount(): Int {
            return try {
                // A null list counts as no rows.
                filteredData?.size ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemCount", e, "Product")
                0
            }
        }

        fun updateSearch(searchString: String) {
            try {
                // Always filters from the full data and ignores case, so deleting characters
                // widens the results again and an empty string shows every topic. Example: "HEART"
                // matches a label "Heart health".
                filteredData = data?.filter { it.label.contains(searchString, true) }
                // The whole shown list is replaced, so every row is redrawn.
                notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateSearch", e, "Product")
            }
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the label and radio views.
     */
    class HealthTopicViewHolder(val binding: ItemHealthTopicRadioBinding) :
        RecyclerView.ViewHolder(binding.root)
}
