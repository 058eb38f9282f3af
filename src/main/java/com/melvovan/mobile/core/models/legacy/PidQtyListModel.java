/*
 * Holds a list of product items together with an order number, bound to JSON by Jackson
 * annotations and by a Gson field annotation. Keys that match no declared property are kept in a
 * side map when read and written back out as top-level keys, so they survive a Jackson round trip.
 * Each accessor wraps its body in a try block whose catch reports to HandleExceptionUtils with the
 * method name and the package string.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"pidQtyList", "on"})
public class PidQtyListModel {
    // Never written as a key of its own: the any-setter fills it and the any-getter spreads it
    // back out, so an extra input key such as "x":1 reappears as "x":1 in the output.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();
    // Jackson reads and writes this list under "pidQtyList", while Gson uses "prodQtyList", so the
    // two libraries expect different key names for the same field.
    @JsonProperty("pidQtyList")
    @SerializedName("prodQtyList")
    private List<ProductItemModel> pidQtyList = null;
    @JsonProperty("on")
    @SerializedName("on")
    private String orderNumber = null;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    { try {
        return this.additionalProperties;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getAdditionalProperties", error, "com.melvovan.mobile.core.models.legacy");
        // Getters fall back to null after reporting, and NON_NULL then leaves the matching key out
        // of Jackson output.
        return null;
    }}

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
     { try{
        this.additionalProperties.put(name, value);
    }catch (Exception error){
        HandleExceptionUtils.handleException("setAdditionalProperty", error,"com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("pidQtyList")
    public List<ProductItemModel> getPidQtyList() { try {
        return pidQtyList;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getPidQtyList", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("pidQtyList")
    public void setPidQtyList(List<ProductItemModel> pidQtyList){ try {
        this.pidQtyList = pidQtyList;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setPidQtyList", error, "com.melvovan.mobile.core.models.legacy");
    }}

    @JsonProperty("on")
    public String getOrderNumber() { try {
        return orderNumber;
    }catch (Exception error){
        HandleExceptionUtils.handleException("getOrderNumber", error, "com.melvovan.mobile.core.models.legacy");
        return null;
    }}

    @JsonProperty("on")
    public void setOrderNumber(String orderNumber){ try {
        this.orderNumber = orderNumber;
    }catch (Exception error){
        HandleExceptionUtils.handleException("setOrderNumber", error,"com.melvovan.mobile.core.models.legacy");
    }}

}
