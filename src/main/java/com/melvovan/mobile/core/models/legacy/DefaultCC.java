/*
 * Holds one payment card record as a Jackson-bound bean. Each JSON key is mapped to a private
 * field, and the getter and setter for that field carry the same key, so Jackson reads and writes
 * through the accessors. Keys the class does not name pass through setAdditionalProperty into a
 * map when JSON is read. When the object is written, getAdditionalProperties puts them back out as
 * top-level keys, so unknown data survives a read-then-write round trip. Every accessor wraps its
 * one statement in a try. On any Exception it passes the method name, the exception and the
 * package name to HandleExceptionUtils.handleException, and getters then return null.
 */
package com.melvovan.mobile.core.models.legacy;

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
 * With NON_NULL, a field that is still null is left out of the written JSON rather than written as
 * null. For example, a card read from JSON that lacks "imgUrlNew" is written back without that
 * key. The order list fixes the output order of the eleven named keys.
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
public class DefaultCC {

    // Integer rather than int, so a missing key leaves the field null and it is omitted on write
    // instead of appearing as 0.
    @JsonProperty("ccID")
    private Integer ccID;
    @JsonProperty("cardHolderName")
    private String cardHolderName;
    // Kept as a plain number from the JSON; nothing in this class resolves it to an address
    // object.
    @JsonProperty("billAddrID")
    private Integer billAddrID;
    // cardType is a String while paymentType is an Integer; both are stored exactly as delivered,
    // and nothing here maps one to the other.
    @JsonProperty("cardType")
    private String cardType;
    @JsonProperty("paymentType")
    private Integer paymentType;
    // imgUrl and imgUrlNew are independent fields; neither falls back to the other when it is
    // null.
    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("imgUrlNew")
    private String imgUrlNew;
    // Stored as the exact String from the JSON; nothing in this class formats, masks or checks it.
    @JsonProperty("cardNb")
    private String cardNb;
    // expMonth and expYear are Strings, so they keep whatever text form they arrive in, and any
    // numeric comparison must parse them first.
    @JsonProperty("expMonth")
    private String expMonth;
    @JsonProperty("expYear")
    private String expYear;
    // A Boolean has three states: true, false, or null when the key was absent. Unboxing null in a
    // caller's condition throws NullPointerException, so test it with Boolean.TRUE.equals.
    @JsonProperty("isDefault")
    private Boolean isDefault;
    // JsonIgnore stops the map itself from being written as a key named "additionalProperties", so
    // its entries reach the JSON only through the any-getter. It is created with the object, so
    // setAdditionalProperty never finds it null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The additionalProperties
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller adds or removes change what the
        // next serialization emits.
        try {
        return this.additionalProperties;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getAdditionalProperties",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    // Jackson calls this once for each key it does not recognise while reading. A repeated key
    // overwrites the earlier value because HashMap.put replaces it. For example,
    // {"ccID":5,"nick":"x"} sets ccID through setCcID and stores "nick" mapped to "x" here.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
        this.additionalProperties.put(name, value);
        } catch (Exception ex) {HandleExceptionUtils.handleException("setAdditionalProperty",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The ccID
     */
    @JsonProperty("ccID")
    public Integer getCcID() {
        try {
        return ccID;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCcID",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param ccID
     *     The ccID
     */
    @JsonProperty("ccID")
    public void setCcID(Integer ccID) {
        // JSON "ccID" reaches this setter because of the matching annotation. If the key is absent
        // the setter is not called and ccID stays null.
        try {
        this.ccID = ccID;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCcID",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCardHolderName",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCardHolderName",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getBillAddrID",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setBillAddrID",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCardType",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCardType",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getPaymentType",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setPaymentType",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getImgUrl",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setImgUrl",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getImgUrlNew",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setImgUrlNew",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getCardNb",ex, "com.melvovan.mobile.core.models.legacy");return null;}
    }

    /**
     * 
     * @param cardNb
     *     The cardNb
     */
    @JsonProperty("cardNb")
    public void setCardNb(String cardNb) {
        // Reached by Jackson for the "cardNb" key. The value is kept as the same String with no
        // transformation.
        try {
        this.cardNb = cardNb;
        } catch (Exception ex) {HandleExceptionUtils.handleException("setCardNb",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getExpMonth",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setExpMonth",ex, "com.melvovan.mobile.core.models.legacy");}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("getExpYear",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setExpYear",ex, "com.melvovan.mobile.core.models.legacy");}
    }

    /**
     * 
     * @return
     *     The isDefault
     */
    @JsonProperty("isDefault")
    public Boolean getIsDefault() {
        // Returns null when the key was never supplied, which callers must handle before unboxing.
        try {
        return isDefault;
        } catch (Exception ex) {HandleExceptionUtils.handleException("getIsDefault",ex, "com.melvovan.mobile.core.models.legacy");return null;}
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
        } catch (Exception ex) {HandleExceptionUtils.handleException("setIsDefault",ex, "com.melvovan.mobile.core.models.legacy");}
    }

}
