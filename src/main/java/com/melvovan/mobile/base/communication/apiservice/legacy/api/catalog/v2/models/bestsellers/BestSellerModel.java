/*
 * Maps a best-seller block of a catalog JSON response: a list of product models under prodList and
 * a name. Any other keys are kept in a side map, so they survive a read-and-write round trip.
 * Jackson fills the object through the annotated setters and the any-setter, then reads it back
 * through the getters and the any-getter. Every accessor wraps its body in try/catch and passes
 * any exception, with its own method name and the package name, to
 * HandleExceptionUtils.handleException; getters then return null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.core.models.legacy.ProductJsonModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "prodList",
        "name"
})
public class BestSellerModel {

    // Receives every JSON key other than prodList and name. JsonIgnore stops the map from being
    // written as a property of its own, and creating it up front lets setAdditionalProperty put
    // without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Starts as null, so under NON_NULL an unset list is left out of the output instead of being
    // written as null.
    @JsonProperty("prodList")
    private List<ProductJsonModel> prodList = null;
    @JsonProperty("name")
    private String name;

    // Hands out the live map rather than a copy, so entries a caller adds here are also written by
    // Jackson as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");

        }
        return null;
    }

    // Jackson calls this once per unknown key; a key seen twice keeps only the later value, as
    // HashMap.put replaces it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }

    }

    @JsonProperty("prodList")
    public List<ProductJsonModel> getProdList() {
        try {
            return prodList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getProdList", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
        return null;
    }

    @JsonProperty("prodList")
    public void setProdList(List<ProductJsonModel> prodList) {
        try {
            this.prodList = prodList;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setProdList", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
    }

    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getName", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
        return null;
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("setName", exception,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
    }

}
