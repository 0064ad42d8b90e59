/*
 * Holds one interest payment record: interest and service amounts before and after VAT, cash,
 * check, credit and transfer amounts, several month and day counts, raw date strings, customer,
 * employee and branch names, and cancel and VAT-bill flags. Every field is reached only through
 * plain setters and getters that store and return values unchanged. No value is derived from
 * another or checked. Numeric fields are primitives, so an unset value cannot be told apart from
 * zero. toString writes every field for logging.
 */
package com.zalvenia.goldsavingstd.model;

public class Interest {

	/**
	 * intBeforeVat, intVat, intCalculate and jsonMemberInt are separate stored values. Nothing
	 * here computes one from another, so each must be set on its own.
	 */
	private double intBeforeVat;

	private double serviceVat;

	private String trandate;

	private String description;

	/**
	 * Holds whole numbers only, while the other money fields here are double.
	 */
	private int discount;

	private String remark;

	/**
	 * The explicit 0.0 is the same default a double field gets anyway, so an unset intVat reads
	 * 0.0 like the other amounts.
	 */
	private double intVat = 0.0;

	private int totalmonth;

	private String sumdescription;

	/**
	 * The counters qtyMonths, totalmonth, monthNum, months and dayNum are stored independently. No
	 * rule in this class ties them together.
	 */
	private int qtyMonths;

	/**
	 * amountcash, amountCheck, amountcredit and amountTran are kept separately. Their sum is not
	 * compared with amountpay or amountreceive anywhere in this class.
	 */
	private double amountcash;

	private double amountCheck;

	private String refnum;

	private double sumitemwt;

	private double intamount;

	private double amountcredit;

	private int monthNum;

	private double amountpay;

	private String branchname;

	private String empname;

	private double amount;

	private int months;

	private double serviceBeforeVat;

	/**
	 * int is a reserved word in Java and cannot name a field, so this value is held here. toString
	 * prints it under the label int.
	 */
	private double jsonMemberInt;

	private double intCalculate;

	private String outdate;

	private double amountTran;

	private double amountget;

	/**
	 * The boolean fields default to false when never set.
	 */
	private boolean statusBillVat;

	/**
	 * An int here, so it holds whole numbers only, unlike the Double rate in CanInterests.
	 */
	private int intrate;

	/**
	 * duedate, indate, outdate and trandate stay as raw text. FormatHelper.toDate or to_ddMMMyyyy
	 * turn them into display text when they follow yyyy-MM-dd'T'HH:mm:ss, and give "" otherwise.
	 */
	private String duedate;

	private double service;

	private boolean statuscancel;

	private String custid;

	private int dayNum;

	private String indate;

	private String custname;

	private double amountreceive;

	/**
	 * Free text. Nothing here checks it against the amounts set in the cash, check, credit and
	 * transfer fields.
	 */
	private String paymenttype;

	public void setIntBeforeVat(double intBeforeVat){
		this.intBeforeVat = intBeforeVat;
	}

	public double getIntBeforeVat(){
		return intBeforeVat;
	}

	public void setServiceVat(double serviceVat){
		this.serviceVat = serviceVat;
	}

	public double getServiceVat(){
		return serviceVat;
	}

	public void setTrandate(String trandate){
		this.trandate = trandate;
	}

	public String getTrandate(){
		return trandate;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setDiscount(int discount){
		this.discount = discount;
	}

	public int getDiscount(){
		return discount;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	/**
	 * Replaces the 0.0 start value. No VAT is worked out from intBeforeVat on the way in.
	 */
	public void setIntVat(double intVat){
		this.intVat = intVat;
	}

	public double getIntVat(){
		return intVat;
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

	public void setQtyMonths(int qtyMonths){
		this.qtyMonths = qtyMonths;
	}

	public int getQtyMonths(){
		return qtyMonths;
	}

	public void setAmountcash(double amountcash){
		this.amountcash = amountcash;
	}

	public double getAmountcash(){
		return amountcash;
	}

	public void setAmountCheck(double amountCheck){
		this.amountCheck = amountCheck;
	}

	public double getAmountCheck(){
		return amountCheck;
	}

	public void setRefnum(String refnum){
		this.refnum = refnum;
	}

	public String getRefnum(){
		return refnum;
	}

	public void setSumitemwt(double sumitemwt){
		this.sumitemwt = sumitemwt;
	}

	public double getSumitemwt(){
		return sumitemwt;
	}

	public void setIntamount(double intamount){
		this.intamount = intamount;
	}

	public double getIntamount(){
		return intamount;
	}

	public void setAmountcredit(double amountcredit){
		this.amountcredit = amountcredit;
	}

	public double getAmountcredit(){
		return amountcredit;
	}

	public void setMonthNum(int monthNum){
		this.monthNum = monthNum;
	}

	public int getMonthNum(){
		return monthNum;
	}

	public void setAmountpay(double amountpay){
		this.amountpay = amountpay;
	}

	public double getAmountpay(){
		return amountpay;
	}

	public void setBranchname(String branchname){
		this.branchname = branchname;
	}

	public String getBranchname(){
		return branchname;
	}

	public void setEmpname(String empname){
		this.empname = empname;
	}

	public String getEmpname(){
		return empname;
	}

	public void setAmount(double amount){
		this.amount = amount;
	}

	public double getAmount(){
		return amount;
	}

	public void setMonths(int months){
		this.months = months;
	}

	public int getMonths(){
		return months;
	}

	public void setServiceBeforeVat(double serviceBeforeVat){
		this.serviceBeforeVat = serviceBeforeVat;
	}

	public double getServiceBeforeVat(){
		return serviceBeforeVat;
	}

	/**
	 * Stores the value toString labels int. It is unrelated to intrate and intamount unless the
	 * caller sets them to match.
	 */
	public void setJsonMemberInt(double jsonMemberInt){
		this.jsonMemberInt = jsonMemberInt;
	}

	public double getJsonMemberInt(){
		return jsonMemberInt;
	}

	public void setIntCalculate(double intCalculate){
		this.intCalculate = intCalculate;
	}

	public double getIntCalculate(){
		return intCalculate;
	}

	public void setOutdate(String outdate){
		this.outdate = outdate;
	}

	public String getOutdate(){
		return outdate;
	}

	public void setAmountTran(double amountTran){
		this.amountTran = amountTran;
	}

	public double getAmountTran(){
		return amountTran;
	}

	public void setAmountget(double amountget){
		this.amountget = amountget;
	}

	public double getAmountget(){
		return amountget;
	}

	public void setStatusBillVat(boolean statusBillVat){
		this.statusBillVat = statusBillVat;
	}

	/**
	 * The boolean getters use the is prefix, so bean-style tools see properties named
	 * statusBillVat and statuscancel.
	 */
	public boolean isStatusBillVat(){
		return statusBillVat;
	}

	public void setIntrate(int intrate){
		this.intrate = intrate;
	}

	public int getIntrate(){
		return intrate;
	}

	public void setDuedate(String duedate){
		this.duedate = duedate;
	}

	public String getDuedate(){
		return duedate;
	}

	public void setService(double service){
		this.service = service;
	}

	public double getService(){
		return service;
	}

	public void setStatuscancel(boolean statuscancel){
		this.statuscancel = statuscancel;
	}

	public boolean isStatuscancel(){
		return statuscancel;
	}

	public void setCustid(String custid){
		this.custid = custid;
	}

	public String getCustid(){
		return custid;
	}

	public void setDayNum(int dayNum){
		this.dayNum = dayNum;
	}

	public int getDayNum(){
		return dayNum;
	}

	public void setIndate(String indate){
		this.indate = indate;
	}

	public String getIndate(){
		return indate;
	}

	public void setCustname(String custname){
		this.custname = custname;
	}

	public String getCustname(){
		return custname;
	}

	public void setAmountreceive(double amountreceive){
		this.amountreceive = amountreceive;
	}

	public double getAmountreceive(){
		return amountreceive;
	}

	public void setPaymenttype(String paymenttype){
		this.paymenttype = paymenttype;
	}

	public String getPaymenttype(){
		return paymenttype;
	}

	@Override
 	public String toString(){
		// Fields print in declaration order, each wrapped in single quotes. Null strings print as
		// null, and doubles print through Double.toString, so an amount of 1500 shows as 1500.0.
		return 
			"Interest{" + 
			"intBeforeVat = '" + intBeforeVat + '\'' + 
			",serviceVat = '" + serviceVat + '\'' + 
			",trandate = '" + trandate + '\'' + 
			",description = '" + description + '\'' + 
			",discount = '" + discount + '\'' + 
			",remark = '" + remark + '\'' + 
			",intVat = '" + intVat + '\'' + 
			",totalmonth = '" + totalmonth + '\'' + 
			",sumdescription = '" + sumdescription + '\'' + 
			",qtyMonths = '" + qtyMonths + '\'' + 
			",amountcash = '" + amountcash + '\'' + 
			",amountCheck = '" + amountCheck + '\'' + 
			",refnum = '" + refnum + '\'' + 
			",sumitemwt = '" + sumitemwt + '\'' + 
			",intamount = '" + intamount + '\'' + 
			",amountcredit = '" + amountcredit + '\'' + 
			",monthNum = '" + monthNum + '\'' + 
			",amountpay = '" + amountpay + '\'' + 
			",branchname = '" + branchname + '\'' + 
			",empname = '" + empname + '\'' + 
			",amount = '" + amount + '\'' + 
			",months = '" + months + '\'' + 
			",serviceBeforeVat = '" + serviceBeforeVat + '\'' + 
			",int = '" + jsonMemberInt + '\'' + 
			",intCalculate = '" + intCalculate + '\'' + 
			",outdate = '" + outdate + '\'' + 
			",amountTran = '" + amountTran + '\'' + 
			",amountget = '" + amountget + '\'' + 
			",statusBillVat = '" + statusBillVat + '\'' + 
			",intrate = '" + intrate + '\'' + 
			",duedate = '" + duedate + '\'' + 
			",service = '" + service + '\'' + 
			",statuscancel = '" + statuscancel + '\'' + 
			",custid = '" + custid + '\'' + 
			",dayNum = '" + dayNum + '\'' + 
			",indate = '" + indate + '\'' + 
			",custname = '" + custname + '\'' + 
			",amountreceive = '" + amountreceive + '\'' + 
			",paymenttype = '" + paymenttype + '\'' + 
			"}";
		}
}
