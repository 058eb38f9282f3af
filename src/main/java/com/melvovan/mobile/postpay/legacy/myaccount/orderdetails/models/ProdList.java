/*
 * Holds one product line of an order-details JSON payload for Jackson to read into and write back
 * out. Jackson fills each typed field through its annotated setter. Any key with no matching field
 * goes into a per-instance map through the any-setter. On output the named fields are written in
 * the fixed order declared on the class, skipping nulls, and the map entries are written alongside
 * them as top-level keys. Every accessor wraps its single read or write in a try block that hands
 * any exception, with the method name and package name, to HandleExceptionUtils.handleException;
 * after that, getters return null and setters leave the field as it was.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops any property whose value is null when this object is written, so an unset price
 * or a null list does not appear in the output at all, rather than appearing as null. The order
 * list names all 28 mapped properties, and writing follows it regardless of how fields and methods
 * are arranged below. It affects only output: input keys may arrive in any order. A new property
 * should be added both as a field and to this list so its output position stays predictable.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "storeId",
    "pid",
    "pn",
    "prodName",
    "frontImg",
    "stockStatus",
    "stockStatusType",
    "orderStatus",
    "retailPrice",
    "listPrice",
    "discountedPrice",
    "discountPct",
    "discountMsgLst",
    "discountsAppliedLst",
    "avgRating",
    "ratingCount",
    "prodCategory",
    "warnMsgLst",
    "prodQty",
    "isAdjustedQty",
    "shipWeightLbs",
    "discount",
    "totalPrice",
    "availDate",
    "reshippedOrderNb",
    "isAvailable",
    "isDiscontinued",
    "isOutOfStock"
})
public class ProdList {

    // Nullable wrapper rather than int, so a missing storeId stays null and is left out on output
    // instead of being read as 0. Callers that unbox it must check for null first.
    @JsonProperty("storeId")
    private Integer storeId;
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
    // Held as an Integer alongside the textual stockStatus; the two are set independently, and
    // nothing in this class keeps them consistent with each other.
    @JsonProperty("stockStatusType")
    private Integer stockStatusType;
    @JsonProperty("orderStatus")
    private String orderStatus;
    // Prices, percentages, ratings, quantities and weights in this class are all kept as text, so
    // no rounding or parsing happens here. With Jackson's default coercion, a JSON number such as
    // 19.99 is stored as the string "19.99". Any arithmetic needs an explicit parse by the caller,
    // which must handle null and non-numeric text.
    @JsonProperty("retailPrice")
    private String retailPrice;
    @JsonProperty("listPrice")
    private String listPrice;
    @JsonProperty("discountedPrice")
    private String discountedPrice;
    @JsonProperty("discountPct")
    private String discountPct;
    // With the initial null, a payload without this key leaves the list null, and NON_NULL then
    // omits it on output. An empty JSON array instead produces an empty list, which is written
    // back as [].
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
    @JsonProperty("prodQty")
    private String prodQty;
    // Boolean wrapper gives three states: true, false and absent (null). Only the first two are
    // ever written out.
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
    // The three availability flags are stored separately, and this class does not derive one from
    // another or from stockStatus, so a payload may set them in any combination.
    @JsonProperty("isAvailable")
    private Boolean isAvailable;
    @JsonProperty("isDiscontinued")
    private Boolean isDiscontinued;
    @JsonProperty("isOutOfStock")
    private Boolean isOutOfStock;
    // Marked ignored so the map is never treated as a property called additionalProperties; its
    // contents reach JSON only through the any-getter and any-setter at the end of the class. It
    // is created eagerly so the any-setter can put into it without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The JsonProperty on the getter matches the one on the field and setter, so the JSON name
    // stays storeId even if the Java member is renamed. Every getter and setter below repeats this
    // pattern for its own property.
    @JsonProperty("storeId")
    public Integer getStoreId() {
        // The read sits inside a try so that anything thrown is caught here and routed to the
        // handler call instead of leaving the method directly.
        try{
            return storeId;
        }catch (Exception e){
            // The first argument names the accessor and the third is the package name, so a
            // handled exception can be traced to this class and method. The same two-string form
            // is used in every accessor.
            HandleExceptionUtils.handleException("getStoreId",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            // After handling, the getter answers null, which callers cannot tell apart from a
            // property that was never set.
            return null;
        }
    }

    // Jackson calls this while reading when the storeId key is present, including when its value
    // is JSON null, which stores null here. When the key is absent the setter is not called, and
    // the field keeps its initial null.
    @JsonProperty("storeId")
    public void setStoreId(Integer storeId) {
        try{
        this.storeId = storeId;
        }catch (Exception e){
            // The catch block itself does not rethrow, so after a failed write the field keeps its
            // previous value and the caller continues as if the set had succeeded.
            HandleExceptionUtils.handleException("setStoreId",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("pid")
    public String getPid() {
        try{
            return pid;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPid",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("pid")
    public void setPid(String pid) {
        try{
        this.pid = pid;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setPid",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("pn")
    public String getPn() {
        try{
            return pn;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getPn",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("pn")
    public void setPn(String pn) {
        try{
        this.pn = pn;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setPn",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("prodName")
    public String getProdName() {
        try{
            return prodName;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getProdName",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("prodName")
    public void setProdName(String prodName) {
        try{
        this.prodName = prodName;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setProdName",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("frontImg")
    public String getFrontImg() {
        try{
            return frontImg;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getFrontImg",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("frontImg")
    public void setFrontImg(String frontImg) {
        try{
        this.frontImg = frontImg;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setFrontImg",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("stockStatus")
    public String getStockStatus() {
        try{
            return stockStatus;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getStockStatus",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("stockStatus")
    public void setStockStatus(String stockStatus) {
        try{
        this.stockStatus = stockStatus;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setStockStatus",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("stockStatusType")
    public Integer getStockStatusType() {
        try{
            return stockStatusType;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getStockStatusType",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("stockStatusType")
    public void setStockStatusType(Integer stockStatusType) {
        try{
        this.stockStatusType = stockStatusType;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setStockStatusType",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("orderStatus")
    public String getOrderStatus() {
        try{
            return orderStatus;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getOrderStatus",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("orderStatus")
    public void setOrderStatus(String orderStatus) {
        try{
        this.orderStatus = orderStatus;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setOrderStatus",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("retailPrice")
    public String getRetailPrice() {
        try{
            return retailPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRetailPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("retailPrice")
    public void setRetailPrice(String retailPrice) {
        try{
        this.retailPrice = retailPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setRetailPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("listPrice")
    public String getListPrice() {
        try{
            return listPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getListPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    // Stored exactly as given. The class never compares listPrice with retailPrice or
    // discountedPrice, so any relation between them comes from the payload.
    @JsonProperty("listPrice")
    public void setListPrice(String listPrice) {
        try{
        this.listPrice = listPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setListPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("discountedPrice")
    public String getDiscountedPrice() {
        try{
            return discountedPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDiscountedPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("discountedPrice")
    public void setDiscountedPrice(String discountedPrice) {
        try{
        this.discountedPrice = discountedPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setDiscountedPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("discountPct")
    public String getDiscountPct() {
        try{
            return discountPct;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDiscountPct",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("discountPct")
    public void setDiscountPct(String discountPct) {
        try{
        this.discountPct = discountPct;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setDiscountPct",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("discountMsgLst")
    public List<String> getDiscountMsgLst() {
        try{
            return discountMsgLst;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDiscountMsgLst",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    // Stores the caller's list reference as is. Later changes to that list, or to the list handed
    // out by the getter, show up in this object and in its next serialization.
    @JsonProperty("discountMsgLst")
    public void setDiscountMsgLst(List<String> discountMsgLst) {
        try{
        this.discountMsgLst = discountMsgLst;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setDiscountMsgLst",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("discountsAppliedLst")
    public List<String> getDiscountsAppliedLst() {
        try{
            return discountsAppliedLst;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDiscountsAppliedLst",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("discountsAppliedLst")
    public void setDiscountsAppliedLst(List<String> discountsAppliedLst) {
        try{
        this.discountsAppliedLst = discountsAppliedLst;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setDiscountsAppliedLst",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("avgRating")
    public String getAvgRating() {
        try{
            return avgRating;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getAvgRating",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("avgRating")
    public void setAvgRating(String avgRating) {
        try{
        this.avgRating = avgRating;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setAvgRating",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("ratingCount")
    public String getRatingCount() {
        try{
            return ratingCount;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRatingCount",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("ratingCount")
    public void setRatingCount(String ratingCount) {
        try{
        this.ratingCount = ratingCount;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setRatingCount",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("prodCategory")
    public String getProdCategory() {
        try{
            return prodCategory;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getProdCategory",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("prodCategory")
    public void setProdCategory(String prodCategory) {
        try{
        this.prodCategory = prodCategory;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setProdCategory",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("warnMsgLst")
    public List<String> getWarnMsgLst() {
        try{
            return warnMsgLst;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getWarnMsgLst",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("warnMsgLst")
    public void setWarnMsgLst(List<String> warnMsgLst) {
        try{
        this.warnMsgLst = warnMsgLst;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setWarnMsgLst",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Quantity comes back as text. For example, "2" must be parsed before multiplying by a price,
    // and nothing here checks the product against totalPrice.
    @JsonProperty("prodQty")
    public String getProdQty() {
        try{
            return prodQty;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getProdQty",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("prodQty")
    public void setProdQty(String prodQty) {
        try{
        this.prodQty = prodQty;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setProdQty",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Returns the wrapper, not a primitive. An expression such as if (item.getIsAdjustedQty())
    // throws NullPointerException through auto-unboxing when the flag was absent, so
    // Boolean.TRUE.equals(...) handles all three states.
    @JsonProperty("isAdjustedQty")
    public Boolean getIsAdjustedQty() {
        try{
            return isAdjustedQty;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getIsAdjustedQty",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("isAdjustedQty")
    public void setIsAdjustedQty(Boolean isAdjustedQty) {
        try{
        this.isAdjustedQty = isAdjustedQty;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setIsAdjustedQty",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("shipWeightLbs")
    public String getShipWeightLbs() {
        try{
            return shipWeightLbs;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getShipWeightLbs",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("shipWeightLbs")
    public void setShipWeightLbs(String shipWeightLbs) {
        try{
        this.shipWeightLbs = shipWeightLbs;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setShipWeightLbs",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("discount")
    public String getDiscount() {
        try{
            return discount;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getDiscount",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("discount")
    public void setDiscount(String discount) {
        try{
        this.discount = discount;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setDiscount",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Carried through from the payload, not computed from prodQty, the prices or discount anywhere
    // in this class.
    @JsonProperty("totalPrice")
    public String getTotalPrice() {
        try{
            return totalPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getTotalPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("totalPrice")
    public void setTotalPrice(String totalPrice) {
        try{
        this.totalPrice = totalPrice;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setTotalPrice",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Kept as an unparsed string, so its format is whatever the payload supplied and no date
    // validation happens here.
    @JsonProperty("availDate")
    public String getAvailDate() {
        try{
            return availDate;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getAvailDate",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("availDate")
    public void setAvailDate(String availDate) {
        try{
        this.availDate = availDate;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setAvailDate",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("reshippedOrderNb")
    public String getReshippedOrderNb() {
        try{
            return reshippedOrderNb;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getReshippedOrderNb",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("reshippedOrderNb")
    public void setReshippedOrderNb(String reshippedOrderNb) {
        try{
        this.reshippedOrderNb = reshippedOrderNb;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setReshippedOrderNb",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("isAvailable")
    public Boolean getIsAvailable() {
        try{
            return isAvailable;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getIsAvailable",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("isAvailable")
    public void setIsAvailable(Boolean isAvailable) {
        try{
        this.isAvailable = isAvailable;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setIsAvailable",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("isDiscontinued")
    public Boolean getIsDiscontinued() {
        try{
            return isDiscontinued;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getIsDiscontinued",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("isDiscontinued")
    public void setIsDiscontinued(Boolean isDiscontinued) {
        try{
        this.isDiscontinued = isDiscontinued;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setIsDiscontinued",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("isOutOfStock")
    public Boolean getIsOutOfStock() {
        try{
            return isOutOfStock;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getIsOutOfStock",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    @JsonProperty("isOutOfStock")
    public void setIsOutOfStock(Boolean isOutOfStock) {
        try{
        this.isOutOfStock = isOutOfStock;
        }catch (Exception e){
            HandleExceptionUtils.handleException("setIsOutOfStock",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // While writing, Jackson emits each map entry as a top-level key beside the named properties
    // rather than nesting them under one key, so unknown input keys survive a read-then-write
    // round trip. The live map is returned, not a copy, so entries a caller adds or removes change
    // what gets written.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try{
            return this.additionalProperties;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getAdditionalProperties",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }
    }

    // Jackson calls this for each input key that has no matching property, so unknown keys are
    // collected instead of failing the read. Example: reading {"pid":"A1","promoCode":"X"} sets
    // pid through setPid and leaves the map holding promoCode mapped to "X".
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try{
        // put overwrites, so if the same unknown key appears twice, the later value wins. A JSON
        // null value is kept as a null entry, since HashMap accepts null values.
        this.additionalProperties.put(name, value);
        }catch (Exception e){
            HandleExceptionUtils.handleException("setAdditionalProperty",e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

}
