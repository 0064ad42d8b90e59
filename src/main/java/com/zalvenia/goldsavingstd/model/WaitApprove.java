package com.zalvenia.goldsavingstd.model;

/**
 * Mutable record with a field for each value and no constructor of its own. A new instance starts
 * with every String and Boolean null, every double 0.0 and both ints 0. Setters store what they
 * are given, null included, without any check or conversion.
 */
public class WaitApprove{
	private String address;
	private String amphur;
	/**
	 * The five flags are Boolean wrappers rather than boolean, so each can be null as well as true
	 * or false. Null means it was never set.
	 */
	private Boolean approved;
	private String bankID;
	private String bankName;
	/**
	 * Dates and times are plain Strings. Nothing here parses them or checks a format, so ordering
	 * or comparing them is left to the caller.
	 */
	private String billdate;
	private String billnum;
	private String billtime;
	private String branchname;
	private Boolean cancleby;
	private Boolean closeAcc;
	private String contractid;
	private String custid;
	private String custname;
	private String employee;
	/**
	 * Amounts are binary doubles, so rounding creeps in: 0.1 + 0.2 gives 0.30000000000000004. An
	 * unset amount reads as 0.0 and cannot be told apart from a real zero.
	 */
	private double historical;
	private int id;
	private Boolean newuser;
	private String orderSrc;
	private String paydate;
	private String paymenttype;
	private String phone;
	/**
	 * printNo is an int here, while WithdrawModel holds a boolean under the same name, so copying
	 * between the two needs an explicit conversion.
	 */
	private int printNo;
	private String province;
	private String remarkMT;
	private double savingAmt;
	private Boolean statusCancle;
	private String thaiid;
	private double total;
	private String zipcode;

	/**
	 * กำหนดค่าของ Remark MT
	 */

	public void setRemarkMT(String remarkMT){
		this.remarkMT = remarkMT;
	}

	/**
	 * เรียกดูค่า Remark MT
	 */
	public String getRemarkMT(){
		return remarkMT;
	}

	/**
	 * กำหนดค่าของ bill time
	 */
	public void setBilltime(String billtime){
		this.billtime = billtime;
	}

	/**
	 * เรียกดูค่า bill time
	 */
	public String getBilltime(){
		return billtime;
	}

	/**
	 * กำหนดค่า ผู้ยกเลิกใบเสร็จ
	 */
	public void setCancleby(Boolean cancleby){
		this.cancleby = cancleby;
	}

	/**
	 * เรียกดูค่า ผู้ยกเลิกใบเสร็จ
	 */
	public Boolean isCancleby(){
		return cancleby;
	}

	/**
	 * Set ค่ายอดคงเหลือ
	 */
	public void setHistorical(double historical){
		this.historical = historical;
	}

	/**
	 * Get ค่ายอดคงเหลือ
	 */
	public double getHistorical(){
		return historical;
	}

	/**
	 * Set Bank Name
	 */
	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	/**
	 * Get Bank Name
	 */
	public String getBankName(){
		return bankName;
	}

	/**
	 * Set สถานะของ ปิด/ ไม่ปิดบัญชี
	 */
	public void setCloseAcc(Boolean closeAcc){
		this.closeAcc = closeAcc;
	}

	/**
	 * Get สถานะของ ปิด/ ไม่ปิดบัญชี
	 */
	public Boolean isCloseAcc(){
		return closeAcc;
	}

	/**
	 * Set ค่าพนักงาน
	 */
	public void setEmployee(String employee){
		this.employee = employee;
	}

	/**
	 * เรียกดูค่าพนักงาน
	 */
	public String getEmployee(){
		return employee;
	}

	/**
	 * Set วันที่ชำระ
	 */
	public void setPaydate(String paydate){
		this.paydate = paydate;
	}

	/**
	 * เรียกดูวันที่ชำระ
	 */
	public String getPaydate(){
		return paydate;
	}

	/**
	 * Set ค่ายอดรวม
	 */
	public void setTotal(double total){
		this.total = total;
	}

	/**
	 * Get ค่ายอดรวม
	 */
	public double getTotal(){
		return total;
	}

	/**
	 * Set ค่า Bank ID
	 */
	public void setBankID(String bankID){
		this.bankID = bankID;
	}

	/**
	 * Get ค่า Bank ID
	 */
	public String getBankID(){
		return bankID;
	}

	/**
	 * Set สถานะของ approved
	 */
	public void setApproved(Boolean approved){
		this.approved = approved;
	}

	/**
	 * Get สถานะของ approved
	 */
	public Boolean isApproved(){
		// Null until setApproved is called. Using the result directly in a condition unboxes it
		// and throws NullPointerException when it is null. The same holds for the other is-getters
		// in this class.
		return approved;
	}

	/**
	 * Set Province
	 */
	public void setProvince(String province){
		this.province = province;
	}

	/**
	 * Get Province
	 */
	public String getProvince(){
		return province;
	}

	/**
	 * Set ข้อมูล คอนแทร็ต ไอดี
	 */
	public void setContractid(String contractid){
		this.contractid = contractid;
	}

	/**
	 * Get ข้อมูล คอนแทร็ต ไอดี
	 */
	public String getContractid(){
		return contractid;
	}

	/**
	 * Set  id
	 */
	public void setId(int id){
		this.id = id;
	}

	/**
	 * Get  id
	 */
	public int getId(){
		return id;
	}

	/**
	 * Set  ค่าข้อมูล สาขา
	 */
	public void setBranchname(String branchname){
		this.branchname = branchname;
	}

	/**
	 * Get  ค่าข้อมูล สาขา
	 */
	public String getBranchname(){
		return branchname;
	}

	/**
	 * Set newuser (ผู้ใช้ใหม่)
	 */
	public void setNewuser(Boolean newuser){
		this.newuser = newuser;
	}

	/**
	 * Get newuser (ผู้ใช้ใหม่)
	 */
	public Boolean isNewuser(){
		return newuser;
	}

	/**
	 * Set Address
	 */
	public void setAddress(String address){
		this.address = address;
	}

	/**
	 * Get Address
	 */
	public String getAddress(){
		return address;
	}

	/**
	 * Set สถานะ ยกเลิกใบเสร็จ
	 */
	public void setStatusCancle(Boolean statusCancle){
		this.statusCancle = statusCancle;
	}

	/**
	 * Get สถานะ ยกเลิกใบเสร็จ
	 */
	public Boolean isStatusCancle(){
		return statusCancle;
	}

	/**
	 * Set แหล่งที่มาของออเดอร์
	 */
	public void setOrderSrc(String orderSrc){
		this.orderSrc = orderSrc;
	}

	/**
	 * Get แหล่งที่มาของออเดอร์
	 */
	public String getOrderSrc(){
		return orderSrc;
	}

	/**
	 * Set ข้อมูล  Bill Num
	 */
	public void setBillnum(String billnum){
		this.billnum = billnum;
	}

	/**
	 * Get ข้อมูล Bill Num
	 */
	public String getBillnum(){
		return billnum;
	}

	/**
	 * Set Thai ID
	 */
	public void setThaiid(String thaiid){
		this.thaiid = thaiid;
	}

	/**
	 * Get Thai ID
	 */
	public String getThaiid(){
		return thaiid;
	}

	/**
	 * Set  Zip Code
	 */
	public void setZipcode(String zipcode){
		this.zipcode = zipcode;
	}

	/**
	 * Get Zip Code
	 */
	public String getZipcode(){
		return zipcode;
	}

	/**
	 * Set Print No
	 */
	public void setPrintNo(int printNo){
		this.printNo = printNo;
	}

	/**
	 * Get Print No
	 */
	public int getPrintNo(){
		return printNo;
	}

	/**
	 * Set Phone
	 */
	public void setPhone(String phone){
		this.phone = phone;
	}

	/**
	 * Get Phone
	 */
	public String getPhone(){
		return phone;
	}

	/**
	 * Set ค่ายอด Saving Amt
	 */
	public void setSavingAmt(double savingAmt){
		this.savingAmt = savingAmt;
	}

	/**
	 * Get ค่ายอด Saving Amt
	 */
	public double getSavingAmt(){
		return savingAmt;
	}

	/**
	 * Set วันที่ในใบเสร็จ
	 */
	public void setBilldate(String billdate){
		this.billdate = billdate;
	}

	/**
	 * Get วันที่ในใบเสร็จ
	 */
	public String getBilldate(){
		return billdate;
	}

	/**
	 * Set  รหัสลูกค้า
	 */
	public void setCustid(String custid){
		this.custid = custid;
	}

	/**
	 * Get  รหัสลูกค้า
	 */
	public String getCustid(){
		return custid;
	}

	/**
	 * Set  อำเภอ
	 */
	public void setAmphur(String amphur){
		this.amphur = amphur;
	}

	/**
	 * Get  อำเภอ
	 */
	public String getAmphur(){
		return amphur;
	}

	/**
	 * Set Cust Name
	 */
	public void setCustname(String custname){
		this.custname = custname;
	}

	/**
	 * Get Cust Name
	 */
	public String getCustname(){
		return custname;
	}

	/**
	 * Set Payment Type
	 */
	public void setPaymenttype(String paymenttype){
		this.paymenttype = paymenttype;
	}

	/**
	 * Get Payment Type
	 */
	public String getPaymenttype(){
		return paymenttype;
	}

	/**
	 * Every value is printed in single quotes, numbers and nulls too, so total 1500 prints as
	 * total = '1500.0' and an unset flag as approved = 'null'. Field order differs from
	 * declaration order. It also writes out thaiid, phone and address in full wherever the string
	 * is logged.
	 */
	@Override
 	public String toString(){
		return 
			"WaitApprove{" +
			"remarkMT = '" + remarkMT + '\'' + 
			",billtime = '" + billtime + '\'' + 
			",cancleby = '" + cancleby + '\'' + 
			",historical = '" + historical + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",closeAcc = '" + closeAcc + '\'' + 
			",employee = '" + employee + '\'' + 
			",paydate = '" + paydate + '\'' + 
			",total = '" + total + '\'' + 
			",bankID = '" + bankID + '\'' + 
			",approved = '" + approved + '\'' + 
			",province = '" + province + '\'' + 
			",contractid = '" + contractid + '\'' + 
			",id = '" + id + '\'' + 
			",branchname = '" + branchname + '\'' + 
			",newuser = '" + newuser + '\'' + 
			",address = '" + address + '\'' + 
			",statusCancle = '" + statusCancle + '\'' + 
			",orderSrc = '" + orderSrc + '\'' + 
			",billnum = '" + billnum + '\'' + 
			",thaiid = '" + thaiid + '\'' + 
			",zipcode = '" + zipcode + '\'' + 
			",printNo = '" + printNo + '\'' + 
			",phone = '" + phone + '\'' + 
			",savingAmt = '" + savingAmt + '\'' + 
			",billdate = '" + billdate + '\'' + 
			",custid = '" + custid + '\'' + 
			",amphur = '" + amphur + '\'' + 
			",custname = '" + custname + '\'' + 
			",paymenttype = '" + paymenttype + '\'' +
			"}";
		}
}
