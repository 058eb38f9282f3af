/*
 * Holds the display fields of one checkout payment method as a Jackson data object, with five
 * string properties read from and written to JSON under the same names and a map that keeps any
 * other keys. On deserialization Jackson fills the named properties through their setters and
 * routes every unrecognised key to setAdditionalProperty. On serialization the named properties
 * come out in the listed order, and the map's entries are written as extra keys. Each accessor
 * wraps its work in a try block that reports failures to HandleExceptionUtils and falls back to
 * null or to leaving state unchanged.
 */
package com.melvovan.mobile.core.models.legacy.checkout;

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
 * NON_NULL drops any property whose value is null from the output, so a payment method with only
 * accountDigits and accountType set serializes with just those two named keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "accountDigits",
    "accountType",
    "expirationDate",
    "externalPaymentType",
    "imageUrl"
})
public class PaymentMethod {

    @JsonProperty("accountDigits")
    private String accountDigits;
    @JsonProperty("accountType")
    private String accountType;
    @JsonProperty("expirationDate")
    private String expirationDate;
    @JsonProperty("externalPaymentType")
    private String externalPaymentType;
    @JsonProperty("imageUrl")
    private String imageUrl;
    // Catch-all for JSON keys that match none of the five named properties; it is excluded from
    // normal property handling so its contents flow only through the any-getter and any-setter
    // pair. It starts empty and is never reassigned, so the put below needs no null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map rather than a copy, so entries a caller adds here are also written out
    // as top-level keys on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            // The method name and package string identify where the failure happened; the getter
            // then returns null instead of propagating the exception.
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    // Jackson calls this once per unknown key; a repeated key overwrites the earlier value because
    // HashMap keeps one entry per key, and a null value is stored as given.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            // On failure the entry is not stored and the exception is not rethrown, so
            // deserialization carries on with the remaining keys.
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    // Each named getter and setter repeats the field's JSON key so the property uses the same name
    // in both directions; a getter returns null both when the key was absent and when its read
    // fails.
    @JsonProperty("accountDigits")
    public String getAccountDigits() {
        try {
            return accountDigits;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAccountDigits", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("accountDigits")
    public void setAccountDigits(String accountDigits) {
        try {
            this.accountDigits = accountDigits;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAccountDigits", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("accountType")
    public String getAccountType() {
        try {
            return accountType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAccountType", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("accountType")
    public void setAccountType(String accountType) {
        try {
            this.accountType = accountType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAccountType", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("expirationDate")
    public String getExpirationDate() {
        try {
            return expirationDate;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getExpirationDate", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("expirationDate")
    public void setExpirationDate(String expirationDate) {
        try {
            this.expirationDate = expirationDate;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setExpirationDate", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("externalPaymentType")
    public String getExternalPaymentType() {
        try {
            return externalPaymentType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getExternalPaymentType", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    @JsonProperty("externalPaymentType")
    public void setExternalPaymentType(String externalPaymentType) {
        try {
            this.externalPaymentType = externalPaymentType;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setExternalPaymentType", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("imageUrl")
    public String getImageUrl() {
        try {
            return imageUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImageUrl", ex, "com.melvovan.mobile.core.models.legacy.checkout");
            return null;
        }
    }

    // Setters accept null, and a null value makes the property disappear from serialized output
    // because of the class-level NON_NULL rule.
    @JsonProperty("imageUrl")
    public void setImageUrl(String imageUrl) {
        try {
            this.imageUrl = imageUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImageUrl", ex, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }
}
