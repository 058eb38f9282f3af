/*
 * Binds a line item with pid, qty and sid keys for Jackson, keeping any other incoming key in a
 * HashMap that is written back out. It can be built empty for deserialization or with pid and qty
 * in code. Null fields are dropped from output, and each accessor reports exceptions to
 * HandleExceptionUtils.handleException.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "pid",
    "qty",
    "sid"
})
public class ProductItemModel {

    @JsonProperty("pid")
    private Integer pid;
    @JsonProperty("qty")
    private Integer qty;
    @JsonProperty("sid")
    private Integer sid;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Declaring the two-argument constructor removes Java's implicit no-argument one. This
    // explicit empty constructor is what lets Jackson instantiate the class before calling the
    // setters.
    public ProductItemModel() {}

    // Sets pid and qty straight on the fields, bypassing the setters' try/catch, and leaves sid
    // null. With NON_NULL, new ProductItemModel(5, 2) is therefore written as {"pid":5,"qty":2},
    // with no "sid" key.
    public ProductItemModel(Integer pid, Integer qty) {
        this.pid = pid;
        this.qty = qty;
    }

    // Hands out the live map rather than a copy, so caller edits flow into the next write.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // Called by Jackson for each key other than pid, qty and sid. A repeated key overwrites the
    // earlier value in the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("pid")
    public Integer getPid() {
        try {
            return pid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPid", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("pid")
    public void setPid(Integer pid) {
        try {
            this.pid = pid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPid", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("qty")
    public Integer getQty() {
        try {
            return qty;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getQty", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // qty is stored exactly as given, with no range check, so zero, negative or null values pass
    // through.
    @JsonProperty("qty")
    public void setQty(Integer qty) {
        try {
            this.qty = qty;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setQty", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("sid")
    public Integer getSid() {
        try {
            return sid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSid", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // Unlike pid and qty, sid can only be set here or by deserialization, because no constructor
    // takes it.
    @JsonProperty("sid")
    public void setSid(Integer sid) {
        try {
            this.sid = sid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSid", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

}
