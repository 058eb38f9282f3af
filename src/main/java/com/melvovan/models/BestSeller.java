/*
 * Jackson-bound container whose "bestSeller" key maps to a list of BestSellerModel entries. Any
 * key it does not declare is stored in additionalProperties through the any-setter and emitted
 * again by the any-getter, so nothing is dropped when the object is serialized back. A null list
 * is omitted from the output.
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
@JsonPropertyOrder({
        "bestSeller"
})
public class BestSeller {

    @JsonProperty("bestSeller")
    private List<BestSellerModel> bestSeller = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("bestSeller")
    public List<BestSellerModel> getBestSeller() {
        return bestSeller;
    }

    @JsonProperty("bestSeller")
    public void setBestSeller(List<BestSellerModel> bestSeller) {
        this.bestSeller = bestSeller;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each undeclared key; if a key repeats, the HashMap keeps the later
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
