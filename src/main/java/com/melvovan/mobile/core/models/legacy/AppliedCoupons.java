/*
 * Holds the response for applied coupons: a list of AppliedCouponModel entries, an error code and
 * message, and an int toast type. Jackson fills it through the annotated setters, routes unmatched
 * keys into additionalProperties, and writes them back out through the any-getter. Unlike
 * AppliedCouponModel, it is not Parcelable. Accessors catch any exception, report it to
 * HandleExceptionUtils, and return null, or 0 for the int getter.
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
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "appliedCouponsLst",
    "errCode",
    "errMsg",
    "toastType"
})
public class AppliedCoupons {

    // Stays null when the key is absent, so it must be null-checked before iterating; under
    // NON_NULL, a null list is left out of the output.
    @JsonProperty("appliedCouponsLst")
    private List<AppliedCouponModel> appliedCouponsLst = null;
    @JsonProperty("errCode")
    private String errCode;
    @JsonProperty("errMsg")
    private String errMsg;

    // Primitive int, so a missing key leaves 0, and NON_NULL never drops it from the output.
    @JsonProperty("toastType")
    private int toastType;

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

    @JsonProperty("toastType")
    public int getToastType() {
        try {
            return toastType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToastType", e, "com.melvovan.mobile.core.models.legacy");
            return 0;
        }
    }

    @JsonProperty("toastType")
    public void setToastType(int toastType) {
        try {
            this.toastType = toastType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setToastType", e, "com.melvovan.mobile.core.models.legacy");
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

    // Declared after the error fields but still initialised when the object is constructed, so the
    // any-setter can put into it before any other call.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so Jackson writes each extra entry as a top-level key beside the named
    // ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // A repeated unknown key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("appliedCouponsLst")
    public List<AppliedCouponModel> getAppliedCouponsLst() {
        try {
            return appliedCouponsLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppliedCouponsLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Stores the caller's list itself, so later changes to that list show through
    // getAppliedCouponsLst.
    @JsonProperty("appliedCouponsLst")
    public void setAppliedCouponsLst(List<AppliedCouponModel> appliedCouponsLst) {
        try {
            this.appliedCouponsLst = appliedCouponsLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAppliedCouponsLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
