/*
 * Holds a device id and a token as a Jackson-mapped JSON object, along with optional error code
 * and message fields and a map that catches any other JSON keys. When written out, null fields are
 * left out and deviceId comes before token, with the other declared fields after them. The entries
 * of the catch-all map are written as top-level keys. When read in, keys with no matching property
 * land in that map. Every accessor wraps its body in a try block that passes a caught exception to
 * HandleExceptionUtils.handleException with the method name and package, and each getter then
 * returns null.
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
 * Because of NON_NULL, a model built with only a token leaves "deviceId" out of the output
 * entirely instead of writing it as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
    "deviceId",
    "token"
})
public class DeviceIdModel {

    @JsonProperty("token")
    private String token;
    @JsonProperty("deviceId")
    private String deviceId;
    @JsonProperty("errCode")
    private String errCode;
    @JsonProperty("errMsg")
    private String errMsg;
    // Marked as ignored so Jackson does not write the map under its own name. Its contents reach
    // JSON only through the any-getter and any-setter below. It starts as an empty map and no
    // method here replaces it.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public DeviceIdModel() {
    }

    /**
     * 
     * @param deviceId
     * @param token
     */
    public DeviceIdModel(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }
    // Each map entry is written as its own top-level key, so an unknown key such as "extra":1 that
    // was read in is written back out beside deviceId and token.
    @JsonAnyGetter

    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }
    // Jackson calls this for every incoming key that has no matching property. A repeated key
    // overwrites the earlier value in the HashMap.
    @JsonAnySetter

    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The deviceId
     */
    @JsonProperty("deviceId")
    public String getDeviceId() {
        try {
            return deviceId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDeviceId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param deviceId
     *     The deviceId
     */
    @JsonProperty("deviceId")
    public void setDeviceId(String deviceId) {
        try {
            this.deviceId = deviceId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDeviceId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The token
     */
    @JsonProperty("token")
    public String getToken() {
        try {
            return token;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToken", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    /**
     * 
     * @param token
     *     The token
     */
    @JsonProperty("token")
    public void setToken(String token) {
        try {
            this.token = token;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToken", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // errCode and errMsg are not in the property order list, so when they are set they are written
    // after deviceId and token.
    @JsonProperty("errCode")
    public String getErrCode() {
        try {
            return errCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getErrCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("errCode")
    public void setErrCode(String errCode) {
        try {
            this.errCode = errCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setErrCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("errMsg")
    public String getErrMsg() {
        try {
            return errMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getErrMsg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("errMsg")
    public void setErrMsg(String errMsg) {
        try {
            this.errMsg = errMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setErrMsg", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
