/*
 * Shows a product's options as RecyclerView rows, one per ProdGrpAttValue, using one of two row
 * layouts depending on whether images are shown. Each bind styles the row from four inputs: the
 * option's selectability, whether its pid matches the adapter's pid, its discount type, and the
 * isAlreadyPurchased flag. When showStatus is set, the bind also fills in prices and the stock,
 * discontinued and unavailable labels. Tapping a row hands that option's pid to
 * ProductRefreshable.refresh. Setting isAlreadyPurchased or selectedSubscriptionItem rebinds every
 * row, because both feed the styling and the price text.
 */
package com.melvovan.mobile.content.pdp.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.attrDrawable
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.content.pdp.model.ProdGrpAttValue
import com.melvovan.mobile.content.pdp.model.discount.SelectedSubscriptionItem
import com.melvovan.mobile.content.pdp.productdetail.ProductRefreshable

/**
 * pid is the product currently shown; each row's option pid is compared to it as a string to
 * decide which row is styled as selected. showProductImage picks the layout and allows image
 * loading, and showStatus decides whether the price area is filled and shown.
 */
class MultipleOptionsAdapterKt(
    private val optionsList: List<ProdGrpAttValue>,
    private val context: Context,
    private val pid: String,
    private val productRefreshable: ProductRefreshable,
    private val showProductImage: Boolean, private val showStatus: Boolean
) : RecyclerView.Adapter<MultipleOptionsAdapterKt.ViewHolder>() {
    /**
     * Only trial rows (discountType 2) read this flag. When it is true they show the list price
     * with no strike-through and grey description text, so every visible row has to be rebound.
     */
    var isAlreadyPurchased: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read only for the row whose pid matches, and only when the hosting ProductDetailActivity is
     * in autoship mode. Its formatted discounted price then replaces that row's description.
     */
    var selectedSubscriptionItem: SelectedSubscriptionItem? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position stays within the list because getItemCount reports optionsList.size.
        val productOption = optionsList[position]

        holder.priceContainer

        holder.title.text = productOption.attValueName
        // A null imgUrl hides the image even when images are enabled, and the GONE branch also
        // clears visibility left over from a recycled row.
        if (showProductImage && productOption.imgUrl != null) {
            holder.image.visibility = View.VISIBLE
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                context,
                productOption.imgUrl, holder.image,
                R.drawable.icon_placeholder_medium
            )
        } else {
            holder.image.visibility = View.GONE
        }

        // Rows bound with a null isInStock get no click listener, so a recycled holder does not
        // keep the listener an earlier row gave it.
        if (productOption.isInStock != null)
            holder.container.setOnClickListener { productRefreshable.refresh(productOption.pid.toString()) }
        else holder.container.setOnClickListener(null)

        // Unselectable options get the dotted border and the unselected title and description
        // styling, so a recycled holder does not keep the look of the row it last showed.
        if (productOption.isSelectionPossible == false) {
            holder.container.background =
                ContextCompat.getDrawable(context, R.drawable.button_gray_dotted_border_selector)
            setUnselected(holder.title)
            setUnselected(holder.description)
        } else {
            // Selected-row description colours, checked in order: deal gives red, unpurchased
            // trial gives green, purchased trial gives grey normal text, and anything else gives
            // bold green through setSelected.
            if (productOption.pid.toString() == pid) {
                val resolverTheme = context.theme
                holder.container.background = ContextCompat.getDrawable(
                    context,
                    resolverTheme.attrDrawable(R.attr.pdp_selectedoption_btn_bg)
                )
                setSelected(holder.title)
                if (isDealsType(productOption))
                    holder.description.setTextColor(
                        ContextCompat.getColor(
                            holder.description.context,
                            R.color.heavy_red
                        )
                    )
                else if (isTrialType(productOption) && !isAlreadyPurchased)
                    holder.description.setTextColor(
                        ContextCompat.getColor(
                            holder.description.context,
                            R.color.green_pdp
                        )
                    )
                else if (isTrialType(productOption) && isAlreadyPurchased)
                    setUnselected(holder.description)
                else setSelected(holder.description)

            } else {
                // Rows that are not selected follow the same order, except that purchased trials
                // and plain options both fall through to grey.
                holder.container.background =
                    ContextCompat.getDrawable(context, R.drawable.button_gray_border_selector)
                setUnselected(holder.title)

                if (isDealsType(productOption)) holder.description.setTextColor(
                    ContextCompat.getColor(
                        holder.description.context,
                        R.color.heavy_red
                    )
                )
                else if (isTrialType(productOption) && !isAlreadyPurchased)
                    holder.description.setTextColor(
                        ContextCompat.getColor(
                            holder.description.context,
                            R.color.green_pdp
                        )
                    )
                else setUnselected(holder.description)
            }
        }
        // The price area is filled only when showStatus is set. Text set earlier for the
        // description is overwritten here with prices.
        if (showStatus) {
            holder.priceContainer.visibility = View.VISIBLE
            holder.description.text = productOption.discountedPrice
            holder.originalPriceView.text = productOption.listPrice
            // OR-ing keeps the paint's existing flags and adds strike-through. Repeating it on
            // every bind leaves the flags unchanged.
            holder.originalPriceView.paint.flags =
                holder.originalPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // && binds tighter than ||, so this reads deal || (trial && not purchased). For
            // example, discountType 2 with isAlreadyPurchased false shows the struck-through list
            // price next to the discounted price. The same option after purchase falls to the next
            // branch and shows only the list price.
            if (isDealsType(productOption) || isTrialType(productOption) && !isAlreadyPurchased)
                holder.originalPriceView.visibility = View.VISIBLE
            else if (isTrialType(productOption) && isAlreadyPurchased) {
                holder.description.text = productOption.listPrice
                holder.originalPriceView.visibility = View.GONE
            } else holder.originalPriceView.visibility = View.GONE

            //Hiding the original price from the view if the user has opted subscription
            val isAutoship = (context as? ProductDetailActivity)?.isInAutoShipMode
            // isAutoship is null when the context is not a ProductDetailActivity, and the == true
            // check treats that as off. This block runs after the colour logic above, so it wins
            // for the current product's row.
            if (pid == productOption.pid?.toString() && isAutoship == true && selectedSubscriptionItem != null && selectedSubscriptionItem?.subscription?.discountedPrice?.formatted != null)  {

                holder.description.text =
                    selectedSubscriptionItem?.subscription?.discountedPrice?.formatted
                holder.description.setTextColor(
                    NonBusinessUtils.getColor(
                        context,
                        R.color.green_pdp
                    )
                )
                holder.originalPriceView.visibility = View.GONE
            }

            // An option that cannot be selected swaps its price description for the
            // combination-unavailable label. A null isSelectionPossible counts as selectable.
            if (productOption.isSelectionPossible == false) {
                holder.comboUnavailable.visibility = View.VISIBLE
                holder.description.visibility = View.GONE
            } else {
                holder.comboUnavailable.visibility = View.GONE
                holder.description.visibility = View.VISIBLE
            }

            // Only an explicit false shows the out-of-stock label, so a null isInStock hides it.
            if (productOption.isInStock == false) {
                holder.stockStatus.visibility = View.VISIBLE
                holder.stockStatus.text = context.getString(R.string.out_of_stock)
            } else {
                holder.stockStatus.visibility = View.GONE
            }

            // The discontinued label appears only when isDiscontinued is exactly true.
            if (productOption.isDiscontinued == true) {
                holder.discontinuedStatus.visibility = View.VISIBLE
                holder.discontinuedStatus.text = context.getString(R.string.discontinued)
            } else {
                holder.discontinuedStatus.visibility = View.GONE
            }
        } else {
            // The texts are still assigned with the price area hidden, so the views do not keep
            // values from a recycled row.
            holder.description.text = productOption.discountedPrice
            holder.originalPriceView.text = productOption.listPrice
            holder.priceContainer.visibility = View.GONE
        }
    }

    /**
     * viewType is not used, so every row uses the layout chosen by showProductImage. Both layouts
     * must contain every id that ViewHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = if (showProductImage) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.title_description_rounded_corners_box_vertical, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.title_description_rounded_corners_box, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * Styling for the current product: bold text in the green used for selection.
     */
    private fun setSelected(view: TextView) {
        view.setTypeface(null, Typeface.BOLD)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.green_pdp))
    }

    /**
     * Resets to normal weight and grey, undoing setSelected or a discount colour on a recycled
     * view.
     */
    private fun setUnselected(view: TextView) {
        view.setTypeface(null, Typeface.NORMAL)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.zep_grey_2))
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * A discountType equal to 1 marks a deal row, which gets red description text and a
     * struck-through list price.
     */
    private fun isDealsType(option: ProdGrpAttValue): Boolean {
        return if (option.discountType != null && option.discountType != null && option.discountType == 1) true else false
    }

    /**
     * A discountType equal to 2 marks a trial row, whose look depends on isAlreadyPurchased.
     */
    private fun isTrialType(option: ProdGrpAttValue): Boolean {
        return if (option.discountType != null && option.discountType != null && option.discountType == 2) true else false
    }

    /**
     * Looks up each child view once when the row is created, so onBindViewHolder only assigns
     * values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.rounded_product_item_title)
        var description: TextView =
            itemView.findViewById(R.id.rounded_product_item_description)
        var originalPriceView: TextView = itemView.findViewById(R.id.original_price)
        var image: ImageView = itemView.findViewById(R.id.rounded_product_item_image)
        var comboUnavailable: TextView =
            itemView.findViewById(R.id.rounded_product_item_combo_unavailable)
        var stockStatus: TextView =
            itemView.findViewById(R.id.rounded_product_item_stock_status)
        var discontinuedStatus: TextView =
            itemView.findViewById(R.id.rounded_product_item_discontinued_status)

        var container: ViewGroup = itemView.findViewById(R.id.rounded_product_container)

        var priceContainer: LinearLayout = itemView.findViewById(R.id.price_container)
    }

}
