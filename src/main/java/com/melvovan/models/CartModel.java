/*
 * Holds one cart as a Jackson-bound bean: each private field is tied to a JSON key of the same
 * name, and each public getter and setter repeats that key, so reading and writing use the same
 * name. Amounts, quantities, weights and percentages are all Strings, so the text that arrives is
 * passed out unchanged, with no parsing, rounding or arithmetic here. Nested parts such as
 * products, coupons, discount prices, other currency and shipping discount are separate model
 * types held by reference. Null fields are left out of the output, and the other keys are written
 * in the fixed order the class declares.
 */
package com.melvovan.models;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingDiscountModel;
import com.melvovan.mobile.core.models.legacy.OtherCurrencyModel;
import com.melvovan.mobile.core.models.legacy.DiscountMsgPriceModel;
import com.melvovan.mobile.core.models.legacy.AppliedCouponModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL drops any property whose value is null when serializing, so a cart with only prodList
 * and orderTotal set comes out as a JSON object with just those two keys. An empty list is not
 * null, so it is still written as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "prodList", "discountMsgLst", "discountMsgPriceLst", "discount", "discountPct", "totalWeightLbs", "prodQty", "subTotal", "savings", "totalCancelled", "serviceID", "shippingCost", "tax", "referalCode", "rewards", "hasCoupon", "orderTotal", "orderTotalInUSD", "otherCurrency", "specialNote", "purchaseErrLst", "basketErrLst", "basketUrl","dutyTaxFees","dutyTaxFeesUrl","dutyTaxFeesPath","dutyTaxFeesLbl","appliedCouponsLst","shippingDiscount","countryDisplayName","countryGeneralDescription","countryShippingDescription" })
public class CartModel {

    // Starts as null rather than an empty list, so the key is left out of the output until a
    // caller sets it, and code that reads it has to handle null.
    @JsonProperty("prodList")
    private List<ProductJsonModel> prodList = null;
    // Plain strings, separate from discountMsgPriceLst. Like every list here it is null by default
    // and therefore absent from the output until it is set.
    @JsonProperty("discountMsgLst")
    private List<String> discountMsgLst = null;
    @JsonProperty("discountMsgPriceLst")
    private List<DiscountMsgPriceModel> discountMsgPriceLst = null;
    // Stored as text like every amount in this class, so a value such as "5.00" is written back
    // exactly as given, with whatever formatting the producer applied.
    @JsonProperty("discount")
    private String discount;
    @JsonProperty("discountPct")
    private String discountPct;
    @JsonProperty("totalWeightLbs")
    private String totalWeightLbs;
    @JsonProperty("prodQty")
    private String prodQty;
    @JsonProperty("subTotal")
    private String subTotal;
    @JsonProperty("savings")
    private String savings;
    @JsonProperty("totalCancelled")
    private String totalCancelled;
    // Boxed Integer, so an unset value stays null and is omitted. Unboxing it into an int without
    // a null check throws NullPointerException.
    @JsonProperty("serviceID")
    private Integer serviceID;
    @JsonProperty("shippingCost")
    private String shippingCost;
    @JsonProperty("tax")
    private String tax;
    @JsonProperty("referalCode")
    private String referalCode;
    @JsonProperty("rewards")
    private String rewards;
    // Boxed Boolean with three states: true, false, or null when unset. A plain if
    // (cart.getHasCoupon()) throws NullPointerException when it is null.
    @JsonProperty("hasCoupon")
    private Boolean hasCoupon;
    @JsonProperty("orderTotal")
    private String orderTotal;
    // orderTotal and orderTotalInUSD are independent strings, and nothing here derives one from
    // the other or keeps them consistent.
    @JsonProperty("orderTotalInUSD")
    private String orderTotalInUSD;
    // Written as a nested JSON object under "otherCurrency", and its contents follow that class's
    // own annotations.
    @JsonProperty("otherCurrency")
    private OtherCurrencyModel otherCurrency;
    @JsonProperty("specialNote")
    private String specialNote;
    // purchaseErrLst and basketErrLst are two separate message lists. Each is null until set, so
    // it is missing from the output rather than written as an empty array.
    @JsonProperty("purchaseErrLst")
    private List<String> purchaseErrLst = null;
    @JsonProperty("basketErrLst")
    private List<String> basketErrLst = null;
    @JsonProperty("basketUrl")
    private String basketUrl;
    
    // The four dutyTaxFees keys are separate strings, and this class sets none of them from
    // another.
    @JsonProperty("dutyTaxFees")
    private String dutyTaxFees;       
    @JsonProperty("dutyTaxFeesUrl")
    private String dutyTaxFeesUrl;      
    @JsonProperty("dutyTaxFeesPath")
    private String dutyTaxFeesPath;      
    @JsonProperty("dutyTaxFeesLbl")
    private String dutyTaxFeesLbl;
    
    // Kept apart from hasCoupon: changing this list does not update that flag, and the flag does
    // not change the list.
    @JsonProperty("appliedCouponsLst")
    private List<AppliedCouponModel> appliedCouponsLst = null;
    @JsonProperty("shippingDiscount")
    private ShippingDiscountModel shippingDiscount;
    // The three country strings are independent values, filled only through their setters or by
    // Jackson when reading JSON.
    @JsonProperty("countryDisplayName")
    private String countryDisplayName;
    @JsonProperty("countryGeneralDescription")
    private String countryGeneralDescription;
    @JsonProperty("countryShippingDescription")
    private String countryShippingDescription;

    // Returns the stored list itself, not a copy, so adding to or removing from the result changes
    // this cart and what it will serialize.
    @JsonProperty("prodList")
    public List<ProductJsonModel> getProdList() {
        return prodList;
    }

    // Keeps the caller's list reference, so later changes the caller makes to that list show up in
    // this cart. Passing null removes the key from the output.
    @JsonProperty("prodList")
    public void setProdList(List<ProductJsonModel> prodList) {
        this.prodList = prodList;
    }

    @JsonProperty("discountMsgLst")
    public List<String> getDiscountMsgLst() {
        return discountMsgLst;
    }

    @JsonProperty("discountMsgLst")
    public void setDiscountMsgLst(List<String> discountMsgLst) {
        this.discountMsgLst = discountMsgLst;
    }

    @JsonProperty("discountMsgPriceLst")
    public List<DiscountMsgPriceModel> getDiscountMsgPriceLst() {
        return discountMsgPriceLst;
    }

    @JsonProperty("discountMsgPriceLst")
    public void setDiscountMsgPriceLst(List<DiscountMsgPriceModel> discountMsgPriceLst) {
        this.discountMsgPriceLst = discountMsgPriceLst;
    }

    @JsonProperty("discount")
    public String getDiscount() {
        return discount;
    }

    @JsonProperty("discount")
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @JsonProperty("discountPct")
    public String getDiscountPct() {
        return discountPct;
    }

    @JsonProperty("discountPct")
    public void setDiscountPct(String discountPct) {
        this.discountPct = discountPct;
    }

    @JsonProperty("totalWeightLbs")
    public String getTotalWeightLbs() {
        return totalWeightLbs;
    }

    @JsonProperty("totalWeightLbs")
    public void setTotalWeightLbs(String totalWeightLbs) {
        this.totalWeightLbs = totalWeightLbs;
    }

    @JsonProperty("prodQty")
    public String getProdQty() {
        return prodQty;
    }

    @JsonProperty("prodQty")
    public void setProdQty(String prodQty) {
        this.prodQty = prodQty;
    }

    @JsonProperty("subTotal")
    public String getSubTotal() {
        return subTotal;
    }

    @JsonProperty("subTotal")
    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    @JsonProperty("savings")
    public String getSavings() {
        return savings;
    }

    @JsonProperty("savings")
    public void setSavings(String savings) {
        this.savings = savings;
    }

    @JsonProperty("totalCancelled")
    public String getTotalCancelled() {
        return totalCancelled;
    }

    @JsonProperty("totalCancelled")
    public void setTotalCancelled(String totalCancelled) {
        this.totalCancelled = totalCancelled;
    }

    // May return null when the key was absent or never set, which matters to callers that unbox
    // the value.
    @JsonProperty("serviceID")
    public Integer getServiceID() {
        return serviceID;
    }

    @JsonProperty("serviceID")
    public void setServiceID(Integer serviceID) {
        this.serviceID = serviceID;
    }

    @JsonProperty("shippingCost")
    public String getShippingCost() {
        return shippingCost;
    }

    @JsonProperty("shippingCost")
    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    @JsonProperty("tax")
    public String getTax() {
        return tax;
    }

    @JsonProperty("tax")
    public void setTax(String tax) {
        this.tax = tax;
    }

    @JsonProperty("referalCode")
    public String getReferalCode() {
        return referalCode;
    }

    @JsonProperty("referalCode")
    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    @JsonProperty("rewards")
    public String getRewards() {
        return rewards;
    }

    @JsonProperty("rewards")
    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    // Returns the boxed value as stored, which can be null, so callers test for null before using
    // it as a condition.
    @JsonProperty("hasCoupon")
    public Boolean getHasCoupon() {
        return hasCoupon;
    }

    @JsonProperty("hasCoupon")
    public void setHasCoupon(Boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    @JsonProperty("orderTotal")
    public String getOrderTotal() {
        return orderTotal;
    }

    @JsonProperty("orderTotal")
    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    // Returns exactly the string that was set, and nothing here converts it from orderTotal.
    @JsonProperty("orderTotalInUSD")
    public String getOrderTotalInUSD() {
        return orderTotalInUSD;
    }

    @JsonProperty("orderTotalInUSD")
    public void setOrderTotalInUSD(String orderTotalInUSD) {
        this.orderTotalInUSD = orderTotalInUSD;
    }

    @JsonProperty("otherCurrency")
    public OtherCurrencyModel getOtherCurrency() {
        return otherCurrency;
    }

    @JsonProperty("otherCurrency")
    public void setOtherCurrency(OtherCurrencyModel otherCurrency) {
        this.otherCurrency = otherCurrency;
    }

    @JsonProperty("specialNote")
    public String getSpecialNote() {
        return specialNote;
    }

    @JsonProperty("specialNote")
    public void setSpecialNote(String specialNote) {
        this.specialNote = specialNote;
    }

    @JsonProperty("purchaseErrLst")
    public List<String> getPurchaseErrLst() {
        return purchaseErrLst;
    }

    @JsonProperty("purchaseErrLst")
    public void setPurchaseErrLst(List<String> purchaseErrLst) {
        this.purchaseErrLst = purchaseErrLst;
    }

    @JsonProperty("basketErrLst")
    public List<String> getBasketErrLst() {
        return basketErrLst;
    }

    @JsonProperty("basketErrLst")
    public void setBasketErrLst(List<String> basketErrLst) {
        this.basketErrLst = basketErrLst;
    }

    @JsonProperty("basketUrl")
    public String getBasketUrl() {
        return basketUrl;
    }

    @JsonProperty("basketUrl")
    public void setBasketUrl(String basketUrl) {
        this.basketUrl = basketUrl;
    }
    
    @JsonProperty("dutyTaxFees")
    public String getDutyTaxFees() {
        return dutyTaxFees;
    }

    @JsonProperty("dutyTaxFees")
    public void setDutyTaxFees(String dutyTaxFees) {
        this.dutyTaxFees = dutyTaxFees;
    }

    @JsonProperty("dutyTaxFeesUrl")
    public String getDutyTaxFeesUrl() {
        return dutyTaxFeesUrl;
    }

    @JsonProperty("dutyTaxFeesUrl")
    public void setDutyTaxFeesUrl(String dutyTaxFeesUrl) {
        this.dutyTaxFeesUrl = dutyTaxFeesUrl;
    }

    @JsonProperty("dutyTaxFeesPath")
    public String getDutyTaxFeesPath() {
        return dutyTaxFeesPath;
    }

    @JsonProperty("dutyTaxFeesPath")
    public void setDutyTaxFeesPath(String dutyTaxFeesPath) {
        this.dutyTaxFeesPath = dutyTaxFeesPath;
    }
    
    @JsonProperty("dutyTaxFeesLbl")
    public String getDutyTaxFeesLbl() {
        return dutyTaxFeesLbl;
    }

    @JsonProperty("dutyTaxFeesLbl")
    public void setDutyTaxFeesLbl(String dutyTaxFeesLbl) {
        this.dutyTaxFeesLbl = dutyTaxFeesLbl;
    }

    // Returns the live list reference, so changes to it alter what is serialized for this cart.
    @JsonProperty("appliedCouponsLst")
    public List<AppliedCouponModel> getAppliedCouponsLst() {
        return appliedCouponsLst;
    }

    // Stores the reference without checks, and null hides the key in the output.
    @JsonProperty("appliedCouponsLst")
    public void setAppliedCouponsLst(List<AppliedCouponModel> appliedCouponsLst) {
        this.appliedCouponsLst = appliedCouponsLst;
    }

    @JsonProperty("shippingDiscount")
    public ShippingDiscountModel getShippingDiscount() {
        return shippingDiscount;
    }

    @JsonProperty("shippingDiscount")
    public void setShippingDiscount(ShippingDiscountModel shippingDiscount) {
        this.shippingDiscount = shippingDiscount;
    }

    @JsonProperty("countryDisplayName")
    public String getCountryDisplayName() {
        return countryDisplayName;
    }

    @JsonProperty("countryDisplayName")
    public void setCountryDisplayName(String countryDisplayName) {
        this.countryDisplayName = countryDisplayName;
    }

    @JsonProperty("countryGeneralDescription")
    public String getCountryGeneralDescription() {
        return countryGeneralDescription;
    }

    @JsonProperty("countryGeneralDescription")
    public void setCountryGeneralDescription(String countryGeneralDescription) {
        this.countryGeneralDescription = countryGeneralDescription;
    }

    @JsonProperty("countryShippingDescription")
    public String getCountryShippingDescription() {
        return countryShippingDescription;
    }

    // Like every setter here, it stores the value with no validation or trimming, and the value is
    // later written out as given.
    @JsonProperty("countryShippingDescription")
    public void setCountryShippingDescription(String countryShippingDescription) {
        this.countryShippingDescription = countryShippingDescription;
    }

}
