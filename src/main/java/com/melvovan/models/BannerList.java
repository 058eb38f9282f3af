/*
 * Jackson-bound container for a JSON object whose "bannerList" key holds a list of BannerListModel
 * entries. Any other keys are gathered into additionalProperties by the any-setter and written
 * back by the any-getter, so they survive a read-then-write round trip. Null fields are left out
 * on output.
 */
package com.melvovan.models;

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
@JsonPropertyOrder({
        "bannerList"
})
public class BannerList {

    @JsonProperty("bannerList")
    private List<BannerListModel> bannerList = null;
    // Kept out of normal property mapping and filled only through setAdditionalProperty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("bannerList")
    public List<BannerListModel> getBannerList() {
        return bannerList;
    }

    @JsonProperty("bannerList")
    public void setBannerList(List<BannerListModel> bannerList) {
        this.bannerList = bannerList;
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
