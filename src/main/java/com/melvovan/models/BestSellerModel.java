/*
 * Jackson binds "prodList" and "name" to the typed fields. Every other property goes through the
 * any-setter into additionalProperties, and the any-getter writes those properties back out, so
 * unknown keys survive a read and a write.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One best-seller category: its name and its products.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "prodList", "name" })
public class BestSellerModel {

    // Stays null, not empty, when the JSON has no "prodList", so check it before iterating.
    @JsonProperty("prodList")
    private List<ProductJsonModel> prodList = null;
    @JsonProperty("name")
    private String name;
    // @JsonIgnore keeps the map itself from becoming a property. The getter returns this same map,
    // so a caller's changes appear when the object is serialized.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("prodList")
    public List<ProductJsonModel> getProdList() {
        return prodList;
    }

    @JsonProperty("prodList")
    public void setProdList(List<ProductJsonModel> prodList) {
        this.prodList = prodList;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
