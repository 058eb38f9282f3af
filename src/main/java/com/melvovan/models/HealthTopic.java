/*
 * Jackson bean holding a list of CategoryModel under healthTopics. Any other keys are kept in a
 * side map and written back out, so unknown fields survive a read followed by a write.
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
@JsonPropertyOrder({ "healthTopics" })
public class HealthTopic {

    @JsonProperty("healthTopics")
    private List<CategoryModel> healthTopics = null;
    // JsonIgnore keeps the map from appearing as its own "additionalProperties" key. The
    // any-getter instead spreads its entries into the top level of the output.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("healthTopics")
    public List<CategoryModel> getHealthTopics() {
        return healthTopics;
    }

    @JsonProperty("healthTopics")
    public void setHealthTopics(List<CategoryModel> healthTopics) {
        this.healthTopics = healthTopics;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this for each incoming key that has no matching property. A repeated name
        // overwrites the earlier value, and a HashMap gives these extra keys no fixed order on
        // output.
        this.additionalProperties.put(name, value);
    }

}
