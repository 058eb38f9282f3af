/*
 * Holds everything the cart screen shows for one line item as a Parcelable value, plus one piece
 * of Compose state for the batch-edit check icon. Helper methods derive display values from the
 * fields: selector icons, weight text, limit and low-stock messages, and whether the
 * unavailable-item actions apply. Each helper wraps its work in try/catch, reports the exception
 * through HandleExceptionUtils with a "Checkout" tag and returns a fallback value. writeToParcel
 * and CREATOR.createFromParcel walk the fields in the same order with the same presence flags and
 * sizes, so any field added or moved must change both. equals, hashCode and toString are written
 * by hand over the constructor fields and leave the check-icon state out.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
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
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.util.NumberFormatUtil

/**
 * Because this is a data class, copy() is still generated. Each copy runs the body again and
 * builds its own check-icon state from getCheckedIcon(), so changes made through setChecked on one
 * instance do not carry into the copy.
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
    val minBuyQuantity: Int? = null,
    val isLimitProductQty: Boolean,
    val weight: String?,
    val showWeight: Boolean,
    val lineItemDiscounts: List<LineItemDiscount>? = null,
    val existStockNotification: Boolean? = null,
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
    val formattedOriginalTotal: String?,
    val formattedAdjustedTotal: String?,
    val listPrice: String?,
    val adjustedTotal: Double?,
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
    val showBOGOPromotionTooltip: Boolean = false,
    val gwpPromoIds: List<Int>? = null,
    val realDiscountedPrice: Double? = null,
    val isFlashDealApplied: Boolean = false,
) : Parcelable {

    // Returns the property text of cartProductProperty, or an empty string when there is no
    // property object. Null comes back only when reading the property throws.
    fun getProperties(): String? {
        return try {
            cartProductProperty?.properties ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProperties", e, "Checkout")
            null
        }
    }

    // Picks the selector drawable from two flags, and the branch order sets the priority. A
    // disabled selector wins over selection, so isSelectorDisabled=true with isSelected=true still
    // gives the disabled icon. On an exception the result is 0, which is not a drawable id.
    @DrawableRes
    fun getCheckedIcon(): Int {
        return try {
            when {
                isSelectorDisabled -> R.drawable.ic_vector_disbale_check
                isSelected -> R.drawable.ic_cart_checked_v2
                else -> R.drawable.ic_check_box_unchecked_icl
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCheckedIcon", e, "Checkout")
            0
        }
    }

    // Check icon of the batch-edit mode (KSA cart): starts from getCheckedIcon(), setChecked changes
    // it, exitBatchMode puts the initial icon back.
    private val _checkIcon: MutableState<Int> = mutableIntStateOf(getCheckedIcon())

    // The JVM getter of this property would be getCheckedIcon() with no parameters, the same
    // signature as the function above. It is renamed to getCheckedIconState to avoid that platform
    // clash, and Kotlin callers still read it as checkedIcon.
    @get:JvmName("getCheckedIconState")
    val checkedIcon: State<Int>
        get() = _checkIcon

    // Resets the batch-edit icon to the value derived from isSelected and isSelectorDisabled,
    // discarding anything set through setChecked.
    fun exitBatchMode() = try {
        _checkIcon.value = getCheckedIcon()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("exitBatchMode", e, "Checkout")
    }

    // Switches only between the checked and unchecked drawables. It never shows the disabled icon,
    // even when isSelectorDisabled is true, and it leaves isSelected unchanged because that field
    // is immutable.
    fun setChecked(checked: Boolean) = try {
        _checkIcon.value = if (checked) R.drawable.ic_cart_checked_v2
        else R.drawable.ic_check_box_unchecked_icl
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setChecked", e, "Checkout")
    }

    // Delegates to cartProductProperty and treats a missing property object as false.
    fun getShowUpdateItemPropertiesDrawer(): Boolean = try {
        cartProductProperty?.showUpdateItemPropertiesDrawer() ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShowUpdateItemPropertiesDrawer", e, "Checkout")
        false
    }

    // Builds the weight string resource, then a colon and a space, then the weight converted by
    // Utils for the account's metric setting. The whole text then goes through
    // NumberFormatUtil.formatAllNumbersInString. A null weight is passed to the converter as is.
    fun getLocalWeight(context: Context): String? {
        return try {
            val weightStr =
                context.getString(R.string.ids_lbl_weight) +
                    ": " + Utils.getWeightInCurrentUnitOfMeasure(context, weight, MelvoVanAccountManager.getIsMetric())
            NumberFormatUtil.formatAllNumbersInString(weightStr)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLocalWeight", e, "Checkout")
            null
        }
    }

    // Returns the limit message only when quantity limiting is on and the chosen quantity has
    // reached the maximum. For example, maxAvailableCount=5 with prodQty=5 or 7 gives the resource
    // text with {0} replaced by 5, while prodQty=4 or isLimitProductQty=false gives null. With the
    // default maxAvailableCount of 0, any quantity passes the test and 0 is shown.
    fun getLimitQuantity(context: Context): String? {
        return try {
            val maxCount = maxAvailableCount
            if (isLimitProductQty && prodQty >= maxCount) {
                val limitQty = context.getString(R.string.ids_txt_limit_qty_line_item)
                // The resource text marks its slot with the literal {0}, which is filled by a
                // plain string replace rather than a format call.
                limitQty.replace("{0}", maxCount.toString())
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLimitQuantity", e, "Checkout")
            null
        }
    }

    // Low stock has priority: when isLowStock is true, the low-stock string is returned regardless
    // of discounts or limits.
    fun getLowSpecialDealMsg(context: Context): String? {
        return try {
            val maxCount = this.maxAvailableCount
            val selectCount = this.prodQty
            // Same limit test as getLimitQuantity, written with the operands reversed.
            val showLimit = this.isLimitProductQty && maxCount <= selectCount
            // Takes the first non-null specialEndingMessage in list order. If that message is
            // blank, later non-blank messages are not looked at and the result is null.
            val endingMsg = this.lineItemDiscounts?.firstNotNullOfOrNull { discount ->
                discount.specialEndingMessage
            }
            when {
                this.isLowStock -> context.getString(R.string.ids_low_stock)
                // The ending message is shown only once the quantity limit is reached. For
                // example, with the limit on, max 3 and qty 3, an ending message is returned; with
                // qty 2 the result is null.
                endingMsg.isNotNullOrBlank() && showLimit -> endingMsg
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLowSpecialDealMsg", e, "Checkout")
            null
        }
    }

    // True only for out-of-stock or discontinued items that sit in the unavailable group and are
    // not restricted. A restricted discontinued item in that group gets false.
    fun isUnavailableMoreOptionsEnabled(): Boolean {
        return try {
            (isOutOfStock || isDiscontinued) && !isRestricted && isInUnavailableGroup
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isUnavailableMoreOptionsEnabled", e, "Checkout")
            false
        }
    }

    // Broader than isUnavailableMoreOptionsEnabled: it also accepts items with isAvailable=false
    // and ignores isRestricted. So a restricted out-of-stock item in the unavailable group gets
    // true here but false there.
    fun isUnavailableSimilarEnabled(): Boolean {
        return try {
            (isOutOfStock || isDiscontinued || !isAvailable) && isInUnavailableGroup
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isUnavailableSimilarEnabled", e, "Checkout")
            false
        }
    }

    // Booleans are written as ints 1 or 0. Nullable scalars and lists are preceded by a presence
    // int, 1 for present and 0 for null, and lists then carry their size followed by each element.
    // An exception is reported and swallowed, and whatever was written before it stays in the
    // parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(frontImg)
            dest.writeString(prodName)
            dest.writeString(pid)
            dest.writeInt(prodQty)
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(if (isDiscontinued) 1 else 0)
            dest.writeInt(if (isOutOfStock) 1 else 0)
            dest.writeInt(if (isLowStock) 1 else 0)
            dest.writeInt(if (showHeatSensitive) 1 else 0)
            // writeStringList records null and the size itself, matching createStringArrayList on
            // the read side, so these lists get no extra presence flag.
            dest.writeStringList(discountMsgList)
            dest.writeString(subscriptionCaption)
            dest.writeString(prodFrequencyText)
            dest.writeStringList(promoEligibleItems)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isSelectorDisabled) 1 else 0)
            // For example, listOf(7, 9) is written as 1, 2, 7, 9 and null as a single 0.
            level2PrimaryCategoryIds?.let { ids ->
                dest.writeInt(1)
                dest.writeInt(ids.size)
                ids.forEach { dest.writeInt(it) }
            } ?: dest.writeInt(0)
            dest.writeString(nextDeliveryTitle)
            dest.writeString(nextDeliveryContent)
            dest.writeString(nextDeliveryDate)
            dest.writeString(explanationText)
            dest.writeInt(maxAvailableCount)
            // minBuyQuantity=2 is written as 1, 2 and null as a single 0.
            minBuyQuantity?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            dest.writeInt(if (isLimitProductQty) 1 else 0)
            dest.writeString(weight)
            dest.writeInt(if (showWeight) 1 else 0)
            lineItemDiscounts?.let { discounts ->
                dest.writeInt(1)
                dest.writeInt(discounts.size)
                // Each discount writes its own fields right after the size, and the reader
                // rebuilds it at the same position with LineItemDiscount.CREATOR.
                discounts.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            // Nullable booleans take two ints, presence then value: false is 1, 0, true is 1, 1,
            // and null is a single 0.
            existStockNotification?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: dest.writeInt(0)
            dest.writeString(backInStockDate)
            showBackInStockDate?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: dest.writeInt(0)
            dest.writeString(unavailableOptionId)
            dest.writeInt(unavailableOptionNameResourceId)
            // unavailableOptionAction and prodShape are not written anywhere, so an instance read
            // back has a null action and the default RectangleShape.
            dest.writeInt(if (isLast) 1 else 0)
            // lineItemErrors is non-null, so it gets only a size prefix with no presence flag, and
            // the reader builds it with List(size) directly.
            dest.writeInt(lineItemErrors.size)
            lineItemErrors.forEach { it.writeToParcel(dest, flags) }
            topWarnings?.let { warnings ->
                dest.writeInt(1)
                dest.writeInt(warnings.size)
                warnings.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            messages?.let { warnings ->
                dest.writeInt(1)
                dest.writeInt(warnings.size)
                warnings.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            dest.writeString(frequencyId)
            dest.writeString(partNumber)
            dest.writeString(brandName)
            dest.writeString(brandCode)
            dest.writeString(formattedOriginalTotal)
            dest.writeString(formattedAdjustedTotal)
            dest.writeString(listPrice)
            // Doubles use the same presence flag followed by writeDouble: 12.5 is written as 1 and
            // then 12.5.
            adjustedTotal?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: dest.writeInt(0)
            dest.writeString(listPricePostDiscount)
            sortAllLineItemDiscounts?.let { discounts ->
                dest.writeInt(1)
                dest.writeInt(discounts.size)
                discounts.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            dest.writeInt(if (showSubscriptionPanel) 1 else 0)
            switchShipmentResourceId?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            dest.writeInt(if (subscribable) 1 else 0)
            stateRestrictions?.let { restrictions ->
                dest.writeInt(1)
                dest.writeInt(restrictions.size)
                restrictions.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            isAutoshipNewCustomer?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: dest.writeInt(0)
            disableAllSubscriptions?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: dest.writeInt(0)
            dest.writeString(defaultFrequencyId)
            frequencies?.let { freqs ->
                dest.writeInt(1)
                dest.writeInt(freqs.size)
                freqs.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            newCustomerEducationMessage?.let { messages ->
                dest.writeInt(1)
                dest.writeInt(messages.size)
                messages.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            dest.writeString(subscriptionTooltip)
            dest.writeString(subscriptionId)
            dest.writeInt(if (isToggleOn) 1 else 0)
            dest.writeInt(if (isInUnavailableGroup) 1 else 0)
            discountFlags?.let { discounts ->
                dest.writeInt(1)
                dest.writeInt(discounts.size)
                discounts.forEach { it.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            dest.writeInt(if (isOneTime) 1 else 0)
            dest.writeInt(if (isToggleVisible) 1 else 0)
            dest.writeInt(if (autoClimateControl) 1 else 0)
            dest.writeString(prop65Message)
            dest.writeString(groupId)
            // writeParcelable handles null itself, so level1PrimaryCategory needs no presence
            // flag. The reader uses readParcelable with this class's class loader.
            dest.writeParcelable(level1PrimaryCategory, flags)
            dest.writeInt(if (skipDelivery) 1 else 0)
            dest.writeInt(if (isBogoApplied) 1 else 0)
            dest.writeString(encourageMessage)
            // cartProductProperty has no size, only the flag followed by the fields the object
            // writes for itself.
            cartProductProperty?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            dest.writeInt(if (isRestricted) 1 else 0)
            dest.writeInt(if (showBOGOPromotionTooltip) 1 else 0)
            gwpPromoIds?.let { ids ->
                dest.writeInt(1)
                dest.writeInt(ids.size)
                ids.forEach { dest.writeInt(it) }
            } ?: dest.writeInt(0)
            realDiscountedPrice?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: dest.writeInt(0)
            // Last value written; createFromParcel must keep it as the last value read.
            dest.writeInt(if (isFlashDealApplied) 1 else 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    // Compares every constructor field, including unavailableOptionAction and prodShape, which are
    // not parceled. An item with a non-null action therefore differs from its own parcel round
    // trip. The batch-edit icon state is not compared, so two items that differ only through
    // setChecked are equal.
    override fun equals(other: Any?): Boolean = try {
        if (this === other) return true
        if (other !is LineItemViewState) return false
        // The Any? casts on adjustedTotal and realDiscountedPrice make == use Double.equals
        // instead of IEEE comparison. So NaN equals NaN and 0.0 differs from -0.0, which matches
        // the Double.hashCode values used below.
        frontImg == other.frontImg &&
            prodName == other.prodName &&
            pid == other.pid &&
            prodQty == other.prodQty &&
            isAvailable == other.isAvailable &&
            isDiscontinued == other.isDiscontinued &&
            isOutOfStock == other.isOutOfStock &&
            isLowStock == other.isLowStock &&
            showHeatSensitive == other.showHeatSensitive &&
            discountMsgList == other.discountMsgList &&
            subscriptionCaption == other.subscriptionCaption &&
            prodFrequencyText == other.prodFrequencyText &&
            promoEligibleItems == other.promoEligibleItems &&
            isSelected == other.isSelected &&
            isSelectorDisabled == other.isSelectorDisabled &&
            level2PrimaryCategoryIds == other.level2PrimaryCategoryIds &&
            nextDeliveryTitle == other.nextDeliveryTitle &&
            nextDeliveryContent == other.nextDeliveryContent &&
            nextDeliveryDate == other.nextDeliveryDate &&
            explanationText == other.explanationText &&
            maxAvailableCount == other.maxAvailableCount &&
            minBuyQuantity == other.minBuyQuantity &&
            isLimitProductQty == other.isLimitProductQty &&
            weight == other.weight &&
            showWeight == other.showWeight &&
            lineItemDiscounts == other.lineItemDiscounts &&
            existStockNotification == other.existStockNotification &&
            backInStockDate == other.backInStockDate &&
            showBackInStockDate == other.showBackInStockDate &&
            unavailableOptionId == other.unavailableOptionId &&
            unavailableOptionNameResourceId == other.unavailableOptionNameResourceId &&
            unavailableOptionAction == other.unavailableOptionAction &&
            prodShape == other.prodShape &&
            isLast == other.isLast &&
            lineItemErrors == other.lineItemErrors &&
            topWarnings == other.topWarnings &&
            messages == other.messages &&
            frequencyId == other.frequencyId &&
            partNumber == other.partNumber &&
            brandName == other.brandName &&
            brandCode == other.brandCode &&
            formattedOriginalTotal == other.formattedOriginalTotal &&
            formattedAdjustedTotal == other.formattedAdjustedTotal &&
            listPrice == other.listPrice &&
            (adjustedTotal as Any?) == other.adjustedTotal &&
            listPricePostDiscount == other.listPricePostDiscount &&
            sortAllLineItemDiscounts == other.sortAllLineItemDiscounts &&
            showSubscriptionPanel == other.showSubscriptionPanel &&
            switchShipmentResourceId == other.switchShipmentResourceId &&
            subscribable == other.subscribable &&
            stateRestrictions == other.stateRestrictions &&
            isAutoshipNewCustomer == other.isAutoshipNewCustomer &&
            disableAllSubscriptions == other.disableAllSubscriptions &&
            defaultFrequencyId == other.defaultFrequencyId &&
            frequencies == other.frequencies &&
            newCustomerEducationMessage == other.newCustomerEducationMessage &&
            subscriptionTooltip == other.subscriptionTooltip &&
            subscriptionId == other.subscriptionId &&
            isToggleOn == other.isToggleOn &&
            isInUnavailableGroup == other.isInUnavailableGroup &&
            discountFlags == other.discountFlags &&
            isOneTime == other.isOneTime &&
            isToggleVisible == other.isToggleVisible &&
            autoClimateControl == other.autoClimateControl &&
            prop65Message == other.prop65Message &&
            groupId == other.groupId &&
            level1PrimaryCategory == other.level1PrimaryCategory &&
            skipDelivery == other.skipDelivery &&
            isBogoApplied == other.isBogoApplied &&
            encourageMessage == other.encourageMessage &&
            cartProductProperty == other.cartProductProperty &&
            isRestricted == other.isRestricted &&
            showBOGOPromotionTooltip == other.showBOGOPromotionTooltip &&
            gwpPromoIds == other.gwpPromoIds &&
            (realDiscountedPrice as Any?) == other.realDiscountedPrice &&
            isFlashDealApplied == other.isFlashDealApplied
    } catch (e: Exception) {
        // Any exception inside the comparison makes the two values unequal.
        HandleExceptionUtils.handleException("equals", e, "Checkout")
        false
    }

    // Accumulates with a multiplier of 31 over the same fields equals compares, using 0 for null,
    // and Int overflow simply wraps. For two fields a and b the result is 31 * a.hashCode() +
    // b.hashCode().
    override fun hashCode(): Int = try {
        var result = frontImg.hashCode()
        result = 31 * result + prodName.hashCode()
        result = 31 * result + pid.hashCode()
        result = 31 * result + prodQty.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isDiscontinued.hashCode()
        result = 31 * result + isOutOfStock.hashCode()
        result = 31 * result + isLowStock.hashCode()
        result = 31 * result + showHeatSensitive.hashCode()
        result = 31 * result + (discountMsgList?.hashCode() ?: 0)
        result = 31 * result + (subscriptionCaption?.hashCode() ?: 0)
        result = 31 * result + (prodFrequencyText?.hashCode() ?: 0)
        result = 31 * result + (promoEligibleItems?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isSelectorDisabled.hashCode()
        result = 31 * result + (level2PrimaryCategoryIds?.hashCode() ?: 0)
        result = 31 * result + nextDeliveryTitle.hashCode()
        result = 31 * result + nextDeliveryContent.hashCode()
        result = 31 * result + (nextDeliveryDate?.hashCode() ?: 0)
        result = 31 * result + explanationText.hashCode()
        result = 31 * result + maxAvailableCount.hashCode()
        result = 31 * result + (minBuyQuantity?.hashCode() ?: 0)
        result = 31 * result + isLimitProductQty.hashCode()
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + showWeight.hashCode()
        result = 31 * result + (lineItemDiscounts?.hashCode() ?: 0)
        result = 31 * result + (existStockNotification?.hashCode() ?: 0)
        result = 31 * result + (backInStockDate?.hashCode() ?: 0)
        result = 31 * result + (showBackInStockDate?.hashCode() ?: 0)
        result = 31 * result + (unavailableOptionId?.hashCode() ?: 0)
        result = 31 * result + unavailableOptionNameResourceId.hashCode()
        result = 31 * result + (unavailableOptionAction?.hashCode() ?: 0)
        result = 31 * result + prodShape.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + lineItemErrors.hashCode()
        result = 31 * result + (topWarnings?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (frequencyId?.hashCode() ?: 0)
        result = 31 * result + (partNumber?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (brandCode?.hashCode() ?: 0)
        result = 31 * result + (formattedOriginalTotal?.hashCode() ?: 0)
        result = 31 * result + (formattedAdjustedTotal?.hashCode() ?: 0)
        result = 31 * result + (listPrice?.hashCode() ?: 0)
        result = 31 * result + (adjustedTotal?.hashCode() ?: 0)
        result = 31 * result + (listPricePostDiscount?.hashCode() ?: 0)
        result = 31 * result + (sortAllLineItemDiscounts?.hashCode() ?: 0)
        result = 31 * result + showSubscriptionPanel.hashCode()
        result = 31 * result + (switchShipmentResourceId?.hashCode() ?: 0)
        result = 31 * result + subscribable.hashCode()
        result = 31 * result + (stateRestrictions?.hashCode() ?: 0)
        result = 31 * result + (isAutoshipNewCustomer?.hashCode() ?: 0)
        result = 31 * result + (disableAllSubscriptions?.hashCode() ?: 0)
        result = 31 * result + (defaultFrequencyId?.hashCode() ?: 0)
        result = 31 * result + (frequencies?.hashCode() ?: 0)
        result = 31 * result + (newCustomerEducationMessage?.hashCode() ?: 0)
        result = 31 * result + (subscriptionTooltip?.hashCode() ?: 0)
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + isToggleOn.hashCode()
        result = 31 * result + isInUnavailableGroup.hashCode()
        result = 31 * result + (discountFlags?.hashCode() ?: 0)
        result = 31 * result + isOneTime.hashCode()
        result = 31 * result + isToggleVisible.hashCode()
        result = 31 * result + autoClimateControl.hashCode()
        result = 31 * result + (prop65Message?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (level1PrimaryCategory?.hashCode() ?: 0)
        result = 31 * result + skipDelivery.hashCode()
        result = 31 * result + isBogoApplied.hashCode()
        result = 31 * result + (encourageMessage?.hashCode() ?: 0)
        result = 31 * result + (cartProductProperty?.hashCode() ?: 0)
        result = 31 * result + isRestricted.hashCode()
        result = 31 * result + showBOGOPromotionTooltip.hashCode()
        result = 31 * result + (gwpPromoIds?.hashCode() ?: 0)
        result = 31 * result + (realDiscountedPrice?.hashCode() ?: 0)
        result = 31 * result + isFlashDealApplied.hashCode()
        result
    } catch (e: Exception) {
        // On failure the hash is 0.
        HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        0
    }

    // Lists every constructor field in declaration order and leaves out the batch-edit icon state.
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
            "minBuyQuantity=$minBuyQuantity, " +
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
            "formattedOriginalTotal=$formattedOriginalTotal, " +
            "formattedAdjustedTotal=$formattedAdjustedTotal, " +
            "listPrice=$listPrice, " +
            "adjustedTotal=$adjustedTotal, " +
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
            "isRestricted=$isRestricted, " +
            "showBOGOPromotionTooltip=$showBOGOPromotionTooltip, " +
            "gwpPromoIds=$gwpPromoIds, " +
            "realDiscountedPrice=$realDiscountedPrice, " +
            "isFlashDealApplied=$isFlashDealApplied" +
            ")"
    } catch (e: Exception) {
        // A failure yields an empty string instead of propagating the exception.
        HandleExceptionUtils.handleException("toString", e, "Checkout")
        ""
    }

    // Named CREATOR so that the JVM sees the static CREATOR field that Parcelable requires.
    companion object CREATOR : Parcelable.Creator<LineItemViewState> {
        /**
         * Reads fields in the order writeToParcel wrote them, and prodShape is left to its
         * default. The !! on frontImg, prodName, pid, nextDeliveryTitle, nextDeliveryContent and
         * explanationText throws if the parcel holds null there. That failure, or any other, is
         * reported and makes the method return null instead of an item.
         */
        override fun createFromParcel(parcel: Parcel): LineItemViewState? {
            return try {
                LineItemViewState(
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
                        // A nonzero flag means a size follows, then that many ints, mirroring the
                        // write side.
                        val size = parcel.readInt()
                        // repeat reads exactly size ints. A size of 0 gives an empty list, which
                        // is not the same as the null that a flag of 0 produces.
                        buildList { repeat(size) { add(parcel.readInt()) } }
                    },
                    nextDeliveryTitle = parcel.readString()!!,
                    nextDeliveryContent = parcel.readString()!!,
                    nextDeliveryDate = parcel.readString(),
                    explanationText = parcel.readString()!!,
                    maxAvailableCount = parcel.readInt(),
                    minBuyQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isLimitProductQty = parcel.readInt() != 0,
                    weight = parcel.readString(),
                    showWeight = parcel.readInt() != 0,
                    lineItemDiscounts = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Each nested element must read back exactly what its writeToParcel wrote,
                        // so that the next field read lines up.
                        buildList { repeat(size) { add(LineItemDiscount.CREATOR.createFromParcel(parcel)) } }
                    },
                    existStockNotification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    backInStockDate = parcel.readString(),
                    showBackInStockDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    unavailableOptionId = parcel.readString(),
                    unavailableOptionNameResourceId = parcel.readInt(),
                    unavailableOptionAction = null,
                    isLast = parcel.readInt() != 0,
                    lineItemErrors = List(parcel.readInt()) { LineItemError.createFromParcel(parcel) },
                    topWarnings = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(WarningMessage.CREATOR.createFromParcel(parcel)) } }
                    },
                    messages = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(WarningMessage.CREATOR.createFromParcel(parcel)) } }
                    },
                    frequencyId = parcel.readString(),
                    partNumber = parcel.readString(),
                    brandName = parcel.readString(),
                    brandCode = parcel.readString(),
                    formattedOriginalTotal = parcel.readString(),
                    formattedAdjustedTotal = parcel.readString(),
                    listPrice = parcel.readString(),
                    adjustedTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    listPricePostDiscount = parcel.readString(),
                    sortAllLineItemDiscounts = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(LineItemDiscount.CREATOR.createFromParcel(parcel)) } }
                    },
                    showSubscriptionPanel = parcel.readInt() != 0,
                    switchShipmentResourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    subscribable = parcel.readInt() != 0,
                    stateRestrictions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(StateRestriction.createFromParcel(parcel)) } }
                    },
                    isAutoshipNewCustomer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    disableAllSubscriptions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    defaultFrequencyId = parcel.readString(),
                    frequencies = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(Frequency.createFromParcel(parcel)) } }
                    },
                    newCustomerEducationMessage = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(NewCustomerEducationMessage.CREATOR.createFromParcel(parcel)) } }
                    },
                    subscriptionTooltip = parcel.readString(),
                    subscriptionId = parcel.readString(),
                    isToggleOn = parcel.readInt() != 0,
                    isInUnavailableGroup = parcel.readInt() != 0,
                    discountFlags = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(LineItemDiscount.CREATOR.createFromParcel(parcel)) } }
                    },
                    isOneTime = parcel.readInt() != 0,
                    isToggleVisible = parcel.readInt() != 0,
                    autoClimateControl = parcel.readInt() != 0,
                    prop65Message = parcel.readString(),
                    groupId = parcel.readString(),
                    level1PrimaryCategory = parcel.readParcelable(
                        LineItemViewState::class.java.classLoader,
                    ),
                    skipDelivery = parcel.readInt() != 0,
                    isBogoApplied = parcel.readInt() != 0,
                    encourageMessage = parcel.readString(),
                    cartProductProperty = if (parcel.readInt() == 0) null else CartProductProperty.createFromParcel(parcel),
                    isRestricted = parcel.readInt() != 0,
                    showBOGOPromotionTooltip = parcel.readInt() != 0,
                    gwpPromoIds = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        buildList { repeat(size) { add(parcel.readInt()) } }
                    },
                    realDiscountedPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    isFlashDealApplied = parcel.readInt() != 0,
                )
            } catch (e: Exception) {
                // A malformed parcel, or one written in a different field order, reaches this
                // branch and gives the caller no item.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        /**
         * Returns an array of nulls of the requested size. A negative size makes arrayOfNulls
         * throw, which leads to null.
         */
        override fun newArray(size: Int): Array<LineItemViewState?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }
}
