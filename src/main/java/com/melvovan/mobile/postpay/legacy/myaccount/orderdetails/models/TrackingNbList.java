/*
 * Maps a JSON object holding a tracking URL and a tracking number for Jackson, which reads and
 * writes it through the annotated accessors. Keys other than trackURL and trackNb are kept in a
 * map on read and written back beside them, so unknown keys survive a round trip.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models;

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
 * Null fields are left out on write; for example, with only trackNb set to X and an extra key
 * carrier set to A, the output holds just trackNb X and carrier A.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "trackURL",
        "trackNb"
})


public class TrackingNbList {

    @JsonProperty("trackURL")
    private String trackURL;
    @JsonProperty("trackNb")
    private String trackNb;
    // JsonIgnore keeps the map from being written as a key of its own; its entries reach JSON only
    // through the any-getter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("trackURL")
    public String getTrackURL() {
        try {
            return trackURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTrackURL", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        // Reached only if the try block throws, after the exception, the method name and the
        // package name have gone to HandleExceptionUtils.handleException. Callers then get null,
        // the same value an unset field gives.
        return null;
    }

    @JsonProperty("trackURL")
    public void setTrackURL(String trackURL) {
        try {
            this.trackURL = trackURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTrackURL", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    @JsonProperty("trackNb")
    public String getTrackNb() {
        try {
            return trackNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTrackNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("trackNb")
    public void setTrackNb(String trackNb) {
        try {
            this.trackNb = trackNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTrackNb", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

    // Returns the same map the any-setter fills, not a copy, so entries a caller adds here are
    // written on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Being a HashMap, a repeated name replaces the earlier value, and a null value is stored as
    // given.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
    }

}
