/*
 * Jackson binds "catID" and "name" as strings. Every other property is kept in
 * additionalProperties through the any-setter and written out again by the any-getter. NON_NULL
 * omits a null catID or name.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A product category or health topic of the side menu lists: its id ("catID") and name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "catID", "name" })
public class CategoryModel {

    // Kept exactly as the JSON string; no number parsing happens here, so "12" and "012" stay
    // distinct.
    @JsonProperty("catID")
    private String catID;
    @JsonProperty("name")
    private String name;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("catID")
    public String getCatID() {
        return catID;
    }

    @JsonProperty("catID")
    public void setCatID(String catID) {
        this.catID = catID;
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

    // Called once for each unknown key while reading. A later duplicate key replaces the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
