/*
 * Jackson model for address responses that carry a list under addrList or a single address under
 * addrInfo or addr. Each stays null until the JSON has that key, and NON_NULL keeps absent ones
 * out of the output. Keys it does not model go into additionalProperties through the any-setter
 * and are written back at top level by the any-getter.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.melvovan.mobile.myaccount.legacy.AddressModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "addrList",
    "addrInfo",
    "addr"
})
public class AddressResponseModel {

    @JsonProperty("addrList")
    private List<AddressModel> addrList = null;
    @JsonProperty("addrInfo")
    private AddressModel addrInfo = null;
    @JsonProperty("addr")
    private AddressModel addr = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("addrList")
    public List<AddressModel> getAddrList() {
        return addrList;
    }

    @JsonProperty("addrList")
    public void setAddrList(List<AddressModel> addrList) {
        this.addrList = addrList;
    }

    @JsonProperty("addrInfo")
    public AddressModel getAddrInfo() {
        return addrInfo;
    }

    @JsonProperty("addrInfo")
    public void setAddrInfo(AddressModel addrInfo) {
        this.addrInfo = addrInfo;
    }

    @JsonProperty("addr")
    public AddressModel getAddr() {
        return addr;
    }

    @JsonProperty("addr")
    public void setAddr(AddressModel addr) {
        this.addr = addr;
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
