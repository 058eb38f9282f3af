/*
 * Describes one weight-range option in a sort-and-filter list: a range label, an integer filter
 * value and a product quantity, read and written as JSON by Jackson. Jackson builds each instance
 * through the annotated three-argument constructor, then passes any extra JSON keys to the
 * any-setter, which keeps them in a map that the any-getter writes back out. Null fields are
 * omitted from output. Each accessor catches any exception, hands it to HandleExceptionUtils and
 * returns null.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "weightRange",
    "weightFilter",
    "prodQty"
})
public class SortFilterWeightListJsonModel {

    @JsonProperty("weightRange")
    private String weightRange;
    @JsonProperty("weightFilter")
    private Integer weightFilter;
    // A boxed Integer, like weightFilter, so a missing JSON value stays null instead of defaulting
    // to 0.
    @JsonProperty("prodQty")
    private Integer prodQty;
    // Not written as a field itself; it starts as an empty map so the any-setter can store into it
    // right after construction.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Constructor
     */
    @JsonCreator
    public SortFilterWeightListJsonModel(@JsonProperty("weightRange") String weightRange, @JsonProperty("weightFilter") Integer weightFilter, @JsonProperty("prodQty") Integer prodQty) {
        // With no no-argument constructor, Jackson must use this one, and any of the three keys
        // missing from the JSON arrives here as null. For example, input with only weightRange 1-2
        // and prodQty 5 yields a null weightFilter.
        this.weightRange = weightRange;
        this.weightFilter = weightFilter;
        this.prodQty = prodQty;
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

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            // Runs for each JSON key other than the three constructor properties; a duplicate key
            // overwrites the earlier value.
            this.additionalProperties.put(name, value);
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The weightRange
     */
    @JsonProperty("weightRange")
    public String getWeightRange() {
        try {
            return weightRange;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getWeightRange", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param weightRange
     *     The weightRange
     */
    @JsonProperty("weightRange")
    public void setWeightRange(String weightRange) {
        try {
            this.weightRange = weightRange;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setWeightRange", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The weightFilter
     */
    @JsonProperty("weightFilter")
    public Integer getWeightFilter() {
        // Returns the boxed value, which may be null; a caller unboxing it to int must check first
        // to avoid a NullPointerException.
        try {
            return weightFilter;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getWeightFilter", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param weightFilter
     *     The weightFilter
     */
    @JsonProperty("weightFilter")
    public void setWeightFilter(Integer weightFilter) {
        try {
            this.weightFilter = weightFilter;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setWeightFilter", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The prodQty
     */
    @JsonProperty("prodQty")
    public Integer getProdQty() {
        try {
            return prodQty;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getProdQty", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param prodQty
     *     The prodQTy
     */
    @JsonProperty("prodQty")
    public void setProdQty(Integer prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setProdQty", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
