/*
 * A JSON data holder for order-level analytics values: currency and country codes, promo codes,
 * money amounts, a new-customer flag and a nested FirebaseEvent object. Jackson fills the fields
 * during reading and reads them back through the annotated accessors when writing. Numeric and
 * flag values use boxed types, so "absent" stays distinct from zero or false. Keys with no
 * matching field are collected in a side map and written back at the top level. Each accessor
 * wraps its one statement in a try block that reports any caught exception to
 * HandleExceptionUtils, and getters then return null.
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
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops null fields from the output. The order lists seven names; isNewCustomer and
 * totalDiscounts are not listed, so Jackson writes them after the listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "currencyCode",
    "countryCode",
    "promoCodes",
    "orderTotal",
    "tax",
    "shipping",
    "firebaseEvent"
})
public class Analytics {

    @JsonProperty("currencyCode")
    private String currencyCode;
    @JsonProperty("countryCode")
    private String countryCode;
    // Starting at null means a missing promoCodes key produces no output key. An empty JSON array
    // is not null, so it is read as an empty list and written back as [].
    @JsonProperty("promoCodes")
    private List<String> promoCodes = null;
    // A boxed Double keeps "missing" as null instead of 0.0. For example, input with
    // "orderTotal":42.5 and no "tax" key leaves tax null, so "tax" is absent from the output.
    @JsonProperty("orderTotal")
    private Double orderTotal;
    @JsonProperty("tax")
    private Double tax;
    @JsonProperty("shipping")
    private Double shipping;
    // A boxed Boolean gives three states (true, false and null), and only null is omitted on
    // write.
    @JsonProperty("isNewCustomer")
    private Boolean isNewCustomer;
    // Because the field itself carries @JsonProperty, Jackson can fill it directly while reading,
    // even though only a getter is declared for it.
    @JsonProperty("totalDiscounts")
    private Double totalDiscounts;
    // The nested object is read and written through the FirebaseEvent type's own Jackson mapping;
    // this class only holds the reference.
    @JsonProperty("firebaseEvent")
    private FirebaseEvent firebaseEvent;
    // @JsonIgnore keeps the map from appearing as its own nested key. Unknown keys reach it
    // through setAdditionalProperty and leave through getAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the map itself, not a copy, so entries a caller adds are serialized as extra
    // top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    // Each unrecognized key is put into the map, and a later duplicate key overwrites the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        try {
            return currencyCode;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrencyCode",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        try {
            this.currencyCode = currencyCode;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setCurrencyCode",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        try {
            return countryCode;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryCode",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("countryCode")
    public void setCountryCode(String countryCode) {
        try {
            this.countryCode = countryCode;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setCountryCode",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("promoCodes")
    public List<String> getPromoCodes() {
        try {
            // Returns the stored list reference, so callers that modify it change what this object
            // later serializes.
            return promoCodes;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPromoCodes",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("promoCodes")
    public void setPromoCodes(List<String> promoCodes) {
        try {
            // Stores the caller's list as given; passing null removes promoCodes from the output.
            this.promoCodes = promoCodes;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPromoCodes",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("orderTotal")
    public Double getOrderTotal() {
        try {
            return orderTotal;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderTotal",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("orderTotal")
    public void setOrderTotal(Double orderTotal) {
        try {
            this.orderTotal = orderTotal;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderTotal",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("tax")
    public Double getTax() {
        try {
            return tax;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getTax",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("tax")
    public void setTax(Double tax) {
        try {
            this.tax = tax;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setTax",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("shipping")
    public Double getShipping() {
        try {
            return shipping;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getShipping",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("shipping")
    public void setShipping(Double shipping) {
        try {
            this.shipping = shipping;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setShipping",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    // The getter is named getNewCustomer, from which Jackson would derive "newCustomer". The
    // explicit annotation keeps the JSON key as "isNewCustomer", matching the field.
    @JsonProperty("isNewCustomer")
    public Boolean getNewCustomer() {
        try {
            return this.isNewCustomer;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getNewCustomer",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("isNewCustomer")
    public void setNewCustomer(Boolean isNewCustomer) {
        try {
            this.isNewCustomer = isNewCustomer;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setNewCustomer",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    // Null when the input lacked totalDiscounts, in which case the key is also omitted on write.
    @JsonProperty("totalDiscounts")
    public Double getTotalDiscounts() {
        try {
            return totalDiscounts;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalDiscounts",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("firebaseEvent")
    public FirebaseEvent getFirebaseEvent() {
        try {
            return firebaseEvent;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getFirebaseEvent",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("firebaseEvent")
    public void setFirebaseEvent(FirebaseEvent firebaseEvent) {
        try {
            // Assigning replaces any earlier nested event object; null removes firebaseEvent from
            // the output.
            this.firebaseEvent = firebaseEvent;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setFirebaseEvent",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }
}
