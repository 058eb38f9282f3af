/*
 * Maps a JSON object's "cart" key to a CartModel for Jackson and leaves out a null cart on output.
 * It has no any-setter, so other keys are not kept.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "cart"
})
public class CartContainerModel {


    @JsonProperty("cart")
    private CartModel cart;

    @JsonProperty("cart")
    public CartModel getCart() {
        return cart;
    }

    @JsonProperty("cart")
    public void setCart(CartModel cart) {
        this.cart = cart;
    }


}
