/*
 * Wraps a single nested Prf object under the key "prf", omitted when null. Other top-level keys
 * are kept in additionalProperties and written back by the any-getter.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "prf" })
public class Profile {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("prf")
    private Prf prf;

    // Returns the live map, so entries a caller adds are serialized alongside prf.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("prf")
    public Prf getPrf() {
        return prf;
    }

    @JsonProperty("prf")
    public void setPrf(Prf prf) {
        this.prf = prf;
    }

}
