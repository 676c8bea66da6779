/*
 * Holds one contact entry parsed by JsonTools.CollectionJson, with plain getters and setters over
 * its fields. That parser fills ten of the String fields. It does not set mybusinesscardean, uuid
 * or checkStatus, so right after parsing the two Strings are null and checkStatus is 0.
 */
package bean;

public class CollectionInfo {

	private String ean;
	
	private String userid;
	
	private String mybusinesscardean;
	
	private String companyname;
	
	private String companyproduct;
	
	private String companyurl;
	
	/**
	 * Filled from the JSON key "gaodeid", not "poiid", so its getter and setter names do not match
	 * the server field.
	 */
	private String poiId;
	
	private String nameen;
	
	private String exhibitnum;
	
	private String content;
	
	private String exhibitor;//展商
	
	private String uuid;
	
	/**
	 * An int, so it reads as 0 until setCheckStatus is called; this class fixes no meaning for its
	 * values.
	 */
	private int checkStatus;
	
	public int getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(int checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getExhibitor() {
		return exhibitor;
	}

	public void setExhibitor(String exhibitor) {
		this.exhibitor = exhibitor;
	}

	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public String getNameen() {
		return nameen;
	}

	public void setNameen(String nameen) {
		this.nameen = nameen;
	}

	public String getExhibitnum() {
		return exhibitnum;
	}

	public void setExhibitnum(String exhibitnum) {
		this.exhibitnum = exhibitnum;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getMybusinesscardean() {
		return mybusinesscardean;
	}

	public void setMybusinesscardean(String mybusinesscardean) {
		this.mybusinesscardean = mybusinesscardean;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyproduct() {
		return companyproduct;
	}

	public void setCompanyproduct(String companyproduct) {
		this.companyproduct = companyproduct;
	}

	public String getCompanyurl() {
		return companyurl;
	}

	public void setCompanyurl(String companyurl) {
		this.companyurl = companyurl;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
