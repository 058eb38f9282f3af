/*
 * Holds the three string values of a label record (bar code, shipping label and tracking number)
 * and maps them to and from JSON with Jackson under capitalized keys. Jackson can create the
 * object with the no-argument constructor and fill it through the annotated setters, while the
 * three-argument constructor lets code build one directly. Keys the class does not declare are
 * kept in a side map on read and written back out as top-level keys, so a round trip keeps them.
 * Each accessor wraps its body in a try block that passes any exception to HandleExceptionUtils
 * and then returns null.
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
 * Null fields are left out of the written JSON, and the declared keys are written in the listed
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BarCode",
    "ShippingLabel",
    "TrackingNumber"
})
public class RmaLabelModel {

    @JsonProperty("BarCode")
    private String barCode;
    @JsonProperty("ShippingLabel")
    private String shippingLabel;
    @JsonProperty("TrackingNumber")
    private String trackingNumber;
    // Excluded from JSON as a field of its own; its entries appear as top-level keys through the
    // any-getter instead. It starts empty, so the any-setter never stores into a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public RmaLabelModel() {
    }

    // Sets all three values at once. Any argument may be null, and a null value is then dropped
    // when the object is written to JSON.
    public RmaLabelModel(String barCode, String shippingLabel, String trackingNumber) {
        this.barCode = barCode;
        this.shippingLabel = shippingLabel;
        this.trackingNumber = trackingNumber;
    }

    // Jackson calls this while writing and emits each entry as a top-level key beside the declared
    // ones. It returns the live map, so changes the caller makes to it show up in later output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Jackson calls this for every JSON key with no matching property; a repeated key overwrites
    // the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The barCode
     */
    @JsonProperty("BarCode")
    public String getBarCode() {
        try {
            return barCode;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getBarCode", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param barCode
     *     The BarCode
     */
    @JsonProperty("BarCode")
    public void setBarCode(String barCode) {
        try {
            this.barCode = barCode;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setBarCode", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The shippingLabel
     */
    @JsonProperty("ShippingLabel")
    public String getShippingLabel() {
        try {
            return shippingLabel;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getShippingLabel", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param shippingLabel
     *     The ShippingLabel
     */
    @JsonProperty("ShippingLabel")
    public void setShippingLabel(String shippingLabel) {
        try {
            this.shippingLabel = shippingLabel;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setShippingLabel", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The trackingNumber
     */
    @JsonProperty("TrackingNumber")
    public String getTrackingNumber() {
        try {
            return trackingNumber;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getTrackingNumber", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param trackingNumber
     *     The TrackingNumber
     */
    @JsonProperty("TrackingNumber")
    public void setTrackingNumber(String trackingNumber) {
        try {
            this.trackingNumber = trackingNumber;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setTrackingNumber", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
