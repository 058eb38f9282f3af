/*
 * Holds one selectable product row with id, name, price, image URL, quantity and a checked flag,
 * all mutable. The ProdListItem constructor fills the fields through the setters. Every getter and
 * setter wraps its field access in a try/catch that passes any exception to HandleExceptionUtils,
 * and the getters then return null.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem;

public class ProductOrderIssuesModel
{
	private String	m_sPid;
	private String	m_sProdName;
	private String	m_sPrice;
	private String	m_sImgUrl;
	private String	m_sQty;
	/**
	 * This starts false, so a newly built row is unchecked until setIsChecked is called.
	 */
	private boolean	m_bIsChecked = false;

	public ProductOrderIssuesModel()
	{

	}

	/**
	 * prod must be non-null because the prod.getPid() call sits outside any try, so a null
	 * argument throws from this constructor. The image comes from the item's front image and the
	 * price from its total price.
	 */
	public ProductOrderIssuesModel(ProdListItem prod)
	{

		setPid(prod.getPid());
		setProdName(prod.getProdName());
		setImgUrl(prod.getFrontImg());
		setQty(prod.getProdQty());
		setPrice(prod.getTotalPrice());

	}

	public String getPid()
	{
		try
		{
			return m_sPid;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.core.models.legacy");

		}
		return null;
	}

	public String getProdName()
	{
		try
		{
			return m_sProdName;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("getProdName", e, "com.melvovan.mobile.core.models.legacy");

		}
		return null;
	}

	public String getPrice()
	{
		try
		{
			return m_sPrice;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("getPrice", e, "com.melvovan.mobile.core.models.legacy");

		}
		return null;
	}

	public String getImgUrl()
	{
		try
		{
			return m_sImgUrl;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("getImgUrl", e, "com.melvovan.mobile.core.models.legacy");

		}
		return null;
	}

	public String getQty()
	{
		try
		{
			return m_sQty;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("getQty", e, "com.melvovan.mobile.core.models.legacy");

		}
		return null;
	}

	/**
	 * This returns a boxed Boolean. The primitive field can never be null, so null is returned
	 * only on the exception path.
	 */
	public Boolean getIsChecked()
	{
		try
		{
			return m_bIsChecked;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("getIsChecked", e, "com.melvovan.mobile.core.models.legacy");

		}
		return null;
	}

	// SETTERS

	public void setPid(String m_sPid)
	{
		try
		{
			// The parameter shadows the field of the same name, so the this qualifier is required.
			// Without it the assignment would change only the parameter.
			this.m_sPid = m_sPid;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("setPid", e, "com.melvovan.mobile.core.models.legacy");

		}
	}

	public void setProdName(String m_sProdName)
	{
		try
		{
			this.m_sProdName = m_sProdName;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("setProdName", e, "com.melvovan.mobile.core.models.legacy");

		}
	}

	public void setPrice(String m_sPrice)
	{
		try
		{
			this.m_sPrice = m_sPrice;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("setPrice", e, "com.melvovan.mobile.core.models.legacy");

		}
	}

	public void setImgUrl(String m_sImgUrl)
	{
		try
		{
			this.m_sImgUrl = m_sImgUrl;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("setImgUrl", e, "com.melvovan.mobile.core.models.legacy");

		}
	}

	public void setQty(String m_sQty)
	{
		try
		{
			this.m_sQty = m_sQty;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("setQty", e, "com.melvovan.mobile.core.models.legacy");

		}
	}

	public void setIsChecked(boolean m_bIschecked)
	{
		try
		{
			this.m_bIsChecked = m_bIschecked;
		}
		catch (Exception e)
		{
			HandleExceptionUtils.handleException("setIsChecked", e, "com.melvovan.mobile.core.models.legacy");

		}
	}
}
