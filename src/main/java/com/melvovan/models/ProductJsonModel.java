/*
 * Plain Jackson data object for one product record. Each field is bound to a JSON key by
 * @JsonProperty, the getters and setters only read and write that field, and @JsonPropertyOrder
 * fixes the key order on output. With NON_NULL, any field left null is omitted when serialized.
 * Flags use Boolean and stockStatusType uses Integer rather than primitives, so a missing key
 * stays null instead of becoming false or 0. Prices, ratings, quantities and weights are kept as
 * strings exactly as received, with no parsing or arithmetic here.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"pid", "pn", "prodName", "frontImg", "stockStatus", "stockStatusType",
    "orderStatus", "retailPrice", "listPrice", "discountedPrice", "discountPct", "discountMsgLst",
    "discountsAppliedLst", "avgRating", "ratingCount", "prodCategory", "warnMsgLst", "prodQty",
    "isAdjustedQty", "shipWeightLbs", "discount", "totalPrice", "availDate", "reshippedOrderNb",
    "isAvailable", "isDiscontinued", "isOutOfStock", "setIsAdded", "isProcessing",
    "discountLabelList", "rndRating", "isdiscounted"})
public class ProductJsonModel {

  // Identifier fields are stored as strings; NativeProductJsonModel exposes pn as its part number.
  @JsonProperty("pid")
  private String pid;
  @JsonProperty("pn")
  private String pn;
  @JsonProperty("prodName")
  private String prodName;
  @JsonProperty("frontImg")
  private String frontImg;
  @JsonProperty("stockStatus")
  private String stockStatus;
  @JsonProperty("stockStatusType")
  private Integer stockStatusType;
  @JsonProperty("orderStatus")
  private String orderStatus;
  // Three separate price strings; nothing here checks that they are numeric or how they relate to
  // each other.
  @JsonProperty("retailPrice")
  private String retailPrice;
  @JsonProperty("listPrice")
  private String listPrice;
  @JsonProperty("discountedPrice")
  private String discountedPrice;
  @JsonProperty("discountPct")
  private String discountPct;
  // List fields default to null rather than empty, so an absent list is omitted on output instead
  // of being written as an empty array.
  @JsonProperty("discountMsgLst")
  private List<String> discountMsgLst = null;
  @JsonProperty("discountsAppliedLst")
  private List<String> discountsAppliedLst = null;
  @JsonProperty("avgRating")
  private String avgRating;
  @JsonProperty("ratingCount")
  private String ratingCount;
  @JsonProperty("prodCategory")
  private String prodCategory;
  @JsonProperty("warnMsgLst")
  private List<String> warnMsgLst = null;
  // Quantity is stored as a string; NativeProductJsonModel.setQty writes here and its getQuantity
  // reads it back.
  @JsonProperty("prodQty")
  private String prodQty;
  // Boolean wrapper: null means the key was absent, which is distinct from false.
  @JsonProperty("isAdjustedQty")
  private Boolean isAdjustedQty;
  @JsonProperty("shipWeightLbs")
  private String shipWeightLbs;
  @JsonProperty("discount")
  private String discount;
  @JsonProperty("totalPrice")
  private String totalPrice;
  @JsonProperty("availDate")
  private String availDate;
  @JsonProperty("reshippedOrderNb")
  private String reshippedOrderNb;
  @JsonProperty("isAvailable")
  private Boolean isAvailable;
  @JsonProperty("isDiscontinued")
  private Boolean isDiscontinued;
  @JsonProperty("isOutOfStock")
  private Boolean isOutOfStock;
  // The JSON key is setIsAdded while the field is isAdded, so input must use setIsAdded for this
  // value to be read.
  @JsonProperty("setIsAdded")
  private Boolean isAdded;
  @JsonProperty("isProcessing")
  private Boolean isProcessing;
  // Bound to the key discountLabelList even though the field and accessors are named
  // discountLabelJsonModel.
  @JsonProperty("discountLabelList")
  private List<DiscountLabelJsonModel> discountLabelJsonModel = null;
  @JsonProperty("rndRating")
  private String rndRating;
  // The lower-case d matches the JSON key exactly; Jackson matches names case-sensitively by
  // default, so a key spelled isDiscounted would not bind here.
  @JsonProperty("isdiscounted")
  private Boolean isdiscounted;

  /**
   * No args constructor for use in serialization
   */
  public ProductJsonModel() {
  }

  // The accessors do no copying or validation; returned lists are the stored instances, so changes
  // made through them alter this model.
  @JsonProperty("pid")
  public String getPid() {
    return pid;
  }

  @JsonProperty("pid")
  public void setPid(String pid) {
    this.pid = pid;
  }

  @JsonProperty("pn")
  public String getPn() {
    return pn;
  }

  @JsonProperty("pn")
  public void setPn(String pn) {
    this.pn = pn;
  }

  @JsonProperty("prodName")
  public String getProdName() {
    return prodName;
  }

  @JsonProperty("prodName")
  public void setProdName(String prodName) {
    this.prodName = prodName;
  }

  @JsonProperty("frontImg")
  public String getFrontImg() {
    return frontImg;
  }

  @JsonProperty("frontImg")
  public void setFrontImg(String frontImg) {
    this.frontImg = frontImg;
  }

  @JsonProperty("stockStatus")
  public String getStockStatus() {
    return stockStatus;
  }

  @JsonProperty("stockStatus")
  public void setStockStatus(String stockStatus) {
    this.stockStatus = stockStatus;
  }

  // The only Integer field; a missing key leaves it null, so callers that unbox must check first.
  @JsonProperty("stockStatusType")
  public Integer getStockStatusType() {
    return stockStatusType;
  }

  @JsonProperty("stockStatusType")
  public void setStockStatusType(Integer stockStatusType) {
    this.stockStatusType = stockStatusType;
  }

  @JsonProperty("orderStatus")
  public String getOrderStatus() {
    return orderStatus;
  }

  @JsonProperty("orderStatus")
  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  @JsonProperty("retailPrice")
  public String getRetailPrice() {
    return retailPrice;
  }

  @JsonProperty("retailPrice")
  public void setRetailPrice(String retailPrice) {
    this.retailPrice = retailPrice;
  }

  @JsonProperty("listPrice")
  public String getListPrice() {
    return listPrice;
  }

  @JsonProperty("listPrice")
  public void setListPrice(String listPrice) {
    this.listPrice = listPrice;
  }

  @JsonProperty("discountedPrice")
  public String getDiscountedPrice() {
    return discountedPrice;
  }

  @JsonProperty("discountedPrice")
  public void setDiscountedPrice(String discountedPrice) {
    this.discountedPrice = discountedPrice;
  }

  @JsonProperty("discountPct")
  public String getDiscountPct() {
    return discountPct;
  }

  @JsonProperty("discountPct")
  public void setDiscountPct(String discountPct) {
    this.discountPct = discountPct;
  }

  @JsonProperty("discountMsgLst")
  public List<String> getDiscountMsgLst() {
    return discountMsgLst;
  }

  // Stores the caller's list by reference; passing null drops discountMsgLst from serialized
  // output.
  @JsonProperty("discountMsgLst")
  public void setDiscountMsgLst(List<String> discountMsgLst) {
    this.discountMsgLst = discountMsgLst;
  }

  @JsonProperty("discountsAppliedLst")
  public List<String> getDiscountsAppliedLst() {
    return discountsAppliedLst;
  }

  @JsonProperty("discountsAppliedLst")
  public void setDiscountsAppliedLst(List<String> discountsAppliedLst) {
    this.discountsAppliedLst = discountsAppliedLst;
  }

  @JsonProperty("avgRating")
  public String getAvgRating() {
    return avgRating;
  }

  @JsonProperty("avgRating")
  public void setAvgRating(String avgRating) {
    this.avgRating = avgRating;
  }

  @JsonProperty("ratingCount")
  public String getRatingCount() {
    return ratingCount;
  }

  @JsonProperty("ratingCount")
  public void setRatingCount(String ratingCount) {
    this.ratingCount = ratingCount;
  }

  @JsonProperty("prodCategory")
  public String getProdCategory() {
    return prodCategory;
  }

  @JsonProperty("prodCategory")
  public void setProdCategory(String prodCategory) {
    this.prodCategory = prodCategory;
  }

  @JsonProperty("warnMsgLst")
  public List<String> getWarnMsgLst() {
    return warnMsgLst;
  }

  @JsonProperty("warnMsgLst")
  public void setWarnMsgLst(List<String> warnMsgLst) {
    this.warnMsgLst = warnMsgLst;
  }

  @JsonProperty("prodQty")
  public String getProdQty() {
    return prodQty;
  }

  @JsonProperty("prodQty")
  public void setProdQty(String prodQty) {
    this.prodQty = prodQty;
  }

  // Returns null rather than false when isAdjustedQty was never set.
  @JsonProperty("isAdjustedQty")
  public Boolean getIsAdjustedQty() {
    return isAdjustedQty;
  }

  @JsonProperty("isAdjustedQty")
  public void setIsAdjustedQty(Boolean isAdjustedQty) {
    this.isAdjustedQty = isAdjustedQty;
  }

  @JsonProperty("shipWeightLbs")
  public String getShipWeightLbs() {
    return shipWeightLbs;
  }

  @JsonProperty("shipWeightLbs")
  public void setShipWeightLbs(String shipWeightLbs) {
    this.shipWeightLbs = shipWeightLbs;
  }


  @JsonProperty("discount")
  public String getDiscount() {
    return discount;
  }

  @JsonProperty("discount")
  public void setDiscount(String discount) {
    this.discount = discount;
  }

  // Stored as given; nothing here derives totalPrice from price and quantity.
  @JsonProperty("totalPrice")
  public String getTotalPrice() {
    return totalPrice;
  }

  @JsonProperty("totalPrice")
  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  @JsonProperty("availDate")
  public String getAvailDate() {
    return availDate;
  }

  @JsonProperty("availDate")
  public void setAvailDate(String availDate) {
    this.availDate = availDate;
  }

  // NativeProductJsonModel exposes this value as getReshippedOrderNumber.
  @JsonProperty("reshippedOrderNb")
  public String getReshippedOrderNb() {
    return reshippedOrderNb;
  }

  @JsonProperty("reshippedOrderNb")
  public void setReshippedOrderNb(String reshippedOrderNb) {
    this.reshippedOrderNb = reshippedOrderNb;
  }

  @JsonProperty("isAvailable")
  public Boolean getIsAvailable() {
    return isAvailable;
  }

  @JsonProperty("isAvailable")
  public void setIsAvailable(Boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

  @JsonProperty("isDiscontinued")
  public Boolean getIsDiscontinued() {
    return isDiscontinued;
  }

  @JsonProperty("isDiscontinued")
  public void setIsDiscontinued(Boolean isDiscontinued) {
    this.isDiscontinued = isDiscontinued;
  }

  @JsonProperty("isOutOfStock")
  public Boolean getIsOutOfStock() {
    return isOutOfStock;
  }

  @JsonProperty("isOutOfStock")
  public void setIsOutOfStock(Boolean isOutOfStock) {
    this.isOutOfStock = isOutOfStock;
  }


  // The NativeProductJsonModel constructor sets this to true through its setIsProcessing.
  @JsonProperty("isProcessing")
  public Boolean getIsProcessing() {
    return isProcessing;
  }

  @JsonProperty("isProcessing")
  public void setIsProcessing(Boolean isProcessing) {
    this.isProcessing = isProcessing;
  }

  // Both getter and setter use the setIsAdded key, so that name appears in both directions.
  // NativeProductJsonModel unboxes this value in its getIsAdded.
  @JsonProperty("setIsAdded")
  public Boolean getIsAdded() {
    return isAdded;
  }

  @JsonProperty("setIsAdded")
  public void setIsAdded(Boolean isAdded) {
    this.isAdded = isAdded;
  }

  // Getter and setter share the discountLabelList key, so the property appears under that name in
  // JSON, not under the accessor name.
  @JsonProperty("discountLabelList")
  public List<DiscountLabelJsonModel> getDiscountLabelJsonModel() {
    return discountLabelJsonModel;
  }

  @JsonProperty("discountLabelList")
  public void setDiscountLabelJsonModel(List<DiscountLabelJsonModel> discountLabelJsonModel) {
    this.discountLabelJsonModel = discountLabelJsonModel;
  }

  @JsonProperty("rndRating")
  public String getRndRating() {
    return rndRating;
  }

  @JsonProperty("rndRating")
  public void setRndRating(String rndRating) {
    this.rndRating = rndRating;
  }

  // The accessor names keep the lower-case d, matching the getIsdiscounted and setIsdiscounted
  // methods that NativeProductJsonModel forwards.
  @JsonProperty("isdiscounted")
  public Boolean getIsdiscounted() {
    return isdiscounted;
  }

  @JsonProperty("isdiscounted")
  public void setIsdiscounted(Boolean isdiscounted) {
    this.isdiscounted = isdiscounted;
  }
}
