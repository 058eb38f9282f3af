/*
 * Holds paging metadata (total count, current page, page count) and a list of Message results,
 * mapped to capitalized JSON keys for both Jackson (JsonProperty) and Gson (SerializedName). Each
 * getter and setter does its field access inside a try block. Its catch passes the method name,
 * the exception and the package name to HandleExceptionUtils.handleException, and getters then
 * fall through to return null. JSON keys that match none of the four named properties are kept in
 * a side map and written back out, so a Jackson round trip keeps them.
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
import java.util.List;
import java.util.Map;

/**
 * Null-valued properties are left out when Jackson writes JSON, and the named keys are written in
 * the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TotalCount",
    "CurrentPageNumber",
    "TotalNumberOfPages",
    "Result"
})
public class PaginationInfo {

    @JsonProperty("TotalCount")
    @SerializedName("TotalCount")
    private Integer totalCount;
    @JsonProperty("CurrentPageNumber")
    @SerializedName("CurrentPageNumber")
    private Integer currentPageNumber;
    @JsonProperty("TotalNumberOfPages")
    @SerializedName("TotalNumberOfPages")
    private Integer totalNumberOfPages;
    // The JSON key is Result while the Java name is message. The field starts null, so a response
    // without Result leaves getMessage returning null rather than an empty list.
    @JsonProperty("Result")
    @SerializedName("Result")
    private List<Message> message = null;
    // Collects keys not mapped to a named property. The field itself is ignored, so its entries
    // come out flat through the any-getter rather than nested under their own name.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The totalCount
     */
    @JsonProperty("TotalCount")
    public Integer getTotalCount() {
        try {
            return totalCount;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getTotalCount", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
        // Reached only when the try block threw; every getter in this class ends the same way.
        return null;
    }

    /**
     * 
     * @param totalCount
     *     The totalCount
     */
    @JsonProperty("TotalCount")
    public void setTotalCount(Integer totalCount) {
        try {
            this.totalCount = totalCount;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setTotalCount", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    /**
     * 
     * @return
     *     The currentPageNumber
     */
    @JsonProperty("CurrentPageNumber")
    public Integer getCurrentPageNumber() {
        try {
            return currentPageNumber;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getCurrentPageNumber", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    /**
     * 
     * @param currentPageNumber
     *     The currentPageNumber
     */
    @JsonProperty("CurrentPageNumber")
    public void setCurrentPageNumber(Integer currentPageNumber) {
        try {
            this.currentPageNumber = currentPageNumber;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setCurrentPageNumber", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    /**
     * 
     * @return
     *     The totalNumberOfPages
     */
    @JsonProperty("TotalNumberOfPages")
    public Integer getTotalNumberOfPages() {
        try {
            return totalNumberOfPages;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getTotalNumberOfPages", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    /**
     * 
     * @param totalNumberOfPages
     *     The totalNumberOfPages
     */
    @JsonProperty("TotalNumberOfPages")
    public void setTotalNumberOfPages(Integer totalNumberOfPages) {
        try {
            this.totalNumberOfPages = totalNumberOfPages;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setTotalNumberOfPages", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    /**
     * 
     * @return
     *     The message
     */
    @JsonProperty("Result")
    public List<Message> getMessage() {
        try {
            return message;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getMessage", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    /**
     * 
     * @param message
     *     The message
     */
    @JsonProperty("Result")
    public void setMessage(List<Message> message) {
        try {
            this.message = message;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setMessage", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    // Returns the live map, not a copy, so a caller's changes show up in the next serialization.
    // Jackson writes each entry as a top-level key.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    // Jackson calls this once per unrecognized key during deserialization. A repeated key replaces
    // the earlier value, so the last occurrence wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

}
