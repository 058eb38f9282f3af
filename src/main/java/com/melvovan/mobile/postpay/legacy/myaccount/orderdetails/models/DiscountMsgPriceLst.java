/*
 * Binds a JSON object with a message key and a price key, both kept as text, and keeps any other
 * keys in a side map so they are written back out. Jackson reads through the setters and the
 * any-setter and writes through the getters and the any-getter. It puts message before price and
 * leaves out a null one. Each accessor reports exceptions to HandleExceptionUtils.handleException,
 * and the getters then return null.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "message",
    "price"
})
public class DiscountMsgPriceLst {

    @JsonProperty("message")
    private String message;
    // price is a String, so a value such as "10.00" or "10" is stored verbatim; nothing here
    // parses, rounds or sums it.
    @JsonProperty("price")
    private String price;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("message")
    public String getMessage() {
        try {
            // Null when the message key was absent or explicitly null.
            return message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMessage", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMessage", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    @JsonProperty("price")
    public String getPrice() {
        try {
            return price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        try {
            this.price = price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

    // Returns the live map. Its entries are written as extra top-level keys after message and
    // price, in HashMap order.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }
        return null;
    }

    // Stores each unmatched key while reading; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
        }

    }

}
