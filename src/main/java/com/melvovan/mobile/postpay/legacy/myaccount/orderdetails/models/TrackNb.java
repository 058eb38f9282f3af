/*
 * Binds a small JSON object holding a tracking URL string and a tracking number string;
 * MethodTracking stores this object under its own "trackNb" key. Unknown keys go into a map that
 * is written back out as top-level keys. Each accessor reports any exception to
 * HandleExceptionUtils, and the getters then return null.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "trackURL",
    "trackNb"
})
public class TrackNb {

    // The key is "trackURL" with a capital URL. By default, input spelled trackUrl does not match
    // and ends up in additionalProperties.
    @JsonProperty("trackURL")
    private String trackURL;
    // This field shares the name trackNb with MethodTracking's field but holds only the string
    // value. For example, {"trackNb":"123"} stores "123" here.
    @JsonProperty("trackNb")
    private String trackNb;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("trackURL")
    public String getTrackURL() {
    	try { 
    		return trackURL; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getTrackURL", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("trackURL")
    public void setTrackURL(String trackURL) {
    	try { 
    		this.trackURL = trackURL; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setTrackURL", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("trackNb")
    public String getTrackNb() {
    	try { 
    		return trackNb; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getTrackNb", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("trackNb")
    public void setTrackNb(String trackNb) {
    	try { 
    		this.trackNb = trackNb; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setTrackNb", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
    	try { 
    		return this.additionalProperties; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getAdditionalProperties", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
    	// A repeated name replaces the earlier entry. The map never starts null, so no setup is
    	// needed before the first put.
    	try { 
    		this.additionalProperties.put(name, value); 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setAdditionalProperty", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

}
