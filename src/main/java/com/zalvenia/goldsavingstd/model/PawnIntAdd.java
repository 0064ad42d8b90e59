/*
 * Bundles nine caller-supplied values: the date Strings paydate and duedate, bankid and bankname,
 * pawnid, and four nullable Doubles. Each is set and read through its own accessor, with no
 * validation or calculation linking them.
 */
package com.zalvenia.goldsavingstd.model;

public class PawnIntAdd {

	/**
	 * months is a Double, so a fractional value such as 1.5 is kept as set; it stays null until
	 * set.
	 */
	private Double months;

	private String pawnid;

	private String paydate;

	private String bankid;

	private Double amountget;

	private Double intrate;

	private String duedate;

	private String bankname;

	private Double amountpay;

	public void setMonths(Double months){
		this.months = months;
	}

	public Double getMonths(){
		return months;
	}

	public void setPawnid(String pawnid){
		this.pawnid = pawnid;
	}

	public String getPawnid(){
		return pawnid;
	}
	
	public void setPaydate(String paydate){
		this.paydate = paydate;
	}

	public String getPaydate(){
		return paydate;
	}

	public void setBankid(String bankid){
		this.bankid = bankid;
	}

	public String getBankid(){
		return bankid;
	}

	public void setAmountget(Double amountget){
		this.amountget = amountget;
	}

	public Double getAmountget(){
		return amountget;
	}

	public void setIntrate(Double intrate){
		this.intrate = intrate;
	}

	public Double getIntrate(){
		return intrate;
	}

	public void setDuedate(String duedate){
		this.duedate = duedate;
	}

	public String getDuedate(){
		return duedate;
	}

	public void setBankname(String bankname){
		this.bankname = bankname;
	}

	public String getBankname(){
		return bankname;
	}

	public void setAmountpay(Double amountpay){
		this.amountpay = amountpay;
	}

	public Double getAmountpay(){
		return amountpay;
	}

	/**
	 * Prints each field as name = 'value', with null for unset ones; a Double of 10000000.0 shows
	 * as '1.0E7'.
	 */
	@Override
 	public String toString(){
		return 
			"PawnIntAdd{" + 
			",months = '" + months + '\'' + 
			",pawnid = '" + pawnid + '\'' +
			",paydate = '" + paydate + '\'' +
			",bankid = '" + bankid + '\'' + 
			",amountget = '" + amountget + '\'' + 
			",intrate = '" + intrate + '\'' + 
			",duedate = '" + duedate + '\'' + 
			",bankname = '" + bankname + '\'' + 
			",amountpay = '" + amountpay + '\'' + 
			"}";
		}
}
