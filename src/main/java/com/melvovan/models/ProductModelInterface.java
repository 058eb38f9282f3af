/*
 * Declares the getters and setters a product exposes, plus toJsonObjectStringForCachedCart for
 * turning a product into a stored cart entry, and carries no behavior of its own.
 */
package com.melvovan.models;

import java.util.List;

/**
 * Stock status has no accessor here, so code holding only this interface cannot read or set it.
 */
public interface ProductModelInterface
{
    String getPartNumber();

    String getProdName();

    String getRating();

    String getRatingCount();

    String getDiscountedPrice();

    String getListPrice();

    String getAvailableDate();

    Boolean getShowAddCart();

    Boolean getShowStockStatus();

    Boolean getIsChecked();

    Boolean getIsAvailable();

    Boolean getIsDiscontinued();

    Boolean getIsOutOfStock();

    String getTotalPrice();

    String getRndRating();

    /**
     * Boxed, so an implementation may return null; ProductModel does until setIsdiscounted is
     * called.
     */
    Boolean getIsdiscounted();

    List<String> getWarnMessageList();

    List<String> getDiscountsAppliedList();

    List<String> getDiscountMsgLst();

    String getShipWeightLbs();

    void setPartNumber(String value);

    void setProdName(String value);

    void setRating(String value);

    void setRatingCount(String value);

    void setDiscountedPrice(String value);

    void setListPrice(String value);

    void setAvailableDate(String value);

    void setShowAddCart(boolean value);

    void setShowStockStatus(boolean value);

    void setIsChecked(boolean value);

    void setIsAvailable(boolean value);

    void setIsDiscontinued(boolean value);

    void setIsOutOfStock(boolean value);

    void setWarnMessageList(List<String> warnMessageList);

    void setDiscountsAppliedList(List<String> discountsAppliedList);

    void setDiscountMsgLst(List<String> discountMsgLst);

    void setRndRating(String rndRating);

    void setTotalPrice(String totalPrice);

    void setShipWeightLbs(String shipWeightLbs);

    void setIsdiscounted(Boolean isdiscounted);

    String getQuantity();

    String getImgUrl();

    String getPid();

    void setPid(String pid);

    void setQty(String qty);

    void setImgUrl(String imgUrl);

    String getReshippedOrderNumber();

    void setReshippedOrderNumber(String reshippedOrderNumber);

    /**
     * Primitive boolean, unlike the boxed flag getters above, so it cannot be null.
     */
    boolean getIsAdded();

    void setIsAdded(boolean isAdded);

    boolean getIsProcessing();

    void setIsProcessing(boolean isProcessing);

    /**
     * Returns the product as cart text; ProductModel returns null if building the JSON fails.
     */
    String toJsonObjectStringForCachedCart();
}
