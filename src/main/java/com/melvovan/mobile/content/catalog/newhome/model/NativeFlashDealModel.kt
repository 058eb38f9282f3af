/*
 * Adapts a FlashDealModel to ProductModelInterface so a flash deal can pass through code written
 * for the legacy product model. Getters read the wrapped model, turning numbers into strings, and
 * setters for the same fields write back into it, parsing strings into numbers, so the adapter and
 * the wrapped model share one state. Fields the flash deal lacks return fixed null, false or empty
 * values, and their setters do nothing, so anything written through them is lost.
 * toJsonObjectStringForCachedCart serializes a handful of these getters into a JSON string.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.core.models.legacy.WarningMessage

import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps [FlashDealModel] to satisfy [ProductModelInterface].
 */
class NativeFlashDealModel(private val flashDealItem: FlashDealModel) : ProductModelInterface {

    override fun getProdName(): String? = flashDealItem.displayName

    override fun getDiscountPercentage(): String? = flashDealItem.discountPercentage?.toString()

    override fun getDiscountMessage(): String? = flashDealItem.discountMessage

    override fun getPartNumber(): String? = flashDealItem.partNumber

    /**
     * A null rating gives null; otherwise the Double's text is used, so 4.5 reads as "4.5".
     */
    override fun getRating(): String? = flashDealItem.rating?.toString()

    override fun getShareUrl(): String? = null

    override fun getTotalPrice(): String? = null

    /**
     * This uses a string template, so a null ratingCount yields the text "null" rather than null,
     * unlike getRating; 12 yields "12".
     */
    override fun getRatingCount(): String? = "${flashDealItem.ratingCount}"

    override fun getImgUrl(): String? = flashDealItem.url

    /**
     * A new empty list is built on every call.
     */
    override fun getWarningMessages(): List<WarningMessage> = ArrayList()

    override fun getStockStatus(): String? = null

    override fun getPotency(): String? = null

    override fun getSpecialDealInfo(): SpecialDealInfo? = null

    override fun getRndRating(): String? = null

    /**
     * This setter and the other empty ones are no-ops, so their matching getters keep returning
     * their fixed values whatever is set.
     */
    override fun setIsdiscounted(isdiscounted: Boolean?) {
    }

    override fun setDiscountsAppliedList(m_alDiscountsAppliedList: List<String>?) {
    }

    override fun setDiscountMsgLst(m_alDiscountMsgLst: MutableList<String>?) {
    }

    override fun setSalesDiscountPercentage(salesDiscountPercentage: String?) {
    }

    override fun setIsSeasonallyUnavailable(isSeasonallyUnavailable: Boolean?) {
    }

    override fun setAvailableDate(availableDate: String?) {
    }

    override fun setRndRating(rndRating: String?) {
    }

    override fun setSpecialDealInfo(specialDealInfo: SpecialDealInfo?) {
    }

    override fun setOriginalPrice(originalPrice: String?) {
    }

    override fun setPotency(potency: String?) {
    }

    override fun setDiscountLabelList(m_alDiscountLabelList: MutableList<DiscountLabelJsonModel>?) {
    }

    override fun getDiscountedPrice(): String? = flashDealItem.discountPrice

    override fun getIsProcessing(): Boolean = false

    override fun getDiscountsAppliedList(): List<String>? = null

    /**
     * Always false because setIsAdded below ignores its argument; the cached JSON's "setIsAdded"
     * key is therefore always false.
     */
    override fun getIsAdded(): Boolean = false

    override fun setIsAdded(m_bIsAdded: Boolean) {
    }

    override fun getQuantity(): String? = null

    override fun getListPrice(): String? = flashDealItem.listPrice

    override fun getDiscountMsgLst(): List<String>? = null

    override fun getIsChecked(): Boolean? = false

    override fun getIsAvailable(): Boolean = false

    override fun getSalesDiscountPercentage(): String? = null

    override fun getOriginalPrice(): String? = null

    override fun getShipWeightLbs(): String? = null

    override fun getOrderDate(): String? = null

    /**
     * Not an interface override, so callers need the concrete type to reach the flash deal info;
     * the interface's getFlashDealDetails returns null.
     */
    fun getFlashDealDetailsInfo(): FlashDealModel.FlashDealInfo? = flashDealItem.flashDealInfo

    override fun getOrderNumber(): String? = null

    override fun getReshippedOrderNumber(): String? = null

    /**
     * A null flag on the wrapped model reads as false, so callers never see null here.
     */
    override fun getIsDiscontinued(): Boolean = flashDealItem.isDiscontinued ?: false

    override fun getShowAddCart(): Boolean = false

    override fun getAvailableDate(): String? = null

    override fun getDiscountLabelList(): List<DiscountLabelJsonModel>? = null

    override fun getWarnMessageList(): MutableList<String>? = null

    override fun getIsShippingSaver(): Boolean = flashDealItem.isShippingSaver ?: false

    override fun getIsDiscounted(): Boolean = false

    override fun getIsSeasonallyUnavailable(): Boolean? = null

    /**
     * productId is an Int, so 123 becomes "123"; setPid parses it back.
     */
    override fun getPid(): String? = flashDealItem.productId?.toString()

    override fun getShowStockStatus(): Boolean = false

    override fun getFlashDealDetails(): FlashDealJsonModel? = null

    override fun getIsOutOfStock(): Boolean = flashDealItem.isOutOfStock ?: false

    override fun setIsOutOfStock(isOutOfStock: Boolean) {
        // Writes straight into the shared wrapped model, so later reads through either object see
        // the change.
        flashDealItem.isOutOfStock = isOutOfStock
    }

    override fun setTotalPrice(m_sTotalPrice: String?) {
    }

    override fun setIsDiscontinued(isDiscontinued: Boolean) {
        flashDealItem.isDiscontinued = isDiscontinued
    }

    override fun setListPrice(listPrice: String?) {
        flashDealItem.listPrice = listPrice
    }

    override fun setRating(rating: String?) {
        // The text is parsed into a Double: "4.5" gives 4.5, while "abc" gives null and so clears
        // the stored rating.
        flashDealItem.rating = rating?.toDoubleOrNull()
    }

    override fun setRatingCount(ratingCount: String?) {
        // Only whole numbers parse: "7" gives 7, but "7.0" or an empty string gives null.
        flashDealItem.ratingCount = ratingCount?.toIntOrNull()
    }

    override fun setQty(qty: String?) {
    }

    override fun setDiscountedPrice(discountedPrice: String?) {
        flashDealItem.discountPrice = discountedPrice
    }

    override fun setDiscountPercentage(discountPercentage: String?) {
        flashDealItem.discountPercentage = discountPercentage
    }

    override fun setDiscountMessage(discountMessage: String?) {
        flashDealItem.discountMessage = discountMessage
    }

    override fun setReshippedOrderNumber(reshippedOrderNumber: String?) {
    }

    override fun setWarnMessageList(m_alWarnMessageList: MutableList<String>?) {
    }

    override fun setShowAddCart(showAddCart: Boolean) {
    }

    override fun setShowStockStatus(showStockStatus: Boolean) {
    }

    override fun setIsShippingSaver(isShippingSaver: Boolean) {
        flashDealItem.isShippingSaver = isShippingSaver
    }

    override fun setIsAvailable(isAvailable: Boolean) {
    }

    override fun setIsProcessing(m_bIsProcessing: Boolean) {
    }

    override fun setPid(pid: String?) {
        // A non-numeric pid such as "12a" parses to null and clears productId.
        flashDealItem.productId = pid?.toIntOrNull()
    }

    override fun setIsChecked(m_bIsChecked: Boolean) {
    }

    override fun setImgUrl(imgUrl: String?) {
        flashDealItem.url = imgUrl
    }

    override fun setPartNumber(partNumber: String?) {
        flashDealItem.partNumber = partNumber
    }

    override fun setShareUrl(m_sShareUrl: String?) {
    }

    override fun setProdName(prodName: String?) {
        flashDealItem.displayName = prodName
    }

    override fun setShipWeightLbs(shipWeightLbs: String?) {
    }

    /**
     * Builds the JSON from the getters rather than the wrapped fields, so the fixed values appear
     * in it too. With pid 123 and listPrice "9.99", "pid" holds the string "123" and "price" holds
     * "9.99". A null value passed to JSONObject.put removes that key, so "qty" is never written,
     * and any other null getter leaves its key out.
     */
    override fun toJsonObjectStringForCachedCart(): String? {
        val jsonObject = JSONObject()
        return try {
            jsonObject.put("pid", getPid())
            jsonObject.put("pn", getPartNumber())
            jsonObject.put("prodName", getProdName())
            jsonObject.put("price", getListPrice())
            jsonObject.put("imgUrl", getImgUrl())
            jsonObject.put("qty", getQuantity())
            jsonObject.put("setIsAdded", getIsAdded())
            jsonObject.put("isProcessing", getIsProcessing())
            jsonObject.toString()
        } catch (e: JSONException) {
            // On JSONException the trace is printed and null is returned, so callers must allow
            // for a null result.
            e.printStackTrace()
            null
        }
    }
}
