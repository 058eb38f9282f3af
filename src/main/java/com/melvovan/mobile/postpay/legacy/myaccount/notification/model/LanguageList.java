/*
 * Plain data holder that Jackson maps to and from a JSON object with the two string keys m_Item1
 * and m_Item2, written in that order and left out when null. Any other key in the input is kept in
 * additionalProperties through the any-setter and written back by the any-getter, so unknown
 * fields survive a read and write. Each accessor wraps its body and reports exceptions to
 * HandleExceptionUtils, returning null on failure where a value is expected.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification.model;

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
        "m_Item1",
        "m_Item2"
})
public class LanguageList {

    @JsonProperty("m_Item1")
    private String mItem1;
    @JsonProperty("m_Item2")
    private String mItem2;
    // Ignored as a normal property because the any-getter and any-setter handle it; it starts as
    // an empty HashMap, so put never meets a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("m_Item1")
    public String getMItem1() {
        try {
            return mItem1;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMItem1", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
        return null;
    }

    @JsonProperty("m_Item1")
    public void setMItem1(String mItem1) {
        try {
            this.mItem1 = mItem1;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMItem1", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    @JsonProperty("m_Item2")
    public String getMItem2() {
        try {
            return mItem2;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMItem2", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
        return null;
    }

    @JsonProperty("m_Item2")
    public void setMItem2(String mItem2) {
        try {
            this.mItem2 = mItem2;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMItem2", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }

    // Returns the live map, not a copy, so changes made by callers appear in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
        return null;
    }

    // Jackson calls this for each key not mapped to a field; a repeated unknown key overwrites the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.notification.model");
        }
    }
}
