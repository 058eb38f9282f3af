/*
 * Wraps a single cart object under the JSON key "cart" for Jackson. Any other top-level keys are
 * kept in a map, so they survive a read and write round trip.
 */
package com.melvovan.mobile.core.models.legacy;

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
 * NON_NULL means a container with no cart serializes without the cart key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "cart"
})
public class CartContainerModel {

    @JsonProperty("cart")
    private CartModel cart;
    // Filled by setAdditionalProperty for every key other than cart and written back flat by
    // getAdditionalProperties; a repeated key keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {

            // Hands out the live map, so changes made by a caller show up in the next
            // serialization.
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {

            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("cart")
    public CartModel getCart() {
        try {

            // Null both when no cart was set and when the catch path runs.
            return cart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCart", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("cart")
    public void setCart(CartModel cart) {
        try {

            this.cart = cart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCart", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

}
