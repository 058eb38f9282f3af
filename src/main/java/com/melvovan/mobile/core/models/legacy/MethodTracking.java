/*
 * Binds a shipping service name and a nested TrackNb object, written in that order with null
 * fields omitted. trackNb is read as a nested object through TrackNb's own mapping. Unknown
 * top-level keys go to additionalProperties and are written back out.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.TrackNb;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "shipServiceName", "trackNb" })
public class MethodTracking {

    // Ignored under its own name; getAdditionalProperties merges its entries into the object's top
    // level.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("shipServiceName")
    private String shipServiceName;
    @JsonProperty("trackNb")
    private TrackNb trackNb;

    // Hands out the same map instance, so caller changes affect serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("shipServiceName")
    public String getShipServiceName() {
        return shipServiceName;
    }

    @JsonProperty("shipServiceName")
    public void setShipServiceName(String shipServiceName) {
        this.shipServiceName = shipServiceName;
    }

    @JsonProperty("trackNb")
    public TrackNb getTrackNb() {
        return trackNb;
    }

    @JsonProperty("trackNb")
    public void setTrackNb(TrackNb trackNb) {
        this.trackNb = trackNb;
    }

}
