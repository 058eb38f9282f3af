/*
 * Holds the cart and pricing figures of one order as a Jackson data-binding object: JSON is read
 * into the fields through the annotated setters and written back out through the annotated
 * getters. Every accessor reads or writes one field inside a try block that, on an exception,
 * passes the method name and the package name to HandleExceptionUtils, and each getter then
 * returns null. Most money figures are kept as text exactly as received, while a few are Float,
 * Double or Integer. Keys that match no declared property are collected in a map by the any-setter
 * and emitted again at the top level by the any-getter, so unknown keys survive a read-then-write
 * round trip. No method depends on another or on call order; the fields are independent, and null
 * means absent.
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
 * Null fields are left out when the object is written, so a getter returning null and a key never
 * sent look the same to a client. Properties are written in the listed order;
 * appliedLoyaltyCredit, dutyTaxFeesUrl, salesTaxLabel and showTax are not listed, so Jackson
 * places them after the listed ones, and any-getter entries come last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "amount", "currencyCode", "packList", "discountMsgLst", "discountMsgPriceLst", "discount", "discountPct", "totalWeightLbs",
            "prodQty", "subTotal", "savings", "serviceID", "shippingCost", "tax", "totalCancelled","referalCode","rewards","hasCoupon","orderTotal","orderTotalInUSD","otherCurrency", "specialNote",
      "basketErrLst", "basketUrl",  "dutyTaxFees", "dutyTaxFeesLbl", "grandTotal", "grandTotalInUSD"})
public class OrderCart {

   // Float keeps about seven significant digits: 1234567.89 is stored as the nearest float,
   // 1234567.875, and prints as 1234567.9, so large amounts lose their cents in this field.
   @JsonProperty("amount")
   private Float amount = null;
   // Kept as received; nothing in this class checks it against the amounts or converts them.
   @JsonProperty("currencyCode")
   private String currencyCode = null;
   // The list passed to the setter is stored as that same object, so later changes the caller
   // makes to it show up in this cart and in its serialized form.
   @JsonProperty("packList")
   private List<PackList> packList = null;
   // Plain message strings, while discountMsgPriceLst carries DiscountMsgPriceLst objects; the
   // class does not keep the two lists the same length or in step.
   @JsonProperty("discountMsgLst")
   private List<String> discountMsgLst = null;
   @JsonProperty("discountMsgPriceLst")
   private List<DiscountMsgPriceLst> discountMsgPriceLst = null;
   // From here most figures are strings, written back as read; a value such as "5.00" or "-5" is
   // never parsed, so any sum or comparison needs the caller to parse it first.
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
   // An Integer so that absent stays null; a JSON number beyond the int range fails binding in
   // Jackson instead of wrapping around.
   @JsonProperty("serviceID")
   private Integer serviceID;
   @JsonProperty("shippingCost")
   private String shippingCost;
   @JsonProperty("tax")
   private String tax;
   @JsonProperty("totalCancelled")
   private String totalCancelled;
   // The JSON key is spelled referalCode here and on both accessors; keep all three identical so
   // the field, getter and setter stay one property.
   @JsonProperty("referalCode")
   private String referalCode;
   // Only the field carries the annotation; Jackson links it to the unannotated
   // getAppliedLoyaltyCredit and setAppliedLoyaltyCredit by their bean names, so those method
   // names must stay in step with the field name.
   @JsonProperty("appliedLoyaltyCredit")
   private String appliedLoyaltyCredit;
   @JsonProperty("rewards")
   private String rewards;
   // A Boolean rather than boolean, giving three states: true, false, and null for not sent, which
   // NON_NULL then omits on output.
   @JsonProperty("hasCoupon")
   private Boolean hasCoupon;
   @JsonProperty("orderTotal")
   private String orderTotal;
   // This total is a Double, so a fractional orderTotalInUSD such as 12.5 keeps its cents.
   @JsonProperty("orderTotalInUSD")
   private Double orderTotalInUSD;
   // A nested object bound whole by Jackson; null when the key is missing from the input.
   @JsonProperty("otherCurrency")
   private OtherCurrency otherCurrency;
   @JsonProperty("specialNote")
   private String specialNote;
   // An empty list is still written as [] because NON_NULL drops only null values, not empty
   // collections.
   @JsonProperty("basketErrLst")
   private List<String> basketErrLst = null;
   @JsonProperty("basketUrl")
   private String basketUrl;
   @JsonProperty("dutyTaxFees")
   private String dutyTaxFees;
   @JsonProperty("dutyTaxFeesLbl")
   private String dutyTaxFeesLbl;
   // Text form of the grand total, alongside the Float grandTotalInUSD; the class never derives
   // one from the other.
   @JsonProperty("grandTotal")
   private String grandTotal;
   // Float, whereas orderTotalInUSD is Double, so the same value can differ between the two: 0.1
   // as a float is 0.100000001490116..., as a double 0.1000000000000000055....
   @JsonProperty("grandTotalInUSD")
   private Float grandTotalInUSD;
   // Not in the property order list, so it is written after the listed keys; its getter and setter
   // sit apart in the class but join through the shared name.
   @JsonProperty("dutyTaxFeesUrl")
   private String dutyTaxFeesUrl;
   @JsonProperty("salesTaxLabel")
   private String salesTaxLabel;
   // Like hasCoupon, null here means not sent and is omitted; the class ties it to no tax field.
   @JsonProperty("showTax")
   private Boolean showTax;
   // Catches every JSON key with no matching property; @JsonIgnore stops the map itself from
   // appearing as a nested additionalProperties object, since its entries are flattened by the
   // any-getter instead. It is created once and never replaced.
   @JsonIgnore
   private Map<String, Object> additionalProperties = new HashMap<String, Object>();

   // Each accessor follows this shape: the field access sits in a try block, and anything thrown
   // is reported with the method name and package name. The annotation must keep matching the
   // field's grandTotal name for Jackson to treat them as one property.
   @JsonProperty("grandTotal")
   public String getGrandTotal() {
      try {
         return grandTotal;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getGrandTotal", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      // Reached only after the catch has run, so callers see null both for an unset field and for
      // a handled exception.
      return null;
   }

   // Setters store the argument unchecked, including null, which replaces any earlier value;
   // Jackson calls them while reading JSON, and other code may call them directly.
   @JsonProperty("grandTotal")
   public void setGrandTotal(String grandTotal) {
      try {
         this.grandTotal = grandTotal;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setGrandTotal", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Returns the Float as stored; a caller unboxing it to float must check for null first, or the
   // unboxing throws NullPointerException.
   @JsonProperty("grandTotalInUSD")
   public Float getGrandTotalInUSD() {
      try {
         return grandTotalInUSD;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getGrandTotalInUSD", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }
   // Any float is accepted, including negative values; no range is enforced.
   @JsonProperty("grandTotalInUSD")
   public void setGrandTotalInUSD(Float grandTotalInUSD) {
      try {
         this.grandTotalInUSD = grandTotalInUSD;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setGrandTotalInUSD", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("amount")
   public Float getAmount() {
      try {
         return amount;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getAmount", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   // A JSON number with more digits than a float holds is rounded to the nearest float on the way
   // in.
   @JsonProperty("amount")
   public void setAmount(Float amount) {
      try {
         this.amount = amount;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setAmount", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("currencyCode")
   public String getCurrencyCode() {
      try {
         return currencyCode;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getCurrencyCode", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   // No check ties the code to a set of known codes; an empty string is stored as given and, not
   // being null, is still written.
   @JsonProperty("currencyCode")
   public void setCurrencyCode(String currencyCode) {
      try {
         this.currencyCode = currencyCode;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setCurrencyCode", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Hands back the stored list itself, not a copy, so edits by the caller change this cart
   // directly; null when the key was absent.
   @JsonProperty("packList")
   public List<PackList> getPackList() {
      try {
         return packList;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getPackList", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("packList")
   public void setPackList(List<PackList> packList) {
      try {
         this.packList = packList;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setPackList", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Strings stay in received order, duplicates included, since the list is stored as given.
   @JsonProperty("discountMsgLst")
   public List<String> getDiscountMsgLst() {
      try {
         return discountMsgLst;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getDiscountMsgLst", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("discountMsgLst")
   public void setDiscountMsgLst(List<String> discountMsgLst) {
      try {
         this.discountMsgLst = discountMsgLst;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setDiscountMsgLst", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("discountMsgPriceLst")
   public List<DiscountMsgPriceLst> getDiscountMsgPriceLst() {
      try {
         return discountMsgPriceLst;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getDiscountMsgPriceLst", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("discountMsgPriceLst")
   public void setDiscountMsgPriceLst(List<DiscountMsgPriceLst> discountMsgPriceLst) {
      try {
         this.discountMsgPriceLst = discountMsgPriceLst;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setDiscountMsgPriceLst", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("discount")
   public String getDiscount() {
      try {
         return discount;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getDiscount", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("discount")
   public void setDiscount(String discount) {
      try {
         this.discount = discount;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setDiscount", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Held apart from discount with no check that the two agree; each is set on its own.
   @JsonProperty("discountPct")
   public String getDiscountPct() {
      try {
         return discountPct;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getDiscountPct", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("discountPct")
   public void setDiscountPct(String discountPct) {
      try {
         this.discountPct = discountPct;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setDiscountPct", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Text, so a weight such as "2.5" needs parsing by the caller before any arithmetic.
   @JsonProperty("totalWeightLbs")
   public String getTotalWeightLbs() {
      try {
         return totalWeightLbs;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getTotalWeightLbs", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("totalWeightLbs")
   public void setTotalWeightLbs(String totalWeightLbs) {
      try {
         this.totalWeightLbs = totalWeightLbs;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setTotalWeightLbs", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // A quantity held as text, so "3" and "03" stay distinct strings, and neither is counted or
   // validated here.
   @JsonProperty("prodQty")
   public String getProdQty() {
      try {
         return prodQty;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getProdQty", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("prodQty")
   public void setProdQty(String prodQty) {
      try {
         this.prodQty = prodQty;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setProdQty", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("subTotal")
   public String getSubTotal() {
      try {
         return subTotal;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getSubTotal", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("subTotal")
   public void setSubTotal(String subTotal) {
      try {
         this.subTotal = subTotal;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setSubTotal", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("savings")
   public String getSavings() {
      try {
         return savings;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getSavings", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("savings")
   public void setSavings(String savings) {
      try {
         this.savings = savings;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setSavings", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Null when serviceID was not sent; compare with equals rather than ==, since Integer identity
   // holds reliably only for small cached values.
   @JsonProperty("serviceID")
   public Integer getServiceID() {
      try {
         return serviceID;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getServiceID", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("serviceID")
   public void setServiceID(Integer serviceID) {
      try {
         this.serviceID = serviceID;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setServiceID", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("shippingCost")
   public String getShippingCost() {
      try {
         return shippingCost;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getShippingCost", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("shippingCost")
   public void setShippingCost(String shippingCost) {
      try {
         this.shippingCost = shippingCost;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setShippingCost", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("tax")
   public String getTax() {
      try {
         return tax;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getTax", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("tax")
   public void setTax(String tax) {
      try {
         this.tax = tax;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setTax", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Not subtracted from any total here; the value is only stored and returned.
   @JsonProperty("totalCancelled")
   public String getTotalCancelled() {
      try {
         return totalCancelled;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getTotalCancelled", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("totalCancelled")
   public void setTotalCancelled(String totalCancelled) {
      try {
         this.totalCancelled = totalCancelled;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setTotalCancelled", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }
   @JsonProperty("referalCode")
   public String getReferalCode() {
      try {
         return referalCode;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getReferalCode", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("referalCode")
   public void setReferalCode(String referalCode) {
      try {
         this.referalCode = referalCode;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setReferalCode", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }
   // Unannotated, yet Jackson pairs it with the annotated field through the getter name, so the
   // value is still written under appliedLoyaltyCredit.
   public String getAppliedLoyaltyCredit() {
      try {
         return appliedLoyaltyCredit;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getAppliedLoyaltyCredit", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   // Likewise reached by Jackson through its bean name when appliedLoyaltyCredit is read from
   // JSON.
   public void setAppliedLoyaltyCredit(String appliedLoyaltyCredit) {
      try {
         this.appliedLoyaltyCredit = appliedLoyaltyCredit;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setAppliedLoyaltyCredit", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("rewards")
   public String getRewards() {
      try {
         return rewards;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRewards", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }
   @JsonProperty("rewards")
   public void setRewards(String rewards) {
      try {
         this.rewards = rewards;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setRewards", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Returns the wrapper; testing it directly in an if unboxes it and throws when it is null, so
   // Boolean.TRUE.equals gives a null-safe check.
   @JsonProperty("hasCoupon")
   public Boolean getHasCoupon() {
      try {
         return hasCoupon;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getHasCoupon", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("hasCoupon")
   public void setHasCoupon(Boolean hasCoupon) {
      try {
         this.hasCoupon = hasCoupon;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setHasCoupon", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("orderTotal")
   public String getOrderTotal() {
      try {
         return orderTotal;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getOrderTotal", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }
   @JsonProperty("orderTotal")
   public void setOrderTotal(String orderTotal) {
      try {
         this.orderTotal = orderTotal;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setOrderTotal", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Kept as Double, separate from the text orderTotal; nothing keeps the two in agreement.
   @JsonProperty("orderTotalInUSD")
   public Double getOrderTotalInUSD() {
      try {
         return orderTotalInUSD;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getOrderTotalInUSD", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }
   @JsonProperty("orderTotalInUSD")
   public void setOrderTotalInUSD(Double orderTotalInUSD) {
      try {
         this.orderTotalInUSD = orderTotalInUSD;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setOrderTotalInUSD", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("otherCurrency")
   public OtherCurrency getOtherCurrency() {
      try {
         return otherCurrency;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getOtherCurrency", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }
   // Stores the reference as given; setting it to null drops otherCurrency from the output.
   @JsonProperty("otherCurrency")
   public void setOtherCurrency(OtherCurrency otherCurrency) {
      try {
         this.otherCurrency = otherCurrency;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setOtherCurrency", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }

   }

   @JsonProperty("specialNote")
   public String getSpecialNote() {
      try {
         return specialNote;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getSpecialNote", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }
   @JsonProperty("specialNote")
   public void setSpecialNote(String specialNote) {
      try {
         this.specialNote = specialNote;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setSpecialNote", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("basketErrLst")
   public List<String> getBasketErrLst() {
      try {
         return basketErrLst;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getBasketErrLst", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("basketErrLst")
   public void setBasketErrLst(List<String> basketErrLst) {
      try {
         this.basketErrLst = basketErrLst;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setBasketErrLst", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // Stored as plain text; no URL form is checked.
   @JsonProperty("basketUrl")
   public String getBasketUrl() {
      try {
         return basketUrl;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getBasketUrl", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("basketUrl")
   public void setBasketUrl(String basketUrl) {
      try {
         this.basketUrl = basketUrl;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setBasketUrl", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   @JsonProperty("dutyTaxFees")
   public String getDutyTaxFees() {
      try {
         return dutyTaxFees;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getDutyTaxFees", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("dutyTaxFees")
   public void setDutyTaxFees(String dutyTaxFees) {
      try {
         this.dutyTaxFees = dutyTaxFees;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setDutyTaxFees", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

   // A label separate from the dutyTaxFees amount; the class does not link the two.
   @JsonProperty("dutyTaxFeesLbl")
   public String getDutyTaxFeesLbl() {
      try {
         return dutyTaxFeesLbl;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getDutyTaxFeesLbl", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("dutyTaxFeesLbl")
   public void setDutyTaxFeesLbl(String dutyTaxFeesLbl) {
      try {
         this.dutyTaxFeesLbl = dutyTaxFeesLbl;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setDutyTaxFeesLbl", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
  }

  // Paired with setDutyTaxFeesUrl further down by the shared annotated name; where a method sits
  // in the class has no effect on binding or output order.
  @JsonProperty("dutyTaxFeesUrl")
  public String getDutyTaxFeesUrl() {
    try {
      return dutyTaxFeesUrl;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getDutyTaxFeesUrl", e,
          "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
    }
    return null;
   }

  // Unannotated, like its setter; both reach the salesTaxLabel field through bean naming, which
  // matches the field's annotation.
  public String getSalesTaxLabel() {
    try {
      return salesTaxLabel;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getSalesTaxLabel", e,
          "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
    }
    return null;
  }

  public void setSalesTaxLabel(String salesTaxLabel) {
    try {
      this.salesTaxLabel = salesTaxLabel;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setSalesTaxLabel", e,
          "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
    }
  }

  // The same null check as for getHasCoupon applies before testing this value as a condition.
  @JsonProperty("showTax")
   public Boolean getShowTax() {
      try {
         return showTax;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getShowTax", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   @JsonProperty("showTax")
   public void setShowTax(Boolean showTax) {
      try {
         this.showTax = showTax;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setShowTax", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

  // The setter half of dutyTaxFeesUrl; its annotation must stay identical to the getter's.
  @JsonProperty("dutyTaxFeesUrl")
  public void setDutyTaxFeesUrl(String dutyTaxFeesUrl) {
    try {
      this.dutyTaxFeesUrl = dutyTaxFeesUrl;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setDutyTaxFeesUrl", e,
          "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
    }
   }

   // Returns the live map, so entries a caller adds through it are written too; Jackson writes
   // each entry as a top-level key, and keys that clash with declared property names are not
   // filtered out here.
   @JsonAnyGetter
   public Map<String, Object> getAdditionalProperties() {
      try {
         return this.additionalProperties;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getAdditionalProperties", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
      return null;
   }

   // Jackson calls this for each JSON key that matches no declared property, so {"promo":"X"}
   // stores promo mapped to "X"; declared keys never reach it.
   @JsonAnySetter
   public void setAdditionalProperty(String name, Object value) {
      try {
         // HashMap.put overwrites, so a key repeated in the input keeps its last value; null
         // values are accepted and stored.
         this.additionalProperties.put(name, value);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("setAdditionalProperty", e,
                 "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
      }
   }

}
