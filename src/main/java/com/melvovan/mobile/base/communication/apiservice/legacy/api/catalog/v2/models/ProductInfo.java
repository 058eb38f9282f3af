/*
 * Jackson model for a response object holding one prodsInfo field. Any other top-level keys are
 * kept in a map instead of being dropped or rejected, and are written back as top-level fields on
 * serialization. Null fields are left out of the output.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "prodsInfo"
})
public class ProductInfo {

    @JsonProperty(value = "prodsInfo")
    @Getter
    private ProductInfoJsonModel prodsInfo;

    // Not serialized as a property of its own; it is filled only through the any-setter, where a
    // repeated key keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Setter for "prodsInfo"; the method name is part of the public API
    @JsonProperty("prodsInfo")
    public void ProductInfoJsonModel(ProductInfoJsonModel prodsInfo) {
        this.prodsInfo = prodsInfo;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}
