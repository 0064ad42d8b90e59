/*
 * Mutable holder for registration inputs: customer details, a saving amount, bank details, a pay
 * date and an image as a multipart form part. Every field has a plain getter and setter with no
 * checks, so any field stays null until it is set.
 */
package com.zalvenia.goldsavingstd.model;

import okhttp3.MultipartBody;

public class RegisterInputModel {

	private String custname;

	private String thaiid;

	private String address;

	private String amphur;

	private String province;

	private String zipcode;

	private String phone;

	/**
	 * A boxed Double, so it is null until setSavingAmt is called, and unboxing it into a double
	 * before then throws NullPointerException.
	 */
	private Double savingAmt;

	private String bankID;

	private String bankName;

	/**
	 * Kept as a String, and nothing here enforces a date format.
	 */
	private String paydate;

	/**
	 * Held as an OkHttp multipart part, which carries its own headers and body, instead of as a
	 * file or a URI.
	 */
	private MultipartBody.Part image;

	public void setCustname(String custname){
		this.custname = custname;
	}

	public String getCustname(){
		return custname;
	}

	public void setThaiid(String thaiid){
		this.thaiid = thaiid;
	}

	public String getThaiid(){
		return thaiid;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setAmphur(String amphur){
		this.amphur = amphur;
	}

	public String getAmphur(){
		return amphur;
	}

	public void setProvince(String province){
		this.province = province;
	}

	public String getProvince(){
		return province;
	}

	public void setZipcode(String zipcode){
		this.zipcode = zipcode;
	}

	public String getZipcode(){
		return zipcode;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setSavingAmt(Double savingAmt){
		this.savingAmt = savingAmt;
	}

	public Double getSavingAmt(){
		return savingAmt;
	}

	public void setBankID(String bankID){
		this.bankID = bankID;
	}

	public String getBankID(){
		return bankID;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getBankName(){
		return bankName;
	}

	public void setPaydate(String paydate){
		this.paydate = paydate;
	}

	public String getPaydate(){
		return paydate;
	}

	public void setImage(MultipartBody.Part image){
		this.image = image;
	}

	public MultipartBody.Part getImage(){
		return image;
	}
}
