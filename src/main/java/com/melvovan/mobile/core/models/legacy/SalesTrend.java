/*
 * Wraps a single product record under the JSON key ProductInfo, which Jackson reads and writes
 * through the annotated accessors. Undeclared keys are gathered into a map on read and emitted
 * again as top-level keys on write, and a null product is left out of the output. Each accessor
 * catches any exception, passes it to HandleExceptionUtils and returns null.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ProductInfo"
})
public class SalesTrend {

    // Jackson deserializes this as a nested ProductJsonModel object from the ProductInfo key; it
    // stays null when the key is absent.
    @JsonProperty("ProductInfo")
    private ProductJsonModel productInfo;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exp, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Receives each unmatched JSON key; a later duplicate key replaces the earlier entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The productInfo
     */
    @JsonProperty("ProductInfo")
    public ProductJsonModel getProductInfo() {
        try {
            return productInfo;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("getProductInfo", exp, "com.melvovan.mobile.core.models.legacy");
        }
        // Reached only when the try block threw, so callers must handle null here as well as when
        // no product was set.
        return null;
    }

    /**
     * 
     * @param productInfo
     *     The ProductInfo
     */
    @JsonProperty("ProductInfo")
    public void setProductInfo(ProductJsonModel productInfo) {
        try {
            this.productInfo = productInfo;
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("setProductInfo", exp, "com.melvovan.mobile.core.models.legacy");
        }
    }

}
