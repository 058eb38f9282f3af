/*
 * Carries a shared list for JSON exchange: a string under key fn, a list of product records under
 * prodList and an integer share type, all read and written by Jackson through the annotated
 * accessors. Fields left null are omitted from output, and unmatched keys are stored in a map and
 * re-emitted as top-level keys. Each accessor passes any exception to HandleExceptionUtils and
 * then returns null.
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
    "fn",
    "prodList",
    "shareType"
})
public class SharedList {

    @JsonProperty("fn")
    private String fn;
    // Starts null rather than empty, so the prodList key is omitted from output until a list is
    // set, and readers must check for null.
    @JsonProperty("prodList")
    private List<ProductJsonModel> prodList = null;
    // Boxed so an absent shareType stays null and is left out of the output instead of being
    // written as 0.
    @JsonProperty("shareType")
    private Integer shareType;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The fn
     */
    @JsonProperty("fn")
    public String getFn() {
        try {
            return fn;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getFn", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param fn
     *     The fn
     */
    @JsonProperty("fn")
    public void setFn(String fn) {
        try {
            this.fn = fn;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setFn", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The prodList
     */
    @JsonProperty("prodList")
    public List<ProductJsonModel> getProdList() {
        try {
            return prodList;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getProdList", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param prodList
     *     The prodList
     */
    @JsonProperty("prodList")
    public void setProdList(List<ProductJsonModel> prodList) {
        // Stores the caller's list reference itself, so later changes made through either
        // reference are seen by the other.
        try {
            this.prodList = prodList;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setProdList", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The shareType
     */
    @JsonProperty("shareType")
    public Integer getShareType() {
        // Returns the boxed value; unboxing it to int when it is null throws NullPointerException.
        try {
            return shareType;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getShareType", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param shareType
     *     The shareType
     */
    @JsonProperty("shareType")
    public void setShareType(Integer shareType) {
        try {
            this.shareType = shareType;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setShareType", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Jackson calls this for each JSON key other than fn, prodList and shareType; a duplicate key
    // overwrites the stored value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
