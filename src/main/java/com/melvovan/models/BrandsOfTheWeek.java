/*
 * Jackson-bound wrapper whose "brandsOfTheWeek" key maps to a single BrandsOfTheWeekJsonModel
 * object rather than a list. Keys it does not declare are kept in additionalProperties and written
 * back out, and a null brandsOfTheWeek is left out when serializing.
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
@JsonPropertyOrder({
        "brandsOfTheWeek"
})
public class BrandsOfTheWeek {

    @JsonProperty("brandsOfTheWeek")
    private BrandsOfTheWeekJsonModel brandsOfTheWeek;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("brandsOfTheWeek")
    public BrandsOfTheWeekJsonModel getBrandsOfTheWeek() {
        return brandsOfTheWeek;
    }

    @JsonProperty("brandsOfTheWeek")
    public void setBrandsOfTheWeek(BrandsOfTheWeekJsonModel brandsOfTheWeek) {
        this.brandsOfTheWeek = brandsOfTheWeek;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unrecognised key; if a key repeats, the later value overwrites
    // the earlier one in the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
