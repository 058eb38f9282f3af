/*
 * Lists abuse-report reasons as single-choice radio rows in a RecyclerView and passes each chosen
 * reason to the interactor given to the constructor. One checkedPosition field is shared by all
 * rows: each bind reads it to set the radio state, and a row's checked-change listener updates it
 * and redraws the row that was checked before. A click anywhere on a row is forwarded to its radio
 * button, so the interactor callback and the selection change follow the same path. Each method
 * wraps its body in try/catch and reports failures through handleException with its method label
 * and "Product".
 */
package com.melvovan.mobile.product.review.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.product.databinding.ItemAbuseReasonBinding
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem

class ReportAbuseAdapter(
    private val abuseReportReason: List<AbuseReportReasonItem>,
    private val reportReasonInteractor: ReportAbuseBottomSheet.ReportReasonInteractor,
) :
    RecyclerView.Adapter<ReportAbuseAdapter.ViewHolder>() {
    fun getReportReasonInteractor(): ReportAbuseBottomSheet.ReportReasonInteractor? {
        return try {
            reportReasonInteractor
        } catch (e: Exception) {
            handleException("getReportReasonInteractor", e, "Product")
            null
        }
    }

    /**
     * Adapter position of the selected row, or -1 when nothing is selected; every ViewHolder reads
     * and writes it because ViewHolder is an inner class.
     */
    private var checkedPosition = -1

    fun getCheckedPosition(): Int {
        return try {
            checkedPosition
        } catch (e: Exception) {
            handleException("getCheckedPosition", e, "Product")
            // Returned only if reading the field throws; 0 points at the first row, not at the -1
            // used for no selection.
            0
        }
    }

    fun setCheckedPosition(value: Int) {
        try {
            checkedPosition = value
        } catch (e: Exception) {
            handleException("setCheckedPosition", e, "Product")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            val view = ItemAbuseReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(view)
        } catch (e: Exception) {
            handleException("onCreateViewHolder", e, "Product")
            // Rethrown after reporting because the method must return a non-null ViewHolder and
            // has none to fall back on.
            throw e
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (itemCount < position) {
                return
            }
            val item = abuseReportReason[position]
            holder.onBind(item)
        } catch (e: Exception) {
            handleException("onBindViewHolder", e, "Product")
        }
    }

    override fun getItemCount(): Int {
        return try {
            abuseReportReason.size
        } catch (e: Exception) {
            handleException("getItemCount", e, "Product")
            0
        }
    }

    inner class ViewHolder(private val binding: ItemAbuseReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemAbuseReasonBinding? {
            return try {
                binding
            } catch (e: Exception) {
                handleException("getBinding", e, "Product")
                null
            }
        }

        fun onBind(item: AbuseReportReasonItem) {
            try {
                binding.titleView.text = item.content
                // Makes the whole row act as the radio button: performClick runs the radio's click
                // listener below and checks it, which fires the checked-change listener.
                binding.rlItemAbuseReason.setOnClickListener { _ ->
                    try {
                        binding.radioButtonView.performClick()
                    } catch (e: Exception) {
                        handleException(
                            "onBind\$lambda\$5\$lambda\$0",
                            e,
                            "Product"
                        )
                    }
                }
                binding.radioButtonView.setOnClickListener { _ ->
                    try {
                        // Passes this row's reason to the interactor on every radio click,
                        // including repeat clicks on a row that is already checked.
                        reportReasonInteractor.onReportReasonOptionClick(item)
                    } catch (e: Exception) {
                        handleException(
                            "onBind\$lambda\$5\$lambda\$1",
                            e,
                            "Product"
                        )
                    }
                }

                binding.radioButtonView.apply {
                    // Detaching the listener first stops the isChecked assignment on a recycled
                    // holder from firing the previous binding's listener and moving the selection.
                    setOnCheckedChangeListener(null)
                    isChecked = checkedPosition == adapterPosition
                    setOnCheckedChangeListener { _, _ ->
                        try {
                            // Acts only when this row is not already the selected one; the new
                            // checked state passed to the listener is ignored.
                            if (checkedPosition != adapterPosition) {
                                // Refresh the previously checked row so only one stays selected
                                if (checkedPosition > -1) {
                                    // Example: row 2 is selected and row 5 is tapped; the posted
                                    // block redraws row 2, whose rebind sets its radio unchecked,
                                    // and then stores 5. Until the queued block runs,
                                    // checkedPosition still holds 2.
                                    post {
                                        try {
                                            notifyItemChanged(checkedPosition)
                                            setCheckedPosition(adapterPosition)
                                        } catch (e: Exception) {
                                            handleException(
                                                "onBind\$lambda\$5\$lambda\$4\$lambda\$3\$lambda\$2",
                                                e,
                                                "Product"
                                            )
                                        }
                                    }
                                } else {
                                    // With nothing selected yet there is no old row to redraw, so
                                    // the position is stored at once.
                                    setCheckedPosition(adapterPosition)
                                }
                            }
                        } catch (e: Exception) {
                            handleException(
                                "onBind\$lambda\$5\$lambda\$4\$lambda\$3",
                                e,
                                "Product"
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                handleException("onBind", e, "Product")
            }
        }
    }
}
