/*
 * Jackson model wrapping the SalesTrend list of a response. Unknown keys go into a side map and
 * are emitted again as top-level fields when the object is serialized.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.core.models.legacy.SalesTrend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SalesTrend"
})
public class SalesTrendJsonModel {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Stays null, not an empty list, when the response lacks the key, and NON_NULL then omits it
    // on output.
    @JsonProperty("SalesTrend")
    @Getter
    @Setter
    private List<SalesTrend> salesTrend = null;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

}
