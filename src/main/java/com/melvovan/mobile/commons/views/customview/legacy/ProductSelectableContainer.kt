/*
 * Builds a collapsible buy-together list in which each added product becomes a checkable row in a
 * vertical list and a tappable thumbnail in a horizontal strip, with plus icons between
 * thumbnails. Row clicks flow through an RxJava Observable whose subscriber toggles the product in
 * selectedProducts and then recomputes the total and the selected count from the checked boxes.
 * init() should run before addProduct, because it sets pid and currency formatting and clears
 * earlier rows. The host gets navigation, purchase and error callbacks through the
 * ProductSelectable listener.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melvovan.R
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnimationUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.drawable.RatingStarDrawable
import com.melvovan.mobile.core.models.legacy.RecommendedProduct

import io.reactivex.Observable

import java.util.HashSet

class ProductSelectableContainer : LinearLayout {
    private var addToCartWithQuantity: TextView? = null
    private var buySelectedButton: Button? = null
    private var frequentlyPurchasedTitle: TextView? = null
    private var horizontalProductContainer: LinearLayout? = null
    private var priceTotalTxt: TextView? = null
    /**
     * Set by addProduct to the added product whose productID, as a string, equals pid. It stays
     * null when no added product matches.
     */
    var product: RecommendedProduct? = null
    private var productContainer: LinearLayout? = null
    var productSelectable: ProductSelectable? = null
    private var selectedCountLabel: TextView? = null
    /**
     * Rebuilt from zero on each calculateBuyTogetherTotal call as the sum of discountedPriceValue
     * over the checked rows.
     */
    private var total = 0.0
    private var isCurrencySymbolOnLeft = true
    private var currencySymbol = "$"
    /**
     * Products currently ticked. Row clicks toggle membership, and this same set instance is
     * handed to buySelected.
     */
    internal val selectedProducts = HashSet<RecommendedProduct>()
    /**
     * Starts true to match productContainer, which bindViews hides.
     */
    internal var productCollapsed = true
    /**
     * Compared with each product's productID.toString(), so the default matches a product whose ID
     * is 0.
     */
    var pid = "0"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the chosen constructor's super call and after the property initializers above it.
     * This means bindViews finds selectedProducts and productCollapsed already set, and the views
     * it assigns are not reset afterwards.
     */
    init {
        bindViews()
    }


    /**
     * Inflates one selectable row for the product, fills in its rating, name and price, wires its
     * click stream, ticks it by default and adds its thumbnail to the strip. It returns Unit on
     * success. On any exception it reports to the listener, so the result is Unit when a listener
     * exists and null when none does.
     */
    fun addProduct(product: RecommendedProduct, originProductId: Int?): Unit? {
        return try {
            if (product.productID.toString() == pid) {
                this.product = product
            }
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(R.layout.selectable_horizontal_product, productContainer, false)
            val ratingView = view?.findViewById<ImageView>(R.id.product_rating)
            val ratingCountView = view?.findViewById<TextView>(R.id.product_rating_count)
            val nameView = view?.findViewById<TextView>(R.id.item_name)
            val priceView = view?.findViewById<TextView>(R.id.product_price)
            val imageView = view?.findViewById<ImageView>(R.id.selectable_prod_img)

            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, product.productImageUrl, imageView)
            // This tag is how click handling and calculateBuyTogetherTotal map a row back to its
            // product.
            view?.setTag(R.id.item_name, product)
            // Ratings show only for a positive count. A null or zero count makes both views
            // INVISIBLE, so they keep their space.
            product.numberOfRatings?.takeIf { it > 0 }?.let { ratingCount ->
                ratingView?.visibility = View.VISIBLE
                ratingCountView?.visibility = View.VISIBLE
                ratingCountView?.text = ratingCount.toString()
                if (isNewRatingStarEnable()) {
                    ratingView?.setImageDrawable(null)
                    // The new star drawable goes in as a background with wrap-content size, which
                    // is why the image is cleared first.
                    ratingView?.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    ratingView?.background = (StarUtil.getNewRatingDrawable(context, product.averageRating?.toString()) as RatingStarDrawable).starSize(16)
                } else
                    ratingView?.setImageDrawable(StarUtil.getRatingDrawable(context, product.averageRating?.toString()))
            } ?: run {
                ratingView?.visibility = View.INVISIBLE
                ratingCountView?.visibility = View.INVISIBLE
            }

            // Only the first currentString.length characters, the prefix, are bold; the space and
            // the name stay normal.
            if (product.productID == originProductId) {
                if (nameView != null) {
                    val currentString = context.getString(R.string.current_item_with_colon)
                    val displayName = product.displayName
                    val nameText = SpannableString("$currentString $displayName")
                    nameText.setSpan(StyleSpan(Typeface.BOLD), 0, currentString.length, 0)
                    nameView.text = nameText
                }
            } else
                nameView?.text = product.displayName
            priceView?.text = product.discountedPrice
            productContainer?.addView(view)
            // The click listener must exist before performClick below. Without it, the default
            // selection would neither tick the checkbox nor reach selectedProducts.
            addProductClicked(view)
            // Set default selected
            view?.performClick()
            // For a fresh row, the subscriber has already added the product during performClick,
            // and adding the same instance again leaves the set unchanged.
            selectedProducts.add(product)

            (product.productID).toString().also { prodId -> fillOutHorizontalProductContainer(prodId, product.productImageUrl, horizontalProductContainer, view) }
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            productSelectable?.error("ProductSelectableContainer", 9999)
        }

    }

    /**
     * Initialize the product selectable container
     *
     * @param pid  The product id
     * @param currencySymbol The currency symbol
     * @param isCurrencySymbolOnLeft Whether the currency symbol is on the left or not
     */
    fun init(pid: String, currencySymbol: String, isCurrencySymbolOnLeft: Boolean) {
        // This clears both containers before recalculating, so the total resets to zero and the
        // count to 0. selectedProducts is cleared as well.
        this.pid = pid
        this.currencySymbol = currencySymbol
        this.isCurrencySymbolOnLeft = isCurrencySymbolOnLeft
        horizontalProductContainer?.removeAllViews()
        productContainer?.removeAllViews()
        selectedProducts.clear()
        calculateBuyTogetherTotal()
    }


    /**
     * Animates the list open and switches the title icon to minus, placed on the left in RTL and
     * on the right otherwise. It returns false, which becomes the new collapsed state.
     */
    internal fun expand(): Boolean {
        AnimationUtil.expand(productContainer)
        if (LangUtils.isRTL())
            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lined_minus_heavy_grey, 0, 0, 0)
        else
            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lined_minus_heavy_grey, 0)
        return false
    }

    /**
     * Mirror of expand with a plus icon. It returns true, so the list counts as collapsed again.
     */
    internal fun collapse(): Boolean {
        AnimationUtil.collapse(productContainer)
        if (LangUtils.isRTL())
            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lined_plus_heavy_grey, 0, 0, 0)
        else
            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lined_plus_heavy_grey, 0)
        return true
    }

    /**
     * goToProductInfo is fired by thumbnail taps, buySelected by the add-to-cart label, and error
     * by exceptions in addProduct.
     */
    interface ProductSelectable {
        fun goToProductInfo(pid: String)

        fun buySelected(selectedProducts: HashSet<RecommendedProduct>)

        fun error(component: String, type: Int)
    }

    /**
     * The create lambda runs on subscription and installs the view's click listener. Each click
     * flips the row's checkbox and emits the tagged product. The emitter never completes, so the
     * stream lasts as long as the listener.
     */
    private fun createProductSelectedObservable(pView: View?): Observable<RecommendedProduct> {
        return Observable.create<RecommendedProduct> { emitter ->
            pView?.setOnClickListener { clickedView ->
                val checkbox = clickedView.findViewById<CheckBox>(R.id.product_checkbox)
                checkbox?.isChecked = checkbox?.isChecked != true
                (clickedView.getTag(R.id.item_name) as? RecommendedProduct)?.let { product -> emitter.onNext(product) }
            }
        }
    }

    /**
     * Subscribing is what installs the click listener. Membership is toggled from the set, not
     * read from the checkbox, so set and checkbox agree only while they start in agreement, as
     * they do for a fresh row.
     */
    private fun addProductClicked(pClickableView: View?) {
        createProductSelectedObservable(pClickableView).subscribe { product ->
            addRemoveProduct(product, !selectedProducts.contains(product))
            calculateBuyTogetherTotal()
        }
    }

    /**
     * Derives the total and count from the checkboxes of the rows in productContainer, not from
     * selectedProducts. For example, checked rows priced 10.5 and 4.25 plus one unchecked row give
     * a total of 14.75 and a count of 2. A checked row with a null price still counts but adds
     * nothing.
     */
    internal fun calculateBuyTogetherTotal() {
        total = 0.0

        var totalChecked = 0

        productContainer?.also {
            val count: Int = it.childCount

            for (i in 0 until count) {

                val childView = it.getChildAt(i)

                val item: RecommendedProduct?
                item = childView?.getTag(R.id.item_name) as? RecommendedProduct?
                childView?.findViewById<CheckBox>(R.id.product_checkbox).also {
                    if (it != null && it.isChecked) {
                        totalChecked++
                        if (item != null && item.discountedPriceValue != null)
                            total += item.discountedPriceValue!!

                    }
                }

            }
        }


        // The symbol is joined into a two-decimal pattern, so "$" on the left gives "$14.75" and
        // on the right gives "14.75$". Formatting follows the default locale.
        val totalStr: String = if (isCurrencySymbolOnLeft) {
            String.format(currencySymbol + "%.2f", total)
        } else {
            String.format("%.2f" + currencySymbol, total)
        }

        priceTotalTxt?.text = totalStr
        // The {0} placeholder in both strings is replaced with the checked count.
        selectedCountLabel?.text = context.getString(R.string.quantity_products_selected).replace("{0}", totalChecked.toString())
        addToCartWithQuantity?.text = context.getString(R.string.add_to_cart_with_quantity).replace("{0}", totalChecked.toString())
    }

    /**
     * Adds when pIsChecked is true and removes otherwise. Removing an absent product does nothing.
     */
    internal fun addRemoveProduct(pProduct: RecommendedProduct, pIsChecked: Boolean) {
        if (pIsChecked) {
            selectedProducts.add(pProduct)
        } else {
            selectedProducts.remove(pProduct)
        }
    }

    /**
     * Appends the product's thumbnail to the strip, with a plus icon first unless the strip is
     * still empty, so three products read image + image + image. A null container compares unequal
     * to 0, but the safe calls skip every addView on it.
     */
    private fun fillOutHorizontalProductContainer(pProductId: String,
                                                  pImageUrl: String,
                                                  pHorizontalProductContainer: LinearLayout?,
                                                  pView: View? = null) {
        if (pHorizontalProductContainer?.childCount != 0) {
            val imageViewPlus = ImageView(context)
            imageViewPlus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lined_plus))
            val width = context.resources.getDimension(R.dimen.prod_img_size_xsmall).toInt()
            val height = context.resources.getDimension(R.dimen.prod_img_size_xsmall).toInt()
            val imagePlusParams = LinearLayout.LayoutParams(width, height)
            imageViewPlus.layoutParams = imagePlusParams
            pHorizontalProductContainer?.addView(imageViewPlus)
        }

        val imageView = ImageView(context)
        // Thumbnails are 104dp square with an 8dp top and a 10dp bottom margin. The margins are
        // set on the same params object already attached to the view.
        val pixels = NonBusinessUtils.dpToPx(104)
        val pixels2 = NonBusinessUtils.dpToPx(104)
        val imageParams = LinearLayout.LayoutParams(pixels, pixels2)
        imageView.layoutParams = imageParams
        imageParams.topMargin = NonBusinessUtils.dpToPx(8)
        imageParams.bottomMargin = NonBusinessUtils.dpToPx(10)
        imageView.isClickable = true
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, pImageUrl, imageView)
        imageView.setOnClickListener { productSelectable?.goToProductInfo(pProductId) }
        pHorizontalProductContainer?.addView(imageView)
        val checkbox = pView?.findViewById<CheckBox>(R.id.product_checkbox)
        // Unticking the row hides its thumbnail with GONE so the strip closes up, and ticking it
        // again shows the thumbnail.
        checkbox?.setOnCheckedChangeListener { _, isChecked ->
            imageView.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inflates the container layout into this view and looks up its parts. The product list starts
     * hidden, and the title acts as the collapse toggle.
     */
    private fun bindViews() {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(R.layout.product_selectable_container, this)
        productContainer = view?.findViewById(R.id.product_container)
        horizontalProductContainer = view?.findViewById(R.id.product_horizontal_container)
        selectedCountLabel = view?.findViewById(R.id.selected_count_label)
        priceTotalTxt = view?.findViewById(R.id.price_total)
        frequentlyPurchasedTitle = view?.findViewById(R.id.frequently_purchased_title)
        // Toggles the product list; expand() and collapse() return the new collapsed state
        frequentlyPurchasedTitle?.setOnClickListener {
            productCollapsed = if (productCollapsed) expand() else collapse()
        }
        addToCartWithQuantity = view?.findViewById(R.id.add_to_cart_with_quantity)
        // Passes the live selectedProducts set, not a copy.
        addToCartWithQuantity?.setOnClickListener { productSelectable?.buySelected(selectedProducts) }
        productContainer?.visibility = View.GONE
        buySelectedButton?.visibility = View.GONE
    }

    companion object Factory {
        /**
         * The class's simple name, available as a log tag.
         */
        val TAG: String = ProductSelectableContainer::class.java.simpleName
    }
}
