/*
 * A Jackson-bound data holder for one stored payment card entry. It carries ids, the holder name,
 * card type and number, two image URLs, expiry month and year, and a default flag. Reading JSON
 * fills the eleven declared fields through their annotated setters, and any other key lands in the
 * additionalProperties map through setAdditionalProperty. Writing JSON emits the non-null declared
 * fields in a fixed order, then the collected extra keys through getAdditionalProperties. Each
 * accessor runs inside the same try/catch, which hands any exception to HandleExceptionUtils with
 * the method name and package name.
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
import java.util.Map;

/**
 * Null fields are dropped from the output, so a partially filled card produces only the keys that
 * were set. The listed order fixes how the present keys are arranged, whatever order the input
 * used.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ccID",
    "cardHolderName",
    "billAddrID",
    "cardType",
    "paymentType",
    "imgUrl",
    "imgUrlNew",
    "cardNb",
    "expMonth",
    "expYear",
    "isDefault"
})
public class PaymMethod {

    // The ids and paymentType are boxed Integers, so a missing key stays null and is then omitted
    // on output. A missing key is therefore never written back as 0.
    @JsonProperty("ccID")
    private Integer ccID;
    @JsonProperty("cardHolderName")
    private String cardHolderName;
    @JsonProperty("billAddrID")
    private Integer billAddrID;
    @JsonProperty("cardType")
    private String cardType;
    @JsonProperty("paymentType")
    private Integer paymentType;
    // imgUrl and imgUrlNew are two independent string fields. Nothing here derives one from the
    // other or falls back from one to the other.
    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("imgUrlNew")
    private String imgUrlNew;
    // The card number is held as a plain String, so its characters pass through exactly as sent.
    // Nothing here parses, formats or masks it.
    @JsonProperty("cardNb")
    private String cardNb;
    // The expiry month and year are strings rather than numbers, so a value such as "07" keeps its
    // leading zero. As an Integer it would become 7.
    @JsonProperty("expMonth")
    private String expMonth;
    @JsonProperty("expYear")
    private String expYear;
    // The boxed Boolean gives three states. Null means the key was absent and is omitted on
    // output, which is distinct from an explicit false.
    @JsonProperty("isDefault")
    private Boolean isDefault;
    // This map is excluded from direct serialization and starts empty. Its contents are written
    // only through the @JsonAnyGetter, as extra top-level keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The ccID
     */
    @JsonProperty("ccID")
    public Integer getCcID() {
        // If the body throws, the exception is reported through HandleExceptionUtils with this
        // method's name and the package name, and null is returned to the caller. The same shape
        // repeats in every getter below.
        try {
            return ccID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCcID", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param ccID
     *     The ccID
     */
    @JsonProperty("ccID")
    public void setCcID(Integer ccID) {
        // Setters follow the same pattern, except that after reporting they return normally. In
        // that case the field keeps whatever value it held before the call.
        try {
            this.ccID = ccID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCcID", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The cardHolderName
     */
    @JsonProperty("cardHolderName")
    public String getCardHolderName() {
        try {
            return cardHolderName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCardHolderName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param cardHolderName
     *     The cardHolderName
     */
    @JsonProperty("cardHolderName")
    public void setCardHolderName(String cardHolderName) {
        try {
            this.cardHolderName = cardHolderName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCardHolderName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The billAddrID
     */
    @JsonProperty("billAddrID")
    public Integer getBillAddrID() {
        try {
            return billAddrID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBillAddrID", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param billAddrID
     *     The billAddrID
     */
    @JsonProperty("billAddrID")
    public void setBillAddrID(Integer billAddrID) {
        try {
            this.billAddrID = billAddrID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBillAddrID", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The cardType
     */
    @JsonProperty("cardType")
    public String getCardType() {
        try {
            return cardType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCardType", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param cardType
     *     The cardType
     */
    @JsonProperty("cardType")
    public void setCardType(String cardType) {
        try {
            this.cardType = cardType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCardType", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The paymentType
     */
    @JsonProperty("paymentType")
    public Integer getPaymentType() {
        try {
            return paymentType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPaymentType", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param paymentType
     *     The paymentType
     */
    @JsonProperty("paymentType")
    public void setPaymentType(Integer paymentType) {
        try {
            this.paymentType = paymentType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPaymentType", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The imgUrl
     */
    @JsonProperty("imgUrl")
    public String getImgUrl() {
        try {
            return imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrl", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param imgUrl
     *     The imgUrl
     */
    @JsonProperty("imgUrl")
    public void setImgUrl(String imgUrl) {
        try {
            this.imgUrl = imgUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrl", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The imgUrlNew
     */
    @JsonProperty("imgUrlNew")
    public String getImgUrlNew() {
        try {
            return imgUrlNew;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImgUrlNew", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param imgUrlNew
     *     The imgUrlNew
     */
    @JsonProperty("imgUrlNew")
    public void setImgUrlNew(String imgUrlNew) {
        try {
            this.imgUrlNew = imgUrlNew;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImgUrlNew", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The cardNb
     */
    @JsonProperty("cardNb")
    public String getCardNb() {
        try {
            return cardNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCardNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param cardNb
     *     The cardNb
     */
    @JsonProperty("cardNb")
    public void setCardNb(String cardNb) {
        try {
            this.cardNb = cardNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCardNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The expMonth
     */
    @JsonProperty("expMonth")
    public String getExpMonth() {
        try {
            return expMonth;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExpMonth", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param expMonth
     *     The expMonth
     */
    @JsonProperty("expMonth")
    public void setExpMonth(String expMonth) {
        try {
            this.expMonth = expMonth;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExpMonth", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The expYear
     */
    @JsonProperty("expYear")
    public String getExpYear() {
        try {
            return expYear;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExpYear", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param expYear
     *     The expYear
     */
    @JsonProperty("expYear")
    public void setExpYear(String expYear) {
        try {
            this.expYear = expYear;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExpYear", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The isDefault
     */
    @JsonProperty("isDefault")
    public Boolean getIsDefault() {
        try {
            return isDefault;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDefault", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param isDefault
     *     The isDefault
     */
    @JsonProperty("isDefault")
    public void setIsDefault(Boolean isDefault) {
        try {
            this.isDefault = isDefault;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDefault", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    // Each map entry is written as its own top-level key after the declared properties, in HashMap
    // iteration order. The same map instance is returned, so a caller that adds or removes entries
    // changes what the next serialization emits.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    // Jackson calls this for each input key that matches no declared property. For
    // {"ccID":3,"nickname":"x"}, ccID becomes 3 and the map gains nickname="x". A key seen twice
    // keeps only its last value, because put replaces the earlier entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

}
