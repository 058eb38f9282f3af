/*
 * A RelativeLayout that holds one home-page icon's data in a HomePageIconData instance and
 * forwards every getter and setter to it, so callers read and change the icon's fields through the
 * view. init fills that instance from a JSON object. Nothing in this class draws or lays out
 * anything from these fields.
 */
package com.melvovan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.melvovan.models.HomePageIconData;

import org.json.JSONObject;

public class HomePageIconView extends RelativeLayout {

	/**
	 * Created with the view, so it is never null and the getters work before init runs. getData
	 * returns this same instance, so changes made through it show up in the view's getters.
	 */
	private HomePageIconData m_iconData = new HomePageIconData();

	public HomePageIconView(Context context) {
		super(context);
	}

	public HomePageIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomePageIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void init(JSONObject jsonObj) {
		
		m_iconData.init(jsonObj);
	}
	
	public HomePageIconData getData() {
		
		return m_iconData;
	}
	
	/**
	 * Overrides View.getId, so anything that asks this view for its id gets the icon data's id.
	 */
	public int getId() {
		
		return m_iconData.getId();
	}

	public int getSavedSearchID() {
		
		return m_iconData.getSavedSearchID();
	}
	
	public JSONObject getSavedSearchJson() {
		
		return m_iconData.getSavedSearchJson();
	}
	
	public int getCatId() {
		
		return m_iconData.getCatId();
	}
	
	public int getSize() {
		
		return m_iconData.getSize();
	}
	
	public int getType() {
		
		return m_iconData.getType();
	}
	
	public int getOutPos() {
		
		return m_iconData.getOutPos();
	}

	public int getInPos() {
		
		return m_iconData.getInPos();
	}

	public String getTitle() {
		
		return m_iconData.getTitle();
	}
	
	public String getImgName() {
		
		return m_iconData.getImgName();
	}
	
	public boolean isAddIcon() {
		
		return m_iconData.isAddIcon();
	}
	
	/**
	 * Overrides View.setId: the value is stored in the icon data, not in the view's own id.
	 */
	public void setId(int id) {
		
		m_iconData.setId(id);
	}
	
	public void setCatId(int catID) {
		
		m_iconData.setCatId(catID);
	}
	
	public void setSavedSearchID(int ssID) {
		
		m_iconData.setSavedSearchID(ssID);
	}
	
	public void setSavedSearchJson(JSONObject json) {
		
		m_iconData.setSavedSearchJson(json);
	}

	public void setSize(int size) {
		
		m_iconData.setSize(size);
	}
	
	public void setType(int type) {
		
		m_iconData.setType(type);
	}
	
	public void setOutPos(int outPos) {
		
		m_iconData.setOutPos(outPos);
	}

	public void setInPos(int inPos) {
		
		m_iconData.setInPos(inPos);
	}
	
	public void setTitle(String title) {
		
		m_iconData.setTitle(title);
	}
	
	public void setImgName(String imgName) {
		
		m_iconData.setImgName(imgName);
	}
	
	public void isAddIcon(boolean isAddIcon) {
		
		m_iconData.isAddIcon(isAddIcon);
	}
}
