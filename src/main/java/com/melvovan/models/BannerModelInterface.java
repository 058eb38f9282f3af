/*
 * Read and write access to a banner's image URL and page info.
 */
package com.melvovan.models;

public interface BannerModelInterface {
    PageInfo getPageInfo();

    void setPageInfo(PageInfo pageInfo);

    String getImageUrl();

    void setImageUrl(String imageUrl);
}
