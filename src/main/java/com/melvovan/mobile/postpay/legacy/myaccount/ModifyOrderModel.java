/*
 * A Jackson-mapped body holding the values on, serviceID, addrID and prodQtyList. Null fields are
 * left out of the JSON, and known keys are written in the listed order. Any unrecognised keys read
 * in are kept in additionalProperties and written back as top-level keys.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.core.models.legacy.ProductItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because nulls are omitted, a model made with the no-argument constructor serialises to an empty
 * object until fields are set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "on",
        "serviceID",
        "addrID",
        "prodQtyList"
})
public class ModifyOrderModel {

    @JsonProperty("on")
    private Integer on;
    @JsonProperty("serviceID")
    private Integer serviceID;
    // addrID has a setter but no getter, so this field-level annotation is what lets Jackson read
    // it when serialising.
    @JsonProperty("addrID")
    private Integer addrID;
    @JsonProperty("prodQtyList")
    private List<ProductItemModel> prodQtyList = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Gives Jackson a no-argument constructor; code outside this package must use the
    // four-argument one.
    ModifyOrderModel() {
    }

    // Stores the list reference as passed, so later changes to that list show up in the model.
    public ModifyOrderModel(Integer on, Integer serviceID, Integer addrID, List<ProductItemModel> prodQtyList) {
        super();
        this.on = on;
        this.serviceID = serviceID;
        this.addrID = addrID;
        this.prodQtyList = prodQtyList;
    }

    @JsonProperty("on")
    public Integer getOn() {
        try {
            return on;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getOn", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    @JsonProperty("on")
    public void setOn(Integer on) {
        try {
            this.on = on;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setOn", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @JsonProperty("serviceID")
    public void setServiceID(Integer serviceID) {
        try {
            this.serviceID = serviceID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setServiceID", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    // Has no annotation, but its name matches the serviceID property, so Jackson still maps it.
    public Integer getServiceID() {
        try {
            return serviceID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getServiceID", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    @JsonProperty("addrID")
    public void setAddrID(Integer addrID) {
        try {
            this.addrID = addrID;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAddrID", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @JsonProperty("prodQtyList")
    public List<ProductItemModel> getProdQtyList() {
        try {
            return prodQtyList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProdQtyList", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    @JsonProperty("prodQtyList")
    public void setProdQtyList(List<ProductItemModel> prodQtyList) {
        try {
            this.prodQtyList = prodQtyList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProdQtyList", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    // Entries are written as top-level keys beside the named fields. The map itself is returned,
    // so callers can change its contents directly.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAdditionalProperties", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    // Receives each JSON key that has no matching property during deserialisation; a repeated key
    // overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

}
