/*
 * Holds one shop as parsed by JsonTools.AllShopJson, exposing each field through a getter and
 * setter. Every field is a String, including price, sales, distance and rating, because the parser
 * reads each one with getString. Callers that need numbers must convert these values themselves
 * and handle text that does not parse.
 */
package bean;

public class ShopInfo {
	private String ean;
	/**
	 * Filled from the JSON key "name", not "shopname".
	 */
	private String shopname;
	/**
	 * Kept as text, so sorting or comparing prices needs numeric parsing first.
	 */
	private String price;
	private String deliveryprice;
	private String monthlysales;
	private String deliverytime;
	private String distance;
	private String evaluate;
	private String picean;
	private String phonenum;
	private String address;
	/**
	 * Filled by the parser but left out of toString.
	 */
	private String isused;//店铺状态
	
	
	
	public String getIsused() {
		return isused;
	}

	public void setIsused(String isused) {
		this.isused = isused;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDeliveryprice() {
		return deliveryprice;
	}

	public void setDeliveryprice(String deliveryprice) {
		this.deliveryprice = deliveryprice;
	}

	public String getMonthlysales() {
		return monthlysales;
	}

	public void setMonthlysales(String monthlysales) {
		this.monthlysales = monthlysales;
	}

	public String getDeliverytime() {
		return deliverytime;
	}

	public void setDeliverytime(String deliverytime) {
		this.deliverytime = deliverytime;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	public String getPicean() {
		return picean;
	}

	public void setPicean(String picean) {
		this.picean = picean;
	}

	public String getAddress() {
		return address;
	}

	
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String toString() {
		// Lists every field except isused, so the shop status never appears in this text.
		return "ShopInfo [ean=" + ean + ", shopname=" + shopname + ", price="
				+ price + ", deliveryprice=" + deliveryprice
				+ ", monthlysales=" + monthlysales + ", deliverytime="
				+ deliverytime + ", distance=" + distance + ", evaluate="
				+ evaluate + ", picean=" + picean + ", phonenum=" + phonenum
				+ ", address=" + address + "]";
	}
	
	
}
