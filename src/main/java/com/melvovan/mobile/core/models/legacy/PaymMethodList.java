/*
 * Maps a JSON object whose ccList array holds payment methods. Jackson binds ccList directly,
 * collects any other keys into a map through the any-setter and writes them back at top level
 * through the any-getter. Null values, including a missing list, are left out on output.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  model class for credit card
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ccList"
})
public class PaymMethodList {
    @JsonProperty("ccList")
    private List<PaymMethod> ccList = null;

    // Ignored as a property so the extra keys are written at top level instead of as a nested
    // object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ccList")
    public List<PaymMethod> getCcList() {
        return ccList;
    }

    @JsonProperty("ccList")
    public void setCcList(List<PaymMethod> ccList) {
        this.ccList = ccList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
