/*
 * Holds the JSON fields of a login exchange. These are session and login tokens, a cart-conflict
 * flag, a product quantity, language, currency and rewards codes, a second session id, an error
 * code and message, a full name, an access token, an open id and a subject id. No constructor is
 * declared, so Jackson uses the implicit no-argument one and fills the object through the
 * annotated setters. Keys that match no property go into additionalProperties. On output, non-null
 * properties are written in the listed order and the catch-all entries come after them. Every
 * accessor catches exceptions, reports them to HandleExceptionUtils.handleException with its name
 * and package, and each getter then returns null.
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
 * isCartConflict and prodQty are boxed types, so NON_NULL can drop them when unset. A primitive
 * field would always be written with its default value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
        "sessionID",
        "loginToken",
        "isCartConflict",
        "prodQty",
        "languageCode",
        "currencyCode",
        "rewardsCode",
        "threatMetrixSessionId",
        "errCode",
        "errMsg",
        "fullName",
        "accessToken",
        "openId",
        "subjectId"
})
public class LoginInfoModel {

    // The JSON key is spelled with a capital "ID". A payload that sends "sessionId" will not match
    // this field and will end up in additionalProperties.
    @JsonProperty("sessionID")
    private String sessionID;
    @JsonProperty("loginToken")
    private String loginToken;
    // Boxed so that true, false and absent stay distinct. Unboxing the getter's result directly
    // throws a NullPointerException when the key was missing.
    @JsonProperty("isCartConflict")
    private Boolean isCartConflict;
    // Boxed, so it is null when the key was missing rather than 0. The same unboxing caution
    // applies as for isCartConflict.
    @JsonProperty("prodQty")
    private Integer prodQty;
    @JsonProperty("languageCode")
    private String languageCode;
    @JsonProperty("currencyCode")
    private String currencyCode;
    @JsonProperty("rewardsCode")
    private String rewardsCode;
    // This is a separate JSON key from sessionID. Nothing in this class copies one value into the
    // other.
    @JsonProperty("threatMetrixSessionId")
    private String threatMetrixSessionId;
    // errCode and errMsg are ordinary properties, filled only from JSON or through their setters.
    // No method in this class inspects them.
    @JsonProperty("errCode")
    private String errCode;
    @JsonProperty("errMsg")
    private String errMsg;
    @JsonProperty("fullName")
    private String fullName;
    @JsonProperty("accessToken")
    private String accessToken;
    @JsonProperty("openId")
    private String openId;
    @JsonProperty("subjectId")
    private String subjectId;
    // Ignored as a field so the map is not written as a key named additionalProperties. It starts
    // empty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the map itself, not a copy, so entries a caller adds or removes show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this once for each unknown key. If a key repeats, the last value replaces the
    // earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("sessionID")
    public String getSessionID() {
        try {
            return sessionID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSessionID", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("sessionID")
    public void setSessionID(String sessionID) {
        try {
            this.sessionID = sessionID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSessionID", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("loginToken")
    public String getLoginToken() {
        try {
            return loginToken;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLoginToken", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("loginToken")
    public void setLoginToken(String loginToken) {
        try {
            this.loginToken = loginToken;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLoginToken", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // May return null when the key was absent, so check it before using it in a boolean condition.
    @JsonProperty("isCartConflict")
    public Boolean getIsCartConflict() {
        try {
            return isCartConflict;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsCartConflict", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isCartConflict")
    public void setIsCartConflict(Boolean isCartConflict) {
        try {
            this.isCartConflict = isCartConflict;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsCartConflict", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // May return null when "prodQty" was absent. A value of 0 means the key was present with zero.
    @JsonProperty("prodQty")
    public Integer getProdQty() {
        try {
            return prodQty;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdQty", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("prodQty")
    public void setProdQty(Integer prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdQty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("languageCode")
    public String getLanguageCode() {
        try {
            return languageCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLanguageCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("languageCode")
    public void setLanguageCode(String languageCode) {
        try {
            this.languageCode = languageCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLanguageCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The language, currency and rewards codes are plain strings copied as received. Nothing here
    // checks their format or relates them to one another.
    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        try {
            return currencyCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrencyCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        try {
            this.currencyCode = currencyCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCurrencyCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("rewardsCode")
    public String getRewardsCode() {
        try {
            return rewardsCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewardsCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("rewardsCode")
    public void setRewardsCode(String rewardsCode) {
        try {
            this.rewardsCode = rewardsCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewardsCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("threatMetrixSessionId")
    public String getThreatMetrixSessionId() {
        try {
            return threatMetrixSessionId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getThreatMetrixSessionId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("threatMetrixSessionId")
    public void setThreatMetrixSessionId(String threatMetrixSessionId) {
        try {
            this.threatMetrixSessionId = threatMetrixSessionId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setThreatMetrixSessionId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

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

    @JsonProperty("fullName")
    public String getFullName() {
        try {
            return fullName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFullName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("fullName")
    public void setFullName(String fullName) {
        try {
            this.fullName = fullName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFullName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // accessToken and loginToken are distinct keys held independently. Setting one leaves the
    // other unchanged.
    @JsonProperty("accessToken")
    public String getAccessToken() {
        try {
            return accessToken;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAccessToken", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("accessToken")
    public void setAccessToken(String accessToken) {
        try {
            this.accessToken = accessToken;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAccessToken", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("openId")
    public String getOpenId() {
        try {
            return openId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOpenId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("openId")
    public void setOpenId(String openId) {
        try {
            this.openId = openId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOpenId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // subjectId is the last entry in the property order, so it is written just before any
    // catch-all entries.
    @JsonProperty("subjectId")
    public String getSubjectId() {
        try {
            return subjectId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubjectId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("subjectId")
    public void setSubjectId(String subjectId) {
        try {
            this.subjectId = subjectId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubjectId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
