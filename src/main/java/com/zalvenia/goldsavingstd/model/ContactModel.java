/*
 * Holds a shop's contact details (name, phone, web, social handles) and a nested BankAccount, with
 * plain accessors and a toString for logging.
 */
package com.zalvenia.goldsavingstd.model;

public class ContactModel {

	/**
	 * A nested object. toString embeds its own string form, or null when it is unset.
	 */
	private BankAccount bankAccount;

	private String facebook;

	private String shopName;

	private String lineId;

	/**
	 * Stored as a String, so any leading zero or separator in the number is kept as given.
	 */
	private String tel;

	private String web;

	public void setBankAccount(BankAccount bankAccount){
		this.bankAccount = bankAccount;
	}

	public BankAccount getBankAccount(){
		return bankAccount;
	}

	public void setFacebook(String facebook){
		this.facebook = facebook;
	}

	public String getFacebook(){
		return facebook;
	}

	public void setShopName(String shopName){
		this.shopName = shopName;
	}

	public String getShopName(){
		return shopName;
	}

	public void setLineId(String lineId){
		this.lineId = lineId;
	}

	public String getLineId(){
		return lineId;
	}

	public void setTel(String tel){
		this.tel = tel;
	}

	public String getTel(){
		return tel;
	}

	public void setWeb(String web){
		this.web = web;
	}

	public String getWeb(){
		return web;
	}

	@Override
 	public String toString(){
		return 
			"ContactModel{" + 
			"bankAccount = '" + bankAccount + '\'' + 
			",facebook = '" + facebook + '\'' + 
			",shopName = '" + shopName + '\'' + 
			",lineId = '" + lineId + '\'' + 
			",tel = '" + tel + '\'' + 
			",web = '" + web + '\'' + 
			"}";
		}
}
