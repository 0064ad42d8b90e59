/*
 * Holds one record of pawn interest details: branch, item description, amounts, rate, dates and
 * status. Every field is reached only through plain setters and getters that store and return
 * values unchanged with no checks. The amounts and the rate are boxed Double and stay null when
 * never set, while the two int counts default to 0. toString lists every field for logging.
 */
package com.zalvenia.goldsavingstd.model;

public class CanInterests {

	private String branchid;

	/**
	 * This is an int, so an unset value reads as 0 rather than null, unlike the Double fields.
	 */
	private int intpermonth;

	private int months;

	private String sumdescription;

	private String pawnid;

	/**
	 * Boxed Double, so null means never set. Unboxing it to a primitive double while null throws
	 * NullPointerException.
	 */
	private Double amountget;

	private Double intrate;

	/**
	 * Dates are kept as raw text. FormatHelper.to_ddMMMyyyy renders them when they follow
	 * yyyy-MM-dd'T'HH:mm:ss and returns "" otherwise.
	 */
	private String duedate;

	private Double sumitemwt;

	private Double intamount;

	private String indate;

	private String acctstatus;

	private String branchname;

	public void setBranchid(String branchid){
		this.branchid = branchid;
	}

	public String getBranchid(){
		return branchid;
	}

	public void setIntpermonth(int intpermonth){
		this.intpermonth = intpermonth;
	}

	public int getIntpermonth(){
		return intpermonth;
	}

	public void setMonths(int months){
		this.months = months;
	}

	public int getMonths(){
		return months;
	}

	public void setSumdescription(String sumdescription){
		this.sumdescription = sumdescription;
	}

	public String getSumdescription(){
		return sumdescription;
	}

	public void setPawnid(String pawnid){
		this.pawnid = pawnid;
	}

	public String getPawnid(){
		return pawnid;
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

	public void setSumitemwt(Double sumitemwt){
		this.sumitemwt = sumitemwt;
	}

	public Double getSumitemwt(){
		return sumitemwt;
	}

	public void setIntamount(Double intamount){
		this.intamount = intamount;
	}

	public Double getIntamount(){
		return intamount;
	}

	public void setIndate(String indate){
		this.indate = indate;
	}

	public String getIndate(){
		return indate;
	}

	public void setAcctstatus(String acctstatus){
		this.acctstatus = acctstatus;
	}

	public String getAcctstatus(){
		return acctstatus;
	}

	public void setBranchname(String branchname){
		this.branchname = branchname;
	}

	public String getBranchname(){
		return branchname;
	}

	@Override
 	public String toString(){
		// Every value, numbers included, is wrapped in single quotes. Unset object fields print as
		// null.
		return 
			"CanInterests{" + 
			"branchid = '" + branchid + '\'' + 
			",intpermonth = '" + intpermonth + '\'' + 
			",months = '" + months + '\'' + 
			",sumdescription = '" + sumdescription + '\'' + 
			",pawnid = '" + pawnid + '\'' + 
			",amountget = '" + amountget + '\'' + 
			",intrate = '" + intrate + '\'' + 
			",duedate = '" + duedate + '\'' + 
			",sumitemwt = '" + sumitemwt + '\'' + 
			",intamount = '" + intamount + '\'' + 
			",indate = '" + indate + '\'' + 
			",acctstatus = '" + acctstatus + '\'' + 
			",branchname = '" + branchname + '\'' + 
			"}";
		}
}
