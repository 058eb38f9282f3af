/*
 * Wraps a ProductJsonModel so it can be used through ProductModelInterface. Most getters and
 * setters pass straight through to the wrapped model, sometimes under other names such as pn,
 * avgRating, frontImg and prodQty. Any exception from such a call goes to HandleExceptionUtils,
 * and the caller then gets null or false instead. A few display flags and the share URL live only
 * in this wrapper. The constructor writes isAdded and isProcessing into the delegate.
 * toJsonObjectStringForCachedCart reads a subset back through the getters to build the cached-cart
 * string, while a group of interface members return fixed values and ignore their setter
 * arguments.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ProductModelInterface implementation that delegates to a ProductJsonModel.
 */
public class NativeProductJsonModel implements ProductModelInterface {

    /**
     * Delegate behind nearly every getter and setter. The constructor calls getCanAddToCart on it
     * outside any try block, so it must be non-null when the wrapper is built.
     */
    private ProductJsonModel mProductJsonModel;
    /**
     * Held only in this wrapper: it is never passed to the delegate and is not written by
     * toJsonObjectStringForCachedCart.
     */
    private String mShareUrl;

    /**
     * mIsChecked, mIsShowStockStatus and mIsShowAddCart are wrapper-local flags that their getters
     * return unchanged. Unlike isAdded and isProcessing, they are not stored in the delegate and
     * are not part of the cached-cart JSON.
     */
    private boolean mIsChecked;
    private boolean mIsShowStockStatus;
    private boolean mIsShowAddCart;
    private String mQuantityString;


    /**
     * Same as the two-argument form with a null share URL, so getShareUrl returns null until
     * setShareUrl is called.
     */
    public NativeProductJsonModel(ProductJsonModel productJsonModel) {
        this(productJsonModel, null);
    }

    public NativeProductJsonModel(ProductJsonModel productJsonModel, String shareUrl) {
        this.mProductJsonModel = productJsonModel;
        // Defaults for wrapper-local state are unchecked, with stock status visible.
        this.mIsChecked = false;
        this.mIsShowStockStatus = true;
        // Quantity for this wrapper starts at "1" and changes only through setQty. setQty also
        // writes it to the delegate.
        this.mQuantityString = "1";
        // These two calls write into the shared delegate. Wrapping an existing ProductJsonModel
        // therefore resets its isAdded to false and its isProcessing to true, and getIsAdded,
        // getIsProcessing and the cached-cart JSON then report those values.
        this.setIsAdded(false);
        this.setIsProcessing(true);
        // A null canAddToCart means add-to-cart is shown: null gives true, Boolean.TRUE gives
        // true, and Boolean.FALSE gives false and hides it.
        final Boolean canAddToCart = productJsonModel.getCanAddToCart();
        if (canAddToCart != null) {
            this.mIsShowAddCart = productJsonModel.getCanAddToCart();
        } else {
            this.mIsShowAddCart = true;
        }
        // Goes through setShareUrl, which stores the value as given, null included.
        this.setShareUrl(shareUrl);
    }

    /**
     * Returns the delegate reference itself, not a copy, so changes made through it show up in
     * this wrapper's forwarding getters.
     */
    protected ProductJsonModel getProductJsonModel() {
        try {
            return mProductJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductJsonModel", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getPid() {
        // Like the other forwarding getters, an exception from the delegate call is passed to
        // HandleExceptionUtils with this method's name and package. The caller then gets the
        // fallback: null here, false for the primitive boolean getters.
        try {
            return mProductJsonModel.getPid();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Object getRawItem() {
        // Exposes the delegate typed as Object; it is the same instance that getProductJsonModel
        // returns.
        try {
            return mProductJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRawItem", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getPartNumber() {
        // Reads the delegate's pn value, which setPartNumber writes and the cached-cart JSON emits
        // under the key pn.
        try {
            return mProductJsonModel.getPn();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPartNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getProdName() {
        try {
            return mProductJsonModel.getProdName();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdName", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getRating() {
        try {
            // The average rating; getRndRating reads a separate delegate value, and setRating and
            // setRndRating write the two independently.
            return mProductJsonModel.getAvgRating();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRating", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getRatingCount() {
        try {
            return mProductJsonModel.getRatingCount();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingCount", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getDiscountedPrice() {
        try {
            return mProductJsonModel.getDiscountedPrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getListPrice() {
        // The list price is what the cached-cart JSON stores under price, not the discounted or
        // original price.
        try {
            return mProductJsonModel.getListPrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getImgUrl() {
        // Reads the delegate's front image, the same value setImgUrl writes through setFrontImg.
        try {
            return mProductJsonModel.getFrontImg();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * Reads the quantity from the delegate's prodQty field, which setQty updates.
     * toJsonObjectStringForCachedCart writes this delegate value as "qty".
     */
    @Override
    public String getQuantity() {
        try {
            return mProductJsonModel.getProdQty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getQuantity", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getAvailableDate() {
        try {
            // Reads through the delegate's formatted-date accessor, while setAvailableDate writes
            // through setAvailDate. The value read back therefore goes through the delegate's
            // formatting rather than echoing the argument.
            return mProductJsonModel.getAvailDateFormatted();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAvailableDate", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getStockStatus() {
        try {
            return mProductJsonModel.getStockStatus();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatus", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getShowStockStatus() {
        try {
            // True from construction unless setShowStockStatus changed it; it is independent of
            // the stock status string that getStockStatus reads from the delegate.
            return mIsShowStockStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShowStockStatus", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getShowAddCart() {
        try {
            // Copied from the delegate's canAddToCart only at construction. Later changes to the
            // delegate do not update it; only setShowAddCart does.
            return mIsShowAddCart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShowAddCart", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getIsChecked() {
        try {
            // False from construction until setIsChecked changes it.
            return mIsChecked;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsChecked", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getIsAvailable() {
        try {
            return mProductJsonModel.getIsAvailable();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAvailable", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getIsDiscontinued() {
        try {
            return mProductJsonModel.getIsDiscontinued();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getIsShippingSaver() {
        try {
            return mProductJsonModel.getIsShippingSaver();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsShippingSaver", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getIsOutOfStock() {
        try {
            return mProductJsonModel.getIsOutOfStock();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getTotalPrice() {
        try {
            return mProductJsonModel.getTotalPrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getRndRating() {
        try {
            return mProductJsonModel.getRndRating();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRndRating", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public Boolean getIsDiscounted() {
        try {
            // Maps to the delegate's getIsdiscounted; setIsdiscounted writes the same value.
            return mProductJsonModel.getIsdiscounted();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDiscounted", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public List<String> getWarnMessageList() {
        try {
            // Paired with setWarnMessageList. getWarningMessages near the end reads a different
            // delegate accessor with a WarningMessage element type.
            return mProductJsonModel.getWarnMsgLst();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarnMessageList", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public List<String> getDiscountsAppliedList() {
        try {
            return mProductJsonModel.getDiscountsAppliedLst();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountsAppliedList", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public List<String> getDiscountMsgLst() {
        try {
            return mProductJsonModel.getDiscountMsgLst();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMsgLst", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public List<DiscountLabelJsonModel> getDiscountLabelList() {
        try {
            // The delegate keeps discount labels behind its DiscountLabelJsonModel accessor, which
            // setDiscountLabelList also writes.
            return mProductJsonModel.getDiscountLabelJsonModel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountLabelList", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getShipWeightLbs() {
        try {
            return mProductJsonModel.getShipWeightLbs();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getDiscountPercentage() {
        try {
            // Discount percentage and message come from the delegate, while
            // getSalesDiscountPercentage returns a fixed null.
            return mProductJsonModel.getDiscountPercentage();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountPercentage", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getDiscountMessage() {
        try {
            return mProductJsonModel.getDiscountMessage();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getOriginalPrice() {
        try {
            // The original price is settable and separate from the list price that the cached cart
            // uses.
            return mProductJsonModel.getOriginalPrice();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOriginalPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public void setOriginalPrice(String originalPrice) {
        try {
            mProductJsonModel.setOriginalPrice(originalPrice);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOriginalPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public FlashDealJsonModel getFlashDealDetails() {
        try {
            // Flash deal details are read from the delegate; this class has no setter for them.
            return mProductJsonModel.getFlashDealJsonModel();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFlashDealDetails", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public String getShareUrl() {
        try {
            // Wrapper-local value, set by the constructor or by setShareUrl.
            return mShareUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShareUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public boolean getIsInCartDiscount() {
        try {
            // Primitive result: if the delegate call throws, the handler runs and false is
            // returned, so a failure looks the same as having no in-cart discount.
            return mProductJsonModel.getIsInCartDiscount();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "com.melvovan.mobile.core.models.legacy");
        }
        return false;
    }

    @Override
    public void setPid(String pid) {
        try {
            // Changes the identifier that getPid returns and the cached-cart JSON writes as pid;
            // the wrapper keeps no separate copy.
            mProductJsonModel.setPid(pid);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPid", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setPartNumber(String partNumber) {
        try {
            // Writes pn, the value that getPartNumber reads.
            mProductJsonModel.setPn(partNumber);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPartNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setProdName(String prodName) {
        try {
            mProductJsonModel.setProdName(prodName);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setRating(String rating) {
        try {
            mProductJsonModel.setAvgRating(rating);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRating", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setRatingCount(String ratingCount) {
        try {
            mProductJsonModel.setRatingCount(ratingCount);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRatingCount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountedPrice(String discountedPrice) {
        try {
            mProductJsonModel.setDiscountedPrice(discountedPrice);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setListPrice(String listPrice) {
        try {
            mProductJsonModel.setListPrice(listPrice);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setImgUrl(String imgUrl) {
        try {
            mProductJsonModel.setFrontImg(imgUrl);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Changes the local quantity string and the delegate's prodQty, which getQuantity and the
     * cached-cart JSON read.
     */
    @Override
    public void setQty(String quantity) {
        try {
            // The local string is assigned before the delegate call. If setProdQty throws, the two
            // values differ, and getQuantity and the JSON read only the delegate.
            mQuantityString = quantity;
            mProductJsonModel.setProdQty(quantity);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setQty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setAvailableDate(String availableDate) {
        try {
            mProductJsonModel.setAvailDate(availableDate);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAvailableDate", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setShowStockStatus(boolean showStockStatus) {
        try {
            mIsShowStockStatus = showStockStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShowStockStatus", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setShowAddCart(boolean showAddCart) {
        try {
            // Replaces the value derived from canAddToCart at construction.
            mIsShowAddCart = showAddCart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShowAddCart", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        try {
            mIsChecked = isChecked;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsChecked", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getBackInStockDate() {
        // From here through isProhibited, the getters return fixed values (null, 0 or false)
        // without consulting the delegate.
        return null;
    }

    @Override
    public DiscountModel getDiscount() {
        return null;
    }

    @Override
    public int getDiscountDisplayType() {
        return 0;
    }

    @Override
    public Boolean getIsComingSoon() {
        return null;
    }

    @Override
    public Boolean getIsSeasonallyUnavailable() {
        return null;
    }

    @Override
    public String getLastPurchasedTime() {
        return null;
    }

    @Override
    public NotifyMeModel getNotifyMe() {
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

    @Override
    public String getPotency() {
        return null;
    }

    @Override
    public String getSalesDiscountPercentage() {
        return null;
    }

    @Override
    public SpecialDealInfo getSpecialDealInfo() {
        return null;
    }

    @Override
    public boolean isNew() {
        return false;
    }

    @Override
    public boolean isProhibited() {
        return false;
    }

    /**
     * From here through setSpecialDealInfo, the setters discard their argument. For example,
     * setPotency("x") followed by getPotency() still returns null.
     */
    @Override
    public void setDiscount(DiscountModel model) {

    }

    @Override
    public void setIsSeasonallyUnavailable(Boolean isComingSoon) {

    }

    @Override
    public void setLastPurchasedTime(String lastPurchasedTime) {

    }

    @Override
    public void setNotifyMe(NotifyMeModel model) {

    }

    @Override
    public void setPotency(String potency) {

    }

    @Override
    public void setSalesDiscountPercentage(String discount) {

    }

    @Override
    public void setSpecialDealInfo(SpecialDealInfo specialDealInfo) {

    }

    /**
     * Forwarding resumes here: the availability, discontinued, out-of-stock and shipping-saver
     * flags are stored in the delegate and read back by the matching getters.
     */
    @Override
    public void setIsAvailable(boolean isAvailable) {
        try {
            mProductJsonModel.setIsAvailable(isAvailable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsAvailable", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsDiscontinued(boolean isDiscontinued) {
        try {
            mProductJsonModel.setIsDiscontinued(isDiscontinued);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsOutOfStock(boolean isOutOfStock) {
        try {
            mProductJsonModel.setIsOutOfStock(isOutOfStock);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsShippingSaver(boolean isShippingSaver) {
        try {
            mProductJsonModel.setIsShippingSaver(isShippingSaver);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsShippingSaver", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setWarnMessageList(List<String> warnMsgLst) {
        try {
            mProductJsonModel.setWarnMsgLst(warnMsgLst);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWarnMessageList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountsAppliedList(List<String> discountAppliedLst) {
        try {
            mProductJsonModel.setDiscountsAppliedLst(discountAppliedLst);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountsAppliedList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountMsgLst(List<String> discountMsgLst) {
        try {
            mProductJsonModel.setDiscountMsgLst(discountMsgLst);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMsgLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountLabelList(List<DiscountLabelJsonModel> discountLabelList) {
        try {
            mProductJsonModel.setDiscountLabelJsonModel(discountLabelList);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountLabelList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setRndRating(String rndRating) {
        try {
            mProductJsonModel.setRndRating(rndRating);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRndRating", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setTotalPrice(String totalPrice) {
        try {
            // The total price is stored as given, separately from the list and discounted prices;
            // nothing here derives it from quantity.
            mProductJsonModel.setTotalPrice(totalPrice);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setShipWeightLbs(String shipWeightLbs) {
        try {
            mProductJsonModel.setShipWeightLbs(shipWeightLbs);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public String getReshippedOrderNumber() {
        try {
            // Reads the delegate's reshippedOrderNb, which setReshippedOrderNumber writes.
            return mProductJsonModel.getReshippedOrderNb();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReshippedOrderNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public void setReshippedOrderNumber(String reshippedOrderNb) {
        try {
            mProductJsonModel.setReshippedOrderNb(reshippedOrderNb);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReshippedOrderNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean getIsAdded() {
        try {
            // Stored in the delegate and reset to false by the constructor. The cached-cart JSON
            // carries it under the key setIsAdded.
            return mProductJsonModel.getIsAdded();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAdded", e, "com.melvovan.mobile.core.models.legacy");
        }
        return false;
    }

    @Override
    public void setIsAdded(boolean isAdded) {
        try {
            mProductJsonModel.setIsAdded(isAdded);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsAdded", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public boolean getIsProcessing() {
        try {
            // True after construction until setIsProcessing(false) is called; the cached-cart JSON
            // carries it as isProcessing.
            return mProductJsonModel.getIsProcessing();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsProcessing", e, "com.melvovan.mobile.core.models.legacy");
        }
        return false;
    }

    @Override
    public void setIsProcessing(boolean isProcessing) {
        try {
            mProductJsonModel.setIsProcessing(isProcessing);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsProcessing", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setIsdiscounted(Boolean isDiscounted) {
        try {
            mProductJsonModel.setIsdiscounted(isDiscounted);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsdiscounted", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountPercentage(String discountPercentage) {
        try {
            mProductJsonModel.setDiscountPercentage(discountPercentage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountPercentage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setDiscountMessage(String discountMessage) {
        try {
            mProductJsonModel.setDiscountMessage(discountMessage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @Override
    public void setShareUrl(String shareUrl) {
        try {
            // Stored as given, including null, and never forwarded to the delegate.
            mShareUrl = shareUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShareUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * Converts specific attributes expected in the cached cart to its json object string
     *
     * @return String
     */
    @Override
    public String toJsonObjectStringForCachedCart() {
        try {
            // Values are read through this class's getters, so a delegate failure in one of them
            // becomes a null value rather than stopping the build.
            JSONObject obj = new JSONObject();
            try {
                // With org.json, put removes the key when the value is null. A product whose pid
                // is null therefore produces JSON with no pid key, and the same applies to the
                // other string fields.
                obj.put("pid", this.getPid());
                obj.put("pn", this.getPartNumber());
                obj.put("prodName", this.getProdName());
                obj.put("price", this.getListPrice());
                obj.put("imgUrl", this.getImgUrl());
                // Writes the delegate's prodQty, which setQty updates.
                obj.put("qty", this.getQuantity());
                // The key is the literal setIsAdded, not isAdded, so parsers of the cached cart
                // need this exact name. Both booleans are primitives here, so these two keys are
                // always present.
                obj.put("setIsAdded", this.getIsAdded());
                obj.put("isProcessing", this.getIsProcessing());

                if (obj instanceof JSONObject) {
                    // Serialized through New Relic's JSONObjectInstrumentation.toString. For
                    // example, pid P1 and qty 2 give an object with "pid":"P1", "qty":"2",
                    // "setIsAdded":false and "isProcessing":true, in no guaranteed key order.
                    return JSONObjectInstrumentation.toString(obj);
                } else {
                    return obj.toString();
                }
            } catch (JSONException e) {
                // A JSONException from put is only printed; control then falls through to return
                // null, the same result the outer handler produces.
                e.printStackTrace();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("toJsonObjectStringForCachedCart", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public List<WarningMessage> getWarningMessages() {
        try {
            // Returns the delegate's WarningMessage list, which is separate from the string list
            // behind getWarnMessageList.
            return mProductJsonModel.getWarningMessages();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarningMessages", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @Override
    public void setIsInCartDiscount(boolean isInCartDiscount) {
        try {
            // Written to the delegate and read back by getIsInCartDiscount.
            mProductJsonModel.setIsInCartDiscount(isInCartDiscount);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsInCartDiscount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
