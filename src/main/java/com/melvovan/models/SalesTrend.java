/*
 * Jackson model for one sales-trend entry. The ProductInfo object binds to a ProductJsonModel, and
 * any other JSON keys are kept in a map so they are written back out after a read.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "ProductInfo" })
public class SalesTrend {

    @JsonProperty("ProductInfo")
    private
    ProductJsonModel productInfo;
    // Filled by setAdditionalProperty for each unmapped key during reading. JsonIgnore keeps it
    // out of normal mapping, and the any-getter writes its entries back out as top-level keys.
    @JsonIgnore
    private
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("ProductInfo")
    public
    ProductJsonModel getProductInfo() {
        return productInfo;
    }

    @JsonProperty("ProductInfo")
    public
    void setProductInfo(ProductJsonModel productInfo) {
        this.productInfo = productInfo;
    }

    @JsonAnyGetter
    public
    Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public
    void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value, since the HashMap keeps one entry per key.
        this.additionalProperties.put(name, value);
    }

}
