/*
 * Jackson model for a body with one named field, healthTopics, a list of CategoryModel. Every
 * other top-level key is caught by the any-setter into a side map and emitted again by the
 * any-getter. Unknown fields therefore survive a read followed by a write.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.core.models.legacy.CategoryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "healthTopics"
})
public class HealthTopic {

    // Left null when the key is absent. NON_NULL then drops it from serialized output instead of
    // writing null.
    @JsonProperty("healthTopics")
    private List<CategoryModel> healthTopics = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("healthTopics")
    public List<CategoryModel> getHealthTopics() {
        return healthTopics;
    }

    @JsonProperty("healthTopics")
    public void setHealthTopics(List<CategoryModel> healthTopics) {
        this.healthTopics = healthTopics;
    }

    // Returns the live map, so entries a caller adds or removes appear as top-level keys in the
    // next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key overwrites the earlier value, since this is a plain HashMap put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
