/*
 * Jackson model for the trending-products response: the trending array maps to a list of product
 * models, and any other keys are collected in a side map so unknown fields do not stop parsing.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.core.models.legacy.ProductJsonModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "trending"
})
public class TrendingModel {

    @JsonProperty("trending")
    @Getter
    @Setter
    private List<ProductJsonModel> trending = null;

    // Not a JSON property itself; the any-getter flattens its entries into the top level on
    // output, so a stored key extra with value 1 is written as "extra":1 next to trending.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}
