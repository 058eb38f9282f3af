/*
 * Renders each line item of an order detail as a row with its image, title, quantity, delivery
 * frequency, unit and total prices, and buy again, write review and subscribe and save actions.
 * onBindViewHolder drives one row through bindProductImage, bindProductDetails, bindBuyAgain and
 * bindPrice. The shared breakdownType decides the colors: when it equals the cancelled status
 * code, text turns gray and the image is shown in black and white. Clicks lead to the product
 * page, an add-to-cart flow, the write review screen, or a price request on the view model, and
 * most of them log an analytics event. Image loading and button sizing both finish after the bind
 * returns, so they re-check the holder or wait for layout before touching views.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.convertToBlackWhite
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.image.loadBitmap
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemOrderedProductListRmaExpandedBinding
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.OrderASException
import com.melvovan.mobile.myaccount.orderdetail.logOrderDetailPostRMA
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus
import com.melvovan.mobile.myaccount.util.CatalogAddToCartHelper
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.myaccount.util.setBoldSpan
import com.melvovan.mobile.myaccount.util.setBoldeStrikeThrough
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.LineItem
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module

import org.koin.core.context.GlobalContext

/**
 * breakdownType is compared with OrderStatus codes in every color and image decision. mContext is
 * nullable, so string and color lookups go through it with safe calls, and navigation only happens
 * when it is the right kind of activity.
 */
open class OrderedItemsExpandedRmaAdapter(
    private val mContext: Context?,
    private var products: List<LineItem>,
    private var breakdownType: Int?,
    private val showAsFlow: (Int?) -> Unit,
    private val orderDetailViewModel: OrderDetailViewModel? = null
) : RecyclerView.Adapter<OrderedItemsExpandedRmaAdapter.OrderedItemsRmaViewHolder>() {

    /**
     * Caches the bound views so each bind does not look them up again.
     */
    class OrderedItemsRmaViewHolder(binding: ItemOrderedProductListRmaExpandedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var root: LinearLayout = binding.root
        val productImage: AppCompatImageView = binding.orderedItemsProductImage
        val productTitle: CustomTextView = binding.orderedItemsProductTitleField
        val productQty: CustomTextView = binding.orderedItemsProductQtyField
        val productDelivery: CustomTextView = binding.orderedItemsProductDeliveryField
        val discountProductPrice: CustomTextView = binding.orderedItemsDiscountedPrice
        val totalProductPrice: CustomTextView = binding.orderedItemsProductTotalPriceField
        val buyAgainButton: CustomTextView = binding.orderedItemsBuyAgainField
        val writeReviewButton: CustomTextView = binding.orderedItemsWriteReviewField
        val orderDetailCancelReasonContainer: FrameLayout = binding.orderDetailProductCancelReasonFlField
        val subscribeAndSaveBtn: LinearLayout = binding.orderedItemsSubscribeSaveBtn
        val subscribeAndSaveText: CustomTextView = binding.orderedItemsSubscribeSaveText
        val subscribeAndSaveBadge: TextView = binding.orderedItemsSubscribeSaveBadge
        val subscribeAndSaveContainer: FrameLayout = binding.orderedItemsSubscribeSaveContainer
        val productInfoBox: ConstraintLayout = binding.orderedItemsProductInfoBox
        val buttonBox: LinearLayout = binding.orderedItemsButtonBox
        val unavailableLabelContainer: LinearLayout = binding.orderedItemsUnavailableLabelContainer
        val unavailableLabel: TextView = binding.orderedItemsUnavailableLabel
        /**
         * The LineItem this holder was last bound to. The async grayscale image callback compares
         * against it so that a recycled holder does not show another row's bitmap.
         */
        var imageOwner: LineItem? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedItemsRmaViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemOrderedProductListRmaExpandedBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OrderedItemsRmaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The bind steps write to separate views, except that quantity and delivery are set by both
     * bindProductDetails and bindBuyAgain with the same values.
     */
    override fun onBindViewHolder(holder: OrderedItemsRmaViewHolder, position: Int) {
        val product = products[position]

        // Bind product image
        bindProductImage(holder, product)

        // Bind product details (title, quantity, delivery)
        bindProductDetails(holder, product)

        // Bind buy again button and its click listener
        bindBuyAgain(holder, product)

        // Bind price information
        bindPrice(holder, product)

        // Bind root click and cancel reason container visibility
        holder.root.setOnClickListener {
            // A null or blank product id makes the whole row click do nothing, with no logging and
            // no navigation.
            product.productId?.toString()?.takeIf { it.isNotNullOrBlank() }?.let {
                logOrderDetailPostRMA("click_product", it)
                navigateToProductDetail(it)
            }
        }
        if (breakdownType != OrderStatus.ORDER_STATUS_CANCELLED.statusCode) {
            holder.orderDetailCancelReasonContainer.isVisible = true
        } else {
            holder.orderDetailCancelReasonContainer.isGone = true
        }
        // The cancel reason container ends up hidden in every case
        holder.orderDetailCancelReasonContainer.isGone = true

        // The ripple foreground is applied on every bind, so recycled rows keep the touch
        // feedback.
        RippleUtil.setForeground(mContext, holder.itemView)
    }

    /**
     * A discount only counts when discountedUnitPrice is non-empty and differs from unitPrice.
     * Otherwise discountPrice is null and the row shows the unit price alone.
     */
    private fun bindPrice(holder: OrderedItemsRmaViewHolder, product: LineItem) {
        val discountPrice = product.discountedUnitPrice.takeIf { it?.isNotEmpty() == true && it != product.unitPrice }
        // The span color is gray for a cancelled order, red when there is a real discount, and the
        // primary text color otherwise. This is separate from the view's base color set below.
        val textColor = when (breakdownType) {
            OrderStatus.ORDER_STATUS_CANCELLED.statusCode -> {
                NonBusinessUtils.getColor(mContext, R.color.gray6)
            }
            else -> {
                discountPrice?.let {
                    NonBusinessUtils.getColor(mContext, R.color.heavy_red)
                } ?: NonBusinessUtils.getColor(mContext, R.color.ColorTextPrimary)
            }
        }

        //Bind discount price
        holder.discountProductPrice.apply {
            val unitPrefix = "${mContext?.getString(R.string.ids_order_detail_item_unit)} "
            // When there is no discount, price is empty and discount holds the unit price. The
            // text is then prefix plus unit price, and the second index pair below is an empty
            // range at the end.
            val price = if (discountPrice == null) "" else product.unitPrice ?: ""
            val discount = discountPrice ?: product.unitPrice ?: ""
            this.textColor = getPriceColor(breakdownType)
            // The first index pair spans the shown price and the second spans the original price
            // that follows it. For example, with a 5-character prefix, discount "8.00" and price
            // "10.00", the ranges are 5 to 9 and 9 to 14. Inside apply, the bare textColor
            // argument is the local value computed above, not the view property.
            setBoldeStrikeThrough(
                "${unitPrefix}$discount$price",
                unitPrefix.length,
                "$unitPrefix$discount".length,
                textColor,
                "$unitPrefix$discount".length,
                "$unitPrefix$discount$price".length
            )
        }

        //Bind total price
        holder.totalProductPrice.apply {
            val unitPrefix = "${mContext?.getString(R.string.ids_order_detail_item_total)} "
            val price = product.itemTotal
            this.textColor = getPriceColor(breakdownType)
            // The bold span covers only the item total after the prefix.
            setBoldSpan("$unitPrefix$price", unitPrefix.length, "$unitPrefix$price".length)
        }
    }

    /**
     * Grays only the cancelled order status. Unlike setTextColorForCancelStatus, it does not gray
     * ORDER_ITEM_CANCEL, so prices of item-cancelled rows keep the primary color.
     */
    private fun getPriceColor(orderDetailStatus: Int?): Int {
        return when (orderDetailStatus) {
            OrderStatus.ORDER_STATUS_CANCELLED.statusCode -> NonBusinessUtils.getColor(
                mContext,
                R.color.gray6
            )
            else -> NonBusinessUtils.getColor(mContext, R.color.ColorTextPrimary)
        }
    }

    /**
     * Besides buy again, this also binds quantity, delivery, the write review and subscribe
     * buttons, and then schedules the post-layout button sizing, which reads the visibility set
     * earlier in the method.
     */
    private fun bindBuyAgain(holder: OrderedItemsRmaViewHolder, product: LineItem) {
        //Quantity
        holder.productQty.apply {
            setQuantity(this, product)
        }

        //Delivery
        if (!product.subscriptionFrequency.isNullOrEmpty()) {
            holder.productDelivery.apply {
                setTextColorForCancelStatus(this)
                isVisible = true
                text =
                    (mContext?.getString(R.string.ids_app_lbl_deliveryevery) + " " + product.subscriptionFrequency)
            }
        } else {
            holder.productDelivery.isGone = true
        }

        //Buy again button is visible only if product is available for purchase
        holder.buyAgainButton.isVisible = isBuyAgainVisible(product.isAvailableToPurchase)
        bindUnavailableLabel(holder, product.isAvailableToPurchase)

        // The listener captures the product at bind time. Each bind replaces it, so a recycled
        // holder acts on its current item.
        holder.buyAgainButton.setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    logOrderDetailPostRMA("buy_again", product.productId?.toString())
                    navigateToReorder(product)
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_BUYAGAIN).build()
                    )
                }
            }
        )

        //Write review button
        if (product.canWriteReview == true) {
            holder.writeReviewButton.apply {
                isVisible = true
                setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        product.productId?.toString()?.takeIf { it.isNotNullOrBlank() }?.let { prodID ->
                            logOrderDetailPostRMA("write_review", prodID)
                            navigateToWriteReview(prodID)
                            AnalyticsUtil.getInstance().logEventExcludeFA(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_WRITEREVIEW).build()
                            )
                        }
                    }
                })
            }
        } else {
            holder.writeReviewButton.isGone = true
        }

        //Set subscribe n save button
        holder.subscribeAndSaveContainer.isGone = (product.canSubscribe != true)
        holder.subscribeAndSaveBadge.text = product.subscribeButtonBadge
        holder.subscribeAndSaveText.text = product.subscribeButtonLabel

        holder.subscribeAndSaveBtn.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {

                // Nothing is requested or logged without a product id. The currency code is empty
                // if the order detail data has not loaded.
                product.productId?.let { pid: Int ->
                    orderDetailViewModel?.getOrderPageProductPrice(
                        pid,
                        orderDetailViewModel.getDetailLiveData().value?.data?.od?.orderCart?.currencyCode.orEmpty()
                    )
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asName("order_detail_as_btn_click").build()
                    )
                }
            }
        })

        // Buy again and write review button dynamic width
        holder.productInfoBox.post {
            runCatching {
                val spaceWidth =
                    holder.buttonBox.context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
                val maxButtonWidth = holder.productInfoBox.width - spaceWidth
                holder.buttonBox.minimumWidth = maxButtonWidth
            }.onFailure {
                AnalyticsUtil.getInstance().logNewRelicException(OrderASException(it))
            }.also {
                if (holder.writeReviewButton.isGone || holder.buyAgainButton.isGone) {
                    return@post
                }

                // A second post lets the button box re-layout with its new minimum width before
                // the buttons are measured.
                holder.buttonBox.post {
                    runCatching {
                        val reviewWidth = holder.writeReviewButton.width
                        val buyAgainWidth = holder.buyAgainButton.width
                        val marginStart =
                            (holder.buyAgainButton.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                        val buttonBoxWidth = holder.buttonBox.width - marginStart
                        val weightTotal = reviewWidth + buyAgainWidth
                        // Splits the space in proportion to the buttons' natural widths. For
                        // example, with review 120, buy again 200, box 500 and margin 20, the 480
                        // available pixels give review 180 and buy again 300. If both widths are
                        // 0, the float division gives NaN, which becomes 0, and buy again takes
                        // all the space.
                        val newReviewButtonWidth = (reviewWidth.toFloat() / weightTotal * buttonBoxWidth).toInt()
                        // Buy again gets the remainder instead of its own rounded share, so the
                        // two widths always add up to buttonBoxWidth.
                        val newBuyAgainButtonWidth = buttonBoxWidth - newReviewButtonWidth
                        holder.writeReviewButton.width = newReviewButtonWidth
                        holder.buyAgainButton.width = newBuyAgainButtonWidth
                    }.onFailure {
                        AnalyticsUtil.getInstance().logNewRelicException(OrderASException(it))
                    }
                }
            }
        }
    }

    /**
     * Title color follows the shared cancel-status rule, so it matches the quantity and delivery
     * text.
     */
    private fun bindProductDetails(holder: OrderedItemsRmaViewHolder, product: LineItem) {
        holder.productTitle.apply {
            text = product.displayName
            setTextColorForCancelStatus(this)
        }

        //Quantity
        holder.productQty.apply {
            setQuantity(this, product)
        }

        //Delivery
        if (!product.subscriptionFrequency.isNullOrEmpty()) {
            holder.productDelivery.apply {
                setTextColorForCancelStatus(this)
                isVisible = true
                text =
                    (mContext?.getString(R.string.ids_app_lbl_deliveryevery) + " " + product.subscriptionFrequency)
            }
        } else {
            holder.productDelivery.isGone = true
        }

    }

    /**
     * The bold span starts right after the prefix and its space, so only the quantity value is
     * emphasized.
     */
    private fun setQuantity(productQtyTextView: TextView, product: LineItem) {
        productQtyTextView.apply {
            setTextColorForCancelStatus(this)
            val prefix = "${mContext?.getString(R.string.ids_order_detail_item_qty)} "
            val productQty = product.quantity
            setBoldSpan("$prefix$productQty", prefix.length, "$prefix$productQty".length)
        }
    }

    /**
     * imageOwner is recorded first so that a later async callback can tell whether this holder has
     * since been rebound.
     */
    private fun bindProductImage(holder: OrderedItemsRmaViewHolder, product: LineItem) {
        holder.imageOwner = product
        if (breakdownType == OrderStatus.ORDER_STATUS_CANCELLED.statusCode) {
            // Clearing the drawable first keeps a recycled row from showing the previous item's
            // image while the bitmap loads.
            holder.productImage.setImageDrawable(null)
            loadBitmap(
                mContext,
                product.productImage,
                listener = object : ImageRequestListener<Bitmap> {
                    override fun onFailed(e: Throwable) {
                        AnalyticsUtil.getInstance().logNewRelicException(e)
                    }

                    override fun onSuccess(resource: Bitmap, isRemoteSource: Boolean) {
                        // The grayscale bitmap is applied in a post on the image view, and only if
                        // the holder still belongs to this product (checked by identity, not
                        // equality).
                        holder.productImage.post {
                            if (holder.imageOwner !== product) return@post
                            holder.productImage.setImageDrawable(
                                BitmapDrawable(
                                    mContext?.resources,
                                    resource.convertToBlackWhite()
                                )
                            )
                        }
                    }
                }
            )
        } else {
            // Non-cancelled rows load normally with the leaf placeholder and no grayscale
            // conversion.
            holder.productImage.loadImage(
                product.productImage,
                ImageOptions.getDefault().placeholder(R.drawable.melvovan_leaf)
            )
        }
    }

    /**
     * Both the cancelled order status and the per-item cancel status gray the text. Any other
     * value, including null, uses the primary color.
     */
    private fun setTextColorForCancelStatus(productTitleView: TextView) {
        productTitleView.apply {
            textColor =
                when (breakdownType) {
                    OrderStatus.ORDER_STATUS_CANCELLED.statusCode -> NonBusinessUtils.getColor(
                        mContext,
                        R.color.gray6
                    )
                    OrderStatus.ORDER_ITEM_CANCEL.statusCode -> NonBusinessUtils.getColor(
                        mContext,
                        R.color.gray6
                    )
                    else -> NonBusinessUtils.getColor(mContext, R.color.ColorTextPrimary)
                }
        }
    }

    /**
     * The add-to-cart call receives the product id and quantity as strings inside a single
     * ProductModel. Nothing happens when mContext is not a FragmentActivity.
     */
    private fun navigateToReorder(product: LineItem) {
        ifAllNotNull(
            product.productId,
            product.quantity
        ) { productId, quantity ->

            (mContext as? FragmentActivity)?.let {
                CatalogAddToCartHelper.addToCartWithIntermediaryPage(
                    it,
                    listOf(
                        ProductModel(
                            productId.toString(),
                            product.productImage,
                            product.displayName,
                            quantity.toString()
                        )
                    ),
                    Module.OrderDetail, locationDetail = "order summary"
                )
            }
        }
    }

    /**
     * If the user is not logged in, a login landing event is logged first. The secure launch is
     * then called in both cases with the write review intent.
     */
    private fun navigateToWriteReview(prodID: String) {
        (mContext as? FragmentActivity)?.let { activity ->
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("write_review"))
                        .build()
                )
            }
            GlobalContext.get().get<LoginService>().launchSecureActivity(
                activity,
                GlobalContext.get().get<ProductService>().newWriteReviewActivityIntent(
                    activity,
                    prodID,
                    null,
                    "s_orderdetail"
                )
            )
            // The slide-in transition is set right after the launch call so it applies to the
            // screen just started.
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    private fun navigateToProductDetail(pid: String?) {
        if (mContext is BaseActivityInterface && pid != null) {
            // The check on the val mContext lets it be smart-cast to BaseActivityInterface here.
            // Other contexts silently skip navigation.
            GlobalContext.get().get<ProductService>().startProductDetailActivity(mContext, pid, location = "order summary")
        }
    }

    private fun bindUnavailableLabel(holder: OrderedItemsRmaViewHolder, isAvailableToPurchase: Boolean?) {
        if (isUnavailableLabelVisible(isAvailableToPurchase)) {
            holder.unavailableLabelContainer.isVisible = true
            // The label text comes from a resource on each bind, so it is null when mContext is
            // null.
            holder.unavailableLabel.text = mContext?.getString(R.string.ids_txt_order_buyagain_not_available)
        } else {
            holder.unavailableLabelContainer.isGone = true
        }
    }

    /**
     * These are internal and side-effect free, so the visibility rules can be checked without
     * views. Null availability hides buy again and shows the unavailable label.
     */
    companion object {
        internal fun isBuyAgainVisible(isAvailableToPurchase: Boolean?): Boolean = isAvailableToPurchase == true
        internal fun isUnavailableLabelVisible(isAvailableToPurchase: Boolean?): Boolean = isAvailableToPurchase != true
    }
}
