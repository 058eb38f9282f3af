/*
 * Shows a collapsible "frequently purchased together" picker. Each product passed to addProduct
 * gets a row in the vertical container, with a checkbox, rating, price and name. It also gets a
 * thumbnail in the horizontal strip, joined to the previous one by plus icons. Clicking a row
 * flips its checkbox, syncs selectedProducts and recomputes the total and count labels, while
 * checkbox changes dim the thumbnail and enable or disable the add-to-cart text. init sets pid and
 * currency formatting and clears earlier rows, and the host receives buy, navigation and error
 * callbacks through productSelectable.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnimationUtil
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceViewWithTipTools
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceSeeInCartTooltip
import com.melvovan.mobile.commons.views.customview.drawable.RatingStarDrawable
import com.melvovan.mobile.content.pdp.model.DSEventParams
import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.helper.CurrencyFormatHelper
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.service.ProductService
import io.reactivex.Observable
import org.koin.core.context.GlobalContext
import java.util.Locale

class ProductSelectableContainer : LinearLayout {
    private var productContainer: LinearLayout? = null
    private var horizontalProductContainer: LinearLayout? = null
    private var selectedCountLabel: TextView? = null
    private var frequentlyPurchasedTitle: TextView? = null
    private var addToCartWithQuantity: TextView? = null
    private var priceTotalTxt: TextView? = null

    /**
     * Rebuilt from zero on every calculateBuyTogetherTotal run by summing the checked rows; it is
     * not derived from selectedProducts.
     */
    private var total = 0.0
    private var buySelectedButton: Button? = null
    private var isCurrencySymbolOnLeft = true
    private var currencySymbol = "$"

    /**
     * Starts true, matching the GONE product container set in bindViews; the title click stores
     * the return value of expand (false) or collapse (true) as the new state.
     */
    private var productCollapsed = true

    /**
     * Insertion-ordered and free of duplicates by RecommendedProduct equality, but buySelected
     * receives it copied into a HashSet, so that order is not passed on.
     */
    private val selectedProducts: LinkedHashSet<RecommendedProduct> = LinkedHashSet()
    /**
     * Last formatted total, handed to buySelected even when the label shows the see-price-in-cart
     * text instead.
     */
    private var totalWithSign = ""
    /**
     * "0" means no page product is set; thumbnail clicks navigate only when this differs from "0"
     * and from the tapped product's id.
     */
    var pid = "0"
    var productSelectable: ProductSelectable? = null

    /**
     * Set by addProduct when an added product's id equals pid; its isInCartDiscount decides what
     * the total label shows.
     */
    var product: RecommendedProduct? = null

    /**
     * Resolved from the Koin root scope when the view is constructed; only its currencyCode is
     * read here, to pick the formatting locale.
     */
    private var cclPrefs: CclPrefs = GlobalContext.get().scopeRegistry.rootScope.get()


    interface ProductSelectable {
        fun buySelected(
            selectedProducts: HashSet<RecommendedProductWithIndex>,
            totalWithSign: String,
            location: String? = null
        )

        fun goToProductInfo(pid: String, dsEventParams: DSEventParams?)
        fun error(component: String, type: Int)
    }

    constructor(context: Context) : super(context) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews()
    }

    /**
     * Observable.create runs its block only on subscription, so the row's click listener is
     * installed when addProductClicked subscribes. After that, each click flips the checkbox,
     * updates the selection set and emits the product. The stream never completes, and with a null
     * view it never emits.
     */
    private fun createProductSelectedObservable(productView: View?): Observable<RecommendedProduct> =
        Observable.create { emitter ->
            productView?.setOnClickListener {
                val cb = productView.findViewById<CheckBox>(R.id.product_checkbox)
                cb.isChecked = !cb.isChecked

                // Relies on addProduct tagging the row with its product under R.id.product_name
                // before the listener can fire.
                val product = productView.getTag(R.id.product_name) as RecommendedProduct

                addRemoveProduct(product, cb.isChecked)

                emitter.onNext(product)
            }
        }


    private fun bindViews() {

        val view: View?
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // Inflates with this as the parent and attaches, so the found views are children of this
        // layout.
        view = inflater?.inflate(R.layout.product_selectable_container, this)
        productContainer = view?.findViewById(R.id.product_container)
        horizontalProductContainer = view?.findViewById(R.id.product_horizontal_container)
        selectedCountLabel = view?.findViewById(R.id.selected_count_label)
        priceTotalTxt = view?.findViewById(R.id.price_total)
        frequentlyPurchasedTitle = view?.findViewById(R.id.frequently_purchased_title)
        frequentlyPurchasedTitle?.setOnClickListener {
            // expand returns false and collapse returns true, so each title tap toggles the stored
            // state.
            productCollapsed = if (productCollapsed) expand() else collapse()
        }
        addToCartWithQuantity = view?.findViewById(R.id.add_to_cart_with_quantity)
        addToCartWithQuantity?.setOnClickListener {
            PdpEventTracker.trackExperimentEvent("pdp_frequently_purchased_together_add")
            // Every selected product is sent with quantity 1, together with the current
            // totalWithSign.
            productSelectable?.buySelected(
                (selectedProducts.map { RecommendedProductWithIndex(it, 1) }).toHashSet(),
                totalWithSign
            )
        }

        productContainer?.visibility = View.GONE
        buySelectedButton?.visibility = View.GONE

    }

    /**
     * Must run before addProduct, because later rows compare against pid and are formatted with
     * these currency settings. With both containers emptied, the total recomputes to 0 and both
     * labels show a count of 0.
     */
    fun init(pid: String, currencySymbol: String, isCurrencySymbolOnLeft: Boolean) {
        this.pid = pid
        this.currencySymbol = currencySymbol
        this.isCurrencySymbolOnLeft = isCurrencySymbolOnLeft
        selectedProducts.clear()
        horizontalProductContainer?.removeAllViews()
        productContainer?.removeAllViews()
        calculateBuyTogetherTotal()
    }

    /**
     * Returns the collapsed state to store; in RTL layouts the minus icon goes on the left,
     * otherwise on the right.
     */
    private fun expand(): Boolean {
        AnimationUtil.expand(productContainer)
        if (LangUtils.isRTL()) {

            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.lined_minus_heavy_grey,
                0,
                0,
                0
            )
        } else {
            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.lined_minus_heavy_grey,
                0
            )
        }

        return false
    }

    /**
     * Mirror of expand: swaps in the plus icon on the side chosen by text direction and returns
     * true as the new collapsed state.
     */
    private fun collapse(): Boolean {
        AnimationUtil.collapse(productContainer)
        if (LangUtils.isRTL()) {

            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.lined_plus_heavy_grey,
                0,
                0,
                0
            )
        } else {
            frequentlyPurchasedTitle?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.lined_plus_heavy_grey,
                0
            )
        }
        return true

    }

    /**
     * Builds one row and one thumbnail for a product. Any exception is printed and reported
     * through productSelectable.error with TAG and 9999, and the method then returns null instead
     * of Unit.
     */
    fun addProduct(product: RecommendedProduct, originProductId: Int?, index: Int): Unit? = try {
        if (product.productID.toString() == pid) this.product = product
        
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            // Inflated without attaching so the row gets layout params from productContainer; it
            // is attached explicitly further down.
            val view = inflater?.inflate(
                R.layout.selectable_horizontal_product,
                productContainer, false
            )

            val rating = view?.findViewById<ImageView>(R.id.product_rating)
            val rating_count = view?.findViewById<TextView>(R.id.product_rating_count)
            val productNameTxt: TextView? = view?.findViewById(R.id.product_name)
            val priceTv: CustomPriceViewWithTipTools? =
                view?.findViewById<CustomPriceViewWithTipTools>(R.id.card_price_container)
            val productImg: ImageView? = view?.findViewById(R.id.selectable_prod_img)


            if (productImg != null) {
                productImg?.loadImage(product.productImageUrl)
            }

            view?.setTag(R.id.product_name, product)
            val numberOfRatings = product.numberOfRatings
            // Only a positive rating count shows the stars and count. A null or zero count makes
            // both INVISIBLE, which still reserves their space.
            numberOfRatings?.takeIf { it > 0 }?.let { ratingCount ->
                rating?.visibility = View.VISIBLE
                rating_count?.visibility = View.VISIBLE
                rating_count?.text = ratingCount.toString()
                if (isNewRatingStarEnable()) {
                    rating?.setImageDrawable(null)
                    // The new star drawable is applied as the background, so the image is cleared
                    // and the view is resized to wrap content at star size 16.
                    rating?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    rating?.let {
                        it.background =
                            (StarUtil.getNewRatingDrawable(context, product.averageRating?.toString()) as RatingStarDrawable)
                                .starSize(16)
                    }
                } else {
                    rating?.let {
                        it.setImageDrawable(
                            StarUtil.getRatingDrawable(
                                context,
                                product.averageRating?.toString()
                            )
                        )
                    }
                }
            } ?: run {
                rating?.visibility = View.INVISIBLE
                rating_count?.visibility = View.INVISIBLE
            }

            // For the origin product, only the localized prefix is bold: the span runs from 0 to
            // curItem.length, so the space and the display name stay regular weight.
            if (product.productID == originProductId) {
                if (productNameTxt != null) {
                    val curItem = context.getString(R.string.ids_current_item_colon)
                    val productTile = product.displayName
                    val messageString =  "$curItem $productTile"
                    val builder = SpannableString(messageString)
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        curItem.length,
                        0
                    )
                    productNameTxt.text = builder
                }
            } else {
                productNameTxt?.text = product.displayName

            }
            val isInCartDiscount = product.isInCartDiscount
            // The message shows if the local switch is on, or if the remote switch is on and this
            // product has an in-cart discount.
            val isShowMessageOfSeePriceInCart =
                SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscount)
            priceTv?.setShowMessageOfSeePriceInCart(isShowMessageOfSeePriceInCart)
            if (isShowMessageOfSeePriceInCart) {
                priceTv?.setTipsListener {
                    (context as? FragmentActivity)?.apply {
                        PriceSeeInCartTooltip.newInstance(Bundle())
                            ?.show(supportFragmentManager, null)
                    }
                }
            }
            // Trial discounts get the green price tint; any other type passes null so the price
            // view uses its default color.
            val discountTipColor =
                if (product.discountType == DiscountType.Trial.value) NonBusinessUtils.getColor(
                    context,
                    R.color.green_pdp
                ) else null
            priceTv?.updatePriceView(
                PriceModel(
                    product.discountedPrice,
                    product.listPrice,
                    null,
                    isInCartDiscount = isShowMessageOfSeePriceInCart
                ), defaultColor = discountTipColor
            )

            // Order matters. The row is attached, then its click listener is installed by
            // subscribing, then performClick runs that listener once to toggle the checkbox and
            // recompute the total.
            productContainer?.addView(view)
            addProductClicked(view)


            // check the current product which add click
            view?.performClick()

            // Adding again is harmless if the click already added it, since the set ignores
            // duplicates.
            selectedProducts.add(product)
            fillOutHorizontalProductContainer(
                product.productID.toString(),
                product.productImageUrl,
                horizontalProductContainer,
                view,
                product,
                index
            )
        } catch (e: Exception) {
            e.printStackTrace()
            productSelectable?.error(TAG, 9999)
        }

    private fun addProductClicked(view: View?) {
        createProductSelectedObservable(view).subscribe {
            calculateBuyTogetherTotal()
        }
    }

    /**
     * Counts rows whose checkbox is checked and adds each row's discountedPriceValue, using 0.0
     * when the tag or value is missing. For example, checked rows at 10.5 and 4.5 give total 15.0
     * and count 2, and with "$" on the left the text is "$" followed by formatPrice's output for
     * 15.0.
     */
    private fun calculateBuyTogetherTotal() {

        total = 0.0
        var count = 0
        val totalPriceCount = 0.0
        for (i in 0 until (productContainer?.childCount ?: 0)) {
            val t = (productContainer?.getChildAt(i)?.getTag(R.id.product_name)) as? RecommendedProduct
            val cb = productContainer?.getChildAt(i)
                ?.findViewById<CheckBox>(R.id.product_checkbox)

            if (cb != null && cb.isChecked) {
                count++
                total += (t?.discountedPriceValue ?: totalPriceCount)
            }
        }

        // Becomes empty if there is no total label or formatPrice returns null.
        totalWithSign = priceTotalTxt?.let {

            val locale =
                CurrencyFormatHelper.getLocaleByCurrencyCode(currencyCode = cclPrefs.currencyCode ?: "USD")
            val priceWithoutSign = CurrencyFormatHelper.formatPrice(total, locale ?: Locale.getDefault(), "")

            if (priceWithoutSign != null) {
                if (isCurrencySymbolOnLeft) {
                    StringBuilder().append(currencySymbol).append(priceWithoutSign).toString()
                } else {
                    StringBuilder().append(priceWithoutSign).append(currencySymbol).toString()
                }
            } else {
                ""
            }

        } ?: run {
            ""
        }
        // Keyed to the page product, not the checked rows: an in-cart discount on it hides the
        // numeric total behind the see-price-in-cart text.
        if (product?.isInCartDiscount == true) {
            priceTotalTxt?.text = context.getString(R.string.ids_txt_see_price_in_cart)
        } else {
            priceTotalTxt?.text = totalWithSign
        }



        // The same count fills both the selected-count label and the add-to-cart text.
        selectedCountLabel?.text = CMSUtils.parameterReplace(
            context.getString(R.string.ids_quantity_products_selected),
            count.toString()
        )

        addToCartWithQuantity?.text = CMSUtils.parameterReplace(
            context.getString(R.string.ids_add_quantity_to_cart),
            count.toString()
        )

    }

    /**
     * Keeps selectedProducts in step with the checkbox state after a row click.
     */
    private fun addRemoveProduct(product: RecommendedProduct, isChecked: Boolean) {
        if (isChecked) {
            selectedProducts.add(product)
        } else {
            selectedProducts.remove(product)
        }
    }

    /**
     * Adds a thumbnail for the product to the strip and wires its navigation, plus the link from
     * the row's checkbox to the thumbnail's alpha and the add-to-cart state.
     */
    private fun fillOutHorizontalProductContainer(
        pid: String,
        url: String,
        container: LinearLayout?,
        view: View? = null,
        product: RecommendedProduct,
        index: Int
    ) {

        // A plus icon is placed before every thumbnail except the first, giving image, plus,
        // image, and so on.
        if (container?.childCount != 0) {
            val plusImg: ImageView
            plusImg = ImageView(context)
            plusImg.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.lined_plus
                )
            )
            plusImg.layoutParams = LinearLayout.LayoutParams(
                context.resources.getDimension(R.dimen.prod_img_size_xsmall).toInt(),
                context.resources.getDimension(R.dimen.prod_img_size_xsmall).toInt()
            )
            container?.addView(plusImg)
        }

        val productImage = ImageView(context)
        // Square 104dp thumbnails; the margins are set on the same params object after assignment
        // and take effect when the view is added.
        val params = LinearLayout.LayoutParams(
            NonBusinessUtils.dpToPx(104),
            NonBusinessUtils.dpToPx(104)
        )
        productImage.layoutParams = params
        params.topMargin = NonBusinessUtils.dpToPx(8)
        params.bottomMargin = NonBusinessUtils.dpToPx(10)
        productImage.isClickable = true

        productImage.loadImage(url)


        productImage.setOnClickListener {
            // The parameter pid is the tapped product and this.pid is the page product. Tapping
            // the page product itself, or tapping before init set a real pid, does nothing.
            if (this.pid != "0" && pid != this.pid) {
                product.productID?.let {
                    val service: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
                    // The product's position index is logged as the selected item's position.
                    service.logSelectItemEvent(it.toString(),index.toLong() ,
                        false,
                        "pdp frequently purchased together"
                    )
                }
                productSelectable?.goToProductInfo(
                    pid,
                    DSEventParams("PDP_FrequentlyPurchasedTogether")
                    )
                PdpEventTracker.trackExperimentEvent("pdp_frequently_purchased_together_click")
            }
        }
        // Resolves the theme's selectableItemBackground so the thumbnail shows the standard touch
        // feedback as its foreground.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.selectableItemBackground,
            outValue, true
        )
        productImage.foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        container?.addView(productImage)

        val cb = view?.findViewById<CheckBox>(R.id.product_checkbox)
        // Unchecked rows dim their thumbnail to 0.4 alpha, and every change rechecks whether
        // add-to-cart should be enabled.
        cb?.setOnCheckedChangeListener { _, b ->
            if (!b) {
                productImage.alpha = 0.4F /*sets imageview as partially transparent*/
            } else {
                productImage.alpha = 1F
            }
            checkAddToCarEnable()
        }

    }

    /**
     * Looks the container up by id again and counts checked rows. Zero disables the add-to-cart
     * text and fades it to 0.4, and any other count restores it.
     */
    private fun checkAddToCarEnable() {

        val productContainer = findViewById<ViewGroup>(R.id.product_container)
        var count = 0
        for (i in 0 until  productContainer.childCount) {
            val cb = productContainer.getChildAt(i).findViewById<CheckBox>(R.id.product_checkbox)
            if (cb.isChecked) {
                count++
            }
        }
        if (count == 0) {
            /* disables the button then sets its alpha to partially transparent */
            addToCartWithQuantity?.isEnabled = false
            addToCartWithQuantity?.alpha = 0.4F
        } else {
            addToCartWithQuantity?.alpha = 1F
            addToCartWithQuantity?.isEnabled = true
        }

    }

    /**
     * Exposes the class's simple name, which is also used as the component name in error reports.
     */
    companion object Factory {
        private val TAG = ProductSelectableContainer::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }
    }



}
