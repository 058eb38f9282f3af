/*
 * Builds the rows of the order history list from two kinds of entries: placed orders (item type 0)
 * and a next recurring order card (item type 1). getItemViewType reads the item type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder renders only when the
 * entry's type and the holder's class agree. A placed order hands its sub-orders to a nested
 * adapter and routes that adapter's callbacks back to the navigation, payment and upload helpers
 * here, or to the OrderHistoryCallback. The recurring card is drawn from server-supplied text,
 * icons, hex colors, products and buttons. Nearly every method and click handler reports its own
 * exceptions instead of letting them escape.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.parseDateMMYYYY
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemRecurringOrderProdBinding
import com.melvovan.mobile.myaccount.databinding.NewItemRecurringOrderV2Binding
import com.melvovan.mobile.myaccount.databinding.NewOrderHistoryItemBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.exception.NewOrderHistoryException
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT
import com.melvovan.mobile.myaccount.orderhistory.logNewOrderItemRendingTime
import com.melvovan.mobile.myaccount.orderhistory.logSplitOrderCount
import com.melvovan.mobile.myaccount.orderhistory.model.OrderHistoryCallback
import com.melvovan.mobile.myaccount.widget.OrderImageContainer
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.Button
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.FlagProduct
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryItemInterface
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.RecurringNextV2Order
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import org.koin.core.context.GlobalContext

/**
 * The list is passed in by the caller and grown in place by attachItems; it is never copied, so
 * the caller and this adapter share the same ArrayList. Subclasses may override
 * navigateToOrderDetails to change what tapping an order does.
 */
open class NewOrderHistoryListAdapter(
    private val mContext: FragmentActivity,
    private var orderItemModels: ArrayList<OrderHistoryItemInterface>?,
    private val callBack: OrderHistoryCallback,
) :
    RecyclerView.Adapter<AbsOrderHistoryViewHolder>(), MyAccountComponent {

    /**
     * Read once when the adapter is created. Every light/dark choice below (icons and colors for
     * titles, flags and buttons) uses this value, so a theme change made while the adapter is
     * alive does not show until a new adapter is built.
     */
    private val nightMode = UiModeUtils.isNightMode(mContext)


    /**
     * The view type comes from getItemViewType. Type 1 gets the recurring card layout; every other
     * value, including 0 and any unknown type, gets the plain order layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsOrderHistoryViewHolder {
        try {
            return if (viewType == 1) {
                val binding = NewItemRecurringOrderV2Binding.inflate(
                    LayoutInflater.from(mContext),
                    parent, false
                )
                NewOrderHistoryRecurringOrderV2ViewHolder(binding)
            } else {
                val binding =
                    NewOrderHistoryItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                NewOrderHistoryItemViewHolder(binding)
            }
        } catch (e: Exception) {
            // The failure is reported, then rethrown: RecyclerView needs a non-null holder.
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            throw e
        }
    }

    /**
     * An early return and the nested catch keep a bad entry from ending the bind with an
     * exception. If an entry's itemType does not match the holder it was given, neither branch
     * runs and the holder is left as it was.
     */
    override fun onBindViewHolder(holder: AbsOrderHistoryViewHolder, position: Int) {
        try {
            // Guard for an empty list; a null list falls through, and the safe call on the next
            // line then yields null, so nothing is rendered.
            if (orderItemModels != null && orderItemModels?.isEmpty() == true) return

            try {
                val ohii = orderItemModels?.get(position)
                if (ohii != null && ohii.itemType == 0 && holder is NewOrderHistoryItemViewHolder) {
                    renderOrder(ohii, holder)
                } else if (ohii != null && ohii.itemType == 1 && holder is NewOrderHistoryRecurringOrderV2ViewHolder) {
                    renderRecurringOrderV2(ohii, holder)
                }

            } catch (t: Throwable) {
                t.printStackTrace()
                AnalyticsUtil.getInstance().logException(NewOrderHistoryException(t))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    /**
     * Works only on OrderHistoryListItem; any other implementation of the interface is skipped
     * silently by the safe cast. Inside apply, bare names such as on, Orders and
     * callToActionInformation are read from the order item.
     */
    private fun renderOrder(
        orderItem: OrderHistoryItemInterface,
        holder: NewOrderHistoryItemViewHolder,
    ) {
        try {
            (orderItem as? OrderHistoryListItem)?.apply {
                // Start time for the render-duration metric that is posted at the end of this
                // block.
                val time = System.currentTimeMillis()
                // The whole row opens the order's details. A nested adapter callback does the same
                // thing, so both entry points stay consistent.
                holder.root.setOnClickListener {
                    try {
                        navigateToOrderDetails((orderItem as OrderHistoryListItem).on)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderOrder\$lambda\$0\$0", e, "MyAccount")
                    }
                }
                // Shown with a leading space and hash; an order number of 123 shows as " #123".
                holder.tvOrderNumber.text = " #$on"

                // Prefers the preformatted date from the model. Only when that is null or blank is
                // the raw UTC date parsed with parseDateMMYYYY. If both are missing, neither
                // branch sets the text.
                when {
                    formattedCreatedDate.isNotNullOrBlank() -> holder.tvOrderDate.text =
                        "${mContext.getText(R.string.ids_new_order_history_placed)} $formattedCreatedDate"

                    dateCreatedUtc != null -> holder.tvOrderDate.text =
                        String.format(
                            "%s %s",
                            mContext.getText(R.string.ids_new_order_history_placed),
                            parseDateMMYYYY(dateCreatedUtc!!)
                        )
                }

                // A fresh LinearLayoutManager and NewOrderSubItemAdapter are created on each bind,
                // so the nested list always reflects the current order's sub-orders rather than a
                // recycled row's.
                holder.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Records how many sub-orders this order was split into; a null list counts as
                    // 0.
                    logSplitOrderCount(on, Orders?.size ?: 0)
                    // The four lambdas are passed by position: request the payment-update URL
                    // through the callback, open order details, launch the document upload, and
                    // start the payment update flow.
                    adapter = NewOrderSubItemAdapter(mContext, Orders, callToActionInformation, {
                        try {
                            callBack.getUpdatePaymentUrl(orderItem as OrderHistoryListItem)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderOrder\$lambda\$0\$2\$0", e, "MyAccount")
                        }
                    }, {
                        try {
                            navigateToOrderDetails((orderItem as OrderHistoryListItem).on)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderOrder\$lambda\$0\$2\$1", e, "MyAccount")
                        }
                    }, {
                        try {
                            launchUploadDocumentCollection(
                                (orderItem as OrderHistoryListItem).on,
                                (orderItem as OrderHistoryListItem).shippingCountryCode
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderOrder\$lambda\$0\$2\$2", e, "MyAccount")
                        }
                    }, {
                        try {
                            startUpdatePayment(orderItem as OrderHistoryListItem)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderOrder\$lambda\$0\$2\$3", e, "MyAccount")
                        }
                    })

                }

                // Posting to the main looper delays the measurement until queued main-thread work
                // ahead of this message has run. The logged duration therefore covers more than
                // the synchronous binding above.
                Handler(Looper.getMainLooper()).post {
                    try {

                        logNewOrderItemRendingTime(
                            "order_item",
                            System.currentTimeMillis() - time
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderOrder\$lambda\$0\$3", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderOrder", e, "MyAccount")
        }
    }

    /**
     * CheckoutService is looked up from the Koin root scope on each call. The payment data carries
     * the order number, account type and the call-to-action URL, which may be null. The flow is
     * tagged as started from order history.
     */
    private fun startUpdatePayment(orderItem: OrderHistoryListItem) {
        try {
            GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>()
                .startPaymentUpdate(
                    mContext, UpdatePaymentData(
                        orderItem.on,
                        orderItem.accountType,
                        orderItem.callToActionInformation?.actionUrl
                    ), UpdatePaymentLocation.ORDER_HISTORY
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startUpdatePayment", e, "MyAccount")
        }
    }

    /**
     * Only RecurringNextV2Order entries are drawn; other types are ignored by the safe cast.
     * Color.parseColor throws on a malformed color string. The outer catch then reports it, and
     * every step after the failing one (products, buttons, description) is skipped for this bind.
     */
    private fun renderRecurringOrderV2(
        orderItem: OrderHistoryItemInterface,
        holder: NewOrderHistoryRecurringOrderV2ViewHolder,
    ) {
        try {
            (orderItem as? RecurringNextV2Order)?.apply {
                // Tapping the card logs the autoship analytics event, then routes a URL built from
                // the secure web base and a fixed path through LinkRouter.
                holder.root.setOnClickListener {
                    try {
                        AnalyticsUtil.getInstance()
                            .logEventExcludeFA(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_AUTOSHIP)
                                    .build()
                            )
                        val uri = Uri.parse("${Paths.getSecureWebUrl()}/myaccount/subscription/next-order")
                        LinkRouter().route(uri, mContext)

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderRecurringOrderV2\$lambda\$0\$0", e, "MyAccount")
                    }
                }

                // In night mode only darkIcon is considered and in light mode only icon; when the
                // chosen one is null the image view is hidden, even if the other variant exists.
                if (nightMode) {
                    darkIcon?.let {
                        holder.ivIcon.visibility = View.VISIBLE
                        ImageLoadHolder.instance
                            .loadImageWithoutPlaceHolder(mContext, it, holder.ivIcon)
                    } ?: run {
                        holder.ivIcon.visibility = View.GONE
                    }
                } else {
                    icon?.let {
                        holder.ivIcon.visibility = View.VISIBLE
                        ImageLoadHolder.instance
                            .loadImageWithoutPlaceHolder(mContext, it, holder.ivIcon)
                    } ?: run {
                        holder.ivIcon.visibility = View.GONE
                    }
                }

                // Title and subtitle each use the color string for the current mode, falling back
                // to the theme's primary text color when that string is null.
                holder.tvTitle.apply {
                    text = title
                    setTextColor(
                        when {
                            nightMode ->
                                titleDarkColor?.let { Color.parseColor(it) }
                                    ?: ContextCompat.getColor(
                                        mContext,
                                        R.color.ColorTextPrimary
                                    )

                            else ->
                                titleColor?.let { Color.parseColor(it) }
                                    ?: ContextCompat.getColor(
                                        mContext,
                                        R.color.ColorTextPrimary
                                    )
                        })
                }

                holder.tvOrderDate.apply {
                    text = subTitle
                    setTextColor(
                        when {
                            nightMode -> subTitleDarkColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(
                                    mContext,
                                    R.color.ColorTextPrimary
                                )

                            else -> subTitleColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(
                                    mContext,
                                    R.color.ColorTextPrimary
                                )
                        })
                }

                // Products and buttons are rebuilt from scratch on each bind; both helpers clear
                // their container first so a recycled holder shows no leftovers.
                setRecurringProducts(holder, flagProductList)

                setRecurringButtons(holder, buttons)

                // The description is parsed as HTML in legacy mode, so tags in the server text are
                // rendered as styled text. A null or blank description hides the view.
                if (descriptiveText.isNotNullOrBlank()) {
                    holder.tvDes.visibility = View.VISIBLE
                    holder.tvDes.text = descriptiveText?.let {
                        HtmlCompat.fromHtml(
                            it,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                } else
                    holder.tvDes.visibility = View.GONE
            }


        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderRecurringOrderV2", e, "MyAccount")
        }
    }

    /**
     * A null or empty list hides and clears the container. Otherwise one row is inflated per list
     * entry, null entries included; a null entry gets a row with no flag and no images.
     */
    private fun setRecurringProducts(
        holder: NewOrderHistoryRecurringOrderV2ViewHolder,
        flagProductList: List<FlagProduct?>?
    ) {
        try {
            if (flagProductList.isNullOrEmpty()) {
                holder.llProdContainer.visibility = View.GONE
                holder.llProdContainer.removeAllViews()
                return
            }

            holder.llProdContainer.visibility = View.VISIBLE
            holder.llProdContainer.removeAllViews()

            // Inflating with a null parent means the row root's layout_* attributes are not
            // applied; addView later gives the row the container's default layout params.
            flagProductList.forEach { flagProduct ->
                val binding = ItemRecurringOrderProdBinding.inflate(
                    mContext.layoutInflater, null, false
                )

                // A null product and a blank title both hide the flag and its spacer. In the else
                // branch the title is known non-null, so flagProduct can be used without a safe
                // call.
                if (flagProduct?.flagTitle.isNullOrBlank()) {
                    binding.tvFlag.visibility = View.GONE
                    binding.space.visibility = View.GONE
                } else {
                    binding.tvFlag.visibility = View.VISIBLE
                    binding.space.visibility = View.VISIBLE
                    binding.tvFlag.apply {
                        text = flagProduct.flagTitle
                        setTextColor(
                            when {
                                nightMode -> flagProduct.flagTitleDarkColor?.let { Color.parseColor(it) }
                                    ?: ContextCompat.getColor(mContext, R.color.ColorTextPrimary)

                                else -> flagProduct.flagTitleColor?.let { Color.parseColor(it) }
                                    ?: ContextCompat.getColor(mContext, R.color.ColorTextPrimary)
                            }
                        )
                        // The flag's pill background is a 4dp rounded rectangle. It is filled with
                        // the mode's flag color, or the white button background color when that is
                        // missing.
                        background = GradientDrawable().apply {
                            setColor(
                                when {
                                    nightMode -> flagProduct.flagDarkColor?.let {
                                        Color.parseColor(
                                            it
                                        )
                                    }
                                        ?: ContextCompat.getColor(
                                            mContext,
                                            R.color.ButtonColorBgWhite
                                        )

                                    else -> flagProduct.flagColor?.let {
                                        Color.parseColor(
                                            it
                                        )
                                    }
                                        ?: ContextCompat.getColor(
                                            mContext,
                                            R.color.ButtonColorBgWhite
                                        )
                                }
                            )
                            cornerRadius = NonBusinessUtils.dpToPx(4).toFloat()
                        }
                    }
                }

                binding.oic.setImageList(flagProduct?.images?.toMutableList(), false, 64f)

                holder.llProdContainer.addView(binding.root)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRecurringProducts", e, "MyAccount")
        }
    }

    /**
     * Null entries are dropped before layout. Each remaining button becomes a centered, bold text
     * view with full width and weight 1, stacked in list order.
     */
    private fun setRecurringButtons(
        holder: NewOrderHistoryRecurringOrderV2ViewHolder,
        buttons: List<Button?>?
    ) {
        try {

            val list = buttons?.filterNotNull() ?: emptyList<Button>()

            if (list.isEmpty()) {
                holder.llButtonContainer.visibility = View.GONE
                holder.llButtonContainer.removeAllViews()
                return
            }

            holder.llButtonContainer.visibility = View.VISIBLE
            holder.llButtonContainer.removeAllViews()

            list.forEachIndexed { index, button ->
                AppCompatTextView(mContext).apply {
                    val buttonLayoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )

                    // Every button except the last one gets the 8dp bottom margin.
                    if (index < list.size - 1) {
                        buttonLayoutParams.setMargins(0, 0, 0, NonBusinessUtils.dpToPx(8))
                    }



                    // 6dp of vertical padding; horizontal padding stays 0 because the view already
                    // fills the width.
                    setPadding(0, NonBusinessUtils.dpToPx(6), 0, NonBusinessUtils.dpToPx(6))
                    layoutParams = buttonLayoutParams
                    // Bold is applied first; LangUtils.setCustomTypeface then runs on the same
                    // view and may replace the typeface set here.
                    setTypeface(null, Typeface.BOLD)
                    with(LangUtils) { setCustomTypeface() }
                    gravity = Gravity.CENTER

                    setTextColor(
                        when {
                            nightMode -> button.textDarkColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(mContext, R.color.ColorTextPrimary)

                            else -> button.textColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(mContext, R.color.ColorTextPrimary)
                        }
                    )
                    text = button.text

                    // The button face is a 6dp rounded rectangle with a 1dp border. Fill, text and
                    // border colors each fall back to a theme color when the server value for the
                    // current mode is null.
                    val backgroundDrawable = GradientDrawable().apply {
                        setColor(
                            when {
                                nightMode -> button.backgroundDarkColor?.let { Color.parseColor(it) }
                                    ?: ContextCompat.getColor(
                                        mContext,
                                        R.color.ButtonColorBgWhite
                                    )

                                else -> button.backgroundColor?.let { Color.parseColor(it) }
                                    ?: ContextCompat.getColor(
                                        mContext,
                                        R.color.ButtonColorBgWhite
                                    )
                            }
                        )
                        cornerRadius = NonBusinessUtils.dpToPx(6).toFloat()
                        setStroke(
                            NonBusinessUtils.dpToPx(1),
                            ColorStateList.valueOf(
                                when {
                                    nightMode -> button.borderDarkColor?.let { Color.parseColor(it) }
                                        ?: ContextCompat.getColor(
                                            mContext,
                                            R.color.ButtonColorBorderSecondary
                                        )

                                    else -> button.borderColor?.let { Color.parseColor(it) }
                                        ?: ContextCompat.getColor(
                                            mContext,
                                            R.color.ButtonColorBorderSecondary
                                        )
                                }
                            )
                        )
                    }

                    // With a null mask layer, the ripple is clipped to the rounded content
                    // drawable, so the press highlight keeps the button's corners.
                    background = RippleDrawable(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext, R.color.primary_green_dark
                            )
                        ), backgroundDrawable, null
                    )

                    // A button without a URL does nothing when tapped; otherwise its URL is handed
                    // to LinkRouter.
                    setOnClickListener {
                        try {
                            button.url?.let {
                                LinkRouter().route(
                                    Uri.parse(it), mContext
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("setRecurringButtons\$lambda\$0\$0\$3", e, "MyAccount")
                        }
                    }

                    holder.llButtonContainer.addView(this)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRecurringButtons", e, "MyAccount")
        }
    }

    /**
     * A null order number does nothing, not even the analytics event. Otherwise the details event
     * is logged and the order detail screen is started with the order number as the "orderNumber"
     * extra.
     */
    protected open fun navigateToOrderDetails(orderNumber: String?) {
        try {
            if (orderNumber != null) {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_DETAILS).build()
                )
                mContext.startActivity(
                    OrderDetailActivityKT.newIntent(
                        mContext, "FROM_ORDER_HISTORY"
                    )?.apply {
                        putExtra("orderNumber", orderNumber)
                    })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToOrderDetails", e, "MyAccount")
        }

    }

    /**
     * Both values are needed to build the upload intent. If either is null the method returns
     * before any service lookup.
     */
    private fun launchUploadDocumentCollection(
        orderNumber: String?,
        shippingAddressCountryCode: String?
    ) {
        if (orderNumber == null || shippingAddressCountryCode == null) return
        try {
            // CheckoutService builds the intent, and LoginService launches it through
            // launchSecureActivity rather than starting it directly.
            val uploadDocumentsCollectionIntent = GlobalContext.get().scopeRegistry.rootScope
                .get<CheckoutService>().uploadDocumentsCollectionIntent(
                    mContext, orderNumber, shippingAddressCountryCode
                )
            GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                .launchSecureActivity(mContext, uploadDocumentsCollectionIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchUploadDocumentCollection", e, "MyAccount")
        }
    }

    /**
     * Appends the new page to the existing list rather than replacing it, then rebinds every row.
     * A null argument is ignored without a notify. If the adapter's own list is null, nothing is
     * added but the notify still runs.
     */
    fun attachItems(orderItems: List<OrderHistoryItemInterface>?) {
        try {
            orderItems?.let {
                orderItemModels?.addAll(it)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("attachItems", e, "MyAccount")
        }
    }

    /**
     * Counts only non-null entries; a null list yields 0, and so does any exception.
     */
    override fun getItemCount(): Int {
        try {
            return orderItemModels?.filterNotNull()?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
        }

        return 0;
    }


    /**
     * An index outside the list throws and is caught, so the fallback type 0 selects the plain
     * order layout, as does a null entry.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return orderItemModels?.get(position)?.itemType ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "MyAccount")
        }

        return 0;
    }


}
