/*
 * Binds a JSON object with a nested MethodTracking, a status string and an Integer statusType, a
 * list of ProdList items, two delivery strings and an Integer orderExt. Jackson fills these
 * through the annotated setters and writes them back through the getters in the fixed property
 * order, skipping nulls. Unknown keys are held in a map and written back as top-level keys. Each
 * accessor reports exceptions to HandleExceptionUtils instead of throwing.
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

/**
 * With NON_NULL, any of the seven known keys that is left null is omitted. A PackList holding only
 * status "A" and no extra keys writes {"status":"A"}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "methodTracking",
    "status",
    "statusType",
    "prodList",
    "actualDelivery",
    "estimatedDelivery",
    "orderExt"
})
public class PackList {

    // Holds a whole MethodTracking object, which in turn holds the TrackNb and the tracking list.
    // Jackson builds that full nested tree from one JSON object.
    @JsonProperty("methodTracking")
    private MethodTracking methodTracking;
    @JsonProperty("status")
    private String status;
    // This is a boxed Integer rather than an int, so an absent statusType stays null and is
    // omitted on output instead of appearing as 0. Unboxing it in caller code without a null check
    // throws NullPointerException.
    @JsonProperty("statusType")
    private Integer statusType;
    // Null until set, so a missing prodList key yields null, not an empty list.
    @JsonProperty("prodList")
    private List<ProdList> prodList = null;
    // Kept as the raw JSON string with no date parsing here, so both delivery values come out
    // exactly as they went in.
    @JsonProperty("actualDelivery")
    private String actualDelivery;
    @JsonProperty("estimatedDelivery")
    private String estimatedDelivery;
    // An Integer for the same reason as statusType: when the key is absent the value stays null
    // rather than becoming 0.
    @JsonProperty("orderExt")
    private Integer orderExt;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("methodTracking")
    public MethodTracking getMethodTracking() {
    	try { 
    		return methodTracking; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getMethodTracking", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("methodTracking")
    public void setMethodTracking(MethodTracking methodTracking) {
    	try { 
    		this.methodTracking = methodTracking; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setMethodTracking", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("status")
    public String getStatus() {
    	try { 
    		return status; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getStatus", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("status")
    public void setStatus(String status) {
    	try { 
    		this.status = status; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setStatus", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("statusType")
    public Integer getStatusType() {
    	try { 
    		return statusType; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getStatusType", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("statusType")
    public void setStatusType(Integer statusType) {
    	try { 
    		this.statusType = statusType; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setStatusType", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("prodList")
    public List<ProdList> getProdList() {
    	// Returns the list reference held by the object, not a copy, so edits made through it
    	// change what is serialized.
    	try { 
    		return prodList; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getProdList", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("prodList")
    public void setProdList(List<ProdList> prodList) {
    	try { 
    		this.prodList = prodList; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setProdList", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("actualDelivery")
    public String getActualDelivery() {
    	try { 
    		return actualDelivery; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getActualDelivery", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("actualDelivery")
    public void setActualDelivery(String actualDelivery) {
    	try { 
    		this.actualDelivery = actualDelivery; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setActualDelivery", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("estimatedDelivery")
    public String getEstimatedDelivery() {
    	try { 
    		return estimatedDelivery; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getEstimatedDelivery", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("estimatedDelivery")
    public void setEstimatedDelivery(String estimatedDelivery) {
    	try { 
    		this.estimatedDelivery = estimatedDelivery; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setEstimatedDelivery", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("orderExt")
    public Integer getOrderExt() {
    	try { 
    		return orderExt; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getOrderExt", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("orderExt")
    public void setOrderExt(Integer orderExt) {
    	try { 
    		this.orderExt = orderExt; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setOrderExt", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
    	// Returns the live map; entries added through it are serialized as extra top-level keys in
    	// HashMap iteration order.
    	try { 
    		return this.additionalProperties; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getAdditionalProperties", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    // Jackson calls this for each key that is not one of the seven listed. A later value under the
    // same name replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
    	try { 
    		this.additionalProperties.put(name, value); 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setAdditionalProperty", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

}
