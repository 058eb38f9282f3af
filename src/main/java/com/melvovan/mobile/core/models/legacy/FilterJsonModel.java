/*
 * Holds one filter option (a query-string value, a display name and a count) and can nest further
 * options of the same type as sub-options, which forms a tree. Jackson builds instances with the
 * no-args constructor and fills them through the annotated setters. Unknown JSON keys are kept in
 * a map that is written back on serialization. Code can also build an option directly with the
 * three-argument constructor. Each accessor reports exceptions to HandleExceptionUtils and returns
 * null or does nothing instead of throwing.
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
@JsonPropertyOrder({"qsValue", "displayName", "count"})
public class FilterJsonModel {

    @JsonProperty("qsValue")
    private String qsValue;
    @JsonProperty("displayName")
    private String displayName;
    // A boxed Integer, so an absent count stays null instead of 0.
    @JsonProperty("count")
    private Integer count;
    // This field has no @JsonProperty, but Jackson's default bean detection still binds it as
    // "subOptions" through the public getter and setter. It defaults to null, not an empty list,
    // so code that walks the tree must check for null at every level.
    private List<FilterJsonModel> subOptions = null;
    // Collects JSON keys that match no property, and getAdditionalProperties writes them back when
    // the object is serialized.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Used by Jackson when creating an instance from JSON.
    public FilterJsonModel() {
    }

    // Leaves subOptions null and the extra-properties map empty. For example, ("brand", "Brand",
    // 12) yields a leaf option with no children.
    public FilterJsonModel(String qsValue, String displayName, Integer count) {
        this.qsValue = qsValue;
        this.displayName = displayName;
        this.count = count;
    }

    // Returns the live map, so caller edits change what is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // A key that appears twice keeps its later value, because HashMap.put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("qsValue")
    public String getQsValue() {
        try {
            return qsValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getQsValue", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("qsValue")
    public void setQsValue(String qsValue) {
        try {
            this.qsValue = qsValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setQsValue", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("displayName")
    public String getDisplayName() {
        try {
            return displayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDisplayName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("displayName")
    public void setDisplayName(String displayName) {
        try {
            this.displayName = displayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDisplayName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("count")
    public Integer getCount() {
        try {
            return count;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("count")
    public void setCount(Integer count) {
        try {
            this.count = count;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Not in the property order list, so when present it is serialized after qsValue, displayName
    // and count; NON_NULL omits it while it is null.
    public List<FilterJsonModel> getSubOptions() {
        try {
            return subOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubOptions", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    public void setSubOptions(List<FilterJsonModel> subOptions) {
        try {
            this.subOptions = subOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubOptions", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
