/*
 * Holds an order's details as they are read from and written to JSON. When reading, Jackson fills
 * it through the annotated setters; when writing, it reads it back through the getters, with the
 * key order fixed by the list on the class and null members left out. Keys that match no declared
 * property go into a map through the any-setter and come back out as top-level keys through the
 * any-getter, so unknown input keys are carried through a read-then-write pass. Each accessor
 * wraps its one field access in a try block whose catch hands the method name, the exception and
 * the package name to HandleExceptionUtils, after which getters return null. No accessor checks or
 * copies the value it stores or returns.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodModel;
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Members that are null are left out of written JSON, so a Boolean or Integer that was never set
 * produces no key at all rather than false or 0, and a reader of the output must treat a missing
 * key as unknown. The listed keys are written first, in the sequence given. modifyCreditCardUrl
 * and canModifyCreditCard are not in the list, so Jackson writes them after
 * orderCancelReasonDescriptions, and any new property left off the list lands after the listed
 * ones too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "orderCart",
    "shipAddr",
    "billAddr",
    "shipMethodList",
    "paymMethod",
    "on",
    "status",
    "statusType",
    "estimatedDelivery",
    "canModifAddr",
    "canModifMethod",
    "canModifItems",
    "canCancel",
    "showExternalPanel",
    "showAliPayPanel",
    "externalPaymentName",
    "externalPaymentURL",
    "isExternalPaymentPost",
    "externalPaymentBaseURL",
    "externalPaymentFormData",
    "WeChatPrepayId",
    "originalOrderNb",
    "RmaInfo",
    "canCreateRMA",
    "canCreateWholeOrderRMA",
    "dateCreated",
    "orderCancelReasonDescriptions"

})
public class OrderDetails {

    // The JSON name is stated on each field and again on its getter and setter. The three
    // annotations must change together so that each value keeps a single key on the wire.
    @JsonProperty("orderCart")
    private OrderCart orderCart;
    @JsonProperty("shipAddr")
    private Addr shipAddr;
    @JsonProperty("billAddr")
    private Addr billAddr;
    // Starting at null is the same as the default. Under NON_NULL the key stays out of the output
    // until a list is set, whereas an empty list is written as [].
    @JsonProperty("shipMethodList")
    private List<ShippingMethodModel> shipMethodList = null;
    @JsonProperty("paymMethod")
    private PaymMethod paymMethod;
    // The key is literally "on". The value is stored and written back exactly as received, with no
    // format check here.
    @JsonProperty("on")
    private String on;
    @JsonProperty("status")
    private String status;
    // Boxed so that an absent key stays null. Unboxing a null into an int throws
    // NullPointerException, so a caller comparing getStatusType() with a number must check for
    // null first.
    @JsonProperty("statusType")
    private Integer statusType;
    @JsonProperty("estimatedDelivery")
    private List<String> estimatedDelivery = null;
    // Each flag is a Boolean with three states: true, false, and null when the key was absent.
    // Writing if (getCanModifAddr()) unboxes and throws NullPointerException in the null case,
    // while Boolean.TRUE.equals(...) treats null as not allowed.
    @JsonProperty("canModifAddr")
    private Boolean canModifAddr;
    @JsonProperty("canModifMethod")
    private Boolean canModifMethod;
    @JsonProperty("canModifItems")
    private Boolean canModifItems;
    @JsonProperty("canCancel")
    private Boolean canCancel;
    @JsonProperty("showExternalPanel")
    private Boolean showExternalPanel;
    @JsonProperty("showAliPayPanel")
    private Boolean showAliPayPanel;
    @JsonProperty("externalPaymentName")
    private String externalPaymentName;
    @JsonProperty("externalPaymentURL")
    private String externalPaymentURL;
    // The explicit annotation pins the key to "isExternalPaymentPost", independent of how the
    // getIsExternalPaymentPost accessor name would otherwise be turned into a property name.
    @JsonProperty("isExternalPaymentPost")
    private Boolean isExternalPaymentPost;
    @JsonProperty("externalPaymentBaseURL")
    private String externalPaymentBaseURL;
    @JsonProperty("externalPaymentFormData")
    private ExternalPaymentFormData externalPaymentFormData;
    // The wire key starts with a capital W while the field does not. Jackson matches keys by exact
    // case by default, so an input key spelled "weChatPrepayId" would not bind here and would end
    // up in additionalProperties instead.
    @JsonProperty("WeChatPrepayId")
    private String weChatPrepayId;
    @JsonProperty("originalOrderNb")
    private String originalOrderNb;
    // The key "RmaInfo" is capitalised the same way. Its element type comes from a package outside
    // this class's legacy package.
    @JsonProperty("RmaInfo")
    private List<RmaInfo> rmaInfo = null;
    @JsonProperty("canCreateRMA")
    private Boolean canCreateRMA;
    @JsonProperty("canCreateWholeOrderRMA")
    private Boolean canCreateWholeOrderRMA;
    // Kept as a String exactly as received, with no date parsing, so any comparison or sorting
    // done on it is textual.
    @JsonProperty("dateCreated")
    private String dateCreated;
    // JsonIgnore stops the map itself from appearing as a property named "additionalProperties".
    // The map is created eagerly so the any-setter can always put into it, and a HashMap keeps no
    // particular order among the extra keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Every accessor below follows the same pattern. The catch forwards the method name, the
    // exception and a package-name literal to HandleExceptionUtils.handleException, and if that
    // call returns, the getter yields null, the same value a caller sees for an unset field.
    @JsonProperty("orderCart")
    public OrderCart getOrderCart() {
        try {
            return orderCart;
        } catch (Exception e) {
            // The package name is a string literal, not taken from the class, so it stays as
            // written if the class is moved.
            HandleExceptionUtils.handleException("getOrderCart", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    // The setter keeps the caller's reference rather than a copy, so later changes to that
    // OrderCart are visible through this object.
    @JsonProperty("orderCart")
    public void setOrderCart(OrderCart orderCart) {
        try {
            this.orderCart = orderCart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderCart", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("shipAddr")
    public Addr getShipAddr() {
        try {
            return shipAddr;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipAddr", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    // Shipping and billing addresses are separate references of the same Addr type. Setting one
    // never touches the other, even when both come from the same object.
    @JsonProperty("shipAddr")
    public void setShipAddr(Addr shipAddr) {
        try {
            this.shipAddr = shipAddr;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipAddr", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("billAddr")
    public Addr getBillAddr() {
        try {
            return billAddr;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBillAddr", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("billAddr")
    public void setBillAddr(Addr billAddr) {
        try {
            this.billAddr = billAddr;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBillAddr", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Returns the stored list itself, so adding or removing ShippingMethodModel entries through
    // the returned list changes this object's next output.
    @JsonProperty("shipMethodList")
    public List<ShippingMethodModel> getShipMethodList() {
        try {
            return shipMethodList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipMethodList", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    // Passing null clears the list, and under NON_NULL this also removes the "shipMethodList" key
    // from the next write.
    @JsonProperty("shipMethodList")
    public void setShipMethodList(List<ShippingMethodModel> shipMethodList) {
        try {
            this.shipMethodList = shipMethodList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipMethodList", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("paymMethod")
    public PaymMethod getPaymMethod() {
        try {
            return paymMethod;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPaymMethod", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("paymMethod")
    public void setPaymMethod(PaymMethod paymMethod) {
        try {
            this.paymMethod = paymMethod;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPaymMethod", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("on")
    public String getOn() {
        try {
            return on;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOn", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("on")
    public void setOn(String on) {
        try {
            this.on = on;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOn", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The textual status and the numeric statusType are set independently. Nothing here keeps the
    // two in agreement.
    @JsonProperty("status")
    public String getStatus() {
        try {
            return status;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStatus", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        try {
            this.status = status;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStatus", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("statusType")
    public Integer getStatusType() {
        try {
            return statusType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStatusType", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("statusType")
    public void setStatusType(Integer statusType) {
        try {
            this.statusType = statusType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStatusType", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The same live-list rule applies: the caller receives the stored list, or null when no
    // "estimatedDelivery" key was read or set.
    @JsonProperty("estimatedDelivery")
    public List<String> getEstimatedDelivery() {
        try {
            return estimatedDelivery;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEstimatedDelivery", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("estimatedDelivery")
    public void setEstimatedDelivery(List<String> estimatedDelivery) {
        try {
            this.estimatedDelivery = estimatedDelivery;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEstimatedDelivery", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("canModifAddr")
    public Boolean getCanModifAddr() {
        try {
            return canModifAddr;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanModifAddr", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    // Setting null here is different from setting false: null drops the key from the output, while
    // false writes "canModifAddr": false.
    @JsonProperty("canModifAddr")
    public void setCanModifAddr(Boolean canModifAddr) {
        try {
            this.canModifAddr = canModifAddr;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanModifAddr", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("canModifMethod")
    public Boolean getCanModifMethod() {
        try {
            return canModifMethod;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanModifMethod", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("canModifMethod")
    public void setCanModifMethod(Boolean canModifMethod) {
        try {
            this.canModifMethod = canModifMethod;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanModifMethod", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("canModifItems")
    public Boolean getCanModifItems() {
        try {
            return canModifItems;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanModifItems", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("canModifItems")
    public void setCanModifItems(Boolean canModifItems) {
        try {
            this.canModifItems = canModifItems;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanModifItems", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The same three-state Boolean rule applies, so check for null before using this value as a
    // plain boolean.
    @JsonProperty("canCancel")
    public Boolean getCanCancel() {
        try {
            return canCancel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanCancel", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("canCancel")
    public void setCanCancel(Boolean canCancel) {
        try {
            this.canCancel = canCancel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanCancel", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The external-payment fields from here through externalPaymentFormData are stored
    // independently. Setting showExternalPanel to true does not require or fill in any URL or form
    // data.
    @JsonProperty("showExternalPanel")
    public Boolean getShowExternalPanel() {
        try {
            return showExternalPanel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShowExternalPanel", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("showExternalPanel")
    public void setShowExternalPanel(Boolean showExternalPanel) {
        try {
            this.showExternalPanel = showExternalPanel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShowExternalPanel", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("showAliPayPanel")
    public Boolean getShowAliPayPanel() {
        try {
            return showAliPayPanel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShowAliPayPanel", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("showAliPayPanel")
    public void setShowAliPayPanel(Boolean showAliPayPanel) {
        try {
            this.showAliPayPanel = showAliPayPanel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShowAliPayPanel", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("externalPaymentName")
    public String getExternalPaymentName() {
        try {
            return externalPaymentName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExternalPaymentName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("externalPaymentName")
    public void setExternalPaymentName(String externalPaymentName) {
        try {
            this.externalPaymentName = externalPaymentName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExternalPaymentName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("externalPaymentURL")
    public String getExternalPaymentURL() {
        try {
            return externalPaymentURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExternalPaymentURL", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("externalPaymentURL")
    public void setExternalPaymentURL(String externalPaymentURL) {
        try {
            this.externalPaymentURL = externalPaymentURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExternalPaymentURL", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The getter name follows the field name, so Jackson's bean naming alone would also derive
    // "isExternalPaymentPost". The annotation keeps the key fixed even if the method is renamed.
    @JsonProperty("isExternalPaymentPost")
    public Boolean getIsExternalPaymentPost() {
        try {
            return isExternalPaymentPost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsExternalPaymentPost", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("isExternalPaymentPost")
    public void setIsExternalPaymentPost(Boolean isExternalPaymentPost) {
        try {
            this.isExternalPaymentPost = isExternalPaymentPost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsExternalPaymentPost", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("externalPaymentBaseURL")
    public String getExternalPaymentBaseURL() {
        try {
            return externalPaymentBaseURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExternalPaymentBaseURL", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("externalPaymentBaseURL")
    public void setExternalPaymentBaseURL(String externalPaymentBaseURL) {
        try {
            this.externalPaymentBaseURL = externalPaymentBaseURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExternalPaymentBaseURL", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The nested object is kept by reference, and its own annotations control how it is written
    // inside the "externalPaymentFormData" key.
    @JsonProperty("externalPaymentFormData")
    public ExternalPaymentFormData getExternalPaymentFormData() {
        try {
            return externalPaymentFormData;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExternalPaymentFormData", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("externalPaymentFormData")
    public void setExternalPaymentFormData(ExternalPaymentFormData externalPaymentFormData) {
        try {
            this.externalPaymentFormData = externalPaymentFormData;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExternalPaymentFormData", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Reads and writes the field weChatPrepayId under the capitalised key "WeChatPrepayId". A
    // rename must keep that exact spelling in both annotations.
    @JsonProperty("WeChatPrepayId")
    public String getWeChatPrepayId() {
        try {
            return weChatPrepayId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWeChatPrepayId", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("WeChatPrepayId")
    public void setWeChatPrepayId(String weChatPrepayId) {
        try {
            this.weChatPrepayId = weChatPrepayId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWeChatPrepayId", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("originalOrderNb")
    public String getOriginalOrderNb() {
        try {
            return originalOrderNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOriginalOrderNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("originalOrderNb")
    public void setOriginalOrderNb(String originalOrderNb) {
        try {
            this.originalOrderNb = originalOrderNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOriginalOrderNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Returns the stored list of RmaInfo under the key "RmaInfo", or null if none was set.
    @JsonProperty("RmaInfo")
    public List<RmaInfo> getRmaInfo() {
        try {
            return rmaInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRmaInfo", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("RmaInfo")
    public void setRmaInfo(List<RmaInfo> rmaInfo) {
        try {
            this.rmaInfo = rmaInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRmaInfo", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // canCreateRMA and canCreateWholeOrderRMA are separate flags. Either may be null, true or
    // false on its own, with no rule linking them here.
    @JsonProperty("canCreateRMA")
    public Boolean getCanCreateRMA() {
        try {
            return canCreateRMA;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanCreateRMA", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("canCreateRMA")
    public void setCanCreateRMA(Boolean canCreateRMA) {
        try {
            this.canCreateRMA = canCreateRMA;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanCreateRMA", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("canCreateWholeOrderRMA")
    public Boolean getCanCreateWholeOrderRMA() {
        try {
            return canCreateWholeOrderRMA;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanCreateWholeOrderRMA", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("canCreateWholeOrderRMA")
    public void setCanCreateWholeOrderRMA(Boolean canCreateWholeOrderRMA) {
        try {
            this.canCreateWholeOrderRMA = canCreateWholeOrderRMA;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanCreateWholeOrderRMA", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The date text is returned exactly as stored.
    @JsonProperty("dateCreated")
    public String getDateCreated() {
        try {
            return dateCreated;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDateCreated", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("dateCreated")
    public void setDateCreated(String dateCreated) {
        try {
            this.dateCreated = dateCreated;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDateCreated", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Jackson calls this while writing and emits each entry as a top-level key after the declared
    // properties. The map is returned live, so a caller putting an entry into it adds that key to
    // the next write.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    // Jackson calls this once for each input key that has no declared property, and the value
    // arrives as a Map, List, String, Number, Boolean or null. A key repeated in the input keeps
    // its last value, because put replaces the earlier one: reading {"x":1,"x":2} stores 2.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // The field is declared below its accessors, which Java allows. Because the key is not in the
    // order list, it is written after "orderCancelReasonDescriptions" and before any
    // additionalProperties entries.
    @JsonProperty("modifyCreditCardUrl")
    public String getModifyCreditCardUrl() {
        try {
            return modifyCreditCardUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getModifyCreditCardUrl", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("modifyCreditCardUrl")
    public void setModifyCreditCardUrl(String modifyCreditCardUrl) {
        try {
            this.modifyCreditCardUrl = modifyCreditCardUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setModifyCreditCardUrl", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }
    // Like the other declared fields, this is bound through its JSON name, so input with
    // "modifyCreditCardUrl" fills it rather than going into additionalProperties.
    @JsonProperty("modifyCreditCardUrl")
    private String modifyCreditCardUrl;

    // Another three-state flag, absent from the order list, so it follows modifyCreditCardUrl in
    // the output.
    @JsonProperty("canModifyCreditCard")
    public Boolean getCanModifyCreditCard() {
        try {
            return canModifyCreditCard;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanModifyCreditCard", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("canModifyCreditCard")
    public void setCanModifyCreditCard(Boolean canModifyCreditCard) {
        try {
            this.canModifyCreditCard = canModifyCreditCard;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanModifyCreditCard", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }
    // Defaults to null, so the key "canModifyCreditCard" is omitted until a value is set.
    @JsonProperty("canModifyCreditCard")
    private Boolean canModifyCreditCard;

    // This key is last in the order list, so it is written after "dateCreated" and before the two
    // unlisted credit-card keys.
    @JsonProperty("orderCancelReasonDescriptions")
    public OrderCancelReasonDescriptions getOrderCancelReasonDescriptions() {
        try {
            return orderCancelReasonDescriptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderCancelReasonDescriptions", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return  null;
        }
    }

    @JsonProperty("orderCancelReasonDescriptions")
    public void setOrderCancelReasonDescriptions(OrderCancelReasonDescriptions orderCancelReasonDescriptions) {
        try {
            this.orderCancelReasonDescriptions = orderCancelReasonDescriptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderCancelReasonDescriptions", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Kept by reference, with no copy made. A null value omits the key from the output.
    @JsonProperty("orderCancelReasonDescriptions")
    private OrderCancelReasonDescriptions orderCancelReasonDescriptions;

}
