/*
 * Jackson envelope for a shipping method response, holding the list under smList plus errCode and
 * errMsg, written in that order with null fields omitted. JSON keys this class does not model are
 * not rejected. The any-setter collects them into additionalProperties, and the any-getter writes
 * them back out as top-level keys on serialization, so a read-then-write round trip keeps them.
 */
package com.melvovan.mobile.core.models.legacy.shipping;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"smList", "errCode", "errMsg"})
public class ShippingMethodList  {

    @JsonProperty("smList")
    private ShippingMethodListModel shippingMethodListModel;
    @JsonProperty("errCode")
    private Integer errCode;
    @JsonProperty("errMsg")
    private String errMsg;
    // Starts empty so the any-setter can put into it at once; a repeated unknown key keeps only
    // its last value, because HashMap.put replaces.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("smList")
    public ShippingMethodListModel getShippingMethodListModel() {
        return shippingMethodListModel;
    }

    @JsonProperty("smList")
    public void setShippingMethodListModel(ShippingMethodListModel shippingMethodListModel) {
        this.shippingMethodListModel = shippingMethodListModel;
    }

    @JsonProperty("errCode")
    public Integer getErrCode() {
        return errCode;
    }

    @JsonProperty("errCode")
    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    @JsonProperty("errMsg")
    public String getErrMsg() {
        return errMsg;
    }

    @JsonProperty("errMsg")
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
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
