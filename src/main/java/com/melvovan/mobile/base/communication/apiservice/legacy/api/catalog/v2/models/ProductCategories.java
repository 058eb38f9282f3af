/*
 * Jackson model for a body holding one named field, prodCategories, a list of CategoryModel. Any
 * other top-level key goes into a side map when read and is written back beside prodCategories.
 * Unrecognized fields are kept, not lost, across a round trip.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.core.models.legacy.CategoryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "prodCategories"
})
public class ProductCategories {

    // Null until the key is present in input. With NON_NULL in force, a null list is omitted on
    // output rather than written as null.
    @JsonProperty("prodCategories")
    private List<CategoryModel> prodCategories = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("prodCategories")
    public List<CategoryModel> getProdCategories() {
        return prodCategories;
    }

    @JsonProperty("prodCategories")
    public void setProdCategories(List<CategoryModel> prodCategories) {
        this.prodCategories = prodCategories;
    }

    // Hands out the backing map itself, so outside edits change what Jackson writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Later values for the same key replace earlier ones in the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
