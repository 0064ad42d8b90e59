/*
 * Holds 34 values about one record as a mutable bean. Each private field is read and written only
 * through its own get or set method (is, for the boolean), and toString lists them all. No method
 * validates, converts or derives anything. Related values such as fee, service and amountpay, or
 * duedate and duedatenext, stay independent, so the caller must keep them consistent.
 */
package com.zalvenia.goldsavingstd.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every Double and String
 * field null, every int 0 and the boolean false until a setter runs.
 */
public class ListPawnint {

	private String branchid;

	/**
	 * Double fields are boxed and can be null. Unboxing any unset Double getter, such as
	 * getIntBeforeVat(), into a double throws NullPointerException.
	 */
	private Double intBeforeVat;

	private Double serviceVat;

	private Double fee;

	private Double intamt;

	private String remark;

	private Double intVat;

	private String billnumvat;

	/**
	 * The int fields qtyMonths, monthNum, dayNum and pawnnum cannot be null and read 0 when never
	 * set, so 0 cannot be told apart from unset.
	 */
	private int qtyMonths;

	private String pawnid;

	/**
	 * paydate, paytime, duedate, duedatenext and enddate are plain Strings that are never parsed,
	 * so any format the caller passes is stored and returned unchanged.
	 */
	private String paydate;

	private String userlogin;

	private String intPeriod;

	private String duedatenext;

	private int monthNum;

	private String cardtype;

	private Double amountpay;

	private String branchname;

	/**
	 * months is a Double kept apart from the int counters qtyMonths and monthNum; setting one
	 * never updates the others.
	 */
	private Double months;

	/**
	 * With the is prefix on its getter, the bean property is still named statusPrintBillPawn.
	 */
	private boolean statusPrintBillPawn;

	private String creditbankname;

	private Double vat;

	private String paytime;

	private Double serviceBeforeVat;

	/**
	 * toString prints this field under the label int instead of its own name; int is a Java
	 * keyword and cannot serve as a field name.
	 */
	private Double jsonMemberInt;

	private Double intCalculate;

	private String enddate;

	private String paymenttype;

	private String carddetailid;

	private String duedate;

	private Double service;

	private int dayNum;

	private String acctstatus;

	private int pawnnum;

    /**
     * Setters assign the argument directly with no null or range check; a Double setter accepts
     * null.
     */
    public void setBranchid(String branchid){
		this.branchid = branchid;
	}

	public String getBranchid(){
		return branchid;
	}

	public void setIntBeforeVat(Double intBeforeVat){
		this.intBeforeVat = intBeforeVat;
	}

	public Double getIntBeforeVat(){
		return intBeforeVat;
	}

	public void setServiceVat(Double serviceVat){
		this.serviceVat = serviceVat;
	}

	public Double getServiceVat(){
		return serviceVat;
	}

	public void setFee(Double fee){
		this.fee = fee;
	}

	public Double getFee(){
		return fee;
	}

	public void setIntamt(Double intamt){
		this.intamt = intamt;
	}

	public Double getIntamt(){
		return intamt;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setIntVat(Double intVat){
		this.intVat = intVat;
	}

	public Double getIntVat(){
		return intVat;
	}

	public void setBillnumvat(String billnumvat){
		this.billnumvat = billnumvat;
	}

	public String getBillnumvat(){
		return billnumvat;
	}

	public void setQtyMonths(int qtyMonths){
		this.qtyMonths = qtyMonths;
	}

	public int getQtyMonths(){
		return qtyMonths;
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

	public void setUserlogin(String userlogin){
		this.userlogin = userlogin;
	}

	public String getUserlogin(){
		return userlogin;
	}

	public void setDuedatenext(String duedatenext){
		this.duedatenext = duedatenext;
	}

	public String getDuedatenext(){
		return duedatenext;
	}

	public void setMonthNum(int monthNum){
		this.monthNum = monthNum;
	}

	public int getMonthNum(){
		return monthNum;
	}

	public void setCardtype(String cardtype){
		this.cardtype = cardtype;
	}

	public String getCardtype(){
		return cardtype;
	}

	public void setAmountpay(Double amountpay){
		this.amountpay = amountpay;
	}

	public Double getAmountpay(){
		return amountpay;
	}

	public void setBranchname(String branchname){
		this.branchname = branchname;
	}

	public String getBranchname(){
		return branchname;
	}

	public void setMonths(Double months){
		this.months = months;
	}

	public Double getMonths(){
		return months;
	}

	public void setStatusPrintBillPawn(boolean statusPrintBillPawn){
		this.statusPrintBillPawn = statusPrintBillPawn;
	}

	public boolean isStatusPrintBillPawn(){
		return statusPrintBillPawn;
	}

	public void setCreditbankname(String creditbankname){
		this.creditbankname = creditbankname;
	}

	public String getCreditbankname(){
		return creditbankname;
	}

	public void setVat(Double vat){
		this.vat = vat;
	}

	public Double getVat(){
		return vat;
	}

	public void setPaytime(String paytime){
		this.paytime = paytime;
	}

	public String getPaytime(){
		return paytime;
	}

	public void setServiceBeforeVat(Double serviceBeforeVat){
		this.serviceBeforeVat = serviceBeforeVat;
	}

	public Double getServiceBeforeVat(){
		return serviceBeforeVat;
	}

	public void setJsonMemberInt(Double jsonMemberInt){
		this.jsonMemberInt = jsonMemberInt;
	}

	public Double getJsonMemberInt(){
		return jsonMemberInt;
	}

	public void setIntCalculate(Double intCalculate){
		this.intCalculate = intCalculate;
	}

	public Double getIntCalculate(){
		return intCalculate;
	}

	public void setEnddate(String enddate){
		this.enddate = enddate;
	}

	public String getEnddate(){
		return enddate;
	}

	public void setCarddetailid(String carddetailid){
		this.carddetailid = carddetailid;
	}

	public String getCarddetailid(){
		return carddetailid;
	}

	public void setDuedate(String duedate){
		this.duedate = duedate;
	}

	public String getDuedate(){
		return duedate;
	}

	public void setService(Double service){
		this.service = service;
	}

	public Double getService(){
		return service;
	}

	public void setDayNum(int dayNum){
		this.dayNum = dayNum;
	}

	public int getDayNum(){
		return dayNum;
	}

	public void setAcctstatus(String acctstatus){
		this.acctstatus = acctstatus;
	}

	public String getAcctstatus(){
		return acctstatus;
	}

	public void setPawnnum(int pawnnum){
		this.pawnnum = pawnnum;
	}

	public int getPawnnum(){
		return pawnnum;
	}

	public void setPaymenttype(String paymenttype){
		this.paymenttype = paymenttype;
	}

	public String getPaymenttype(){
		return paymenttype;
	}

	/**
	 * intPeriod is declared near the top, but its accessors and its toString entry come last; this
	 * ordering has no effect on behaviour.
	 */
	public void setIntPeriod(String intPeriod){
		this.intPeriod = intPeriod;
	}

	public String getIntPeriod(){
		return intPeriod;
	}

	/**
	 * Builds one line listing every field as name = 'value', quoting numbers too. Unset Strings
	 * and Doubles print as null and ints as 0. Doubles go through Double.toString, so 1500.0 shows
	 * as '1500.0' but 12000000.0 shows as '1.2E7'.
	 */
	@Override
 	public String toString(){
		return
			"ListPawnint{" + 
			"branchid = '" + branchid + '\'' + 
			",intBeforeVat = '" + intBeforeVat + '\'' + 
			",serviceVat = '" + serviceVat + '\'' + 
			",fee = '" + fee + '\'' + 
			",intamt = '" + intamt + '\'' + 
			",remark = '" + remark + '\'' + 
			",intVat = '" + intVat + '\'' + 
			",billnumvat = '" + billnumvat + '\'' + 
			",qtyMonths = '" + qtyMonths + '\'' + 
			",pawnid = '" + pawnid + '\'' + 
			",paydate = '" + paydate + '\'' + 
			",userlogin = '" + userlogin + '\'' + 
			",duedatenext = '" + duedatenext + '\'' + 
			",monthNum = '" + monthNum + '\'' + 
			",cardtype = '" + cardtype + '\'' + 
			",amountpay = '" + amountpay + '\'' + 
			",branchname = '" + branchname + '\'' + 
			",months = '" + months + '\'' + 
			",statusPrintBillPawn = '" + statusPrintBillPawn + '\'' + 
			",creditbankname = '" + creditbankname + '\'' + 
			",vat = '" + vat + '\'' + 
			",paytime = '" + paytime + '\'' + 
			",serviceBeforeVat = '" + serviceBeforeVat + '\'' + 
			",int = '" + jsonMemberInt + '\'' + 
			",intCalculate = '" + intCalculate + '\'' + 
			",enddate = '" + enddate + '\'' + 
			",carddetailid = '" + carddetailid + '\'' +
			",duedate = '" + duedate + '\'' + 
			",service = '" + service + '\'' + 
			",dayNum = '" + dayNum + '\'' + 
			",acctstatus = '" + acctstatus + '\'' + 
			",pawnnum = '" + pawnnum + '\'' + 
			",paymenttype = '" + paymenttype + '\'' + 
			",intPeriod = '" + intPeriod + '\'' + 
			"}";
		}
}
