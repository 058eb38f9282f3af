/*
 * Maps a JSON object with integer values under the keys Important, Order and Account through
 * Jackson, writing those keys in that order. Any other key read from the input goes through the
 * any-setter into a map and is written back out by the any-getter, so unnamed fields survive a
 * read-then-write round trip.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out on output, so an unset value produces no key rather than a null entry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Important",
    "Order",
    "Account"
})
public class NewMessages {

    @JsonProperty("Important")
    private Integer important;
    @JsonProperty("Order")
    private Integer order;
    @JsonProperty("Account")
    private Integer account;
    // Ignored as a property so the map does not appear under its own name; its entries are emitted
    // through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The important
     */
    @JsonProperty("Important")
    public Integer getImportant() {
        return this.important;
    }

    /**
     * @param important The Important
     */
    @JsonProperty("Important")
    public void setImportant(Integer important) {
        this.important = important;
    }

    /**
     * @return The order
     */
    @JsonProperty("Order")
    public Integer getOrder() {
        return this.order;
    }

    /**
     * @param order The Order
     */
    @JsonProperty("Order")
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * @return The account
     */
    @JsonProperty("Account")
    public Integer getAccount() {
        return this.account;
    }

    /**
     * @param account The Account
     */
    @JsonProperty("Account")
    public void setAccount(Integer account) {
        this.account = account;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so changes made by a caller alter what is serialized.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value.
        this.additionalProperties.put(name, value);
    }
}
