/*
 * Holds one goods item, tied to its shop by ordershopean, with numeric price, sales and rating;
 * JsonToolsTest parses a JSON array into a list of these in array order.
 */
package bean;

/**
 * Bean filled by JsonTools.AllgoodsJson.
 */
public class GoodsInfo {
	private String ean;
	private String ordershopean;
	private String name;
	/**
	 * The JSON carries price as a string: '12.5' ends up as 12.5, while a non-numeric one such as
	 * 'free' stops the parse at that element.
	 */
	private double price;
	private int sales;
	private double evaluate;
	private String picean;
	/**
	 * JsonToolsTest expects 0 here after parsing an element whose status is 1.
	 */
	private int status;
	private int num;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getSales() {
		return sales;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public double getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(double evaluate) {
		this.evaluate = evaluate;
	}

	public String getPicean() {
		return picean;
	}

	public void setPicean(String picean) {
		this.picean = picean;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
