/*
 * Binds a JSON object holding a service name, one nested trackNb object and a trackingNbList
 * array. Jackson builds a TrackNb from the nested object and fills the list element by element.
 * Unknown keys collect in a map that is written back as top-level keys. Each accessor reports
 * exceptions to HandleExceptionUtils, and the getters then return null.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "shipServiceName",
    "trackNb",
    "trackingNbList"
})
public class MethodTracking {

    @JsonProperty("shipServiceName")
    private String shipServiceName;
    // Holds a whole TrackNb object. The input {"trackNb":{"trackURL":"u","trackNb":"123"}} gives a
    // TrackNb whose own trackNb field is "123", so the same key name appears at both levels.
    @JsonProperty("trackNb")
    private TrackNb trackNb;
    // Left null rather than empty. When the JSON has no trackingNbList key, the getter returns
    // null and NON_NULL drops the key on output, so callers must null-check before iterating.
    @JsonProperty("trackingNbList")
    private List<TrackingNbList> trackingNbList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("shipServiceName")
    public String getShipServiceName() {
    	try { 
    		return shipServiceName; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getShipServiceName", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("shipServiceName")
    public void setShipServiceName(String shipServiceName) {
    	try { 
    		this.shipServiceName = shipServiceName; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setShipServiceName", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("trackNb")
    public TrackNb getTrackNb() {
    	try { 
    		return trackNb; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getTrackNb", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("trackNb")
    public void setTrackNb(TrackNb trackNb) {
    	try { 
    		this.trackNb = trackNb; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setTrackNb", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("trackingNbList")
    public List<TrackingNbList> getTrackingNbList() {
    	// Returns the stored list reference as the setter received it, so changes made through it
    	// alter this object's state.
    	try { 
    		return trackingNbList; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getTrackingNbList", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("trackingNbList")
    public void setTrackingNbList(List<TrackingNbList> trackingNbList) {
    	try { 
    		this.trackingNbList = trackingNbList; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setTrackingNbList", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
    	try { 
    		return this.additionalProperties; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getAdditionalProperties", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    // Collects every key other than the three listed above. A repeated name replaces the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
    	try { 
    		this.additionalProperties.put(name, value); 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setAdditionalProperty", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

}
