/*
 * Adapts a ProductJsonModel to ProductModelInterface. Most getters and setters forward straight to
 * the wrapped instance, sometimes under another name: part number maps to pn, rating to avgRating
 * and image URL to frontImg. The checked, show-add-to-cart and show-stock-status flags live only
 * in this wrapper. The wrapped model is held by reference, so every forwarding setter also changes
 * the caller's instance. The constructor marks that model as not added and processing, and
 * toJsonObjectStringForCachedCart reads a fixed subset of fields back through the getters into a
 * compact JSON string.
 */
package com.melvovan.models;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeProductJsonModel implements ProductModelInterface {

  /**
   * Backing store for nearly every property; the constructor keeps the passed instance as is,
   * without copying it.
   */
  private ProductJsonModel mProductJsonModel;

  private String mQuantityString;
  private boolean mIsChecked;
  /**
   * Starts false by Java default; only setShowAddCart changes it.
   */
  private boolean mIsShowAddCart;
  private boolean mIsShowStockStatus;

  public NativeProductJsonModel(ProductJsonModel productJsonModel) {
    this.mProductJsonModel = productJsonModel;
    this.mIsChecked = false;
    this.mIsShowStockStatus = true;
    // Quantity starts at "1" here, but getQuantity reads the wrapped model's prodQty, which
    // setQty also writes.
    this.mQuantityString = "1";
    // Written through the wrapped model, replacing whatever the passed model held, so getIsAdded
    // and getIsProcessing return false and true from the start and the cached-cart JSON carries
    // those values.
    setIsAdded(false);
    setIsProcessing(true);
  }

  public String getPid() {
    return mProductJsonModel.getPid();
  }

  public String getPartNumber() {
    return mProductJsonModel.getPn();
  }

  public String getProdName() {
    return mProductJsonModel.getProdName();
  }

  public String getRating() {
    return mProductJsonModel.getAvgRating();
  }

  public String getRatingCount() {
    return mProductJsonModel.getRatingCount();
  }

  public String getDiscountedPrice() {
    return mProductJsonModel.getDiscountedPrice();
  }

  public String getListPrice() {
    return mProductJsonModel.getListPrice();
  }

  public String getImgUrl() {
    return mProductJsonModel.getFrontImg();
  }

  /**
   * May be null when the wrapped model was built without a prodQty.
   */
  public String getQuantity() {
    return mProductJsonModel.getProdQty();
  }

  public String getAvailableDate() {
    return mProductJsonModel.getAvailDate();
  }

  /**
   * These three flag getters autobox local primitives, so they never return null, unlike the
   * forwarded Boolean getters, which return null when the wrapped field was never set.
   */
  public Boolean getShowStockStatus() {
    return mIsShowStockStatus;
  }

  public Boolean getShowAddCart() {
    return mIsShowAddCart;
  }

  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public Boolean getIsAvailable() {
    return mProductJsonModel.getIsAvailable();
  }

  public Boolean getIsDiscontinued() {
    return mProductJsonModel.getIsDiscontinued();
  }

  public Boolean getIsOutOfStock() {
    return mProductJsonModel.getIsOutOfStock();
  }

  @Override
  public String getTotalPrice() {
    return mProductJsonModel.getTotalPrice();
  }

  @Override
  public String getRndRating() {
    return mProductJsonModel.getRndRating();
  }

  @Override
  public Boolean getIsdiscounted() {
    return mProductJsonModel.getIsdiscounted();
  }

  @Override
  public List<String> getWarnMessageList() {
    return mProductJsonModel.getWarnMsgLst();
  }

  @Override
  public List<String> getDiscountsAppliedList() {
    return mProductJsonModel.getDiscountsAppliedLst();
  }

  @Override
  public List<String> getDiscountMsgLst() {
    return mProductJsonModel.getDiscountMsgLst();
  }

  @Override
  public String getShipWeightLbs() {
    return mProductJsonModel.getShipWeightLbs();
  }

  public void setPid(String value) {
    mProductJsonModel.setPid(value);
  }

  public void setPartNumber(String value) {
    mProductJsonModel.setPn(value);
  }

  public void setProdName(String value) {
    mProductJsonModel.setProdName(value);
  }

  public void setRating(String value) {
    mProductJsonModel.setAvgRating(value);
  }

  public void setRatingCount(String value) {
    mProductJsonModel.setRatingCount(value);

  }

  public void setDiscountedPrice(String value) {
    mProductJsonModel.setDiscountedPrice(value);
  }

  public void setListPrice(String value) {
    mProductJsonModel.setListPrice(value);
  }

  public void setImgUrl(String value) {
    mProductJsonModel.setFrontImg(value);
  }

  /**
   * The only setter that writes both a local field and the wrapped model; the wrapped prodQty is
   * what getQuantity and the cached-cart JSON read.
   */
  public void setQty(String value) {
    this.mQuantityString = value;
    mProductJsonModel.setProdQty(value);
  }

  public void setAvailableDate(String value) {
    mProductJsonModel.setAvailDate(value);
  }

  public void setShowStockStatus(boolean value) {
    this.mIsShowStockStatus = value;
  }

  public void setShowAddCart(boolean value) {
    this.mIsShowAddCart = value;
  }

  public void setIsChecked(boolean value) {
    this.mIsChecked = value;
  }

  /**
   * The primitive is boxed on the way to the wrapped Boolean field, so these three setters can
   * never store null there.
   */
  public void setIsAvailable(boolean value) {
    mProductJsonModel.setIsAvailable(value);
  }

  public void setIsDiscontinued(boolean value) {
    mProductJsonModel.setIsDiscontinued(value);
  }

  public void setIsOutOfStock(boolean value) {
    mProductJsonModel.setIsOutOfStock(value);
  }

  @Override
  public void setWarnMessageList(List<String> m_alWarnMessageList) {
    mProductJsonModel.setWarnMsgLst(m_alWarnMessageList);
  }

  @Override
  public void setDiscountsAppliedList(
      List<String> mDiscountsAppliedList) {
    mProductJsonModel.setDiscountsAppliedLst(mDiscountsAppliedList);
  }

  @Override
  public void setDiscountMsgLst(List<String> mDiscountMessageList) {
    mProductJsonModel.setDiscountMsgLst(mDiscountMessageList);
  }

  @Override
  public void setRndRating(String rndRating) {
    mProductJsonModel.setRndRating(rndRating);
  }

  @Override
  public void setTotalPrice(String totalPriceString) {
    mProductJsonModel.setTotalPrice(totalPriceString);
  }

  public void setShipWeightLbs(String shipWeightLbsString) {
    mProductJsonModel.setShipWeightLbs(shipWeightLbsString);
  }

  @Override
  public String getReshippedOrderNumber() {
    return mProductJsonModel.getReshippedOrderNb();
  }

  public void setReshippedOrderNumber(String reshippedOrderNumber) {
    mProductJsonModel.setReshippedOrderNb(reshippedOrderNumber);
  }

  /**
   * Unboxes the wrapped Boolean, which throws NullPointerException if it is null; the
   * constructor's setIsAdded(false) rules that out unless the wrapped model is later given null
   * directly. getIsProcessing below works the same way.
   */
  public boolean getIsAdded() {
    return mProductJsonModel.getIsAdded();
  }

  public void setIsAdded(boolean isAdded) {
    mProductJsonModel.setIsAdded(isAdded);
  }

  public boolean getIsProcessing() {
    return mProductJsonModel.getIsProcessing();
  }

  public void setIsProcessing(boolean isProcessing) {
    mProductJsonModel.setIsProcessing(isProcessing);
  }

  @Override
  public void setIsdiscounted(Boolean isdiscounted) {
    mProductJsonModel.setIsdiscounted(isdiscounted);
  }

  /**
   * Builds an eight-key JSON string from the getters, placing the list price under the key price.
   * If put raises JSONException, the stack trace is printed and null is returned instead of
   * throwing, so callers must handle null.
   */
  public String toJsonObjectStringForCachedCart() {
    JSONObject json = new JSONObject();
    String returnString = null;
    try {
      json.put("pid", getPid());
      json.put("pn", getPartNumber());
      json.put("prodName", getProdName());
      json.put("price", getListPrice());
      json.put("imgUrl", getImgUrl());
      json.put("qty", getQuantity());
      json.put("isAdded", getIsAdded());
      json.put("isProcessing", getIsProcessing());

      returnString = json.toString();

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return returnString;
  }

}
