/*
 * Jackson binds "imageUrl" and "pageInfo" through these annotated accessors, and NON_NULL leaves
 * out null fields when writing.
 */
package com.melvovan.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One entry of a banner or brand list: its image and the page it opens.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "imageUrl",
    "pageInfo"
})
public class BannerListModel {

    // This class has no any-setter, so the ObjectMapper's settings decide what happens to an
    // unknown property.
    @JsonProperty("imageUrl")
    private String imageUrl;
    @JsonProperty("pageInfo")
    private PageInfo pageInfo;

    @JsonProperty("imageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("imageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // Returns null when the JSON had no pageInfo.
    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @JsonProperty("pageInfo")
    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
