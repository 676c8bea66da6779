/*
 * Holds one order as the server sends it: shop key, name and picture, the user, payment and
 * delivery details, status and address as text, the total as a double and the order lines as raw
 * JSON. JsonToolsTest expects a parsed list to be sorted on ordertime, newest first.
 */
package bean;

import org.json.JSONArray;

/**
 * Bean filled by JsonTools.AllordersJson.
 */
public class MyOrderInfo {
	private String ean;
	private String ordershopean;
	private String ordershopname;
	private String ordershoppic;
	private int userid;
	/**
	 * Kept as text, like status below: the JSON's '1' is stored as the string 1.
	 */
	private String ispay;
	private String paytype;
	private String deliverytime;
	private String remark;
	/**
	 * Text of the form year-month-day hour:minute:second; orders at 10:00, 12:00 and 11:00 on one
	 * day come back as 12:00, 11:00, 10:00.
	 */
	private String ordertime;
	private String status;
	private String address;
	private double totalprice;
	/**
	 * The order lines are not turned into beans; the test's one-element array reads back with
	 * length() 1.
	 */
	private JSONArray orderdetails;

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public String getOrdershopean() {
		return ordershopean;
	}

	public void setOrdershopean(String ordershopean) {
		this.ordershopean = ordershopean;
	}

	public String getOrdershopname() {
		return ordershopname;
	}

	public void setOrdershopname(String ordershopname) {
		this.ordershopname = ordershopname;
	}

	public String getOrdershoppic() {
		return ordershoppic;
	}

	public void setOrdershoppic(String ordershoppic) {
		this.ordershoppic = ordershoppic;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getIspay() {
		return ispay;
	}

	public void setIspay(String ispay) {
		this.ispay = ispay;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getDeliverytime() {
		return deliverytime;
	}

	public void setDeliverytime(String deliverytime) {
		this.deliverytime = deliverytime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getTotalprice() {
		return totalprice;
	}

	public void setTotalprice(double totalprice) {
		this.totalprice = totalprice;
	}

	public JSONArray getOrderdetails() {
		return orderdetails;
	}

	/**
	 * Keeps the caller's array itself, so changes made to it later show through getOrderdetails.
	 */
	public void setOrderdetails(JSONArray orderdetails) {
		this.orderdetails = orderdetails;
	}
}
