/*
 * Feeds a RecyclerView with one group's option values, each row built by OptionsSheetHelper and
 * filled by rendering an item state that pairs the group state with that value. Stable ids combine
 * the group's attribute name hash with the value name hash, so rows keep their identity across
 * updates. Every callback catches exceptions and reports them through HandleExceptionUtils,
 * falling back to null, zero or no action.
 */
package com.melvovan.mobile.product.pdp.view.options

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.ProdGrpAttValue
import com.melvovan.mobile.product.pdp.helper.OptionsSheetHelper
import com.melvovan.mobile.product.pdp.helper.ProductOptionSheetState

internal class OptionsMenuAdapter(
    private val groupState: ProductOptionSheetState.ProductOptionsGroupState,
): RecyclerView.Adapter<OptionsMenuAdapter.ViewHolder>() {
    /**
     * Null entries and a null value list are dropped, so positions index only real values and an
     * absent list gives zero rows.
     */
    private val optionsList: List<ProdGrpAttValue> = groupState.grpAtt.prodGrpAttValues?.filterNotNull() ?: emptyList()
    /**
     * Attribute name hash shifted into the upper 32 bits; e.g. hash 1 gives 0x100000000.
     */
    private val idGroupPrefix : Long = (groupState.grpAtt.attributeName.hashCode().toLong() shl 32)

    init {
      // Must run before the adapter gets observers, hence in init.
      setHasStableIds(true)
    }

    /**
     * viewType is ignored: every row uses the group's image and price flags, and a null view from
     * the helper throws here because of !!.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionsSheetHelper.createOptionView(parent, groupState.showImage, groupState.showPrice)!!.let(
            OptionsMenuAdapter::ViewHolder
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // An out-of-range position yields null, and the holder keeps whatever it showed
            // before.
            getItem(position)?.let { item ->
                holder.optionView.render(
                    ProductOptionSheetState.ProductOptionsItemState(groupState, item)
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    override fun getItemCount() = try {
        optionsList.size
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "Product")
        0
    }

    override fun getItemId(
        position: Int
    ) = try {
        getItem(position)?.let {
            // With prefix 0x100000000 and value hash 5 the id is 0x100000005; a missing item falls
            // back to the default RecyclerView.NO_ID.
            idGroupPrefix or it.attValueName.hashCode().toLong()
        } ?: super.getItemId(position)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemId", e, "Product")
        0L
    }

    private fun getItem(
        position: Int
    ) = try {
        optionsList.getOrNull(position)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItem", e, "Product")
        null
    }

    /**
     * Delegates each ProductOptionsItemView member to the wrapped OptionView, turning a failing
     * getter into null.
     */
    class ViewHolder(
        val optionView: OptionsSheetHelper.OptionView
    ) : RecyclerView.ViewHolder(optionView.root), ProductOptionsItemView {

        constructor(
            itemView: View
        ) : this(
            OptionsSheetHelper.OptionView(itemView)
        )

        override val container: ViewGroup? get() = try {
            optionView.container
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContainer", e, "Product")
            null
        }
        override val image: ImageView?  get() = try {
            optionView.image
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImage", e, "Product")
            null
        }
        override val optionTitleView: TextView? get() = try {
            optionView.optionTitleView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptionTitleView", e, "Product")
            null
        }
        override val originalPriceView: TextView? get() = try {
            optionView.originalPriceView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOriginalPriceView", e, "Product")
            null
        }
        override val primaryPriceView: TextView? get() = try {
            optionView.primaryPriceView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPrimaryPriceView", e, "Product")
            null
        }
        override val root: View? get() = try {
            optionView.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRoot", e, "Product")
            null
        }

        /**
         * Rendering failures are reported and the row is left as it was.
         */
        override fun render(
            optionState: ProductOptionSheetState.ProductOptionsItemState
        ) = try {
            optionView.render(optionState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e, "Product")
        }
    }
}
