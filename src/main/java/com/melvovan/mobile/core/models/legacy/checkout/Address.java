/*
 * A plain JSON data holder for a postal address with contact name and phone, read and written by
 * Jackson through the annotated accessors. Each of the nine named properties maps to one String
 * field. Any JSON key without a matching field is kept in a side map, so it can be written back
 * out next to the named keys. Every accessor wraps its single statement in a try block; if an
 * exception is caught, it hands the method name and package string to HandleExceptionUtils, and
 * getters then return null. The fields are not synchronized, so concurrent use needs outside
 * coordination.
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
 * With NON_NULL, any field left null is dropped from the output instead of being written as null.
 * The property order fixes the key sequence, so fullName is written first and telNumber last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"fullName",
        "addressLine1",
        "addressLine2",
        "addressLine3",
        "city",
        "postalCode",
        "regionName",
        "countryName",
        "telNumber"})
public class Address {

    // All nine fields hold raw text exactly as received: nothing trims, validates or formats them.
    // An empty string is therefore written as "", while a null field produces no key at all.
    @JsonProperty("fullName")
    private String fullName;
    @JsonProperty("addressLine1")
    private String addressLine1;
    @JsonProperty("addressLine2")
    private String addressLine2;
    @JsonProperty("addressLine3")
    private String addressLine3;
    @JsonProperty("city")
    private String city;
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("regionName")
    private String regionName;
    @JsonProperty("countryName")
    private String countryName;
    @JsonProperty("telNumber")
    private String telNumber;
    // @JsonIgnore stops the map from being written as a nested "additionalProperties" object; its
    // entries travel through the any-getter and any-setter instead. The map is created eagerly, so
    // put never runs against a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // This returns the live map with no copy, so changes a caller makes appear in later output.
    // For example, after reading {"city":"Oslo","floor":"3"}, the map holds floor→"3", and writing
    // emits "floor":"3" beside "city".
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }
        catch (Exception e) {
            // On failure, the method name and package string go to the handler, and control falls
            // through to the null return below.
            HandleExceptionUtils.handleException("getAdditionalProperties",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        // This line is reached only after the catch block runs, because the try block returns
        // directly.
        return null;
    }

    // Jackson calls this for each JSON key that has no declared property. A repeated key replaces
    // the earlier value because HashMap.put overwrites, and a null value is still stored as an
    // entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    // The field and both accessors all carry @JsonProperty("fullName"), so Jackson merges them
    // into one property.
    @JsonProperty("fullName")
    public String getFullName() {
        try {
            return fullName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getFullName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("fullName")
    public void setFullName(String fullName) {
        try {
            // The reference is stored as given, null included; storing null removes fullName from
            // the next serialized output.
            this.fullName = fullName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setFullName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("addressLine1")
    public String getAddressLine1() {
        try {
            return addressLine1;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getAddressLine1",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("addressLine1")
    public void setAddressLine1(String addressLine1) {
        try {
            this.addressLine1 = addressLine1;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setAddressLine1",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("addressLine2")
    public String getAddressLine2() {
        try {
            return addressLine2;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getAddressLine2",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("addressLine2")
    public void setAddressLine2(String addressLine2) {
        try {
            this.addressLine2 = addressLine2;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setAddressLine2",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("addressLine3")
    public String getAddressLine3() {
        try {
            // Returns whatever the last setter call or deserialization stored, which is null when
            // the input had no addressLine3 key.
            return addressLine3;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getAddressLine3",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("addressLine3")
    public void setAddressLine3(String addressLine3) {
        try {
            this.addressLine3 = addressLine3;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setAddressLine3",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("city")
    public String getCity() {
        try {
            return city;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getCity",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        try {
            // Reassigning replaces the previous city with no check for blank or duplicate values.
            this.city = city;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setCity",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("postalCode")
    public String getPostalCode() {
        try {
            return postalCode;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPostalCode",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("postalCode")
    public void setPostalCode(String postalCode) {
        try {
            // The postal code stays text, so leading zeros such as "01234" survive a read-write
            // round trip.
            this.postalCode = postalCode;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPostalCode",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("regionName")
    public String getRegionName() {
        try {
            return regionName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getRegionName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("regionName")
    public void setRegionName(String regionName) {
        try {
            this.regionName = regionName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setRegionName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("countryName")
    public String getCountryName() {
        try {
            return countryName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("countryName")
    public void setCountryName(String countryName) {
        try {
            // The country name is stored verbatim, and no lookup ties it to regionName or
            // postalCode.
            this.countryName = countryName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setCountryName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("telNumber")
    public String getTelNumber() {
        try {
            return telNumber;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getTelNumber",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("telNumber")
    public void setTelNumber(String telNumber) {
        try {
            // The phone number is kept as the received string, so spaces, plus signs and dashes
            // are preserved unchanged.
            this.telNumber = telNumber;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setTelNumber",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

}
