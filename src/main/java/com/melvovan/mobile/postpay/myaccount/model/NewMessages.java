/*
 * Holds three integer values that Jackson reads and writes under the keys Important, Order and
 * Account. Any other key is kept in a map and written back after these three. Each accessor wraps
 * its body in a try block that passes any exception, the method name and the package name to
 * HandleExceptionUtils.handleException, and getters then return null.
 */
package com.melvovan.mobile.postpay.myaccount.model;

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
 * Nulls are dropped, so an object with only Order set to 3 writes just that key. An instance with
 * no fields set writes an empty object plus any map entries.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Important",
        "Order",
        "Account"
})


public class NewMessages {

    // Boxed Integer, so a missing key is null, not zero. Unboxing any of these values for
    // arithmetic throws NullPointerException when its key was absent.
    @JsonProperty("Important")
    private Integer important;
    // Unlike Message and MessageApi, these fields have no SerializedName, so under Gson's default
    // naming the keys are the Java field names important, order and account.
    @JsonProperty("Order")
    private Integer order;
    @JsonProperty("Account")
    private Integer account;
    // Never serialized as a key of its own; its entries come out only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Important")
    public Integer getImportant() {
        try {
            return important;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImportant", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Important")
    public void setImportant(Integer important) {
        try {
            this.important = important;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImportant", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("Order")
    public Integer getOrder() {
        try {
            return order;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrder", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Order")
    public void setOrder(Integer order) {
        try {
            this.order = order;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrder", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    @JsonProperty("Account")
    public Integer getAccount() {
        try {
            return account;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAccount", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    @JsonProperty("Account")
    public void setAccount(Integer account) {
        try {
            this.account = account;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAccount", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

    // Returns the live map, so edits a caller makes change what Jackson writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
        return null;
    }

    // Receives every key other than the three named ones; a later duplicate key replaces the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.myaccount.model");
        }
    }

}
