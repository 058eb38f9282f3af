/*
 * Jackson maps one order return record to and from JSON using the capitalised keys in
 * JsonPropertyOrder, which also fixes the order the fields are written in. Known keys go to the
 * four typed fields through the annotated accessors. Any other key is caught by
 * setAdditionalProperty and written back out by getAdditionalProperties, so unknown fields survive
 * a read-then-write round trip. Null fields, including Labels before it is set, are dropped on
 * output because of NON_NULL.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A return (RMA) of an order: when it was requested, its number, status and return labels. JSON
 * names are capitalised as the order API sends them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "DateCreated",
    "RmaNumber",
    "Status",
    "Labels"
})
public class RmaInfoModel {

    @JsonProperty("DateCreated")
    private String dateCreated;
    @JsonProperty("RmaNumber")
    private String rmaNumber;
    @JsonProperty("Status")
    private String status;
    // Labels starts as null rather than an empty list, so a response without Labels leaves
    // getLabels returning null and callers must check for it.
    @JsonProperty("Labels")
    private ArrayList<RmaLabelModel> labels = null;
    // JsonIgnore keeps the map from appearing as a property named additionalProperties; the
    // any-getter writes its entries flat beside the typed fields, and a repeated key replaces the
    // earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("DateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @JsonProperty("RmaNumber")
    public String getRmaNumber() {
        return rmaNumber;
    }

    @JsonProperty("RmaNumber")
    public void setRmaNumber(String rmaNumber) {
        this.rmaNumber = rmaNumber;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("Labels")
    public ArrayList<RmaLabelModel> getLabels() {
        return labels;
    }

    @JsonProperty("Labels")
    public void setLabels(ArrayList<RmaLabelModel> labels) {
        this.labels = labels;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
