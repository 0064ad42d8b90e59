/*
 * Holds one row of text fields and two double amounts, with a getter and setter for each and a
 * toString that prints every field; nothing is validated or derived.
 */
package com.zalvenia.goldsavingstd.model;

public class SavingItemModel  {

	/**
	 * approved and statusCancle are strings rather than booleans, so tests on them compare exact
	 * stored text. A null left by an unset field must be handled before equals is called on it.
	 */
	private String custname, custid, paydate, billnum, remarkMT, billtime, billdate, branchname, approved, statusCancle;
	/**
	 * total is not computed from savingAmt. Both are stored as set, so a caller that changes one
	 * must keep the other in step itself.
	 */
	private double savingAmt,total;


	public void setRemarkMT(String remarkMT) {
		this.remarkMT = remarkMT;
	}

	public String getRemarkMT() {
		return remarkMT;
	}

	public void setBilltime(String billtime) {
		this.billtime = billtime;
	}

	public String getBilltime() {
		return billtime;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public double getTotal() {
		return total;
	}

	public void setSavingAmt(double savingAmt) {
		this.savingAmt = savingAmt;
	}

	public double getSavingAmt() {
		return savingAmt;
	}

	public void setStatusCancle(String statusCancle) {
		this.statusCancle = statusCancle;
	}

	public String getStatusCancle() {
		return statusCancle;
	}

	public void setBilldate(String billdate) {
		this.billdate = billdate;
	}

	public String getBilldate() {
		return billdate;
	}

	public void setCustid(String custid) {
		this.custid = custid;
	}

	public String getCustid() {
		return custid;
	}

	public void setBillnum(String billnum) {
		this.billnum = billnum;
	}

	public String getBillnum() {
		return billnum;
	}

	public void setPaydate(String paydate) {
		this.paydate = paydate;
	}

	public String getPaydate() {
		return paydate;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getCustname() {
		return custname;
	}

	public void setBranchname(String branchname) {
		this.branchname = branchname;
	}

	public String getBranchname() {
		return branchname;
	}

	public String getApproved() {
		return approved;
	}

	public void setApproved(String approved) {
		this.approved = approved;
	}


	@Override
	public String toString() {
		return
				"SavingItemModel{" +
						"remarkMT = '" + remarkMT + '\'' +
						",billtime = '" + billtime + '\'' +
						",total = '" + total + '\'' +
						",savingAmt = '" + savingAmt + '\'' +
						",statusCancle = '" + statusCancle + '\'' +
						",billdate = '" + billdate + '\'' +
						",custid = '" + custid + '\'' +
						",billnum = '" + billnum + '\'' +
						",paydate = '" + paydate + '\'' +
						",custname = '" + custname + '\'' +
						",branchname = '" + branchname + '\'' +

						",approved = '" + approved + '\'' +
						"}";
	}



}
