/*
 * Carries the details of one record as a mutable bean. It has 35 private fields, each read and
 * written only through its own get or set method (is, for booleans), and a toString that lists
 * them all. No method validates or derives values. Amounts such as amountget, intamount and
 * intpermonth, and the date strings indate, duedate, lastdate and outdate, are stored exactly as
 * the caller sets them and never recomputed from one another.
 */
package com.zalvenia.goldsavingstd.model;

/**
 * With only the implicit no-argument constructor, a new instance has every String and Double field
 * null, totalmonth and runnumber at 0, and all five booleans false.
 */
public class Pawn {

	private String branchid;

	/**
	 * The Double fields intpermonth, sumitemwt, intamount, amountget and intrate are boxed and may
	 * be null. Unboxing an unset one into a double throws NullPointerException.
	 */
	private Double intpermonth;

	private String remark;

	/**
	 * totalmonth is an int while months is a String. Neither setter touches the other field, so a
	 * caller that changes one must update the other itself.
	 */
	private int totalmonth;

	private String sumdescription;

	private String pawnid;

	/**
	 * Dates such as lastdate, indate, outdate and duedate are plain Strings with no parsing, so
	 * their format and any ordering between them are whatever the caller supplies.
	 */
	private String lastdate;

	/**
	 * Booleans are primitives that default to false, so false cannot be told apart from never set.
	 */
	private boolean statusOldGoldStock;

	private String rfidCode;

	private String pawnitemlocation;

	private String qrCode;

	private Double sumitemwt;

	private String cardid;

	/**
	 * pawnidold is an independent String; nothing here links it to pawnid, and either may be null.
	 */
	private String pawnidold;

	private Double intamount;

	private String branchname;

	private String paydatetxt;

	private String empname;

	private String months;

	private boolean statusPrintBillPawn;

	private boolean payRedeemStatus;

	private String outdate;

	private Double amountget;

	private Double intrate;

	private boolean statusBillVat;

	private String phone;

	private String duedate;

	private String custid;

	private boolean statuscancel;

	private String indate;

	private String acctstatus;

	private String location;

	/**
	 * runnumber defaults to 0, and its setter accepts any int, including negatives.
	 */
	private int runnumber;

	private String custname;

	private String paymenttype;
	

	/**
	 * Each setter assigns the value directly, with no trim or check, so null or an empty String is
	 * stored as given.
	 */
	public void setBranchid(String branchid){
		this.branchid = branchid;
	}
	
	public String getBranchid(){
		return branchid;
	}
	
	public void setIntpermonth(Double intpermonth){
		this.intpermonth = intpermonth;
	}

	public Double getIntpermonth(){
		return intpermonth;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setTotalmonth(int totalmonth){
		this.totalmonth = totalmonth;
	}

	public int getTotalmonth(){
		return totalmonth;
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

	public void setLastdate(String lastdate){
		this.lastdate = lastdate;
	}

	public String getLastdate(){
		return lastdate;
	}

	public void setStatusOldGoldStock(boolean statusOldGoldStock){
		this.statusOldGoldStock = statusOldGoldStock;
	}

	public boolean isStatusOldGoldStock(){
		return statusOldGoldStock;
	}

	public void setRfidCode(String rfidCode){
		this.rfidCode = rfidCode;
	}

	public String getRfidCode(){
		return rfidCode;
	}

	public void setPawnitemlocation(String pawnitemlocation){
		this.pawnitemlocation = pawnitemlocation;
	}

	public String getPawnitemlocation(){
		return pawnitemlocation;
	}

	public void setQrCode(String qrCode){
		this.qrCode = qrCode;
	}

	public String getQrCode(){
		return qrCode;
	}

	public void setSumitemwt(Double sumitemwt){
		this.sumitemwt = sumitemwt;
	}

	public Double getSumitemwt(){
		return sumitemwt;
	}

	public void setCardid(String cardid){
		this.cardid = cardid;
	}

	public String getCardid(){
		return cardid;
	}

	public void setPawnidold(String pawnidold){
		this.pawnidold = pawnidold;
	}

	public String getPawnidold(){
		return pawnidold;
	}

	public void setIntamount(Double intamount){
		this.intamount = intamount;
	}

	public Double getIntamount(){
		return intamount;
	}

	public void setBranchname(String branchname){
		this.branchname = branchname;
	}

	public String getBranchname(){
		return branchname;
	}

	public void setPaydatetxt(String paydatetxt){
		this.paydatetxt = paydatetxt;
	}

	public String getPaydatetxt(){
		return paydatetxt;
	}

	public void setEmpname(String empname){
		this.empname = empname;
	}

	public String getEmpname(){
		return empname;
	}

	public void setMonths(String months){
		this.months = months;
	}

	public String getMonths(){
		return months;
	}

	public void setStatusPrintBillPawn(boolean statusPrintBillPawn){
		this.statusPrintBillPawn = statusPrintBillPawn;
	}

	public boolean isStatusPrintBillPawn(){
		return statusPrintBillPawn;
	}

	public void setPayRedeemStatus(boolean payRedeemStatus){
		this.payRedeemStatus = payRedeemStatus;
	}

	public boolean isPayRedeemStatus(){
		return payRedeemStatus;
	}

	public void setOutdate(String outdate){
		this.outdate = outdate;
	}

	public String getOutdate(){
		return outdate;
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

	public void setStatusBillVat(boolean statusBillVat){
		this.statusBillVat = statusBillVat;
	}

	public boolean isStatusBillVat(){
		return statusBillVat;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setDuedate(String duedate){
		this.duedate = duedate;
	}

	public String getDuedate(){
		return duedate;
	}

	public void setCustid(String custid){
		this.custid = custid;
	}

	public String getCustid(){
		return custid;
	}

	public void setStatuscancel(boolean statuscancel){
		this.statuscancel = statuscancel;
	}

	public boolean isStatuscancel(){
		return statuscancel;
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

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setRunnumber(int runnumber){
		this.runnumber = runnumber;
	}

	public int getRunnumber(){
		return runnumber;
	}

	public void setCustname(String custname){
		this.custname = custname;
	}

	public String getCustname(){
		return custname;
	}
	
	public void setPaymenttype(String paymenttype){
		this.paymenttype = paymenttype;
	}
	public String getPaymenttype(){
		return paymenttype;
	}

	/**
	 * Lists all fields in declaration order as name = 'value', quoting numbers and booleans alike,
	 * with null fields shown as null. Double.toString switches to exponent form from ten million
	 * upward, so an amountget of 25000000.0 prints as '2.5E7'.
	 */
	@Override
 	public String toString(){
		return 
			"Pawn{" + 
			"branchid = '" + branchid + '\'' + 
			",intpermonth = '" + intpermonth + '\'' + 
			",remark = '" + remark + '\'' + 
			",totalmonth = '" + totalmonth + '\'' + 
			",sumdescription = '" + sumdescription + '\'' +
			",pawnid = '" + pawnid + '\'' +
			",lastdate = '" + lastdate + '\'' + 
			",statusOldGoldStock = '" + statusOldGoldStock + '\'' + 
			",rfidCode = '" + rfidCode + '\'' + 
			",pawnitemlocation = '" + pawnitemlocation + '\'' + 
			",qrCode = '" + qrCode + '\'' + 
			",sumitemwt = '" + sumitemwt + '\'' + 
			",cardid = '" + cardid + '\'' + 
			",pawnidold = '" + pawnidold + '\'' + 
			",intamount = '" + intamount + '\'' + 
			",branchname = '" + branchname + '\'' + 
			",paydatetxt = '" + paydatetxt + '\'' + 
			",empname = '" + empname + '\'' + 
			",months = '" + months + '\'' + 
			",statusPrintBillPawn = '" + statusPrintBillPawn + '\'' + 
			",payRedeemStatus = '" + payRedeemStatus + '\'' + 
			",outdate = '" + outdate + '\'' + 
			",amountget = '" + amountget + '\'' + 
			",intrate = '" + intrate + '\'' + 
			",statusBillVat = '" + statusBillVat + '\'' + 
			",phone = '" + phone + '\'' + 
			",duedate = '" + duedate + '\'' +
			",custid = '" + custid + '\'' +
			",statuscancel = '" + statuscancel + '\'' + 
			",indate = '" + indate + '\'' + 
			",acctstatus = '" + acctstatus + '\'' + 
			",location = '" + location + '\'' + 
			",runnumber = '" + runnumber + '\'' + 
			",custname = '" + custname + '\'' +
			",paymenttype = '" + paymenttype + '\'' +
			"}";
		}
}
