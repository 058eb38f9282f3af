/*
 * Reads a page descriptor's pageType, pageName and data out of a JSONObject and writes them back
 * under the same keys.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class PageInfoModel {

  private int mPageType;
  private String mPageName;
  private String mData;

  public PageInfoModel(JSONObject jsonObject) {
    init(jsonObject);
  }

  private void init(JSONObject jsonObject) {

    // The opt readers never throw on missing keys: an absent pageType becomes 0 and an absent
    // pageName or data becomes an empty string. A null jsonObject still throws
    // NullPointerException.
    setPageType(jsonObject.optInt("pageType"));
    setPageName(jsonObject.optString("pageName"));
    setData(jsonObject.optString("data"));
  }

  public int getPageType() {
    return mPageType;
  }

  public void setPageType(int pageType) {
    mPageType = pageType;
  }

  public String getPageName() {
    return mPageName;
  }

  public void setPageName(String pageName) {
    mPageName = pageName;
  }

  public String getData() {
    return mData;
  }

  public void setData(String data) {
    mData = data;
  }


  /**
   * Always returns a JSONObject; if a put fails, the exception is logged and the object comes back
   * holding only the keys added before the failure.
   */
  public JSONObject toJsonObject() {
    JSONObject json = new JSONObject();

    try {
      json.put("pageType", getPageType());
      json.put("pageName", getPageName());
      json.put("data", getData());
    } catch (Exception ex) {
      Utils.handleException(ex);
      Utils.setLog("CachedCartProductModel", "toJsonObjectString", ex.toString());
    }
    return json;
  }

}
