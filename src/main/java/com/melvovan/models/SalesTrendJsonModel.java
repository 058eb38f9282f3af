/*
 * Jackson root model for a response whose SalesTrend key holds an array of SalesTrend entries.
 * Other top-level keys are collected in a map and written back out, the same way SalesTrend does
 * it.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "SalesTrend" })
public class SalesTrendJsonModel {

    // Starts as null, so under NON_NULL a model whose list was never set writes no SalesTrend key
    // at all, while an empty list is still written as an empty array.
    @JsonProperty("SalesTrend")
    private
    List<SalesTrend> salesTrend = null;
    @JsonIgnore
    private
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("SalesTrend")
    public
    List<SalesTrend> getSalesTrend() {
        // Returns null when the JSON had no SalesTrend key, so callers check for it before
        // iterating.
        return salesTrend;
    }

    @JsonProperty("SalesTrend")
    public
    void setSalesTrend(List<SalesTrend> salesTrend) {
        this.salesTrend = salesTrend;
    }

    @JsonAnyGetter
    public
    Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public
    void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
