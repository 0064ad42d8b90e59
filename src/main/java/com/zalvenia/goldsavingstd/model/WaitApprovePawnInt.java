package com.zalvenia.goldsavingstd.model;

/**
 * Mutable holder like WaitApprove. The implicit constructor leaves the Strings and checkPayStatus
 * null and every double at 0.0, and setters store their argument as given. No field is worked out
 * from another, so keeping totals consistent is up to whoever fills the object.
 */
public class WaitApprovePawnInt{
	/**
	 * branchid and branchname are separate fields; setting one leaves the other as it was.
	 */
	private String branchid;
	/**
	 * intBeforeVat, intVat and intamt are stored independently. Setting intBeforeVat to 100.0 and
	 * intVat to 7.0 leaves intamt at 0.0 until it is set too. The service, serviceBeforeVat and
	 * serviceVat trio behaves the same way, as do vat and sumAmount.
	 */
	private double intBeforeVat;
	private double serviceVat;
	private double fee;
	private double intamt;
	private String remark;
	private double intVat;
	private String receiveStatus;
	private String pawnDetailDate;
	private String billnumvat;
	/**
	 * qtyMonths and months are separate doubles that both accept fractions such as 1.5, and
	 * nothing here keeps them equal.
	 */
	private double qtyMonths;
	private String pawnid;
	private String paydate;
	private double sumAmount;
	private String userlogin;
	private String statusDeliver;
	private String duedatenext;
	private String cardtype;
	/**
	 * Amounts are doubles, so a sum such as 0.1 + 0.2 yields 0.30000000000000004; round before
	 * comparing against an expected total.
	 */
	private double amountpay;
	private String branchname;
	/**
	 * Boolean wrapper, so it is null until set, and isCheckPayStatus() in a condition unboxes it
	 * and throws NullPointerException when null. It is kept apart from payStatus, a String, and
	 * setting one never changes the other.
	 */
	private Boolean checkPayStatus;
	private double months;
	private String creditbankname;
	private double vat;
	private String paytime;
	/**
	 * Held as a String. toString prints it whole, so a large image makes the string and any log
	 * line holding it just as large.
	 */
	private String imagedata;
	private double serviceBeforeVat;
	/**
	 * The field cannot be called int because int is a reserved word in Java; toString still labels
	 * it int.
	 */
	private double jsonMemberInt;
	private double intCalculate;
	/**
	 * All dates and times (paydate, paytime, duedate, duedatenext, enddate, pawnDetailDate) are
	 * Strings with no parsing or format check here.
	 */
	private String enddate;
	private String carddetailid;
	private String duedate;
	private double service;
	private String custid;
	private String acctstatus;
	private String payStatus;
	private String pawnnum;
	private String paymenttype;
	private String custname;

	/**
	 * Set Branch ID
	 */
	public void setBranchid(String branchid){
		this.branchid = branchid;
	}

	/**
	 * Get Branch ID
	 */
	public String getBranchid(){
		return branchid;
	}

	/**
	 * Set  ดอกเบี้ยก่อน VAT
	 */
	public void setIntBeforeVat(double intBeforeVat){
		this.intBeforeVat = intBeforeVat;
	}

	/**
	 * Get  ดอกเบี้ยก่อน VAT
	 */
	public double getIntBeforeVat(){
		return intBeforeVat;
	}

	/**
	 * Set ค่าบริการ-VAT
	 */
	public void setServiceVat(double serviceVat){
		this.serviceVat = serviceVat;
	}

	/**
	 * Get ค่าบริการ-VAT
	 */
	public double getServiceVat(){
		return serviceVat;
	}

	/**
	 * Set ค่าธรรมเนียม
	 */
	public void setFee(double fee){
		this.fee = fee;
	}

	/**
	 * Get ค่าธรรมเนียม
	 */
	public double getFee(){
		return fee;
	}

	/**
	 * Set ยอดดอกเบี้ย
	 */
	public void setIntamt(double intamt){
		this.intamt = intamt;
	}

	/**
	 * Get ยอดดอกเบี้ย
	 */
	public double getIntamt(){
		return intamt;
	}

	/**
	 * Set Remark
	 */
	public void setRemark(String remark){
		this.remark = remark;
	}

	/**
	 * Get Remark
	 */
	public String getRemark(){
		return remark;
	}

	/**
	 * Set  VAT ของดอกเบี้ย
	 */
	public void setIntVat(double intVat){
		this.intVat = intVat;
	}

	/**
	 * Get  VAT ของดอกเบี้ย
	 */
	public double getIntVat(){
		return intVat;
	}

	/**
	 * Set Receive Status
	 */
	public void setReceiveStatus(String receiveStatus){
		this.receiveStatus = receiveStatus;
	}

	/**
	 * Get Receive Status
	 */
	public String getReceiveStatus(){
		return receiveStatus;
	}

	/**
	 * Set Pawn Detail Date
	 */
	public void setPawnDetailDate(String pawnDetailDate){
		this.pawnDetailDate = pawnDetailDate;
	}

	/**
	 * Get Pawn Detail Date
	 */
	public String getPawnDetailDate(){
		return pawnDetailDate;
	}

	/**
	 * Set เลขที่ใบเสร็จ VAT
	 */
	public void setBillnumvat(String billnumvat){
		this.billnumvat = billnumvat;
	}

	/**
	 * Get เลขที่ใบเสร็จ VAT
	 */
	public String getBillnumvat(){
		return billnumvat;
	}

	/**
	 * Set จำนวนเดือน
	 */
	public void setQtyMonths(double qtyMonths){
		this.qtyMonths = qtyMonths;
	}

	/**
	 * Get จำนวนเดือน
	 */
	public double getQtyMonths(){
		return qtyMonths;
	}

	/**
	 * Set Pawn ID
	 */
	public void setPawnid(String pawnid){
		this.pawnid = pawnid;
	}

	/**
	 * Get Pawn ID
	 */
	public String getPawnid(){
		return pawnid;
	}

	/**
	 * Set วันที่ชำระ
	 */
	public void setPaydate(String paydate){
		this.paydate = paydate;
	}

	/**
	 * Get วันที่ชำระ
	 */
	public String getPaydate(){
		return paydate;
	}

	/**
	 * Set ยอดรวม
	 */
	public void setSumAmount(double sumAmount){
		this.sumAmount = sumAmount;
	}

	/**
	 * Get ยอดรวม
	 */
	public double getSumAmount(){
		return sumAmount;
	}

	/**
	 * Set ผู้ใช้งาน
	 */
	public void setUserlogin(String userlogin){
		this.userlogin = userlogin;
	}

	/**
	 * Get ผู้ใช้งาน
	 */
	public String getUserlogin(){
		return userlogin;
	}

	/**
	 * Set  สถานะ Deliver Status
	 */
	public void setStatusDeliver(String statusDeliver){
		this.statusDeliver = statusDeliver;
	}

	/**
	 * Get  สถานะ Deliver Status
	 */
	public String getStatusDeliver(){
		return statusDeliver;
	}

	/**
	 * Set  วันครบกำหนดถัดไป
	 */
	public void setDuedatenext(String duedatenext){
		this.duedatenext = duedatenext;
	}

	/**
	 * Get  วันครบกำหนดถัดไป
	 */
	public String getDuedatenext(){
		return duedatenext;
	}

	/**
	 * Set ประเภทบัตร
	 */
	public void setCardtype(String cardtype){
		this.cardtype = cardtype;
	}

	/**
	 * Get ประเภทบัตร
	 */
	public String getCardtype(){
		return cardtype;
	}

	/**
	 * Set ยอดเงินที่ชำระ
	 */
	public void setAmountpay(double amountpay){
		this.amountpay = amountpay;
	}

	/**
	 * Get ยอดเงินที่ชำระ
	 */
	public double getAmountpay(){
		return amountpay;
	}

	/**
	 * Set ชื่อสาขา
	 */
	public void setBranchname( String branchname){
		this.branchname = branchname;
	}

	/**
	 * Get ชื่อสาขา
	 */
	public String getBranchname( ){
		return branchname;
	}

	/**
	 * Set สถานะการส่งจ่าย ( true , false)
	 */
	public void setCheckPayStatus(Boolean checkPayStatus){
		this.checkPayStatus = checkPayStatus;
	}

	/**
	 * Get สถานะการส่งจ่าย ( true , false)
	 */
	public Boolean isCheckPayStatus(){
		return checkPayStatus;
	}

	/**
	 * Set  จำนวนเดือน type : double
	 */
	public void setMonths(double months){
		this.months = months;
	}

	/**
	 * Get  จำนวนเดือน type : double
	 */
	public double getMonths(){
		return months;
	}

	/**
	 * Set  ธนาคารผู้อนุมัติ
	 */
	public void setCreditbankname(String creditbankname){
		this.creditbankname = creditbankname;
	}

	/**
	 * Get ธนาคารผู้อนุมัติ
	 */
	public String getCreditbankname(){
		return creditbankname;
	}

	/**
	 * Set ยอดภาษี
	 */
	public void setVat(double vat){
		this.vat = vat;
	}

	/**
	 * Get ยอดภาษี
	 * @return ยอดภาษี
	 */
	public double getVat(){
		return vat;
	}

	/**
	 * Set เวลา
	 * @param paytime type : String
	 */
	public void setPaytime(String paytime){
		this.paytime = paytime;
	}

	/**
	 * Get เวลา
	 * @return String
	 */
	public String getPaytime(){
		return paytime;
	}

	/**
	 * Set ข้อมูลภาพ
	 * @param imagedata เป็น type String
	 */
	public void setImagedata(String imagedata){
		this.imagedata = imagedata;
	}

	/**
	 * Get ข้อมูลภาพ
	 */
	public String getImagedata(){
		return imagedata;
	}

	/**
	 * Set ค่าบริการ-ก่อนหักภาษี
	 * @param serviceBeforeVat type : double
	 */
	public void setServiceBeforeVat(double serviceBeforeVat){
		this.serviceBeforeVat = serviceBeforeVat;
	}

	/**
	 * Get ค่าบริการ-ก่อนหักภาษี
	 * @return ค่าบริการ (double)
	 */
	public double getServiceBeforeVat(){
		return serviceBeforeVat;
	}

	/**
	 * Set ดอกเบี้ย
	 * @param jsonMemberInt  type : double
	 */
	public void setJsonMemberInt(double jsonMemberInt){
		this.jsonMemberInt = jsonMemberInt;
	}

	/**
	 * Get ดอกเบี้ย
	 */
	public double getJsonMemberInt(){
		return jsonMemberInt;
	}

	/**
	 * Set ดอกเบี้ยคำนวณ
	 * @param intCalculate Type:double
	 */
	public void setIntCalculate(double intCalculate){
		this.intCalculate = intCalculate;
	}

	/**
	 * Get ดอกเบี้ยคำนวณ
	 * @return ดอกเบี้ยคำนวณ
	 */
	public double getIntCalculate(){
		return intCalculate;
	}

	/**
	 * Set วันสิ้นสุด
	 */
	public void setEnddate(String enddate){
		this.enddate = enddate;
	}

	/**
	 * Get วันสิ้นสุด
	 * @return String
	 */
	public String getEnddate(){
		return enddate;
	}

	/**
	 * Set  รหัสรายละเอียดรายการ
	 * @param carddetailid Type : String
	 */
	public void setCarddetailid(String carddetailid){
		this.carddetailid = carddetailid;
	}

	/**
	 * Get  รหัสรายละเอียดรายการ
	 * @return String
	 */
	public String getCarddetailid(){
		return carddetailid;
	}

	/**
	 * Set วันครบกำหนด
	 * @param duedate type = String
	 */
	public void setDuedate(String duedate){
		this.duedate = duedate;
	}

	/**
	 * Get วันครบกำหนด
	 * @return String
	 */
	public String getDuedate(){
		return duedate;
	}

	/**
	 * Set ค่าบริการ
	 */
	public void setService(double service){
		this.service = service;
	}

	/**
	 * Get ค่าบริการ
	 * @return service
	 */
	public double getService(){
		return service;
	}

	/**
	 * set รหัสลูกค้า Customer Number type : String
	 */
	public void setCustid(String custid){
		this.custid = custid;
	}

	/**
	 * Get รหัสลูกค้า
	 * @return รหัสลูกค้า : type String
	 */
	public String getCustid(){
		return custid;
	}

	/**
	 * Set สถานะการใช้งาน Accounts
	 * @param acctstatus type : String
	 */
	public void setAcctstatus(String acctstatus){
		this.acctstatus = acctstatus;
	}

	/**
	 * Get สถานะการใช้งานของ Accounts
	 * @return String
	 */
	public String getAcctstatus(){
		return acctstatus;
	}

	/**
	 * Set สถานะการชำระเงิน
	 * @param payStatus Type : String
	 */
	public void setPayStatus(String payStatus){
		this.payStatus = payStatus;
	}

	/** 
	 * Get สถานะการชำระเงิน
	 * @return payStatus Type.String
	 */
	public String getPayStatus(){
		return payStatus;
	}

	/**
	 * Set  pawnnum
	 */
	public void setPawnnum(String pawnnum){
		this.pawnnum = pawnnum;
	}

	/**
	 * Get  pawnnum
	 */
	public String getPawnnum(){
		return pawnnum;
	}

	/**
	 * Set  PaymentType
	 */
	public void setPaymenttype(String paymenttype){
		this.paymenttype = paymenttype;
	}

	/**
	 * Get  PaymentType
	 */
	public String getPaymenttype(){
		return paymenttype;
	}

	/**
	 * Set ชื่อ-สกุล of Customer
	 */
	public void setCustname(String custname){
		this.custname = custname;
	}

	/**
	 * Get ชื่อ-สกุล of Customer
	 * @return custname
	 */
	public String getCustname(){
		return custname;
	}

	/**
	 * Every value is quoted, including numbers and nulls, so fee 50 prints as fee = '50.0' and an
	 * unset remark as remark = 'null'. Field order follows declaration order, and jsonMemberInt
	 * appears under the key int.
	 */
	@Override
 	public String toString(){
		return 
			"WaitApprovePawnInt{" + 
			"branchid = '" + branchid + '\'' + 
			",intBeforeVat = '" + intBeforeVat + '\'' + 
			",serviceVat = '" + serviceVat + '\'' + 
			",fee = '" + fee + '\'' + 
			",intamt = '" + intamt + '\'' + 
			",remark = '" + remark + '\'' + 
			",intVat = '" + intVat + '\'' + 
			",receiveStatus = '" + receiveStatus + '\'' + 
			",pawnDetailDate = '" + pawnDetailDate + '\'' + 
			",billnumvat = '" + billnumvat + '\'' + 
			",qtyMonths = '" + qtyMonths + '\'' + 
			",pawnid = '" + pawnid + '\'' + 
			",paydate = '" + paydate + '\'' + 
			",sumAmount = '" + sumAmount + '\'' + 
			",userlogin = '" + userlogin + '\'' + 
			",statusDeliver = '" + statusDeliver + '\'' + 
			",duedatenext = '" + duedatenext + '\'' + 
			",cardtype = '" + cardtype + '\'' + 
			",amountpay = '" + amountpay + '\'' + 
			",branchname = '" + branchname + '\'' + 
			",checkPayStatus = '" + checkPayStatus + '\'' + 
			",months = '" + months + '\'' + 
			",creditbankname = '" + creditbankname + '\'' + 
			",vat = '" + vat + '\'' + 
			",paytime = '" + paytime + '\'' + 
			",imagedata = '" + imagedata + '\'' + 
			",serviceBeforeVat = '" + serviceBeforeVat + '\'' + 
			",int = '" + jsonMemberInt + '\'' + 
			",intCalculate = '" + intCalculate + '\'' + 
			",enddate = '" + enddate + '\'' + 
			",carddetailid = '" + carddetailid + '\'' + 
			",duedate = '" + duedate + '\'' + 
			",service = '" + service + '\'' +
			",custid = '" + custid + '\'' + 
			",acctstatus = '" + acctstatus + '\'' + 
			",payStatus = '" + payStatus + '\'' +
			",pawnnum = '" + pawnnum + '\'' + 
			",paymenttype = '" + paymenttype + '\'' + 
			",custname = '" + custname + '\'' +
			"}";
		}
}
