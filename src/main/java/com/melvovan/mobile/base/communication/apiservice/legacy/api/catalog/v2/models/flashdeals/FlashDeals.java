/*
 * Jackson model wrapping one FlashDealsModel under the flashDeals key. All unmatched top-level
 * keys are held in a side map and written back out, so extra fields pass through.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals;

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
        FlashDeals.PN_FLASH_DEALS
})
public class FlashDeals {

    // The property order, the field mapping and both accessors all read this one constant, so
    // renaming the JSON key here changes all of them together.
    static final String PN_FLASH_DEALS = "flashDeals";
    // Stays null when the key is missing from input, and NON_NULL leaves it out of output in that
    // case.
    @JsonProperty(PN_FLASH_DEALS)
    private FlashDealsModel flashDeals = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty(PN_FLASH_DEALS)
    public FlashDealsModel getFlashDeals() {
        return flashDeals;
    }

    @JsonProperty(PN_FLASH_DEALS)
    public void setFlashDeals(FlashDealsModel flashDeals) {
        this.flashDeals = flashDeals;
    }

    // Returns the live map, so a caller's changes show up as extra keys when serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // If a key repeats, the HashMap keeps only the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
