/*
 * Holds one order-history entry as the JSONObject it was built from, plus a separate checked flag;
 * init stores the reference as given, so later changes to that object show through getJson.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class OrderHistoryModel {

  private JSONObject m_json = null;
  private boolean m_bIsChecked = false;


  public OrderHistoryModel() {
    super();
  }

  public OrderHistoryModel(JSONObject jsonObj) {
    init(jsonObj);
  }

  public void init(JSONObject jsonObj) {
    try {
      m_json = jsonObj;
    } catch (Exception ex) {
      Utils.handleException(ex);
      Utils.setLog("OrderHistoryModel", "init", ex.getMessage());
    }
  }

  public JSONObject getJson() {
    return m_json;
  }


  public Boolean getIsChecked() {
    return m_bIsChecked;
  }

  public void setIsChecked(boolean val) {
    this.m_bIsChecked = val;
  }


}
