/*
 * Backs a RecyclerView list of saved addresses with one header row, used to pick a shipping or
 * billing address in checkout or to manage addresses from the Me page. setList sorts the incoming
 * list so default addresses come first and drops a selection whose id is no longer present. The
 * selected id is the only per-row state the adapter keeps, and every change to it rebinds the
 * whole list with notifyDataSetChanged. onBindViewHolder sends the header to setHeaderView and
 * each address to bindAddressItem, which fills the row, sets its visibility and wires its taps to
 * AddressListCallback or the order review view model. Nearly every step catches its own exceptions
 * and reports them through HandleExceptionUtils under the Checkout tag instead of letting them
 * reach the caller.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderView
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.toShippingAddress
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.domain.convertor.convertDisplayAddressForLegacy
import com.melvovan.mobile.prepay.util.setupHtmlText
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address

import org.koin.core.context.GlobalContext

/**
 * The constructor flags fix the mode for the adapter's lifetime. isFromMePage hides the selection
 * radio and the pickup tooltip, and isBillingAddress changes the header label and hides
 * set-as-default and the tooltip. addressList is replaced on every setList call, so it holds the
 * sorted copy rather than the caller's list.
 */
open class AddressBookAdapter(context: Context,
                              private var addressList: List<Address>?,
                              private val addressListCallback: AddressListCallback?,
                              private var isBillingAddress: Boolean,
                              private var isFromMePage: Boolean,
                              private var isGiftCardApplied: Boolean = false,
                              private val orderReviewViewModelR: OrderReviewViewModelR) :
    RecyclerAdapterWithHeaderView<Address, AddressBookAdapter.ItemViewHolder, AddressBookAdapter.HeaderViewHolder>(context),
    CheckoutComponent {

    /**
     * Id of the chosen address, or null for no selection. Each bind compares it with
     * Address.addressId to check the radio and to decide on the validation error and the tooltip.
     * setList resets it to null when no address in the new list carries it.
     */
    private var selectedId: String? = null
    /**
     * Resolved through getKoin() while the adapter is being constructed.
     */
    val config: PrepayConfig = getKoin().get()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this first
     * setList already sees selectedId as null. It sorts the constructor list the same way later
     * updates are sorted.
     */
    init {
        setList(addressList)
    }

    /**
     * Unlike the other methods here, a failure while inflating the row layout is reported and then
     * rethrown, since there is no holder to return in its place.
     */
    override fun getItemViewHolder(parent: ViewGroup) =
        try {
            ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.checkout_addressbook_item, parent, false))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewHolder", e, "Checkout")
            throw e
        }

    /**
     * Follows the same report-then-rethrow rule as getItemViewHolder, for the header button
     * layout.
     */
    override fun getHeaderViewHolder(parent: ViewGroup) =
        try {
            HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.headerview_button, parent, false))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeaderViewHolder", e, "Checkout")
            throw e
        }

    /**
     * Returns the sorted list kept by setList. It is null when no list was given or when sorting
     * failed.
     */
    override fun getDataList(): List<Address>? =
        try {
            addressList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDataList", e, "Checkout")
            null
        }

    /**
     * Binds one address row. Holders are reused across positions, so each visibility and listener
     * is set on both branches; leaving one out would carry state from the previously bound address
     * into this row. If getItem returns null, only the radio visibility is touched.
     */
    protected open fun bindAddressItem(holder: ItemViewHolder, position: Int) {
        try {
            holder.addressRadio?.visibility = when {
                isFromMePage -> View.GONE
                else -> View.VISIBLE
            }
            super.getItem(position)?.let {
                holder.addressName?.text =
                    it.fullName.toString()
                holder.addressPhoneNumber?.text =
                    it.phoneNumber.toString()
                holder.addressLine1?.text =
                    it.addressLine1.toString()

                if (it.addressLine2.isNullOrEmpty()) {
                    holder.addressLine2?.visibility = View.GONE
                } else {
                    holder.addressLine2?.text =
                        it.addressLine2.toString()
                    holder.addressLine2?.visibility = View.VISIBLE    // toggle visibility based on addressLine2's availability
                }

                // City, state and zip come from a single string that
                // convertDisplayAddressForLegacy builds from the whole address.
                holder.addressCityStateZip?.text = convertDisplayAddressForLegacy(it)
                holder.addressCountry?.text =
                    it.countryName.toString()
                // Only isDefault == true shows the label; false and null both hide it.
                holder.addressDefaultAddressLabel?.visibility = when {
                    it.isDefault == true -> View.VISIBLE
                    else -> View.GONE
                }
                // The error shows only on a row matching selectedId whose isValid is explicitly
                // false; a null isValid does not show it. Example: with selectedId A1, row A1 with
                // isValid false shows the error, while row A2 with isValid false does not.
                holder.validateError?.visibility = when {
                    it.isValid == false && it.addressId == selectedId -> View.VISIBLE
                    else -> View.GONE
                }
                // The separator is drawn under every row except the one isLastPosition reports as
                // last.
                holder.addressBottomSeparator?.visibility = when {
                    !isLastPosition(position) -> View.VISIBLE
                    else -> View.GONE
                }

                // Plain equality decides the radio, so a row whose addressId is null is also
                // checked while selectedId is null.
                val isSelected = selectedId == it.addressId
                holder.addressRadio?.isChecked = isSelected

                // The gift card warning is hidden on every bind.
                holder.giftCardWarning?.visibility = View.GONE

                // The trash icon is visible only when addressType is exactly the string Shipping.
                // Every other type hides it, although a listener is still attached further down.
                holder.addressDeleteImageButton?.visibility =
                    if (it.addressType == "Shipping")
                        View.VISIBLE
                    else View.GONE


                // A shipping address used by a subscription order is shown with a warning and a
                // link. The trash icon further down is disabled under this same condition.
                if (it.orderSubscriptionUsed == true && it.addressType == "Shipping") {
                    holder.cannotBeDeletedWarning?.visibility = View.VISIBLE
                    // The {0} placeholder in the warning string is replaced with the subscription
                    // list URL before setupHtmlText renders it. The lambda passed to setupHtmlText
                    // fetches MyAccountService from Koin's global context and starts its
                    // subscription list intent.
                    holder.cannotBeDeletedWarningText?.let { text ->
                        text.text =
                            setupHtmlText(text.context.getString(R.string.ids_html_as_address_warning)
                                .replace("{0}", Paths.getSubscriptionListUrl()),
                                text.context,
                                {
                                    try {
                                        val subscribeListActivityIntent =
                                            GlobalContext.get()
                                                .get<MyAccountService>()
                                                .provideSubscribeListActivityIntent(
                                                    text.context)
                                        text.context.startActivity(
                                            subscribeListActivityIntent)
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("bindAddressItem\$lambda\$0\$0\$0", e, "Checkout")
                                    }
                                })
                        // The transparent highlight removes the tap flash on the link, and
                        // LinkMovementMethod is what lets link spans in a TextView respond to
                        // taps.
                        text.highlightColor = Color.TRANSPARENT
                        text.movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    holder.cannotBeDeletedWarning?.visibility = View.GONE
                }

                // Tapping the already selected row does nothing. Otherwise the whole list is
                // rebound so the previously checked row unchecks. The callback fires only when the
                // new id is non-null, so tapping a row with a null addressId clears the selection
                // without notifying anyone.
                holder.addressInfoContainer?.setOnClickListener { v ->
                    try {
                        if (this.selectedId != it.addressId) {
                            this.selectedId = it.addressId
                            this.notifyDataSetChanged()
                            if (selectedId != null) {
                                addressListCallback?.onSelectionChanged(it)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bindAddressItem\$lambda\$0\$1", e, "Checkout")
                    }
                }

                // Edit needs a non-null addressId. It passes the position captured when this row
                // was bound, not one looked up at click time.
                holder.addressEdit?.setOnClickListener { v ->
                    try {
                        it.addressId?.let { addressId ->
                            addressListCallback?.onAddressEdit(
                                addressId, position)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bindAddressItem\$lambda\$0\$2", e, "Checkout")
                    }
                }

                // This uses the same condition as the warning above. The disabled branch replaces
                // the click listener with an empty one, so a listener left from a previously bound
                // deletable address cannot fire on this recycled row.
                if (it.orderSubscriptionUsed == true && it.addressType == "Shipping") {
                    holder.addressDeleteImageButton?.apply {
                        imageTintList =
                            ColorStateList.valueOf(context.getColor(R.color.ColorTextDisabled))
                        setImageDrawable(context?.let { c -> FS.Resources_getDrawable(c, R.drawable.trash_disabled) })
                        setOnClickListener {}
                    }
                } else {
                    // Deletable rows get the secondary text tint, the normal trash drawable and a
                    // listener that forwards a non-null addressId to onAddressDelete.
                    holder.addressDeleteImageButton?.apply {
                        imageTintList =
                            ColorStateList.valueOf(context.getColor(R.color.ColorTextSecondary))
                        setImageDrawable(context?.let { c -> FS.Resources_getDrawable(c, R.drawable.ic_trash) })
                        setOnClickListener { v ->
                            try {
                                it.addressId?.let { addressId ->
                                    addressListCallback?.onAddressDelete(addressId)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("bindAddressItem\$lambda\$0\$4\$0", e, "Checkout")
                            }
                        }
                    }
                }

                // Wires the set-as-default action, or hides it for billing lists.
                setDefaultAddress(holder, it)

                // The delete view in the swipe-out panel forwards a non-null addressId to
                // onAddressDelete; a null id makes the tap do nothing.
                holder.addressDelete?.setOnClickListener { v ->
                    try {
                        it.addressId?.let { addressId ->
                            addressListCallback?.onAddressDelete(addressId)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bindAddressItem\$lambda\$0\$5", e, "Checkout")
                    }
                }

                // A null or empty instruction hides both the text and its label, and a non-empty
                // one shows both.
                it.deliveryInstruction?.takeUnless { it.isEmpty() }?.let { instruction ->
                    holder.deliveryInstruction?.visibility = View.VISIBLE
                    holder.deliveryInstructionLabel?.visibility = View.VISIBLE
                    holder.deliveryInstruction?.text = it.deliveryInstruction
                } ?: run {
                    holder.deliveryInstruction?.visibility = View.GONE
                    holder.deliveryInstructionLabel?.visibility = View.GONE
                }

                // Attaches the slide-out buttons container to this row's swipe layout on the edge
                // that matches the layout direction.
                setAddressSwipeContainer(holder)

                val countryCode = it.countryCode
                if (countryCode != null) {
                    // The pickup tooltip needs all of: a checkout shipping list (not the Me page,
                    // not billing), a country that uses the IL flow, and this row being selected.
                    // When countryCode is null the tooltip is hidden.
                    if (!isFromMePage && !isBillingAddress && OrderReviewViewModelR.shouldUseILFlow(countryCode) &&
                        it.countryCode != null && selectedId == it.addressId) {
                        holder.ilToolTip?.visibility = View.VISIBLE
                        // The tooltip tap converts this address with toShippingAddress and hands
                        // it to the order review view model's pickup selection, tagged as coming
                        // from the address book.
                        holder.ilToolTip?.setOnClickListener { v ->
                            try {
                                orderReviewViewModelR.selectPickupAddress(it.toShippingAddress(),
                                    nearbyLocationEntry = NearbyLocationEntry.ADDRESS_BOOK)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("bindAddressItem\$lambda\$0\$6\$0", e, "Checkout")
                            }
                        }
                    } else {
                        holder.ilToolTip?.visibility = View.GONE
                    }
                } else {
                    holder.ilToolTip?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is reported, and the row is left in whatever partial state
            // it had reached.
            HandleExceptionUtils.handleException("bindAddressItem", e, "Checkout")
        }
    }

    /**
     * Dispatches on the holder's type; any other holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is HeaderViewHolder -> setHeaderView(holder)
                is ItemViewHolder -> bindAddressItem(holder, position)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    /**
     * The header label depends only on isBillingAddress and carries a literal + prefix. Tapping
     * the button asks the callback to add a new address.
     */
    private fun setHeaderView(holder: HeaderViewHolder) {
        try {
            if (isBillingAddress) {
                holder.headerButton?.text =
                    "+ ${context?.getString(R.string.ids_lbl_add_new_billing_address_a)}"
            } else {
                holder.headerButton?.text =
                    "+ ${context?.getString(R.string.ids_lbl_add_new_shipping_address_a)}"
            }
            holder.headerButton?.setOnClickListener {
                try {
                    addressListCallback?.onAddNewAddress()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setHeaderView\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHeaderView", e, "Checkout")
        }
    }

    /**
     * Billing lists hide the set-as-default view. Shipping lists attach a listener that forwards a
     * non-null addressId, but this method does not change the view's visibility for them.
     */
    private fun setDefaultAddress(holder: ItemViewHolder, addressItem: Address) {
        try {
            if (isBillingAddress) {
                holder.addressSetAsDefault?.visibility = View.GONE
            } else {
                holder.addressSetAsDefault?.setOnClickListener {
                    try {
                        addressItem.addressId?.let {
                            addressListCallback?.onAddressSetAsDefault(it)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setDefaultAddress\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDefaultAddress", e, "Checkout")
        }
    }

    /**
     * The slide-out buttons are attached to the trailing edge: Right in left-to-right layouts and
     * Left in right-to-left ones, as decided by NonBusinessUtils.isRTL. The opposite edge is
     * registered with null.
     */
    private fun setAddressSwipeContainer(holder: AddressBookAdapter.ItemViewHolder) {
        try {
            holder.addressSwipeContainer?.showMode = SwipeLayout.ShowMode.PullOut

            if (NonBusinessUtils.isRTL(context)) {
                holder.addressSwipeContainer?.addDrag(SwipeLayout.DragEdge.Left,
                    holder.addressSlideoutButtonsContainer)
                holder.addressSwipeContainer?.addDrag(SwipeLayout.DragEdge.Right,
                    null)
            } else {
                holder.addressSwipeContainer?.addDrag(SwipeLayout.DragEdge.Left,
                    null)
                holder.addressSwipeContainer?.addDrag(SwipeLayout.DragEdge.Right,
                    holder.addressSlideoutButtonsContainer)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAddressSwipeContainer", e, "Checkout")
        }
    }

    /**
     * Replaces the data with a default-first sorted copy, clears selectedId when no address in the
     * new list carries it, then rebinds everything. Example: with selectedId A3 and a new list of
     * A1 and A2, selectedId becomes null and getSelected then returns null. A null list also
     * clears the selection, and onSelectionChanged is not called for this reset.
     */
    fun setList(newAddressList: List<Address>?) =
        try {
            addressList = newAddressList?.sortAddressList()
            if (addressList?.filter { it?.addressId == selectedId }.isNullOrEmpty()) {
                selectedId = null
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setList", e, "Checkout")
        }

    /**
     * Sets the selection directly and rebinds. It neither checks that the id exists in the list
     * nor calls onSelectionChanged; only a user tap fires that callback.
     */
    fun setSelectedAddressId(selectAddressId: String?) {
        try {
            this.selectedId = selectAddressId
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedAddressId", e, "Checkout")
        }
    }

    // Default address first
    private fun List<Address>?.sortAddressList() =
        try {
            // sortedBy is stable and false sorts before true, so defaults come first and each
            // group keeps its incoming order. Example: [A non-default, B default, C non-default]
            // becomes [B, A, C]. A null receiver gives null.
            this?.sortedBy { it?.isDefault != true }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sortAddressList", e, "Checkout")
            null
        }

    /**
     * Looks up the selected address in the sorted list by id. It returns the first match, or null
     * when nothing matches or the list is null.
     */
    fun getSelected() =
        try {
            addressList?.firstOrNull { it?.addressId == selectedId }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelected", e, "Checkout")
            null
        }

    fun getSelectedId() =
        try {
            selectedId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedId", e, "Checkout")
            null
        }

    /**
     * Each view is looked up once, on first access, and then cached for as long as the holder
     * lives, which suits a holder reused for many addresses with the same layout. A lookup that
     * throws is reported and yields null. Because every use goes through ?., a missing view just
     * skips its step in bindAddressItem.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val addressLine1: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_addressline1)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressLine1_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressLine2: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_addressline2)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressLine2_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressCityStateZip: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_citystatezip)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressCityStateZip_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressCountry: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_country)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressCountry_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressName: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_name)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressName_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressBottomSeparator: View? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_bottomseparator)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressBottomSeparator_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val deliveryInstruction: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_delivery_instruction)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("deliveryInstruction_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val deliveryInstructionLabel: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_delivery_instruction_label)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("deliveryInstructionLabel_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val ilToolTip: TextView? by lazy {
            try {
                itemView.findViewById(R.id.il_tool_tip)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("ilToolTip_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressPhoneNumber: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_phoneNumber)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressPhoneNumber_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressDefaultAddressLabel: TextView? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_defaultaddresslabel)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressDefaultAddressLabel_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressDeleteImageButton: ImageButton? by lazy {
            try {
                itemView.findViewById(R.id.iv_addressbook_item_delete)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressDeleteImageButton_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressEdit: View? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_edit)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressEdit_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressRadio: RadioButton? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_radio)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressRadio_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressInfoContainer: View? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_containerinfo)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressInfoContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressDelete: View? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_delete)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressDelete_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressSetAsDefault: View? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_setasdefault)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressSetAsDefault_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        /**
         * Passed to addDrag as the view revealed when the row is swiped from its trailing edge.
         */
        val addressSlideoutButtonsContainer: View? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_containerswipebuttons)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressSlideoutButtonsContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressSwipeContainer: SwipeLayout? by lazy {
            try {
                itemView.findViewById(R.id.addressbook_item_containerswipelayout)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressSwipeContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val cannotBeDeletedWarningText: TextView? by lazy {
            try {
                itemView.findViewById(R.id.orderreview_cannot_be_deleted_warningitem_errormessage)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("cannotBeDeletedWarningText_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val cannotBeDeletedWarning: View? by lazy {
            try {
                itemView.findViewById(R.id.address_list_cannot_be_deleted)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("cannotBeDeletedWarning_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val giftCardWarning: View? by lazy {
            try {
                itemView.findViewById(R.id.address_list_gift_card_warning)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("giftCardWarning_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val validateError: View? by lazy {
            try {
                itemView.findViewById(R.id.address_list_validate_error)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("validateError_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
    }

    /**
     * Holds the single add-address button that setHeaderView labels and wires.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerButton: Button? by lazy {
            try {
                itemView.findViewById(R.id.headerview_button)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("headerButton_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
    }

    /**
     * Receives the row and header actions. No row action reaches it for an address whose addressId
     * is null.
     */
    interface AddressListCallback {

        /**
         * Fired only by a user tap that changes the selection to a non-null id, after
         * notifyDataSetChanged has been requested.
         */
        fun onSelectionChanged(address: Address)

        /**
         * Fired by the header button in both shipping and billing mode.
         */
        fun onAddNewAddress()

        /**
         * position is the adapter position the row was bound at.
         */
        fun onAddressEdit(addressId: String, position: Int)

        /**
         * Wired only for shipping lists.
         */
        fun onAddressSetAsDefault(addressId: String)

        /**
         * Fired by the enabled trash icon and by the swipe-out delete view.
         */
        fun onAddressDelete(addressId: String)

    }

}
