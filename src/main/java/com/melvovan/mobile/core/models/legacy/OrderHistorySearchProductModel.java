/*
 * Adapts one order-history product to ProductModelInterface so it can be passed where product
 * models are expected. Only the product name, image URL, order number and order date are read from
 * the wrapped product. Every setter ignores its argument, and every other getter returns a fixed
 * value: null, false, 0 or a fresh empty list. Because the object holds no state of its own,
 * values written through the interface are never reflected back by the getters.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;

import java.util.ArrayList;
import java.util.List;

public class OrderHistorySearchProductModel implements ProductModelInterface {
    /**
     * The only state; it is set once in the constructor and read by four getters.
     */
    private OrderHistoryJsonProduct mOrderHistoryJsonProduct;

    /**
     * The product is stored without a check; it must be non-null, or the name, image, order number
     * and order date getters fail with a NullPointerException.
     */
    public OrderHistorySearchProductModel(OrderHistoryJsonProduct product) {
        mOrderHistoryJsonProduct = product;
    }

    /**
     * Order-history entries carry no product id here, so callers must handle a null pid.
     */
    @Override
    public String getPid() {
        return null;
    }

    @Override
    public void setPid(String pid) {
    }

    @Override
    public String getPartNumber() {
        return null;
    }

    @Override
    public void setPartNumber(String partNumber) {
    }

    @Override
    public String getProdName() {
        return mOrderHistoryJsonProduct.getName();
    }

    /**
     * Ignores the argument; after setProdName("x"), getProdName still returns the wrapped
     * product's name.
     */
    @Override
    public void setProdName(String prodName) {
    }

    @Override
    public String getImgUrl() {
        return mOrderHistoryJsonProduct.getImageURL();
    }

    @Override
    public void setImgUrl(String imgUrl) {
    }

    @Override
    public String getAvailableDate() {
        return null;
    }

    @Override
    public void setAvailableDate(String availableDate) {
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public void setShareUrl(String shareUrl) {
    }

    @Override
    public String getQuantity() {
        return null;
    }

    @Override
    public void setQty(String qty) {
    }

    @Override
    public String getOriginalPrice() {
        return null;
    }

    @Override
    public void setOriginalPrice(String originalPrice) {
    }

    @Override
    public String getDiscountPercentage() {
        return null;
    }

    @Override
    public void setDiscountPercentage(String percentage) {
    }

    @Override
    public String getDiscountedPrice() {
        return null;
    }

    @Override
    public void setDiscountedPrice(String discountedPrice) {
    }

    @Override
    public List<String> getDiscountMsgLst() {
        return null;
    }

    @Override
    public void setDiscountMsgLst(List<String> discountMsgLst) {
    }

    /**
     * Returns null rather than the wrapped product, so callers that unwrap the raw item get
     * nothing from this model.
     */
    @Override
    public Object getRawItem() {
        return null;
    }

    @Override
    public String getRatingCount() {
        return null;
    }

    @Override
    public void setRatingCount(String ratingCount) {
    }

    @Override
    public String getShipWeightLbs() {
        return null;
    }

    @Override
    public void setShipWeightLbs(String shipWeightLbs) {
    }

    /**
     * Returns a null Boolean; auto-unboxing it to boolean throws a NullPointerException, so
     * callers must test for null first.
     */
    @Override
    public Boolean getIsDiscontinued() {
        return null;
    }

    @Override
    public void setIsDiscontinued(boolean discontinued) {
    }

    @Override
    public String getSalesDiscountPercentage() {
        return null;
    }

    @Override
    public void setSalesDiscountPercentage(String salesDiscountPercentage) {
    }

    @Override
    public Boolean getIsShippingSaver() {
        return null;
    }

    @Override
    public void setIsShippingSaver(boolean isShippingSaver) {
    }

    @Override
    public void setListPrice(String listPrice) {
    }

    @Override
    public String getListPrice() {
        return null;
    }

    @Override
    public String getTotalPrice() {
        return null;
    }

    @Override
    public void setTotalPrice(String totalPrice) {
    }

    @Override
    public String getStockStatus() {
        return null;
    }

    @Override
    public void setIsAvailable(boolean isAvailable) {
    }

    @Override
    public Boolean getIsAvailable() {
        return null;
    }

    @Override
    public Boolean getIsComingSoon() {
        return null;
    }

    @Override
    public List<String> getWarnMessageList() {
        return null;
    }

    @Override
    public void setWarnMessageList(List<String> warnMessageList) {
    }

    /**
     * Returns a primitive, so it reports false instead of null.
     */
    @Override
    public boolean isProhibited() {
        return false;
    }

    @Override
    public void setIsSeasonallyUnavailable(Boolean isSeasonallyUnavailable) {
    }

    @Override
    public Boolean getIsSeasonallyUnavailable() {
        return null;
    }

    @Override
    public String getBackInStockDate() {
        return null;
    }

    @Override
    public String getPotency() {
        return null;
    }

    @Override
    public void setPotency(String potency) {
    }

    /**
     * Together with getOrderDate, this is what sets this model apart from catalog products: both
     * come straight from the order-history record.
     */
    @Override
    public String getOrderNumber() {
        return mOrderHistoryJsonProduct.getOrderNumber();
    }

    @Override
    public String getOrderDate() {
        return mOrderHistoryJsonProduct.getOrderDate();
    }

    /**
     * Returns a new empty list on each call, so callers can iterate without a null check; items
     * added to it are not kept.
     */
    @Override
    public List<WarningMessage> getWarningMessages() {
        return new ArrayList<>();
    }

    @Override
    public void setIsAdded(boolean moveCartItemDisable) {
    }

    /**
     * The added, processing and checked flags have no-op setters, so a UI that sets one and reads
     * it back always sees false or null.
     */
    @Override
    public boolean getIsAdded() {
        return false;
    }

    @Override
    public void setIsProcessing(boolean isProcessing) {
    }

    @Override
    public boolean getIsProcessing() {
        return false;
    }

    @Override
    public void setIsChecked(boolean isChecked) {
    }

    @Override
    public Boolean getIsChecked() {
        return null;
    }

    @Override
    public void setIsOutOfStock(boolean outOfStock) {
    }

    @Override
    public Boolean getIsOutOfStock() {
        return null;
    }

    @Override
    public String getRating() {
        return null;
    }

    @Override
    public void setRating(String rating) {
    }

    @Override
    public boolean isNew() {
        return false;
    }

    @Override
    public void setShowStockStatus(boolean isSlashPrice) {
    }

    @Override
    public Boolean getShowStockStatus() {
        return null;
    }

    @Override
    public void setShowAddCart(boolean isSlashPrice) {
    }

    @Override
    public Boolean getShowAddCart() {
        return null;
    }

    @Override
    public NotifyMeModel getNotifyMe() {
        return null;
    }

    @Override
    public void setNotifyMe(NotifyMeModel notifyMe) {
    }

    @Override
    public void setIsdiscounted(Boolean discounted) {
    }

    @Override
    public Boolean getIsDiscounted() {
        return null;
    }

    @Override
    public DiscountModel getDiscount() {
        return null;
    }

    @Override
    public void setDiscount(DiscountModel discount) {
    }

    @Override
    public boolean getIsInCartDiscount() {
        return false;
    }

    @Override
    public SpecialDealInfo getSpecialDealInfo() {
        return null;
    }

    @Override
    public void setSpecialDealInfo(SpecialDealInfo specialDealInfo) {
    }

    @Override
    public void setIsInCartDiscount(boolean isInCartDiscount) {
    }

    /**
     * Returns null, so this model yields no cached-cart JSON.
     */
    @Override
    public String toJsonObjectStringForCachedCart() {
        return null;
    }

    @Override
    public String getLastPurchasedTime() {
        return null;
    }

    @Override
    public void setLastPurchasedTime(String lastPurchasedTime) {
    }

    @Override
    public String getReshippedOrderNumber() {
        return null;
    }

    @Override
    public void setReshippedOrderNumber(String reshippedOrderNumber) {
    }

    @Override
    public FlashDealJsonModel getFlashDealDetails() {
        return null;
    }

    @Override
    public List<String> getDiscountsAppliedList() {
        return null;
    }

    @Override
    public void setDiscountsAppliedList(List<String> discountsAppliedList) {
    }

    @Override
    public List<DiscountLabelJsonModel> getDiscountLabelList() {
        return null;
    }

    @Override
    public void setDiscountLabelList(List<DiscountLabelJsonModel> discountLabelList) {
    }

    @Override
    public String getDiscountMessage() {
        return null;
    }

    @Override
    public void setDiscountMessage(String discountMessage) {
    }

    /**
     * Always 0, whatever discount data the wrapped product holds.
     */
    @Override
    public int getDiscountDisplayType() {
        return 0;
    }

    @Override
    public String getRndRating() {
        return null;
    }

    /**
     * No-op like the other setters; getRndRating stays null.
     */
    @Override
    public void setRndRating(String rndRating) {

    }
}
