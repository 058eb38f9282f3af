/*
 * Holds three JSON values, resetEmail, canUseToken and errCode, for Jackson to read and write, and
 * keeps any other keys in additionalProperties so they are written back out. The two-argument
 * constructor fills only resetEmail and canUseToken, leaving errCode null until setErrCode is
 * called or JSON supplies it. Each accessor runs inside a try block whose catch hands the
 * exception to HandleExceptionUtils.handleException, and the getters return null after that.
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
 * NON_NULL drops errCode from the output while it is null. The order list makes Jackson write
 * resetEmail, canUseToken and errCode in that order, even though the fields are declared in a
 * different order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "resetEmail",
        "canUseToken",
        "errCode"
})
public class ResetEmailModel {
    @JsonProperty("errCode")
    private String errCode;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("resetEmail")
    private String resetEmail;
    // Boolean is boxed, so an absent canUseToken stays null rather than false, and callers that
    // unbox it must handle null.
    @JsonProperty("canUseToken")
    private Boolean canUseToken;


    // errCode is not a parameter, so objects built here are written without an errCode key until
    // one is set.
    public ResetEmailModel(String resetEmail, Boolean canUseToken) {
        this.resetEmail = resetEmail;
        this.canUseToken = canUseToken;
    }

    /**
     * No args constructor for use in serialization
     */
    public ResetEmailModel() {
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Unknown keys land here on read, and a repeated key keeps the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("resetEmail")
    public String getResetEmail() {
        try {
            return resetEmail;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getResetEmail", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("resetEmail")
    public void setResetEmail(String resetEmail) {
        try {
            this.resetEmail = resetEmail;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setResetEmail", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("canUseToken")
    public Boolean getCanUseToken() {
        try {
            return canUseToken;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanUseToken", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("canUseToken")
    public void setCanUseToken(Boolean canUseToken) {
        try {
            this.canUseToken = canUseToken;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanUseToken", e,"com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("errCode")
    public String getErrCode() {
        try {
            return errCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getErrCode", e,"com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("errCode")
    public void setErrCode(String errCode) {
        try {
            this.errCode = errCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setErrCode", e,"com.melvovan.mobile.core.models.legacy");
        }
    }
}
