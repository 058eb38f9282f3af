/*
 * Maps a JSON record with five string properties (orderNumber, orderDate, name, imageURL,
 * orderDateFormatted), plus a map that keeps any other keys so they survive a read-then-write
 * round trip. Jackson binds the declared keys through the annotated accessors and routes every
 * unmatched key through the any-setter into the map. On output, the any-getter spreads that map
 * back out as extra keys. Every accessor wraps its body in a try block whose catch passes the
 * method name, the exception and the package name to HandleExceptionUtils.handleException, after
 * which getters return null.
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
 * NON_NULL drops any property whose value is null from the output, so an object with only
 * orderNumber set serializes as a one-key object; the order list fixes the sequence of the keys
 * that remain.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "orderNumber",
    "orderDate",
    "name",
    "imageURL",
    "orderDateFormatted"
})

public class OrderHistoryJsonProduct {

    // All values are kept as the received strings with no parsing; orderDate and
    // orderDateFormatted are set independently and nothing here derives one from the other.
    @JsonProperty("orderNumber")
    private String orderNumber;
    @JsonProperty("orderDate")
    private String orderDate;
    @JsonProperty("name")
    private String name;
    @JsonProperty("imageURL")
    private String imageURL;
    // JsonIgnore keeps the map from being written as a key named additionalProperties; its entries
    // are emitted through the any-getter instead, and it starts empty so the any-setter can put
    // into it without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("orderDateFormatted")
    private String orderDateFormatted;

    @JsonProperty("orderNumber")
    public String getOrderNumber() {
        try {
            return orderNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("orderNumber")
    public void setOrderNumber(String orderNumber) {
        try {
            this.orderNumber = orderNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("orderDate")
    public String getOrderDate() {
        try {
            return orderDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderDate", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("orderDate")
    public void setOrderDate(String orderDate) {
        try {
            this.orderDate = orderDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderDate", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("imageURL")
    public String getImageURL() {
        try {
            return imageURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImageURL", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("imageURL")
    public void setImageURL(String imageURL) {
        try {
            this.imageURL = imageURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImageURL", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the live map, not a copy, so entries a caller adds here are written out as extra
    // top-level keys on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Jackson calls this for each key matching none of the declared properties; a second call with
    // the same name replaces the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("orderDateFormatted")
    public String getOrderDateFormatted() {
        try {
            return orderDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderDateFormatted", e, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    @JsonProperty("orderDateFormatted")
    public void setOrderDateFormatted(String orderDateFormatted) {
        try {
            this.orderDateFormatted = orderDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderDateFormatted", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}
