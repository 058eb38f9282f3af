/*
 * Jackson-bound model of one attribute group: a display name plus its filter entries, read from
 * the JSON key "filterList". Jackson builds it through the annotated constructor, and the class
 * has no no-argument constructor. Keys other than the two named ones go into additionalProperties
 * and are written back out as top-level keys. AttributeFilterModel reads the name and list from
 * this model to build its selectable items. Accessors catch exceptions, report them, and return
 * null.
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
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "displayName",
    "filterList"
})
public class AttributeListJsonModel {

    @JsonProperty("displayName")
    private String displayName;
    // The Java name differs from the JSON key; the field, the constructor parameter and both
    // accessors all use "filterList", so they bind as one property.
    @JsonProperty("filterList")
    private List<FilterJsonModel> filterJsonModel;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Missing keys arrive as null parameters, so filterJsonModel is null when the JSON has no
    // "filterList".
    @JsonCreator
    public AttributeListJsonModel(@JsonProperty("displayName") String displayName,
            @JsonProperty("filterList") List<FilterJsonModel> filterJsonModel) {
        this.displayName = displayName;
        this.filterJsonModel = filterJsonModel;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // For a repeated unknown key, the last value wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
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

    @JsonProperty("filterList")
    public List<FilterJsonModel> getFilterJsonModel() {
        try {
            return filterJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFilterJsonModel", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("filterList")
    public void setFilterJsonModel(List<FilterJsonModel> filterJsonModel) {
        try {
            this.filterJsonModel = filterJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFilterJsonModel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
