/*
 * Holds one payment method as a Jackson data-binding bean. Twelve JSON keys bind one-to-one to
 * typed fields through @JsonProperty on both the fields and their accessors. Any key outside those
 * twelve is stored in additionalProperties by the any-setter and written back out by the
 * any-getter, so reading and then re-writing the same instance keeps keys this class does not
 * model. Every accessor wraps its body in try/catch and reports an exception to
 * HandleExceptionUtils.handleException with its own method name and the package name. No state is
 * shared between instances, and no call order is required.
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
 * NON_NULL drops any field that is null at write time, so an unset property leaves no key at all
 * rather than writing "key":null. The order list fixes where the named keys appear in the output;
 * keys from additionalProperties are not in the list and are written after them.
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
    "isDefault",
    "nickName"
})
public class PaymMethod {

    // The field and its getter/setter carry the same key. Jackson therefore treats them as one
    // logical property, and reading and writing both use "ccID" whichever member it picks.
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
    @JsonProperty("imgUrl")
    private String imgUrl;
    @JsonProperty("imgUrlNew")
    private String imgUrlNew;
    // cardNb is kept as text exactly as it arrives, with no parsing or formatting in this class.
    @JsonProperty("cardNb")
    private String cardNb;
    // expMonth and expYear are strings, so they round-trip unchanged. For example, "07" is written
    // back as "07", whereas an Integer field would become 7.
    @JsonProperty("expMonth")
    private String expMonth;
    @JsonProperty("expYear")
    private String expYear;
    // Boxed Boolean has three states. Null means the key was absent and keeps it out of the
    // output, while false is written explicitly.
    @JsonProperty("isDefault")
    private Boolean isDefault;
    @JsonProperty("nickName")
    private String nickName;
    // @JsonIgnore stops the map itself from being written as a nested "additionalProperties"
    // object. Its contents reach the JSON only through the any-getter below. The map starts empty
    // rather than null, so the first put never needs a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy. Any entry a caller adds or removes here changes what the
    // next serialization emits. During writing, Jackson flattens each entry into a top-level key
    // beside the named properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // If an exception reaches this catch, control leaves the try and the method falls through
        // to return null after the handler call. The same pattern is repeated in every getter
        // below.
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // Jackson calls this for each incoming key that matches no @JsonProperty name. The map is a
    // HashMap, so a repeated key overwrites the earlier value: {"x":1,"x":2} leaves x mapped to 2.
    // A null value is stored as-is.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("ccID")
    public Integer getCcID() {
        try {
            return ccID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCcID", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // Setters accept null and store it unchecked. A null set here removes the key from the next
    // serialization because of NON_NULL.
    @JsonProperty("ccID")
    public void setCcID(Integer ccID) {
        try {
            this.ccID = ccID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCcID", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    // billAddrID is declared after cardHolderName among the fields, but the accessor order here
    // has no effect on output. The @JsonPropertyOrder list alone decides key order.
    @JsonProperty("billAddrID")
    public Integer getBillAddrID() {
        try {
            return billAddrID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getBillAddrID", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("billAddrID")
    public void setBillAddrID(Integer billAddrID) {
        try {
            this.billAddrID = billAddrID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setBillAddrID", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("cardHolderName")
    public String getCardHolderName() {
        try {
            return cardHolderName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCardHolderName", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("cardHolderName")
    public void setCardHolderName(String cardHolderName) {
        try {
            this.cardHolderName = cardHolderName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCardHolderName", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("cardType")
    public String getCardType() {
        try {
            return cardType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCardType", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("cardType")
    public void setCardType(String cardType) {
        try {
            this.cardType = cardType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCardType", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("paymentType")
    public Integer getPaymentType() {
        try {
            return paymentType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPaymentType", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("paymentType")
    public void setPaymentType(Integer paymentType) {
        try {
            this.paymentType = paymentType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPaymentType", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("imgUrl")
    public String getImgUrl() {
        try {
            return imgUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImgUrl", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("imgUrl")
    public void setImgUrl(String imgUrl) {
        try {
            this.imgUrl = imgUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImgUrl", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("imgUrlNew")
    public String getImgUrlNew() {
        try {
            return imgUrlNew;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImgUrlNew", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("imgUrlNew")
    public void setImgUrlNew(String imgUrlNew) {
        try {
            this.imgUrlNew = imgUrlNew;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImgUrlNew", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("cardNb")
    public String getCardNb() {
        try {
            return cardNb;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCardNb", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("cardNb")
    public void setCardNb(String cardNb) {
        try {
            this.cardNb = cardNb;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCardNb", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("expMonth")
    public String getExpMonth() {
        try {
            return expMonth;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getExpMonth", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("expMonth")
    public void setExpMonth(String expMonth) {
        try {
            this.expMonth = expMonth;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setExpMonth", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("expYear")
    public String getExpYear() {
        try {
            return expYear;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getExpYear", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("expYear")
    public void setExpYear(String expYear) {
        try {
            this.expYear = expYear;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setExpYear", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("isDefault")
    public Boolean getIsDefault() {
        try {
            return isDefault;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsDefault", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("isDefault")
    public void setIsDefault(Boolean isDefault) {
        try {
            this.isDefault = isDefault;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsDefault", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    // The bean-style name of this getter and setter is "nickname" with a lowercase n. Without the
    // explicit @JsonProperty("nickName"), Jackson would infer that lowercase key and fail to match
    // the field's "nickName".
    @JsonProperty("nickName")
    public String getNickname() {
        try {
            return nickName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getNickname", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // The parameter is spelled nickname but is assigned to the nickName field. No other member
    // reads or writes that field.
    @JsonProperty("nickName")
    public void setNickname(String nickname) {
        try {
            this.nickName = nickname;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setNickname", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

}
