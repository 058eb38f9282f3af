/*
 * Declares the accessors for a product record used across product lists, carts and order history:
 * ids and names, prices and quantities kept as strings, stock and availability flags, ratings,
 * discount details, per-row state such as added, processing and checked, and a string form for a
 * cached cart. Implementations own all storage, and the interface only fixes the accessor set. A
 * few default methods return false or an empty string, and an implementation keeps those answers
 * unless it overrides them.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;

import java.util.List;

public interface ProductModelInterface
{
	String getImgUrl();

	String getPid();

	String getPartNumber();

	String getProdName();

	String getPotency();

	boolean isProhibited();

	String getListPrice();

	String getOriginalPrice();

	String getOrderDate();

	String getOrderNumber();

	/**
	 * The quantity getter and its setter, setQty, use different names, so searching for one will
	 * not find the other.
	 */
	String getQuantity();

	String getDiscountedPrice();



	void setImgUrl(String imgUrl);

	void setPid(String pid);

	void setPartNumber(String partNumber);

	void setProdName(String prodName);

	void setPotency(String potency);

	void setListPrice(String listPrice);

	void setOriginalPrice(String originalPrice);

	void setQty(String qty);

	void setDiscountedPrice(String discountedPrice);

	/**
	 * This returns a boxed Boolean, so unboxing the result directly throws NullPointerException if
	 * an implementation returns null. Its setter is spelled setIsdiscounted.
	 */
	Boolean getIsDiscounted();

	void setIsdiscounted(Boolean bIsdiscounted);

	String getSalesDiscountPercentage();

	void setSalesDiscountPercentage(String salesDiscountPercentage);

	public boolean isNew();

	/**
	 * Availability is set as a primitive but read back as a boxed Boolean. The out-of-stock,
	 * add-to-cart, stock-status, shipping-saver and checked flags follow the same split.
	 */
	public void setIsAvailable(boolean bIsAvailable);

	public Boolean getIsAvailable();

	public Boolean getIsOutOfStock();

	public void setIsOutOfStock(boolean isOutOfStock);

	public Boolean getIsSeasonallyUnavailable();

	public void setIsSeasonallyUnavailable(Boolean value);

	public Boolean getIsComingSoon();

	public void setIsDiscontinued(boolean isDiscontinued);

	public Boolean getIsDiscontinued();

	String getAvailableDate();

	void setAvailableDate(String availableDate);

	String getRating();

	void setRating(String rating);

	String getRndRating();

	void setRndRating(String rating);

	String getRatingCount();

	void setRatingCount(String ratingCount);

	public void setTotalPrice(String totalPrice);

	public String getTotalPrice();

	public String getStockStatus();

	/**
	 * This defaults to false, so only implementations that override it report true.
	 */
	default boolean getIsASProduct() { return false; }

	public boolean getIsAdded();

	public void setIsAdded(boolean isAdded);

	public void setIsProcessing(boolean isProcessing);

	public boolean getIsProcessing();

	public void setShowAddCart(boolean isAddCart);

	public Boolean getShowAddCart();

	public void setShowStockStatus(boolean isShowStockStatus);

	public Boolean getShowStockStatus();

	public void setShipWeightLbs(String sWeight);

	public String getShipWeightLbs();

	public void setIsShippingSaver(boolean isShippingSaver);

	public Boolean getIsShippingSaver();

	public void setDiscount(DiscountModel discountModel);

	public DiscountModel getDiscount();

	public void setNotifyMe(NotifyMeModel notifyMeModel);

	public NotifyMeModel getNotifyMe();

	public String getBackInStockDate();

	public SpecialDealInfo getSpecialDealInfo();

	public void setSpecialDealInfo(SpecialDealInfo specialDealInfo);

	public void setIsChecked(boolean isChecked);

	public Boolean getIsChecked();

	public void setShareUrl(String shareUrl);

	public String getShareUrl();

	public void setWarnMessageList(List<String> warnMessages);

	public List<String> getWarnMessageList();

	/**
	 * This returns WarningMessage objects, which are kept apart from the plain strings handled by
	 * setWarnMessageList and getWarnMessageList. No setter for it is declared here.
	 */
	List<WarningMessage> getWarningMessages();

	public String getDiscountPercentage();

	public void setDiscountPercentage(String discountPercentage);



    public void setDiscountLabelList(List<DiscountLabelJsonModel> discountLabelList);

    public List<DiscountLabelJsonModel> getDiscountLabelList();

    public void setDiscountMsgLst(List<String> discountMsgLst);

    public List<String> getDiscountMsgLst();

	public void setDiscountMessage(String discountMessage);

	public String getDiscountMessage();



	public void setIsInCartDiscount(boolean isInCartDiscount);

	public boolean getIsInCartDiscount();

	public int getDiscountDisplayType();

	FlashDealJsonModel getFlashDealDetails();

	String getReshippedOrderNumber();

	void setReshippedOrderNumber(String reshippedOrderNumber);

	public String toJsonObjectStringForCachedCart();

	/**
	 * The return type is Object, so callers must cast to whatever type the implementation holds.
	 */
	public Object getRawItem();

	public void setDiscountsAppliedList(List<String> discountLabel);

	public List<String> getDiscountsAppliedList();

	public String getLastPurchasedTime();

	/**
	 * An implementation that does not override these reports not purchased, an empty last-purchase
	 * date, and false for the my-list and grouping checks.
	 */
	default public boolean isPurchased() { return false;	}
	default public String getLastPurchasedDate() { return "";	}
	default public boolean isAddedToMyList() { return false;	}
	default public boolean hasAvailableGrouping() { return false;	}

	public void setLastPurchasedTime(String lastPurchasedTime);
}
