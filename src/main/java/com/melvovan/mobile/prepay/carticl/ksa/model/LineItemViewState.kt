/*
 * Holds everything a cart screen needs to draw one product line item, and carries it between
 * Android components through a hand-written Parcelable implementation. Almost all values are fixed
 * constructor properties. The one piece of changing UI state is the check icon. It is a Compose
 * MutableState seeded from isSelectorDisabled and isSelected at construction, switched by
 * setChecked and restored by exitBatchMode. The display helpers turn flags, counts and discounts
 * into localized strings or booleans, using a Context for resources. Every method catches its own
 * exceptions, reports them through HandleExceptionUtils under the "Checkout" tag, and returns a
 * fallback such as null, false, 0 or an empty string instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Level1PrimaryCategory
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartProductProperty
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage
import kotlinx.parcelize.parcelableCreator

/**
 * Although this is a data class, equals is overridden to compare references. An instance made by
 * copy() or restored from a Parcel therefore never equals its source, even when every field
 * matches. existStockNotification is the only var among the constructor properties, so it can
 * change in place after construction.
 */
data class LineItemViewState(
    val frontImg: String,
    val prodName: String,
    val pid: String,
    val prodQty: Int,
    val isAvailable: Boolean,
    val isDiscontinued: Boolean,
    val isOutOfStock: Boolean,
    val isLowStock: Boolean,
    val showHeatSensitive: Boolean,
    val discountMsgList: List<String>?,
    val subscriptionCaption: String?,
    val prodFrequencyText: String? = null,
    val promoEligibleItems: List<String>?,
    val isSelected: Boolean,
    val isSelectorDisabled: Boolean,
    val level2PrimaryCategoryIds: List<Int>? = null,
    val nextDeliveryTitle: String,
    val nextDeliveryContent: String,
    val nextDeliveryDate: String?,
    val explanationText: String,
    val maxAvailableCount: Int = 0,
    val isLimitProductQty: Boolean,
    val weight: String?,
    val showWeight: Boolean,
    val lineItemDiscounts: List<LineItemDiscount>? = null,
    var existStockNotification: Boolean? = null,
    val backInStockDate: String? = null,
    val showBackInStockDate: Boolean? = null,
    val unavailableOptionId: String? = null,
    val unavailableOptionNameResourceId: Int = -1,
    val unavailableOptionAction: CartIntent? = null,
    val prodShape: Shape = RectangleShape,
    val isLast: Boolean = true,
    val lineItemErrors: List<LineItemError>,
    val topWarnings: List<WarningMessage>? = null,
    val messages: List<WarningMessage>? = null,
    val frequencyId: String?,
    val partNumber: String?,
    val brandName: String?,
    val brandCode: String?,
    val originPrice: String?,
    val totalPrice: String?,
    val listPrice: String?,
    val listPricePostDiscountRawAmount: Double?,
    val listPricePostDiscount: String?,
    val sortAllLineItemDiscounts: List<LineItemDiscount>? = null,
    val showSubscriptionPanel: Boolean,
    val switchShipmentResourceId: Int?,
    val subscribable: Boolean,
    val stateRestrictions: List<StateRestriction>?,
    val isAutoshipNewCustomer: Boolean?,
    val disableAllSubscriptions: Boolean?,
    val defaultFrequencyId: String?,
    val frequencies: List<Frequency>?,
    val newCustomerEducationMessage: List<NewCustomerEducationMessage>? = null,
    val subscriptionTooltip: String? = null,
    val subscriptionId: String?,
    val isToggleOn: Boolean,
    val isInUnavailableGroup: Boolean,
    val discountFlags: List<LineItemDiscount>?,
    val isOneTime: Boolean,
    val isToggleVisible: Boolean = true,
    val autoClimateControl: Boolean = false,
    val prop65Message: String? = null,
    val groupId: String? = null,
    val level1PrimaryCategory: Level1PrimaryCategory? = null,
    val skipDelivery: Boolean = false,
    val isBogoApplied: Boolean = false,
    val encourageMessage: String? = null,
    val cartProductProperty: CartProductProperty? = null,
    val isRestricted: Boolean = false,
) : Parcelable {

    // This is declared in the class body, not the constructor, so it is not part of copy() or the
    // component functions. Each new instance, including one from copy() or a Parcel, starts with
    // the icon that initCheckedIcon derives, not with any value set through setChecked. The
    // initializer runs after the constructor properties are assigned, which initCheckedIcon relies
    // on.
    private val _checkIcon: MutableState<Int> = mutableIntStateOf(initCheckedIcon())

    // This is a read-only view of the same state object. Compose code that reads value here
    // recomposes when setChecked or exitBatchMode writes a new drawable id.
    val checkedIcon: State<Int>
        get() = _checkIcon

    // When cartProductProperty is null, the safe call yields null and orEmpty replaces it with an
    // empty value. Callers therefore get null only when an exception was caught and reported.
    fun getProperties(): String? = try {
        cartProductProperty?.properties.orEmpty()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getProperties",
            e,
            "Checkout"
        )
        null
    }

    // Throws away any setChecked change and re-derives the starting icon. For example, an item
    // built with isSelected=false that was later checked goes back to the unchecked drawable,
    // while an item built with isSelectorDisabled=true goes back to the disabled drawable.
    fun exitBatchMode() = try {
        _checkIcon.value = initCheckedIcon()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "exitBatchMode",
            e,
            "Checkout"
        )
    }

    // Comparing with true turns the null from a missing cartProductProperty into false.
    fun getShowUpdateItemPropertiesDrawer() = try {
        cartProductProperty?.showUpdateItemPropertiesDrawer() == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getShowUpdateItemPropertiesDrawer",
            e,
            "Checkout"
        )
        false
    }

    // Switches only between the checked and unchecked drawables. It never chooses the disabled
    // drawable, even when isSelectorDisabled is true, because only initCheckedIcon makes that
    // choice. The change affects this instance only and leaves isSelected untouched.
    fun setChecked(checked: Boolean) = try {
        _checkIcon.value = if (checked) R.drawable.ic_cart_checked_v2
        else R.drawable.ic_check_box_unchecked_icl
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "setChecked",
            e,
            "Checkout"
        )
    }

    // Builds text shaped as "<weight label>: <converted weight>". The unit follows the metric flag
    // read from MelvoVanAccountManager at call time, so the same instance can produce different
    // text if that setting changes between calls.
    fun getLocalWeight(context: Context): String? = try {
        context.getString(R.string.ids_lbl_weight) +
                ": " +
                Utils.getWeightInCurrentUnitOfMeasure(
                    context,
                    weight,
                    MelvoVanAccountManager.getIsMetric()
                )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getLocalWeight",
            e,
            "Checkout"
        )
        null
    }


    // Returns the limit message only when the item is quantity-limited and its quantity has
    // reached the maximum. Example: isLimitProductQty=true, maxAvailableCount=5 and prodQty=5 give
    // the resource text with 5 in place of {0}, while prodQty=4 gives null. With the default
    // maxAvailableCount of 0, any limited item with a quantity of 0 or more gets the message.
    fun getLimitQuantity(context: Context): String? {
        return try {
            val maxQty = this.maxAvailableCount
            if (!(isLimitProductQty && prodQty >= maxQty)) return null
            // String.replace swaps every literal occurrence of the {0} placeholder. It is a plain
            // text substitution, not a format call.
            context.getString(R.string.ids_txt_limit_qty_line_item)
                .replace("{0}", "$maxQty")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLimitQuantity",
                e,
                "Checkout"
            )
            null
        }
    }

    // Picks one short notice by priority. The low-stock text wins whenever isLowStock is true.
    // Otherwise the special-deal ending message is returned only when the quantity limit has been
    // reached, and null in every other case.
    fun getLowSpecialDealMsg(context: Context): String? = try {
        val maxQty = this.maxAvailableCount
        val quantity = this.prodQty
        // This is the same limit test as in getLimitQuantity, with the comparison written the
        // other way round. For example, with isLimitProductQty set and maxAvailableCount 3, a
        // prodQty of 3 or 4 counts as limited and 2 does not.
        val isLimitedQty = isLimitProductQty && maxQty <= quantity
        // Takes the first discount whose specialEndingMessage is non-null. If that first message
        // is blank, later non-blank messages are not looked at, and the result becomes null.
        val specialDealMsg = lineItemDiscounts?.firstNotNullOfOrNull { it.specialEndingMessage }

        if (isLowStock) {
            context.getString(R.string.ids_low_stock)
        } else if (specialDealMsg != null) {
            // Example: isLowStock=false, a first non-null ending message "Ends soon",
            // isLimitProductQty=true, maxAvailableCount=2 and prodQty=2 return "Ends soon". The
            // same item with prodQty=1 returns null.
            if (specialDealMsg.isNotNullOrBlank() && isLimitedQty) {
                specialDealMsg
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getLowSpecialDealMsg",
            e,
            "Checkout"
        )
        null
    }

    // True only for out-of-stock or discontinued items that sit in the unavailable group and are
    // not restricted. For example, isOutOfStock=true, isInUnavailableGroup=true and
    // isRestricted=true give false.
    fun isUnavailableMoreOptionsEnabled(): Boolean = try {
        (isOutOfStock || isDiscontinued) && !isRestricted && isInUnavailableGroup
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "isUnavailableMoreOptionsEnabled",
            e,
            "Checkout"
        )
        false
    }

    // Broader than isUnavailableMoreOptionsEnabled: it also accepts items with isAvailable=false
    // and ignores isRestricted. A restricted out-of-stock item in the unavailable group therefore
    // gets true here but false there.
    fun isUnavailableSimilarEnabled(): Boolean = try {
        (isOutOfStock || isDiscontinued || !isAvailable) && isInUnavailableGroup
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "isUnavailableSimilarEnabled",
            e,
            "Checkout"
        )
        false
    }

    /**
     * Derives the check icon from the initial selection state.
     */
    private fun initCheckedIcon(): Int = try {
        // The disabled drawable takes priority over selection. isSelectorDisabled=true with
        // isSelected=true still yields the disabled icon. If derivation throws, the state created
        // at construction holds 0 instead of a drawable id.
        if (isSelectorDisabled) {
            R.drawable.ic_vector_disbale_check
        } else if (isSelected) {
            R.drawable.ic_cart_checked_v2
        } else {
            R.drawable.ic_check_box_unchecked_icl
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "initCheckedIcon",
            e,
            "Checkout"
        )
        0
    }


    // Combines the fields one at a time with the multiply-by-31 scheme. Int fields add their raw
    // value, nullable fields add 0 when null, and Booleans add their standard hash of 1231 for
    // true and 1237 for false. Example: starting from prodQty=2 with isAvailable=true gives
    // 31*2+1231 = 1293 before the next field is folded in. Because equals compares by reference,
    // equal objects are always the same object and so always share this hash.
    override fun hashCode(): Int = try {
        var result = prodQty
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isDiscontinued.hashCode()
        result = 31 * result + isOutOfStock.hashCode()
        result = 31 * result + isLowStock.hashCode()
        result = 31 * result + showHeatSensitive.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isSelectorDisabled.hashCode()
        result = 31 * result + maxAvailableCount
        result = 31 * result + isLimitProductQty.hashCode()
        result = 31 * result + showWeight.hashCode()
        result = 31 * result + (existStockNotification?.hashCode() ?: 0)
        result = 31 * result + (showBackInStockDate?.hashCode() ?: 0)
        result = 31 * result + unavailableOptionNameResourceId
        result = 31 * result + isLast.hashCode()
        result = 31 * result + (listPricePostDiscountRawAmount?.hashCode() ?: 0)
        result = 31 * result + showSubscriptionPanel.hashCode()
        result = 31 * result + (switchShipmentResourceId ?: 0)
        result = 31 * result + subscribable.hashCode()
        result = 31 * result + (isAutoshipNewCustomer?.hashCode() ?: 0)
        result = 31 * result + (disableAllSubscriptions?.hashCode() ?: 0)
        result = 31 * result + isToggleOn.hashCode()
        result = 31 * result + isInUnavailableGroup.hashCode()
        result = 31 * result + isOneTime.hashCode()
        result = 31 * result + isToggleVisible.hashCode()
        result = 31 * result + autoClimateControl.hashCode()
        result = 31 * result + skipDelivery.hashCode()
        result = 31 * result + isBogoApplied.hashCode()
        result = 31 * result + frontImg.hashCode()
        result = 31 * result + prodName.hashCode()
        result = 31 * result + pid.hashCode()
        result = 31 * result + (discountMsgList?.hashCode() ?: 0)
        result = 31 * result + (subscriptionCaption?.hashCode() ?: 0)
        result = 31 * result + (prodFrequencyText?.hashCode() ?: 0)
        result = 31 * result + (promoEligibleItems?.hashCode() ?: 0)
        result = 31 * result + (level2PrimaryCategoryIds?.hashCode() ?: 0)
        result = 31 * result + nextDeliveryTitle.hashCode()
        result = 31 * result + nextDeliveryContent.hashCode()
        result = 31 * result + (nextDeliveryDate?.hashCode() ?: 0)
        result = 31 * result + explanationText.hashCode()
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (lineItemDiscounts?.hashCode() ?: 0)
        result = 31 * result + (backInStockDate?.hashCode() ?: 0)
        result = 31 * result + (unavailableOptionId?.hashCode() ?: 0)
        result = 31 * result + (unavailableOptionAction?.hashCode() ?: 0)
        result = 31 * result + prodShape.hashCode()
        result = 31 * result + lineItemErrors.hashCode()
        result = 31 * result + (topWarnings?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (frequencyId?.hashCode() ?: 0)
        result = 31 * result + (partNumber?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (brandCode?.hashCode() ?: 0)
        result = 31 * result + (originPrice?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (listPrice?.hashCode() ?: 0)
        result = 31 * result + (listPricePostDiscount?.hashCode() ?: 0)
        result = 31 * result + (sortAllLineItemDiscounts?.hashCode() ?: 0)
        result = 31 * result + (stateRestrictions?.hashCode() ?: 0)
        result = 31 * result + (defaultFrequencyId?.hashCode() ?: 0)
        result = 31 * result + (frequencies?.hashCode() ?: 0)
        result = 31 * result + (newCustomerEducationMessage?.hashCode() ?: 0)
        result = 31 * result + (subscriptionTooltip?.hashCode() ?: 0)
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + (discountFlags?.hashCode() ?: 0)
        result = 31 * result + (prop65Message?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (level1PrimaryCategory?.hashCode() ?: 0)
        result = 31 * result + (encourageMessage?.hashCode() ?: 0)
        // checkedIcon returns _checkIcon, so these two lines fold the same state object in twice.
        result = 31 * result + _checkIcon.hashCode()
        result = 31 * result + checkedIcon.hashCode()
        result
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "hashCode",
            e,
            "Checkout"
        )
        0
    }

    // Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
    // a field on only one side shifts every later read. Booleans come back as Ints, where any
    // non-zero value means true. Each nullable value is preceded by a presence Int, where 0 means
    // null. A null for a non-null String field makes the !! throw, which createFromParcel catches
    // and turns into a null result. unavailableOptionAction and prodShape are never written, so a
    // restored instance gets null and RectangleShape.
    private constructor(parcel: Parcel) : this(
        frontImg = parcel.readString()!!,
        prodName = parcel.readString()!!,
        pid = parcel.readString()!!,
        prodQty = parcel.readInt(),
        isAvailable = parcel.readInt() != 0,
        isDiscontinued = parcel.readInt() != 0,
        isOutOfStock = parcel.readInt() != 0,
        isLowStock = parcel.readInt() != 0,
        showHeatSensitive = parcel.readInt() != 0,
        discountMsgList = parcel.createStringArrayList(),
        subscriptionCaption = parcel.readString(),
        prodFrequencyText = parcel.readString(),
        promoEligibleItems = parcel.createStringArrayList(),
        isSelected = parcel.readInt() != 0,
        isSelectorDisabled = parcel.readInt() != 0,
        level2PrimaryCategoryIds = if (parcel.readInt() == 0) {
            null
        } else {
            // A present list is stored as its size followed by that many elements. The size tells
            // List how many reads to perform.
            val size = parcel.readInt()
            List(size) {
                parcel.readInt()
            } as ArrayList
        },
        nextDeliveryTitle = parcel.readString()!!,
        nextDeliveryContent = parcel.readString()!!,
        nextDeliveryDate = parcel.readString(),
        explanationText = parcel.readString()!!,
        maxAvailableCount = parcel.readInt(),
        isLimitProductQty = parcel.readInt() != 0,
        weight = parcel.readString(),
        showWeight = parcel.readInt() != 0,
        lineItemDiscounts = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                // Each nested element is read by its own CREATOR, which must consume exactly what
                // that element's writeToParcel produced for the reads after it to line up.
                LineItemDiscount.CREATOR.createFromParcel(parcel)
            } as ArrayList
        },
        existStockNotification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        backInStockDate = parcel.readString(),
        showBackInStockDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        unavailableOptionId = parcel.readString(),
        unavailableOptionNameResourceId = parcel.readInt(),
        unavailableOptionAction = null,
        isLast = parcel.readInt() != 0,
        lineItemErrors = List(parcel.readInt()) { LineItemError.CREATOR.createFromParcel(parcel) },
        topWarnings = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // filterNotNull drops any element the creator returns as null. The list can then be
            // shorter than the written size, although every element's data is still read.
            List(size) {
                WarningMessage.CREATOR.createFromParcel(parcel)
            }.filterNotNull()
        },
        messages = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                WarningMessage.CREATOR.createFromParcel(parcel)
            }.filterNotNull()
        },
        frequencyId = parcel.readString(),
        partNumber = parcel.readString(),
        brandName = parcel.readString(),
        brandCode = parcel.readString(),
        originPrice = parcel.readString(),
        totalPrice = parcel.readString(),
        listPrice = parcel.readString(),
        listPricePostDiscountRawAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        listPricePostDiscount = parcel.readString(),
        sortAllLineItemDiscounts = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                LineItemDiscount.CREATOR.createFromParcel(parcel)
            } as ArrayList
        },
        showSubscriptionPanel = parcel.readInt() != 0,
        switchShipmentResourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
        subscribable = parcel.readInt() != 0,
        stateRestrictions = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                // StateRestriction is read through the creator that parcelableCreator looks up,
                // not through a CREATOR field named directly.
                parcelableCreator<StateRestriction>().createFromParcel(parcel)
            } as ArrayList
        },
        isAutoshipNewCustomer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        disableAllSubscriptions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        defaultFrequencyId = parcel.readString(),
        frequencies = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                Frequency.CREATOR.createFromParcel(parcel)
            }.filterNotNull()
        },
        newCustomerEducationMessage = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                NewCustomerEducationMessage.CREATOR.createFromParcel(parcel)
            } as ArrayList
        },
        subscriptionTooltip = parcel.readString(),
        subscriptionId = parcel.readString(),
        isToggleOn = parcel.readInt() != 0,
        isInUnavailableGroup = parcel.readInt() != 0,
        discountFlags = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            List(size) {
                LineItemDiscount.CREATOR.createFromParcel(parcel)
            } as ArrayList
        },
        isOneTime = parcel.readInt() != 0,
        isToggleVisible = parcel.readInt() != 0,
        autoClimateControl = parcel.readInt() != 0,
        prop65Message = parcel.readString(),
        groupId = parcel.readString(),
        level1PrimaryCategory = parcel.readParcelable(
            LineItemViewState::class.java.classLoader
        ),
        skipDelivery = parcel.readInt() != 0,
        isBogoApplied = parcel.readInt() != 0,
        encourageMessage = parcel.readString(),
        cartProductProperty = if (parcel.readInt() == 0) {
            // A presence Int comes before the property's own data. level1PrimaryCategory, just
            // above, uses readParcelable instead; it carries its own class name and null marker
            // and is resolved with this class's class loader.
            null
        } else {
            CartProductProperty.CREATOR.createFromParcel(parcel)
        },
        isRestricted = parcel.readInt() != 0
    )

    // Writes fields in the same order that the Parcel constructor reads them. If any write throws,
    // the error is reported and the remaining fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(frontImg)
            dest.writeString(prodName)
            dest.writeString(pid)
            dest.writeInt(prodQty)
            // Each Boolean is written as 1 or 0 and read back with != 0.
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(if (isDiscontinued) 1 else 0)
            dest.writeInt(if (isOutOfStock) 1 else 0)
            dest.writeInt(if (isLowStock) 1 else 0)
            dest.writeInt(if (showHeatSensitive) 1 else 0)
            // writeStringList handles a null list itself, and createStringArrayList on the read
            // side returns null for it. That is why no presence Int is written here.
            dest.writeStringList(discountMsgList)
            dest.writeString(subscriptionCaption)
            dest.writeString(prodFrequencyText)
            dest.writeStringList(promoEligibleItems)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isSelectorDisabled) 1 else 0)
            dest.apply {
                // This is the pattern for every nullable list: write 1, then the size, then each
                // element; or write a single 0 when the list is null. The ?: branch runs only for
                // null, because let returns the Unit from forEach, which is never null.
                level2PrimaryCategoryIds?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { lv2Id ->
                        writeInt(lv2Id)
                    }
                } ?: writeInt(0)
            }
            dest.writeString(nextDeliveryTitle)
            dest.writeString(nextDeliveryContent)
            dest.writeString(nextDeliveryDate)
            dest.writeString(explanationText)
            dest.writeInt(maxAvailableCount)
            dest.writeInt(if (isLimitProductQty) 1 else 0)
            dest.writeString(weight)
            dest.writeInt(if (showWeight) 1 else 0)
            dest.apply {
                lineItemDiscounts?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { discount ->
                        discount.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
            dest.apply {
                // A nullable Boolean takes two Ints when present and one when null. For example,
                // false writes 1 then 0, and null writes just 0.
                existStockNotification?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: writeInt(0)
            }
            dest.writeString(backInStockDate)
            dest.apply {
                showBackInStockDate?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: writeInt(0)
            }
            dest.writeString(unavailableOptionId)
            dest.writeInt(unavailableOptionNameResourceId)
            dest.writeInt(if (isLast) 1 else 0)
            // lineItemErrors is non-null, so no presence flag is written, only the size and then
            // each error. The reader expects the same.
            dest.writeInt(lineItemErrors.size)
            lineItemErrors.forEach { lineItemError ->
                lineItemError.writeToParcel(dest, flags)
            }
            dest.apply {
                topWarnings?.let {
                    writeInt(1)
                    writeInt(topWarnings.size)
                    topWarnings.forEach { warningMsg ->
                        warningMsg.writeToParcel(dest, flags)
                    }
                } ?: writeInt(0)
            }
            dest.apply {
                messages?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { warningMsg ->
                        warningMsg.writeToParcel(dest, flags)
                    }
                } ?: writeInt(0)
            }
            dest.writeString(frequencyId)
            dest.writeString(partNumber)
            dest.writeString(brandName)
            dest.writeString(brandCode)
            dest.writeString(originPrice)
            dest.writeString(totalPrice)
            dest.writeString(listPrice)
            dest.apply {
                // Writes a presence flag and then the raw Double. The reader calls readDouble only
                // when the flag is non-zero.
                listPricePostDiscountRawAmount?.let {
                    writeInt(1)
                    writeDouble(listPricePostDiscountRawAmount)
                } ?: writeInt(0)
            }
            dest.writeString(listPricePostDiscount)
            dest.apply {
                sortAllLineItemDiscounts?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { discount ->
                        discount.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
            dest.writeInt(if (showSubscriptionPanel) 1 else 0)
            dest.apply {
                // This resource id is nullable and gets a presence flag.
                // unavailableOptionNameResourceId, by contrast, defaults to -1 and is always
                // written as a plain Int.
                switchShipmentResourceId?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            dest.writeInt(if (subscribable) 1 else 0)
            dest.apply {
                stateRestrictions?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { discount ->
                        discount.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
            dest.apply {
                isAutoshipNewCustomer?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: writeInt(0)
            }
            dest.apply {
                disableAllSubscriptions?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: writeInt(0)
            }
            dest.writeString(defaultFrequencyId)
            dest.apply {
                frequencies?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { discount ->
                        discount.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
            dest.apply {
                newCustomerEducationMessage?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { message ->
                        message.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
            dest.writeString(subscriptionTooltip)
            dest.writeString(subscriptionId)
            dest.writeInt(if (isToggleOn) 1 else 0)
            dest.writeInt(if (isInUnavailableGroup) 1 else 0)
            dest.apply {
                discountFlags?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { discount ->
                        discount.writeToParcel(this, flags)
                    }
                } ?: writeInt(0)
            }
            dest.writeInt(if (isOneTime) 1 else 0)
            dest.writeInt(if (isToggleVisible) 1 else 0)
            dest.writeInt(if (autoClimateControl) 1 else 0)
            dest.writeString(prop65Message)
            dest.writeString(groupId)
            // writeParcelable records the class name and writes its own null marker, so this field
            // needs no presence Int.
            dest.writeParcelable(level1PrimaryCategory, flags)
            dest.writeInt(if (skipDelivery) 1 else 0)
            dest.writeInt(if (isBogoApplied) 1 else 0)
            dest.writeString(encourageMessage)
            dest.apply {
                cartProductProperty?.let {
                    writeInt(1)
                    // Writes presence 1 and then the property's own data, which the reader
                    // restores through CartProductProperty.CREATOR.
                    cartProductProperty.writeToParcel(this, flags)
                } ?: writeInt(0)
            }
            // This is the last field both written and read. A new field appended here must also be
            // read at the very end of the Parcel constructor.
            dest.writeInt(if (isRestricted) 1 else 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "writeToParcel",
                e,
                "Checkout"
            )
        }
    }

    // 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Android looks up the Parcelable creator through this CREATOR name. A failure while reading
    // is reported and gives null, so code that uses this creator must accept a null instance.
    companion object CREATOR : Parcelable.Creator<LineItemViewState> {
        override fun createFromParcel(parcel: Parcel): LineItemViewState? = try {
            LineItemViewState(parcel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "createFromParcel",
                e,
                "Checkout"
            )
            null
        }

        /**
         * Allocates an array of the requested size filled with nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LineItemViewState?>? = try {
            arrayOfNulls(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "newArray",
                e,
                "Checkout"
            )
            null
        }
    }

    // Compares references only. Lookups, distinct checks and comparisons of old and new lists
    // treat every separately built instance as different, even when all its fields match.
    override fun equals(other: Any?): Boolean = this === other

    // Names every constructor property with its value. The check icon state is not included. If
    // building the text throws, the result is an empty string.
    override fun toString(): String = try {
        "LineItemViewState(" +
                "frontImg=$frontImg, " +
                "prodName=$prodName, " +
                "pid=$pid, " +
                "prodQty=$prodQty, " +
                "isAvailable=$isAvailable, " +
                "isDiscontinued=$isDiscontinued, " +
                "isOutOfStock=$isOutOfStock, " +
                "isLowStock=$isLowStock, " +
                "showHeatSensitive=$showHeatSensitive, " +
                "discountMsgList=$discountMsgList, " +
                "subscriptionCaption=$subscriptionCaption, " +
                "prodFrequencyText=$prodFrequencyText, " +
                "promoEligibleItems=$promoEligibleItems, " +
                "isSelected=$isSelected, " +
                "isSelectorDisabled=$isSelectorDisabled, " +
                "level2PrimaryCategoryIds=$level2PrimaryCategoryIds, " +
                "nextDeliveryTitle=$nextDeliveryTitle, " +
                "nextDeliveryContent=$nextDeliveryContent, " +
                "nextDeliveryDate=$nextDeliveryDate, " +
                "explanationText=$explanationText, " +
                "maxAvailableCount=$maxAvailableCount, " +
                "isLimitProductQty=$isLimitProductQty, " +
                "weight=$weight, " +
                "showWeight=$showWeight, " +
                "lineItemDiscounts=$lineItemDiscounts, " +
                "existStockNotification=$existStockNotification, " +
                "backInStockDate=$backInStockDate, " +
                "showBackInStockDate=$showBackInStockDate, " +
                "unavailableOptionId=$unavailableOptionId, " +
                "unavailableOptionNameResourceId=$unavailableOptionNameResourceId, " +
                "unavailableOptionAction=$unavailableOptionAction, " +
                "prodShape=$prodShape, " +
                "isLast=$isLast, " +
                "lineItemErrors=$lineItemErrors, " +
                "topWarnings=$topWarnings, " +
                "messages=$messages, " +
                "frequencyId=$frequencyId, " +
                "partNumber=$partNumber, " +
                "brandName=$brandName, " +
                "brandCode=$brandCode, " +
                "originPrice=$originPrice, " +
                "totalPrice=$totalPrice, " +
                "listPrice=$listPrice, " +
                "listPricePostDiscountRawAmount=$listPricePostDiscountRawAmount, " +
                "listPricePostDiscount=$listPricePostDiscount, " +
                "sortAllLineItemDiscounts=$sortAllLineItemDiscounts, " +
                "showSubscriptionPanel=$showSubscriptionPanel, " +
                "switchShipmentResourceId=$switchShipmentResourceId, " +
                "subscribable=$subscribable, " +
                "stateRestrictions=$stateRestrictions, " +
                "isAutoshipNewCustomer=$isAutoshipNewCustomer, " +
                "disableAllSubscriptions=$disableAllSubscriptions, " +
                "defaultFrequencyId=$defaultFrequencyId, " +
                "frequencies=$frequencies, " +
                "newCustomerEducationMessage=$newCustomerEducationMessage, " +
                "subscriptionTooltip=$subscriptionTooltip, " +
                "subscriptionId=$subscriptionId, " +
                "isToggleOn=$isToggleOn, " +
                "isInUnavailableGroup=$isInUnavailableGroup, " +
                "discountFlags=$discountFlags, " +
                "isOneTime=$isOneTime, " +
                "isToggleVisible=$isToggleVisible, " +
                "autoClimateControl=$autoClimateControl, " +
                "prop65Message=$prop65Message, " +
                "groupId=$groupId, " +
                "level1PrimaryCategory=$level1PrimaryCategory, " +
                "skipDelivery=$skipDelivery, " +
                "isBogoApplied=$isBogoApplied, " +
                "encourageMessage=$encourageMessage, " +
                "cartProductProperty=$cartProductProperty, " +
                "isRestricted=$isRestricted)"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "toString",
            e,
            "Checkout"
        )
        ""
    }
}
