/*
 * Shows the cart section that offers to combine an order: a title with a tappable tooltip icon, an
 * arrival date, a total price, close and add-to-cart buttons, and a horizontal product list.
 * initView builds the list with an empty CombineOrderProductAdapter, and renderCombineOrder later
 * fills the texts, wires the clicks to combineOrderIntent and hands the products to that same
 * adapter. All of them share one lazily bound view binding, which is null if binding fails, so
 * every UI step then does nothing. Each method catches its exceptions and passes them to
 * HandleExceptionUtils with its own name and the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.view.combineorder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.databinding.CartSectionCombineOrderBinding
import com.melvovan.mobile.prepay.util.DateFormatUtil

class CombineOrderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : CartBaseSectionView(context, attributeSet) {

    /**
     * Read only when a button is clicked, so it can be set after rendering; while it is null, the
     * close and add-to-cart clicks do nothing.
     */
    var combineOrderIntent: CombineOrderIntent? = null

    /**
     * Binds this view's own children on first access; on failure it yields null, which is why
     * every use goes through safe calls.
     */
    private val viewBinding by lazy {
        try {
            CartSectionCombineOrderBinding.bind(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("viewBinding_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    override fun initView() {
        try {
            super.initView()
            initRecyclerView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
        }
    }

    /**
     * Supplies no new data; it only makes the existing adapter rebind all of its current items.
     */
    fun update() {
        try {
            viewBinding?.combineOrderRecyclerview?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("update", e, "Checkout")
        }
    }

    private fun initRecyclerView() {
        try {
            with(viewBinding) {
                this?.combineOrderRecyclerview?.apply {
                    layoutManager = LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    isVerticalScrollBarEnabled = false
                    addItemDecoration(CartItemDecoration(CartSectionType.CombineOrder))
                    // Starts with empty lists so that an adapter of this type exists for
                    // renderImageList to cast and update later.
                    adapter = CombineOrderProductAdapter(
                        context,
                        ProductDetail(
                            imageList = arrayListOf(),
                            detail = arrayListOf()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initRecyclerView", e, "Checkout")
        }
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifeCycleOwnerAttached", e, "Checkout")
        }
    }

    fun renderCombineOrder(viewState: CombineOrderViewState?) {
        try {
            // A null state leaves whatever was shown before unchanged.
            viewState?.let {
                renderDrawableTextView()
                // Replaces the literal "{0}" in the string resource with the formatted date; if
                // the formatter returns null, the placeholder becomes empty.
                viewBinding?.combineOrderArrivingDate?.text =
                    context.getString(R.string.ids_as_txt_cart_combine_arriving_by).replace(
                        "{0}",
                        DateFormatUtil.formatShippingDate(it.arrivingDate) ?: ""
                    )
                viewBinding?.combineOrderPriceTotal?.text = it.priceTotal
                // Each render sets a new listener, replacing the previous one rather than adding
                // to it.
                viewBinding?.combineOrderClose?.setOnClickListener {
                    try {
                        combineOrderIntent?.hideCombineOrder()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderCombineOrder\$lambda\$4\$lambda\$2", e, "Checkout")
                    }
                }
                viewBinding?.combineOrderAddToCart?.setOnClickListener {
                    try {
                        combineOrderIntent?.addToCart()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderCombineOrder\$lambda\$4\$lambda\$3", e, "Checkout")
                    }
                }
                // This only has an effect if initRecyclerView already installed a
                // CombineOrderProductAdapter; otherwise the cast yields null and nothing changes.
                renderImageList(it.productDetail)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCombineOrder", e, "Checkout")
        }
    }

    private fun renderImageList(productDetail: ProductDetail) {
        try {
            (viewBinding?.combineOrderRecyclerview?.adapter as? CombineOrderProductAdapter)?.updateData(
                productDetail
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderImageList", e, "Checkout")
        }
    }

    private fun renderDrawableTextView() {
        try {
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_new_tooltip_v1)
            drawable?.let { im ->
                val text = context.getString(R.string.ids_as_text_cart_combine_panel) + "  "
                val spannableString = SpannableString(text)
                // The drawable's bounds are set a few lines below, before the text reaches the
                // TextView, because an ImageSpan draws using those bounds.
                val imageSpan = ImageSpan(im)
                //设置 ImageSpan
                spannableString.setSpan(
                    imageSpan,
                    spannableString.length - 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置 drawable
                im.setBounds(0, 0, im.intrinsicWidth, im.intrinsicHeight)
                // The click span covers the same final character as the image, so only a tap on
                // the icon opens the tooltip.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            try {
                                showTooltip(
                                    context,
                                    "",
                                    context.getString(R.string.ids_as_text_cart_combine_panel_tooltip)
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onClick", e, "Checkout")
                            }
                        }
                    },
                    text.length - 1, text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                viewBinding?.combineOrderTitle?.run {
                    this.text = spannableString
                    // Without a LinkMovementMethod, the TextView would not pass taps to the
                    // ClickableSpan.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderDrawableTextView", e, "Checkout")
        }
    }
}
