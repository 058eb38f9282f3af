/*
 * Holds the order-history product search response as a single searchResults object that Jackson
 * reads and writes. Any other JSON keys are collected into a map through the any-setter and
 * written back at top level through the any-getter, so unknown fields survive a read-then-write
 * round trip. Null values are left out on output.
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

/**
 *
 * model class, for order history product search result
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "searchResults"
})
public class OrderHistorySearch {
    @JsonProperty("searchResults")
    private OrderHistorySearchResult searchResults;

    // Ignored as a property so it is not written as a nested object; the any-getter writes its
    // entries at top level instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("searchResults")
    public OrderHistorySearchResult getSearchResults() {
        return searchResults;
    }

    @JsonProperty("searchResults")
    public void setSearchResults(OrderHistorySearchResult searchResults) {
        this.searchResults = searchResults;
    }
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key replaces the earlier value, because the map holds one value per name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
