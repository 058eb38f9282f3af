/*
 * Holds the best-seller payload as a Jackson data-binding model. A JSON object's bestSeller array
 * binds to a list of BestSellerModel, and any other top-level keys land in a side map, so they
 * survive a read-then-write round trip. Each accessor wraps its one statement in a try block. The
 * catch hands the exception, the method name and the package name to
 * HandleExceptionUtils.handleException, after which a getter returns null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers;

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
 * NON_NULL drops bestSeller from the output while it is still null, but an empty list is still
 * written as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "bestSeller"
})
public class BestSeller {

    // Marked ignored so the map is not written as a nested additionalProperties object; only its
    // entries are written, through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Starts as null, so an instance built without JSON or a setter call has no list at all rather
    // than an empty one.
    @JsonProperty("bestSeller")
    private List<BestSellerModel> bestSeller = null;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getAdditionalProperties", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
        return null;
    }

    // Jackson calls this for each key other than bestSeller. A repeated key replaces the earlier
    // value because the map is a HashMap, so {"x":1,"x":2} keeps 2.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setAdditionalProperty", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
    }

    @JsonProperty("bestSeller")
    public List<BestSellerModel> getBestSeller() {
        try {
            return bestSeller;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("getBestSeller", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
        return null;
    }

    @JsonProperty("bestSeller")
    public void setBestSeller(List<BestSellerModel> bestSeller) {
        try {
            this.bestSeller = bestSeller;
        }catch(Exception exception){
            HandleExceptionUtils.handleException("setBestSeller", exception, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers");
        }
    }

}
