/*
 * Plain data holder for business-card fields. Each field is a String with a matching getter and
 * setter, and there is no validation and no derived value.
 */
package com.brivomex.straitsfair.entity;

/**
 * Has only the default constructor, so instances are filled field by field through the setters;
 * nothing links the fields, and VcardFullName, for example, is never built from VcardFisrtName and
 * VcardLastName.
 */
public class CardPhoto {
	private String VcardOfficePhone;
	private String VcardETitel;
    private String VcardCompanyName;
    private String VcardUrl;
    private String VcardAddress;
    private String VcardFisrtName;
    private String VcardFullName;
    private String VcardTitel;
    private String VcardECompanyName;
    /**
     * Kept apart from VcardUrl; neither setter copies into the other, so each must be set on its
     * own.
     */
    private String VcardUrl_SQL;
    private String VcardLastName;
    private String VcardFax;
    private String VcardMobile;
    private String VcardEmail;
    
    
	/**
	 * Each getter returns its field as stored, which is null until the matching setter runs; a
	 * setter given null clears the value again.
	 */
	public String getVcardOfficePhone() {
		return VcardOfficePhone;
	}
	public void setVcardOfficePhone(String vcardOfficePhone) {
		VcardOfficePhone = vcardOfficePhone;
	}
	public String getVcardETitel() {
		return VcardETitel;
	}
	public void setVcardETitel(String vcardETitel) {
		VcardETitel = vcardETitel;
	}
	public String getVcardCompanyName() {
		return VcardCompanyName;
	}
	public void setVcardCompanyName(String vcardCompanyName) {
		VcardCompanyName = vcardCompanyName;
	}
	public String getVcardUrl() {
		return VcardUrl;
	}
	public void setVcardUrl(String vcardUrl) {
		VcardUrl = vcardUrl;
	}
	public String getVcardFisrtName() {
		return VcardFisrtName;
	}
	public void setVcardFisrtName(String vcardFisrtName) {
		VcardFisrtName = vcardFisrtName;
	}
	public String getVcardAddress() {
		return VcardAddress;
	}
	public void setVcardAddress(String vcardAddress) {
		VcardAddress = vcardAddress;
	}
	public String getVcardFullName() {
		return VcardFullName;
	}
	public void setVcardFullName(String vcardFullName) {
		VcardFullName = vcardFullName;
	}
	public String getVcardTitel() {
		return VcardTitel;
	}
	public void setVcardTitel(String vcardTitel) {
		VcardTitel = vcardTitel;
	}
	public String getVcardECompanyName() {
		return VcardECompanyName;
	}
	public void setVcardECompanyName(String vcardECompanyName) {
		VcardECompanyName = vcardECompanyName;
	}
	public String getVcardUrl_SQL() {
		return VcardUrl_SQL;
	}
	public void setVcardUrl_SQL(String vcardUrl_SQL) {
		VcardUrl_SQL = vcardUrl_SQL;
	}
	public String getVcardLastName() {
		return VcardLastName;
	}
	public void setVcardLastName(String vcardLastName) {
		VcardLastName = vcardLastName;
	}
	public String getVcardFax() {
		return VcardFax;
	}
	public void setVcardFax(String vcardFax) {
		VcardFax = vcardFax;
	}
	public String getVcardMobile() {
		return VcardMobile;
	}
	public void setVcardMobile(String vcardMobile) {
		VcardMobile = vcardMobile;
	}
	public String getVcardEmail() {
		return VcardEmail;
	}
	public void setVcardEmail(String vcardEmail) {
		VcardEmail = vcardEmail;
	}
    
}
