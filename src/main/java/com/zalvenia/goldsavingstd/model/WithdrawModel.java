package com.zalvenia.goldsavingstd.model;

/**
 * Unlike WaitApprove, the flags here are primitive booleans and can never be null. An instance
 * never given statusCancle reads as not cancelled, and toString prints 'false' for it.
 */
public class WithdrawModel{
	/**
	 * เวลาในใบเสร็จ
	 */
	private String billtime;
	/**
	 * ยกเลิกใบเสร็จ (ถ้ามีสถานะเป็น true >> ยกเลิกใบเสร็จ)
	 */
	private boolean statusCancle;
	/**
	 * ผู้ยกเลิกใบเสร็จ โดยมี true,false
	 */
	private boolean cancleby;
	/**
	 * ยอดคงเหลือ
	 */
	private double historical;
	/**
	 * ค่าธรรมเนียมเป็นเปอร์เซ็นต์
	 */
	private double wPercent;
	/**
	 * เลขที่ใบเสร็จ
	 */
	private String billnum;
	private String employee;
	/**
	 * ยอดเงินที่ถอน
	 */
	private double withdrawAmt;
	/**
	 * ยอดรวม
	 */
	private double total;
	private double payment;
	private String billdate;
	private String custid;
	/**
	 * printNo is a boolean here but an int in WaitApprove, so copying it between the two needs an
	 * explicit conversion.
	 */
	private boolean printNo;
	/**
	 * withdrawAmt, wAmt, payment and total are stored independently. Nothing here computes one
	 * from another or from wPercent.
	 */
	private double wAmt;
	private String custname;
	private String branchname;

	/**
	 * Set เวลาในใบเสร็จ
	 * @param billtime แสดงเวลา
	 */
	public void setBilltime(String billtime){
		this.billtime = billtime;
	}

	/**
	 * Get เวลาในใบเสร็จ
	 */
	public String getBilltime(){
		return billtime;
	}

	/**
	 * Set ยกเลิกใบเสร็จ (ถ้ามีสถานะเป็น true >> ยกเลิกใบเสร็จ)
	 * @param statusCancle สถานะยกเลิก (กำหนดสถานะ true,false)
	 */
	public void setStatusCancle(boolean statusCancle){
		this.statusCancle = statusCancle;
	}

	/**
	 * Get ยกเลิกใบเสร็จ (ถ้ามีสถานะเป็น true >> ยกเลิกใบเสร็จ)
	 * @return true,false
	 */
	public boolean isStatusCancle(){
		return statusCancle;
	}

	/**
	 * Set ผู้ยกเลิกใบเสร็จ โดยมี true,false
	 */
	public void setCancleby(boolean cancleby){
		this.cancleby = cancleby;
	}

	/**
	 * Get ผู้ยกเลิกใบเสร็จ โดยมี true,false
	 * @return true,false
	 */
	public boolean isCancleby(){
		return cancleby;
	}

	/**
	 * Set ยอดคงเหลือ
	 * @param historical ทำการ set ค่ายอดคงเหลือ
	 */
	public void setHistorical(double historical){
		this.historical = historical;
	}

	/**
	 * Get ยอดคงเหลือ
	 * @return historical ทำการ get ค่ายอดคงเหลือ
	 */
	public double getHistorical(){
		return historical;
	}

	/**
	 * Set ค่าธรรมเนียมเป็นเปอร์เซ็นต์
	 * @param wPercent ค่าธรรมเนียม
	 */
	public void setWPercent(double wPercent){
		this.wPercent = wPercent;
	}

	/**
	 * Get ค่าธรรมเนียมเป็นเปอร์เซ็นต์
	 * @return wPercent ค่าธรรมเนียม
	 */
	public double getWPercent(){
		return wPercent;
	}

	/**
	 * Set เลขที่ใบเสร็จ
	 */
	public void setBillnum(String billnum){
		this.billnum = billnum;
	}

	/**
	 * Get เลขที่ใบเสร็จ
	 * @return  billnum
	 */
	public String getBillnum(){
		return billnum;
	}

	/**
	 * Set พนักงาน
	 * @param employee พนักงาน
	 */
	public void setEmployee(String employee){
		this.employee = employee;
	}

	/**
	 * Get พนักงาน
	 * @return employee พนักงาน
	 */
	public String getEmployee(){
		return employee;
	}

	/**
	 * Set ยอดเงินที่ถอน
	 */
	public void setWithdrawAmt(double withdrawAmt){
		this.withdrawAmt = withdrawAmt;
	}

	/**
	 * Get ยอดเงินที่ถอน
	 */
	public double getWithdrawAmt(){
		return withdrawAmt;
	}

	/**
	 * Set ยอดรวม
	 */
	public void setTotal(double total){
		this.total = total;
	}

	/**
	 * Get ยอดรวม
	 * @return total ยอดรวม
	 */
	public double getTotal(){
		return total;
	}

	public void setPayment(double payment){
		this.payment = payment;
	}

	public double getPayment(){
		return payment;
	}

	/**
	 * Set วันที่ในใบเสร็จ
	 * @param billdate ค่าวันเวลาในใบเสร็จ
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
	 * Set รหัสลูกค้า
	 * @param custid รหัสลูกค้า
	 */
	public void setCustid(String custid){
		this.custid = custid;
	}

	/**
	 * Get รหัสลูกค้า
	 * @return custid id ลูกค้า
	 */
	public String getCustid(){
		return custid;
	}

	/**
	 * Set  Print No
	 * @param printNo กำหนด Boolean true,false
	 */
	public void setPrintNo(boolean printNo){
		this.printNo = printNo;
	}

	/**
	 * Get Print No
	 * @return printNo
	 */
	public boolean isPrintNo(){
		return printNo;
	}

	/**
	 * A capital right after set or get, as here and in setWPercent, gives the JavaBeans property
	 * name WAmt rather than wAmt. Introspector keeps a name unchanged when its first two letters
	 * are capitals.
	 */
	public void setWAmt(double wAmt){
		this.wAmt = wAmt;
	}

	public double getWAmt(){
		return wAmt;
	}

	/**
	 * Set  ชื่อลูกค้า
	 */
	public void setCustname(String custname){
		this.custname = custname;
	}

	/**
	 * get  ชื่อลูกค้า
	 */
	public String getCustname(){
		return custname;
	}

	/**
	 * Set ชื่อสาขา
	 */
	public void setBranchname(String branchname){
		this.branchname = branchname;
	}

	/**
	 * Get ชื่อสาขา
	 * @return branchname 
	 */
	public String getBranchname(){
		return branchname;
	}

	/**
	 * Numbers are quoted like text, so withdrawAmt 200 prints as withdrawAmt = '200.0'.
	 */
	@Override
 	public String toString(){
		return 
			"WithdrawModel{" +
			"billtime = '" + billtime + '\'' + 
			",statusCancle = '" + statusCancle + '\'' + 
			",cancleby = '" + cancleby + '\'' + 
			",historical = '" + historical + '\'' + 
			",wPercent = '" + wPercent + '\'' + 
			",billnum = '" + billnum + '\'' + 
			",employee = '" + employee + '\'' + 
			",withdrawAmt = '" + withdrawAmt + '\'' + 
			",total = '" + total + '\'' + 
			",payment = '" + payment + '\'' + 
			",billdate = '" + billdate + '\'' + 
			",custid = '" + custid + '\'' + 
			",printNo = '" + printNo + '\'' + 
			",wAmt = '" + wAmt + '\'' + 
			",custname = '" + custname + '\'' + 
			",branchname = '" + branchname + '\'' + 
			"}";
		}
}
