/*
 * Wraps one brands-of-the-week payload stored under the JSON key brandsOfTheWeek. Any other
 * top-level key Jackson meets while reading goes into a side map, and that map's entries are
 * written back out as top-level keys, so unknown keys survive a read/write round trip.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * With NON_NULL, a null brandsOfTheWeek is left out of the output entirely instead of being
 * written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"brandsOfTheWeek"})
public class BrandsOfTheWeek {

    @JsonProperty("brandsOfTheWeek")
    private BrandsOfTheWeekJsonModel brandsOfTheWeek;
    // Holds keys that match no declared property. @JsonIgnore stops the map from appearing as its
    // own nested field, because the any-getter already flattens its entries into the top level.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map itself, so changes a caller makes to it show up in the next
    // serialization as sibling keys of brandsOfTheWeek.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {

            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
        return null;
    }

    // Jackson calls this once for each unrecognized key while deserializing. If a key repeats,
    // HashMap.put overwrites the earlier entry, so the last value wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {

            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
    }

    @JsonProperty("brandsOfTheWeek")
    public BrandsOfTheWeekJsonModel getBrandsOfTheWeek() {
        try {

            return brandsOfTheWeek;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBrandsOfTheWeek", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
        return null;
    }

    @JsonProperty("brandsOfTheWeek")
    public void setBrandsOfTheWeek(BrandsOfTheWeekJsonModel brandsOfTheWeek) {
        try {

            this.brandsOfTheWeek = brandsOfTheWeek;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBrandsOfTheWeek", e,
                    "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek");
        }
    }

}
