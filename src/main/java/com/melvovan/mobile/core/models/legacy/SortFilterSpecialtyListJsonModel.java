/*
 * Binds a JSON object with name, specialtyFilter and prodQty to a Jackson bean and stores
 * unrecognised keys in a map so they are not dropped. Reading goes through the empty constructor
 * and the annotated setters, with unknown keys sent to setAdditionalProperty; writing emits name,
 * specialtyFilter and prodQty in that order, omits nulls, and appends the map entries as top-level
 * keys. The second constructor builds an instance directly from the three values. Each accessor
 * catches any exception, passes it to HandleExceptionUtils.handleException with the method name
 * and package, and returns null where a value is due.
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
 * NON_NULL omits null properties on output, so an object built with a null specialtyFilter is
 * written with only name and prodQty.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "specialtyFilter",
    "prodQty"
})
public class SortFilterSpecialtyListJsonModel {

    @JsonProperty("name")
    private String name;
    // An Integer read from the specialtyFilter key; boxed, so absence in the JSON stays null.
    @JsonProperty("specialtyFilter")
    private Integer specialtyFilter;
    @JsonProperty("prodQty")
    private Integer prodQty;
    // Not serialized as a property of its own; starts empty per instance and is filled only by
    // setAdditionalProperty, where a repeated key replaces the previous value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // No-argument constructor used by Jackson to create instances
    // from JSON.
    public SortFilterSpecialtyListJsonModel() {
    }

    // additionalProperties is left empty, so only the three passed values are written until extra
    // keys are added through the map or setAdditionalProperty.
    public SortFilterSpecialtyListJsonModel(String name, Integer specialtyFilter, Integer prodQty) {
        this.name = name;
        this.specialtyFilter = specialtyFilter;
        this.prodQty = prodQty;
    }

    // Gives callers the live map, so edits to it change what the next serialization writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson invokes this for each key outside the three bound ones; for {"prodQty":4,"tag":"y"},
    // tag="y" is stored here while prodQty goes through setProdQty.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getName", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setName", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("specialtyFilter")
    public Integer getSpecialtyFilter() {
        try {
            return specialtyFilter;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSpecialtyFilter", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("specialtyFilter")
    public void setSpecialtyFilter(Integer specialtyFilter) {
        try {
            this.specialtyFilter = specialtyFilter;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSpecialtyFilter", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("prodQty")
    public Integer getProdQty() {
        try {
            return prodQty;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProdQty", ex, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("prodQty")
    public void setProdQty(Integer prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProdQty", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
