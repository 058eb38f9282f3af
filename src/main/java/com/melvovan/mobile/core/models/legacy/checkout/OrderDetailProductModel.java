/*
 * Adapts a checkout LineItem to the product model interface by holding it and forwarding the
 * identity, price, quantity, image, weight and discount getters and setters to it. Each forwarding
 * call runs inside a try block. Its catch passes the method name, the exception and the package
 * name to HandleExceptionUtils.handleException, then returns null from a getter or simply returns
 * from a setter. The line item does not back the product-listing members, such as ratings, stock
 * flags and discount labels: their getters return null, false, 0 or an empty list, and their
 * setters store nothing.
 */
package com.melvovan.mobile.core.models.legacy.checkout;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;
import com.melvovan.mobile.core.models.legacy.WarningMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is the wrapped line item. The constructor keeps the reference it is given, so
 * each forwarding setter writes into the caller's own LineItem, and the change is seen by anything
 * else holding that instance.
 */
public class OrderDetailProductModel implements OrderDetailProductModelInterface {
    /**
     * Assigned once in the constructor and not checked for null. If it is null, each forwarding
     * method hits a NullPointerException, which its catch turns into a null result or a silently
     * dropped write.
     */
    private LineItem mProductJsonModel;

    public OrderDetailProductModel(LineItem lineItem){
        this.mProductJsonModel = lineItem;
    }

    @Override
    public String getPid() {
        // A null line item and a line item with no pid both give null here, so callers cannot tell
        // the two cases apart.
        try {
            return mProductJsonModel.getPid();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    /**
     * Hands out the wrapped LineItem itself, typed as Object, so callers must cast it. Reads and
     * writes through that reference affect the same instance this model uses.
     */
    @Override
    public Object getRawItem() {
        try {
            return mProductJsonModel;

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRawItem", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getPartNumber() {
        // The interface's part number is the line item's pn value, and setPartNumber writes the
        // same property.
        try {
            return mProductJsonModel.getPn();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPartNumber", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getProdName() {
        try {
            return mProductJsonModel.getProdName();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdName", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getListPrice() {
        // The list price is read from the line item's price value, and setListPrice writes back to
        // that same price property.
        try {
            return mProductJsonModel.getPrice();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getImgUrl() {
        try {
            // The image URL is the line item's front image, which setImgUrl also writes.
            return mProductJsonModel.getFrontImg();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrl", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getQuantity() {
        try {
            // Quantity stays a String exactly as the line item holds it; nothing is parsed or
            // range-checked here.
            return mProductJsonModel.getQuantity();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getQuantity", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public Boolean getShowStockStatus() {
        // Stock status display is fixed off for these items, and setShowStockStatus ignores its
        // argument, so this result never changes.
        try {
            return false;

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShowStockStatus", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public Boolean getIsChecked() {
        // Stays false even after setIsChecked(true), because that setter stores nothing.
        try {
            return false;

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsChecked", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getTotalPrice() {
        try {
            // Total price maps to the line item's total, the same property setTotalPrice writes.
            return mProductJsonModel.getTotal();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalPrice", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getShipWeightLbs() {
        try {
            return mProductJsonModel.getShipWeightLbs();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getTotalDiscount() {
        try {
            // The discount is passed through as stored. No arithmetic relates it to getTotalPrice
            // or getPrediscountTotal in this class.
            return mProductJsonModel.getTotalDiscount();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalDiscount", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getWeight() {
        try {
            return mProductJsonModel.getWeight();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWeight", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getPrediscountTotal() {
        try {
            // Both the pre-discount total and the post-discount price are read straight from the
            // line item. Neither is derived here, and this class has no setter for either one.
            return mProductJsonModel.getPrediscountTotal();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrediscountTotal", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getPricePostDiscount() {
        try {
            return mProductJsonModel.getPricePostDiscount();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPricePostDiscount", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public void setPid(String pid) {
        try {
            // Any exception, including one caused by a null line item, goes to the handler. The
            // pid is then dropped without any signal to the caller.
            mProductJsonModel.setPid(pid);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPid", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setPartNumber(String partNumber) {
        try {
            mProductJsonModel.setPn(partNumber);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPartNumber", e, "com.melvovan.mobile.core.models.legacy.checkout");
        }

    }

    @Override
    public void setProdName(String prodName) {
        try {
            mProductJsonModel.setProdName(prodName);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdName", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setListPrice(String listPrice) {
        try {
            mProductJsonModel.setPrice(listPrice);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPrice", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setImgUrl(String imgUrl) {
        try {
            mProductJsonModel.setFrontImg(imgUrl);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrl", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setQty(String qty) {
        try {
            // Stores the quantity string as given. For example, "0" or "abc" reaches the line item
            // unchanged.
            mProductJsonModel.setQuantity(qty);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setQty", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }

    }

    @Override
    public void setTotalPrice(String totalPrice) {
        try {
            // Writes the line item's total; getTotalPrice reads the same value back.
            mProductJsonModel.setTotal(totalPrice);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalPrice", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setShipWeightLbs(String shipWeightLbs) {
        try {
            mProductJsonModel.setShipWeightLbs(shipWeightLbs);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setTotalDiscount(String totalDiscount) {
        try {
            // Updates only the stored total discount. The price and total values are not
            // recalculated.
            mProductJsonModel.setTotalDiscount(totalDiscount);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalDiscount", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public void setWeight(String weight) {
        try {
            mProductJsonModel.setWeight(weight);

        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWeight", e, "com.melvovan.mobile.core.models.legacy.checkout");

        }
    }

    @Override
    public String toJsonObjectStringForCachedCart() {
        // Produces no cached-cart JSON for an order detail item; the result is always null.
        return null;
    }

    @Override
    public List<WarningMessage> getWarningMessages() {

        try {
            // Builds a new empty list on each call. Callers can iterate it without a null check,
            // but anything they add to it is not kept.
            return new ArrayList<WarningMessage>();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarningMessages", e, "com.melvovan.mobile.core.models.legacy.checkout");

            return null;
        }
    }

    @Override
    public String getRating() {
        // From here on, members have no line-item data behind them. Boolean getters among them
        // return null, so a caller that unboxes one to boolean gets a NullPointerException.
        return null;
    }

    @Override
    public String getRatingCount() {
        return null;
    }

    @Override
    public String getRndRating() {
        return null;
    }

    @Override
    public Boolean getIsSeasonallyUnavailable() {
        return null;
    }

    @Override
    public Boolean getIsOutOfStock() {
        return null;
    }

    @Override
    public Boolean getIsAvailable() {
        return null;
    }

    @Override
    public Boolean getIsDiscontinued() {
        return null;
    }

    @Override
    public Boolean getIsComingSoon() {
        return null;
    }

    @Override
    public int getDiscountDisplayType() {
        // Fixed at 0 whatever total discount the line item reports.
        return 0;
    }

    @Override
    public String getAvailableDate() {
        return null;
    }

    @Override
    public Boolean getIsDiscounted() {
        // Returns null even when getTotalDiscount reports a value, so the discount state must be
        // read from the discount getters above.
        return null;
    }

    @Override
    public String getDiscountedPrice() {
        return null;
    }

    @Override
    public String getOriginalPrice() {
        return null;
    }

    @Override
    public DiscountModel getDiscount() {
        return null;
    }

    @Override
    public List<String> getDiscountsAppliedList() {
        return null;
    }

    @Override
    public List<String> getDiscountMsgLst() {
        return null;
    }

    @Override
    public String getDiscountMessage() {
        return null;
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
    public String getBackInStockDate() {
        return null;
    }

    @Override
    public String getDiscountPercentage() {
        return null;
    }

    @Override
    public Boolean getIsShippingSaver() {
        return null;
    }

    @Override
    public String getPotency() {
        return null;
    }

    @Override
    public boolean isProhibited() {
        // Primitive boolean results such as this one return false rather than null.
        return false;
    }

    @Override
    public String getReshippedOrderNumber() {
        return null;
    }

    @Override
    public boolean getIsAdded() {
        return false;
    }

    @Override
    public boolean getIsProcessing() {
        return false;
    }

    @Override
    public List<String> getWarnMessageList() {
        return null;
    }

    @Override
    public boolean isNew() {
        return false;
    }

    @Override
    public String getStockStatus() {
        return null;
    }

    @Override
    public String getSalesDiscountPercentage() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public String getLastPurchasedTime() {
        return null;
    }

    @Override
    public boolean getIsInCartDiscount() {
        return false;
    }

    @Override
    public FlashDealJsonModel getFlashDealDetails() {
        return null;
    }

    @Override
    public List<DiscountLabelJsonModel> getDiscountLabelList() {
        return null;
    }

    @Override
    public SpecialDealInfo getSpecialDealInfo() {
        return null;
    }

    @Override
    public String getOrderDate() {
        return null;
    }

    @Override
    public String getOrderNumber() {
        return null;
    }

    /**
     * From here on, setters discard their arguments. The matching getters keep returning their
     * fixed null, false or 0 values.
     */
    @Override
    public void setPotency(String potency) {

    }

    @Override
    public void setRating(String rating) {

    }

    @Override
    public void setRatingCount(String ratingCount) {

    }

    @Override
    public void setRndRating(String rndRating) {

    }

    @Override
    public void setIsSeasonallyUnavailable(Boolean isSeasonallyUnavailable) {

    }

    /**
     * Takes a primitive, but getIsDiscontinued returns a Boolean. After setIsDiscontinued(true)
     * that getter still yields null.
     */
    @Override
    public void setIsDiscontinued(boolean isDiscontinued) {

    }

    @Override
    public void setDiscountMessage(String discountMessage) {

    }

    @Override
    public void setShowAddCart(boolean showAddCart) {

    }

    @Override
    public void setNotifyMe(NotifyMeModel notifyMeModel) {

    }

    @Override
    public void setDiscountPercentage(String discountPercentage) {

    }

    @Override
    public void setIsShippingSaver(boolean isShippingSaver) {

    }

    @Override
    public void setReshippedOrderNumber(String reshippedOrderNumber) {

    }

    @Override
    public void setIsAvailable(boolean isAvailable) {

    }

    @Override
    public void setIsAdded(boolean isAdded) {

    }

    /**
     * Ignored, which is why getIsChecked stays false.
     */
    @Override
    public void setIsChecked(boolean isChecked) {

    }

    @Override
    public void setIsProcessing(boolean isProcessing) {

    }

    @Override
    public void setIsOutOfStock(boolean isOutOfStock) {

    }

    @Override
    public void setAvailableDate(String availableDate) {

    }

    @Override
    public void setDiscount(DiscountModel discount) {

    }

    @Override
    public void setDiscountedPrice(String discountedPrice) {

    }

    @Override
    public void setIsdiscounted(Boolean isDiscounted) {

    }

    @Override
    public void setDiscountMsgLst(List<String> discountMsgLst) {

    }

    /**
     * Whatever scheme is passed, getShareUrl still returns null.
     */
    @Override
    public void setShareUrl(String shareScheme) {

    }

    @Override
    public void setSalesDiscountPercentage(String salesDiscountPercentage) {

    }

    @Override
    public void setDiscountsAppliedList(List<String> discountsAppliedList) {

    }

    @Override
    public void setWarnMessageList(List<String> warnMessageJsonList) {

    }

    /**
     * Has no effect; getShowStockStatus keeps returning false.
     */
    @Override
    public void setShowStockStatus(boolean showStockStatus) {

    }

    @Override
    public void setIsInCartDiscount(boolean isInCartDiscount) {

    }

    @Override
    public void setLastPurchasedTime(String lastPurchasedTime) {

    }

    @Override
    public void setOriginalPrice(String originalPrice) {

    }

    @Override
    public void setDiscountLabelList(List<DiscountLabelJsonModel> discountLabels) {

    }

    /**
     * Drops the deal info; getSpecialDealInfo keeps returning null.
     */
    @Override
    public void setSpecialDealInfo(SpecialDealInfo specialDealInfo) {

    }
}
