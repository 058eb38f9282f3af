/*
 * Binds one response body: an OrderDetails object under the short key "od", together with an error
 * code and an error message, through the annotated accessors. Unrecognized keys go into a map and
 * are written back as top-level keys. Each accessor catches any exception and reports it to
 * HandleExceptionUtils.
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
    "od",
    "errCode",
    "errMsg"
})
public class OrderDetailsModel {

    // The wire key is "od", not the field name, so JSON matching depends only on the annotation
    // value.
    @JsonProperty("od")
    private OrderDetails orderDetails;
    // This is a primitive int, so it is 0 when the key is absent and NON_NULL never drops it.
    // Every serialized model therefore carries errCode; an otherwise empty one writes
    // {"errCode":0}.
    @JsonProperty("errCode")
    private int errCode;
    @JsonProperty("errMsg")
    private String errMsg;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("od")
    public OrderDetails getOrderDetails() {
    	try { 
    		return orderDetails; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getOrderDetails", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("od")
    public void setOrderDetails(OrderDetails orderDetails) {
    	try { 
    		this.orderDetails = orderDetails; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setOrderDetails", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("errCode")
    public int getErrCode() {
    	// On exception this getter returns 0, the same value as an unset code.
    	try { 
    		return errCode; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getErrCode", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return 0; }
    }

    @JsonProperty("errCode")
    public void setErrCode(int errCode) {
    	try { 
    		this.errCode = errCode; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setErrCode", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonProperty("errMsg")
    public String getErrMsg() {
    	try { 
    		return errMsg; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getErrMsg", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    @JsonProperty("errMsg")
    public void setErrMsg(String errMsg) {
    	try { 
    		this.errMsg = errMsg; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setErrMsg", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
    	try { 
    		return this.additionalProperties; 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("getAdditionalProperties", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");return null; }
    }

    // Receives every key other than od, errCode and errMsg. The map starts empty, so the first
    // call needs no setup, and a repeated name overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
    	try { 
    		this.additionalProperties.put(name, value); 
    	} catch (Exception $ex) { 
    		HandleExceptionUtils.handleException("setAdditionalProperty", $ex, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models"); }
    }

}
