/*
 * Holds an error payload read from JSON (an error code, an error message, a toast message and a
 * separate message field). Any JSON keys without a matching field are collected in a map. Jackson
 * binds the known keys through the annotated accessors and sends every other key to
 * setAdditionalProperty. When the object is serialized, getAdditionalProperties writes those extra
 * keys back out, so unknown data survives a round trip. Each accessor reports exceptions to
 * HandleExceptionUtils and returns null or does nothing instead of throwing.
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
 * "message" is a property but is not in this order list, so Jackson writes it after errCode,
 * errMsg and toastMsg; NON_NULL drops any of them that are null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"errCode", "errMsg", "toastMsg"})
public class ErrorJsonModel {

    @JsonProperty("errCode")
    private String errCode;
    @JsonProperty("errMsg")
    private String errMsg;
    @JsonProperty("toastMsg")
    private String toastMsg;
    @JsonProperty("message")
    private String message;
    // Starts as an empty HashMap, so the any-setter can store extra keys without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Returns the live map, not a copy, so entries a caller adds or removes change what this
    // object serializes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // HashMap.put replaces any earlier value, so a key seen twice keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("message")
    public String getMessage() {
        try {
            return message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The Java names differ from the JSON keys (getErrorCode for "errCode", getErrorMessage for
    // "errMsg", getToastMessage for "toastMsg"); the annotations keep the JSON keys fixed if these
    // methods are renamed.
    @JsonProperty("errCode")
    public String getErrorCode() {
        try {
            return errCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getErrorCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("errCode")
    public void setErrorCode(String errCode) {
        try {
            this.errCode = errCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setErrorCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("errMsg")
    public String getErrorMessage() {
        try {
            return errMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getErrorMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("errMsg")
    public void setErrorMessage(String errMsg) {
        try {
            this.errMsg = errMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setErrorMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("toastMsg")
    public String getToastMessage() {
        try {
            return toastMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToastMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("toastMsg")
    public void setToastMessage(String toastMsg) {
        try {
            this.toastMsg = toastMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToastMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
