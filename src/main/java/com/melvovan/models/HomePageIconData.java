/*
 * Describes one home page icon, filled from a JSON object by init after the no-argument
 * constructor. Until init runs, the fields keep their defaults: size 1, ints 0, strings and JSON
 * null, flag false. The class is Serializable with a fixed serialVersionUID.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class HomePageIconData implements Serializable{

    private static final long serialVersionUID = 1L;
	
	private int m_nID = 0;
	/**
	 * The default of 1 lasts only until init runs: optInt returns 0 for a missing "size" key, so
	 * init overwrites it with 0.
	 */
	private int m_nSize = 1;
	private int m_nType = 0;
	private int m_nOutPos = 0;
	private int m_nInPos = 0;
	private String m_sTitle;
	private String m_sImgName;
	/**
	 * init never sets this flag. Only the isAddIcon(boolean) overload changes it.
	 */
	private boolean m_bIsAddIcon = false;
	private int m_nCatID = 0;
	private int m_nSavedSearchID = 0;
	private JSONObject m_nSavedSearchJson;

	public void init(JSONObject jsonObj)
	{
		try
		{
			// Each optInt yields 0 and each optString yields "" for a missing key, so absent
			// values don't throw here.
			setId(jsonObj.optInt("hpID"));
			setSize(jsonObj.optInt("size"));
			setType(jsonObj.optInt("type"));
			setOutPos(jsonObj.optInt("outPos"));
			setInPos(jsonObj.optInt("inPos"));
			setTitle(jsonObj.optString("title"));
			setImgName(jsonObj.optString("imgName"));
			setCatId(jsonObj.optInt("catID"));
			setSavedSearchID(jsonObj.optInt("ssID"));
			// The has() check is needed because getJSONObject throws on a missing key. If "ss"
			// holds a non-object, the call still throws, and the catch keeps the fields set above
			// while the saved-search JSON stays unchanged.
			if (jsonObj.has("ss"))
				setSavedSearchJson(jsonObj.getJSONObject("ss"));
		}
		catch(Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("HomePageIconData", "init", ex.getMessage());
		}
	}
	
	public int getId(){
		return m_nID;
	}
	
	public int getSavedSearchID(){
		return m_nSavedSearchID;
	}
	
	public JSONObject getSavedSearchJson(){
		return m_nSavedSearchJson;
	}
	
	public int getSize(){
		return m_nSize;
	}
	
	public int getType(){
		return m_nType;
	}	
	
	public int getOutPos(){
		return m_nOutPos;
	}
	
	public int getInPos(){
		return m_nInPos;
	}
	
	public String getTitle(){
		return m_sTitle;
	}
	
	
	public String getImgName(){
		return m_sImgName;
	}	
	
	public boolean isAddIcon(){
		return m_bIsAddIcon;
	}
	
	public int getCatId(){
		return m_nCatID;
	}	
	
	public void setId(int id){
    	 m_nID = id;
    }

	public void setSize(int size){
    	 m_nSize = size;
    }
	
	public void setSavedSearchID(int ssID){
   	 m_nSavedSearchID = ssID;
  }
	
	public void setSavedSearchJson(JSONObject json){
    	 m_nSavedSearchJson = json;
    }
	
	public void setType(int type){
    	 m_nType = type;
    }	
	
	public void setOutPos(int outPos){
    	 m_nOutPos = outPos;
    }
	
	public void setInPos(int inPos){
    	 m_nInPos = inPos;
    }
	
	public void setTitle(String title){
    	 m_sTitle = title;
    }
	
	public void setImgName(String imgName){
		 m_sImgName = imgName;
	}
		
	/**
	 * This setter shares the getter's name, and Java tells the two apart by the boolean parameter.
	 */
	public void isAddIcon(boolean isAddIcon){
		m_bIsAddIcon = isAddIcon;
	}
	
	public void setCatId(int catId){
		m_nCatID = catId;
	}
}
