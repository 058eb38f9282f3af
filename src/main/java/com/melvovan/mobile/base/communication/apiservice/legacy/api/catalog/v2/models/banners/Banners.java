/*
 * Jackson model for the banner response, holding two independent lists, bannerList and
 * universalBanner. Either list stays null when its key is missing, and extra keys are kept in a
 * side map.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "bannerList",
        "universalBanner"
})
public class Banners {

    @JsonProperty("bannerList")
    @Getter
    @Setter
    private List<BannerListModel> bannerList = null;

    // The JsonPropertyOrder above writes this list after bannerList on output.
    @JsonProperty("universalBanner")
    @Getter
    @Setter
    private List<UniversalBanner> universalBanner = null;

    // Any key other than the two lists ends up here, and a repeated key overwrites the earlier
    // value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}
