/*
 * Binds an order holding an on string, a list of ProductJsonModel entries under prodList, and a
 * list of RmaInfoModel entries under the key "RmaInfo". Output follows the order on, prodList,
 * RmaInfo; nulls are omitted, and unrecognised keys pass through additionalProperties.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "on", "prodList", "RmaInfo" })
public class OrderList {

    @JsonProperty("on")
    private String on;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("prodList")
    private List<ProductJsonModel> prodList = null;
    // The field is rmaInfo but the JSON key is "RmaInfo". The annotations keep that
    // capitalisation, since Jackson would otherwise derive "rmaInfo" from getRmaInfo and the real
    // key would go to additionalProperties.
    @JsonProperty("RmaInfo")
    private List<RmaInfoModel> rmaInfo = null;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("on")
    public String getOn() {
        return on;
    }

    @JsonProperty("on")
    public void setOn(String on) {
        this.on = on;
    }

    @JsonProperty("prodList")
    public List<ProductJsonModel> getProdList() {
        return prodList;
    }

    @JsonProperty("prodList")
    public void setProdList(List<ProductJsonModel> prodList) {
        this.prodList = prodList;
    }

    @JsonProperty("RmaInfo")
    public List<RmaInfoModel> getRmaInfo() {
        return rmaInfo;
    }

    @JsonProperty("RmaInfo")
    public void setRmaInfo(List<RmaInfoModel> rmaInfo) {
        this.rmaInfo = rmaInfo;
    }

}
