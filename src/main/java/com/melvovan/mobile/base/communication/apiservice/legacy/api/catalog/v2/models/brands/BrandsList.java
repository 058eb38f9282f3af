/*
 * Binds a brands response whose allBrands array becomes a list of Brand. Any other top-level keys
 * are collected in a map and written back out on serialisation. As in the other models, each
 * accessor wraps its statement in a try/catch that reports to
 * HandleExceptionUtils.handleException, and a getter returns null when that path runs.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With NON_NULL, an unset brand list is omitted entirely, whereas an empty list is written as
 * allBrands: [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "allBrands"
})
public class BrandsList {

    // The field and both accessors all carry allBrands, so Jackson treats mBrands, getBrands and
    // setBrands as one property named allBrands rather than brands.
    @JsonProperty("allBrands")
    private List<Brand> mBrands = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("allBrands")
    public List<Brand> getBrands() {
        try {
            return mBrands;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getBrands", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        return null;
    }

    @JsonProperty("allBrands")
    public void setBrands(List<Brand> brands) {
        try {
            this.mBrands = brands;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setBrands", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

    // Hands out the live map, so a caller's additions become extra top-level keys on output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getAdditionalProperties", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
        return null;
    }

    // Later duplicates of the same key overwrite earlier ones in the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setAdditionalProperty", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands");
        }
    }

}
