/*
 * Binds a JSON object with five capitalized string keys to fields through Jackson-annotated
 * getters and setters. Keys Jackson does not recognize go into a map through the any-setter, and
 * the any-getter writes them back out as top-level keys, so reading and then writing keeps them.
 * Each accessor wraps its single statement in a try block that passes any exception to
 * HandleExceptionUtils with the method name and package.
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
 * NON_NULL leaves out every field that is still null on output. For example, with only
 * TrackingNumber set to "T1" and no extra keys stored, the output is {"TrackingNumber":"T1"}. The
 * property order fixes the sequence of the five known keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BarCode",
    "ShippingLabel",
    "TrackingNumber",
    "ShippingLabelUrl",
    "CarrierTrackingUrl"
})
public class Label {

    // The JSON key is the capitalized annotation value and is matched case-sensitively by default.
    // Input spelled barCode therefore does not bind here and ends up in additionalProperties.
    @JsonProperty("BarCode")
    private String barCode;
    @JsonProperty("ShippingLabel")
    private String shippingLabel;
    @JsonProperty("TrackingNumber")
    private String trackingNumber;
    @JsonProperty("ShippingLabelUrl")
    private String shippingLabelUrl;
    @JsonProperty("CarrierTrackingUrl")
    private String carrierTrackingUrl;
    // The map starts as an empty HashMap, so setAdditionalProperty can put into it without a null
    // check. @JsonIgnore stops the map itself being written as a nested additionalProperties key,
    // which leaves its entries to the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("BarCode")
    public String getBarCode() {
    	// If an exception occurs, the getter hands it to HandleExceptionUtils and returns null.
    	// Callers see the same null whether the field was unset or the read failed.
    	try { 
    		return barCode; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getBarCode", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("BarCode")
    public void setBarCode(String barCode) {
    	try { 
    		this.barCode = barCode; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setBarCode", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("ShippingLabel")
    public String getShippingLabel() {
    	try { 
    		return shippingLabel; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getShippingLabel", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("ShippingLabel")
    public void setShippingLabel(String shippingLabel) {
    	try { 
    		this.shippingLabel = shippingLabel; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setShippingLabel", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("TrackingNumber")
    public String getTrackingNumber() {
    	try { 
    		return trackingNumber; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getTrackingNumber", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("TrackingNumber")
    public void setTrackingNumber(String trackingNumber) {
    	try { 
    		this.trackingNumber = trackingNumber; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setTrackingNumber", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("ShippingLabelUrl")
    public String getShippingLabelUrl() {
    	try { 
    		return shippingLabelUrl; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getShippingLabelUrl", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("ShippingLabelUrl")
    public void setShippingLabelUrl(String shippingLabelUrl) {
    	try { 
    		this.shippingLabelUrl = shippingLabelUrl; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setShippingLabelUrl", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("CarrierTrackingUrl")
    public String getCarrierTrackingUrl() {
    	try { 
    		return carrierTrackingUrl; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getCarrierTrackingUrl", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("CarrierTrackingUrl")
    public void setCarrierTrackingUrl(String carrierTrackingUrl) {
    	try { 
    		this.carrierTrackingUrl = carrierTrackingUrl; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setCarrierTrackingUrl", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    // Returns the backing map itself, not a copy, so entries a caller adds or removes change what
    // Jackson writes. On output each entry becomes a top-level key, in HashMap iteration order,
    // which is not fixed.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
    	try { 
    		return this.additionalProperties; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getAdditionalProperties", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    // Jackson calls this once per unrecognized key. A second call with the same name replaces the
    // first value: ("Foo",1) then ("Foo",2) leaves Foo=2.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
    	try { 
    		this.additionalProperties.put(name, value); 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setAdditionalProperty", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

}
