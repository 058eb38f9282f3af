/*
 * Models a JSON object carrying two integer codes under FilterType and MessageType plus a nested
 * PaginationInfo object, with Jackson and Gson given matching names through paired annotations.
 * Jackson writes the three names in the listed order, drops nulls, and carries unknown keys
 * through a map. Every accessor wraps its work in a try block that passes any exception to
 * HandleExceptionUtils.handleException, and getters return null in that case.
 */
package com.melvovan.mobile.postpay.myaccount.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FilterType",
        "MessageType",
        "PaginationInfo"
})


public class MessageApi {

    // Boxed, so an omitted filter stays null and is left out of Jackson output instead of
    // appearing as 0.
    @SerializedName("FilterType")
    @JsonProperty("FilterType")
    private Integer filterType;

    // Uses the same wire name, MessageType, as the field of that name in Message, and is likewise
    // an Integer with no range check.
    @SerializedName("MessageType")
    @JsonProperty("MessageType")
    private Integer messageType;

    // Held by reference and never created here, so getPaginationInfo returns null until a setter
    // call or a parsed payload supplies one.
    @SerializedName("PaginationInfo")
    @JsonProperty("PaginationInfo")
    private PaginationInfo paginationInfo;

    // Only Jackson collects into this map, through setAdditionalProperty, and it writes the
    // entries out through getAdditionalProperties. JsonIgnore keeps the map itself from appearing
    // as a key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("FilterType")
    public Integer getFilterType() {
        try {
            return filterType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFilterType", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("FilterType")
    public void setFilterType(Integer filterType) {
        try {
            this.filterType = filterType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFilterType", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("MessageType")
    public Integer getMessageType() {
        try {
            return messageType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessageType", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("MessageType")
    public void setMessageType(Integer messageType) {
        try {
            this.messageType = messageType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessageType", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("PaginationInfo")
    public PaginationInfo getPaginationInfo() {
        try {
            return paginationInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPaginationInfo", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    // Stores the reference as passed, so later changes to that object show up in this one's
    // output.
    @JsonProperty("PaginationInfo")
    public void setPaginationInfo(PaginationInfo paginationInfo) {
        try {
            this.paginationInfo = paginationInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPaginationInfo", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    // A repeated unknown key keeps only its last value, because HashMap.put replaces the earlier
    // one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

}
