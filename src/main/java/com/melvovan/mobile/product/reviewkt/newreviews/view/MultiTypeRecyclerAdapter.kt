package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.util.Utils

/**
 * This adapter class has multiple child view support. <br></br>
 * Empty child view: empty data status hint. e.g. empty indicator <br></br>
 * Error child view: error data status hint. e.g. error indicator <br></br>
 */
abstract class MultiTypeRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * At most one of the two indicators is set at a time; each setter clears the other.
     */
    private var mEmptyIndicator: View? = null
    private var mErrorIndicator: View? = null

    /**
     * Establish the empty indicator view for the empty data status hint.
     *
     * @param emptyIndicator Empty indicator view
     */
    fun setEmptyIndicator(emptyIndicator: View) {
        try {
            mEmptyIndicator = emptyIndicator
            mErrorIndicator = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setEmptyIndicator", e, "Product")
        }
    }

    /**
     * Initialize the error indicator view for the error data status hint.
     *
     * @param errorIndicator Error indicator view
     */
    fun setErrorIndicator(errorIndicator: View?) {
        try {
            mErrorIndicator = errorIndicator
            mEmptyIndicator = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setErrorIndicator", e, "Product")
        }
    }

    /**
     * the number of sub view
     */
    abstract val childCount: Int

    abstract fun getMessageModel(): ReviewSubmittedMessageModel?

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        try {
            return when (viewType) {
                // Only reached when getItemViewType returned TYPE_EMPTY, which requires
                // mEmptyIndicator to be non-null.
                TYPE_EMPTY -> object : RecyclerView.ViewHolder(mEmptyIndicator!!) {
                }

                TYPE_ERROR -> object : RecyclerView.ViewHolder(mErrorIndicator!!) {
                }

                else -> onCreateChildViewHolder(
                    parent,
                    viewType
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            // Any failure, including a null indicator, is reported and then rethrown, since
            // RecyclerView takes no null holder.
            throw e
        }
    }

    /**
     * The implementation of the subview is to create a subview holder.
     *
     * @param parent   The RecyclerView where the view holder is located.
     * @param viewType view type
     * @return sub view holder
     */
    abstract fun onCreateChildViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        try {
            // With no children the single row is an indicator view, which has no data to bind.
            if (childCount > 0) {
                onBindChildViewHolder(holder, position)
                Utils.setForeground(holder.itemView.context, holder.itemView)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    /**
     * Bind the data to the sub view at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set. int
     */
    abstract fun onBindChildViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    )

    override fun getItemCount(): Int {
        try {
            // Example: 0 children with an indicator set gives 1 row; 0 children with none set
            // gives 0; 5 children gives 5.
            return if (childCount == 0 && (mEmptyIndicator != null || mErrorIndicator != null)) 1 else childCount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            // Empty is checked before error, though the setters keep only one indicator non-null.
            return if (position == 0 && mEmptyIndicator != null && childCount == 0) {
                TYPE_EMPTY
            } else if (position == 0 && mErrorIndicator != null && childCount == 0) {
                TYPE_ERROR
            } else if ((position == 0 && childCount != 0 && !TextUtils.isEmpty(getMessageModel()?.rewardTipLocalized))) {
                TYPE_MESSAGE
            } else {
                // Every other row gets the default type, which onCreateChildViewHolder must
                // handle.
                super.getItemViewType(position)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "Product")
            // On failure position 0 falls back to type 0 rather than an indicator type.
            return 0
        }
    }

    companion object {
        /**
         * Values sit well above the default view type of 0, so child types must avoid 100 to 102.
         */
        const val TYPE_EMPTY = 100
        const val TYPE_ERROR = 101
        const val TYPE_MESSAGE = 102
    }
}
