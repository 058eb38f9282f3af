/*
 * Binds a purchase record holding pid, orderNumber, two purchase date strings and a hasReview
 * flag. Output order comes from the JsonPropertyOrder list, not from field or method order, so
 * purchaseDateFormatted is written after hasReview. Null fields are omitted, and unknown keys are
 * kept in additionalProperties.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "pid", "orderNumber", "purchaseDate", "hasReview", "purchaseDateFormatted"})
public class MostRecentPurchaseModel {

    @JsonProperty("pid")
    private String pid;
    @JsonProperty("orderNumber")
    private String orderNumber;
    // Kept as the raw string from the payload, with no parsing here. purchaseDateFormatted is
    // bound from its own key and is not derived from this value.
    @JsonProperty("purchaseDate")
    private String purchaseDate;

    @JsonProperty("purchaseDateFormatted")
    private String purchaseDateFormatted;

    // A boxed Boolean, so an absent key leaves null, which is distinct from false; unboxing it
    // directly would throw a NullPointerException.
    @JsonProperty("hasReview")
    private Boolean hasReview;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("pid")
    public String getPid() {
        return pid;
    }

    @JsonProperty("pid")
    public void setPid(String pid) {
        this.pid = pid;
    }

    @JsonProperty("orderNumber")
    public String getOrderNumber() {
        return orderNumber;
    }

    @JsonProperty("orderNumber")
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @JsonProperty("purchaseDate")
    public String getPurchaseDate() {
        return purchaseDate;
    }

    @JsonProperty("purchaseDate")
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @JsonProperty("hasReview")
    public Boolean getHasReview() {
        return hasReview;
    }

    @JsonProperty("hasReview")
    public void setHasReview(Boolean hasReview) {
        this.hasReview = hasReview;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("purchaseDateFormatted")
    public String getPurchaseDateFormatted() {
        return purchaseDateFormatted;
    }

    @JsonProperty("purchaseDateFormatted")
    public void setPurchaseDateFormatted(String purchaseDateFormatted) {
        this.purchaseDateFormatted = purchaseDateFormatted;
    }
}
