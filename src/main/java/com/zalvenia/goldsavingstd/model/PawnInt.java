/*
 * Holds four caller-set values: fromDate and duedate as unparsed Strings, and amountGet and
 * intrate as nullable Doubles. It offers plain accessors and a toString that quotes each one, and
 * computes or checks nothing.
 */
package com.zalvenia.goldsavingstd.model;

public class PawnInt {
	private String fromDate;

	private Double amountGet;

	private Double intrate;

	private String duedate;

	public void setFromDate(String fromDate){
		this.fromDate = fromDate;
	}

	public String getFromDate(){
		return fromDate;
	}

	public void setAmountGet(Double amountGet){
		this.amountGet = amountGet;
	}

	public Double getAmountGet(){
		return amountGet;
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

	@Override
 	public String toString(){
		return 
			"PawnInt{" + 
			"fromDate = '" + fromDate + '\'' + 
			",amountGet = '" + amountGet + '\'' + 
			",intrate = '" + intrate + '\'' + 
			",duedate = '" + duedate + '\'' + 
			"}";
		}
}
