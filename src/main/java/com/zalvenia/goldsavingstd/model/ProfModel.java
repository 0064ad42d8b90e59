/*
 * Holds one customer profile as mutable fields, with a public getter and setter for each and a
 * toString that prints every field. No method validates, converts or derives anything. Each setter
 * stores its argument as given and each getter returns the stored value, so callers fill an
 * instance field by field in any order and read back exactly what they wrote. Fields never set
 * keep Java defaults: null for the strings, 0 or 0.0 for the numbers, and false for the two flags.
 */
package com.zalvenia.goldsavingstd.model;

public class ProfModel {

    private double collectionPoint;
	private String custid, custname, custshortname;
    private String addId;
    private String address;
    private String zipcode;
    private String phone;
	private String custemail;
	/**
	 * Dates are held as plain strings with no parsing, so whatever format the caller supplies is
	 * stored, and it can only be compared as text.
	 */
	private String birthdate;
	private String aniversary;
	private String gender;
	private String custType;
	private String chancellery;
    private String fax;
	private String amphur;
	private String province;
    private String taxID;
    private String fingercode;
	private String cusid2;
	private String remark;
    private String race;
    private String thaiid;
    private String nationality;
    private String passportId;
    private String rFIDCode;
    private String customerpath;
    /**
     * These limit, point, rate and count fields are int, so a fractional source value must be
     * converted before its setter is called. A cast such as (int) 2.75 truncates to 2, and (int)
     * -2.75 becomes -2.
     */
    private int amtLimitRemain;
	private int amtLimit;
	private int amtGuarantee;
	private int usedPoint;
	private int percentdiscount;
	private int monthnum;
    private int intrate;
    /**
     * These are double, so sums of them carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, and toString prints that value unrounded.
     */
    private double totalWtSaving;
    private double moneySavingAmt;
    private double balancePoint;
	/**
	 * Both flags default to false, so a profile built without calling setUseAmtLimit or
	 * setStatusWholeSale reads false from isUseAmtLimit and isStatusWholeSale.
	 */
	private boolean useAmtLimit ;
	private boolean statusWholeSale;

    public void setCollectionPoint(double collectionPoint) {
        this.collectionPoint = collectionPoint;
    }

    public double getCollectionPoint() {
        return collectionPoint;
    }

    public void setCusid2(String cusid2) {
		this.cusid2 = cusid2;
	}

	public String getCusid2() {
		return cusid2;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public void setUsedPoint(int usedPoint) {
		this.usedPoint = usedPoint;
	}

	public int getUsedPoint() {
		return usedPoint;
	}

	public void setPassportId(String passportId) {
		this.passportId = passportId;
	}

	public String getPassportId() {
		return passportId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince() {
		return province;
	}

	public void setAniversary(String aniversary) {
		this.aniversary = aniversary;
	}

	public String getAniversary() {
		return aniversary;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public String getRace() {
		return race;
	}

	public void setPercentdiscount(int percentdiscount) {
		this.percentdiscount = percentdiscount;
	}

	public int getPercentdiscount() {
		return percentdiscount;
	}

	/**
	 * Under java.beans.Introspector this getter and setter pair yields a property named RFIDCode,
	 * not the field name rFIDCode. A name whose first two letters are capitals is not
	 * decapitalized, so bean-based lookups must use RFIDCode.
	 */
	public void setRFIDCode(String rFIDCode) {
		this.rFIDCode = rFIDCode;
	}

	public String getRFIDCode() {
		return rFIDCode;
	}

	public void setTotalWtSaving(double totalWtSaving) {
		this.totalWtSaving = totalWtSaving;
	}

	public double getTotalWtSaving() {
		return totalWtSaving;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFax() {
		return fax;
	}

	public void setCustshortname(String custshortname) {
		this.custshortname = custshortname;
	}

	public String getCustshortname() {
		return custshortname;
	}

	public void setAmtLimitRemain(int amtLimitRemain) {
		this.amtLimitRemain = amtLimitRemain;
	}

	public int getAmtLimitRemain() {
		return amtLimitRemain;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public String getCustType() {
		return custType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setCustemail(String custemail) {
		this.custemail = custemail;
	}

	public String getCustemail() {
		return custemail;
	}

	/**
	 * Unlike the other double setters, this one takes a boxed Double and unboxes it on assignment.
	 * Passing null throws NullPointerException and leaves balancePoint unchanged.
	 */
	public void setBalancePoint(Double balance) {
		this.balancePoint = balance;
	}

	public double getBalancePoint() {
		return balancePoint;
	}

	public void setUseAmtLimit(boolean useAmtLimit) {
		this.useAmtLimit = useAmtLimit;
	}

	/**
	 * Uses the is prefix that the JavaBeans convention gives boolean getters, so bean tools see a
	 * property named useAmtLimit.
	 */
	public boolean isUseAmtLimit() {
		return useAmtLimit;
	}



	public void setTaxID(String taxID) {
		this.taxID = taxID;
	}



	public String getTaxID() {
		return taxID;
	}



	public void setFingercode(String fingercode) {
		this.fingercode = fingercode;
	}



	public String getFingercode() {
		return fingercode;
	}



	public void setThaiid(String thaiid) {
		this.thaiid = thaiid;
	}



	public String getThaiid() {
		return thaiid;
	}



	public void setNationality(String nationality) {
		this.nationality = nationality;
	}



	public String getNationality() {
		return nationality;
	}



	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}



	public String getZipcode() {
		return zipcode;
	}



	public void setStatusWholeSale(boolean statusWholeSale) {
		this.statusWholeSale = statusWholeSale;
	}



	public boolean isStatusWholeSale() {
		return statusWholeSale;
	}



	public void setIntrate(int intrate) {
		this.intrate = intrate;
	}



	public int getIntrate() {
		return intrate;
	}



	public void setPhone(String phone) {
		this.phone = phone;
	}



	public String getPhone() {
		return phone;
	}



	public void setAmtLimit(int amtLimit) {
		this.amtLimit = amtLimit;
	}



	public int getAmtLimit() {
		return amtLimit;
	}



	public void setCustomerpath(String customerpath) {
		this.customerpath = customerpath;
	}



	public String getCustomerpath() {
		return customerpath;
	}



	public void setAmtGuarantee(int amtGuarantee) {
		this.amtGuarantee = amtGuarantee;
	}



	public int getAmtGuarantee() {
		return amtGuarantee;
	}



	public void setCustid(String custid) {
		this.custid = custid;
	}



	public String getCustid() {
		return custid;
	}



	public void setMoneySavingAmt(double moneySavingAmt) {
		this.moneySavingAmt = moneySavingAmt;
	}



	public double getMoneySavingAmt() {
		return moneySavingAmt;
	}



	public void setMonthnum(int monthnum) {
		this.monthnum = monthnum;
	}



	public int getMonthnum() {
		return monthnum;
	}



	public void setAmphur(String amphur) {
		this.amphur = amphur;
	}



	public String getAmphur() {
		return amphur;
	}



	public void setCustname(String custname) {
		this.custname = custname;
	}



	public String getCustname() {
		return custname;
	}



	public void setAddId(String addId) {
		this.addId = addId;
	}



	public String getAddId() {
		return addId;
	}



	public void setChancellery(String chancellery) {
		this.chancellery = chancellery;
	}



	public String getChancellery() {
		return chancellery;
	}

	/**
	 * Builds a one-line dump of every field, in a fixed order that differs from the declaration
	 * order, and wraps each value in single quotes, numbers and booleans included. Null strings
	 * print as null. Doubles go through Double.toString, so 1500 appears as '1500.0' and 10000000
	 * as '1.0E7'. The prefix is Prof{ rather than the class name, so code that searches logs for
	 * this output must look for that label.
	 */
	@Override
	public String toString() {
		return 
				"Prof{" + 
						"collectionPoint = '" + collectionPoint + '\'' +
						",cusid2 = '" + cusid2 + '\'' +
						",birthdate = '" + birthdate + '\'' +
						",usedPoint = '" + usedPoint + '\'' +
						",passportId = '" + passportId + '\'' +
						",remark = '" + remark + '\'' +
						",gender = '" + gender + '\'' +
						",province = '" + province + '\'' +
						",aniversary = '" + aniversary + '\'' +
						",race = '" + race + '\'' +
						",percentdiscount = '" + percentdiscount + '\'' +
						",rFIDCode = '" + rFIDCode + '\'' +
						",totalWtSaving = '" + totalWtSaving + '\'' +
						",fax = '" + fax + '\'' +
						",custshortname = '" + custshortname + '\'' +
						",amtLimitRemain = '" + amtLimitRemain + '\'' +
						",custType = '" + custType + '\'' +
						",address = '" + address + '\'' +
						",custemail = '" + custemail + '\'' +
						",balancePoint = '" + balancePoint + '\'' +
						",useAmtLimit = '" + useAmtLimit + '\'' +
						",taxID = '" + taxID + '\'' +
						",fingercode = '" + fingercode + '\'' +
						",thaiid = '" + thaiid + '\'' +
						",nationality = '" + nationality + '\'' +
						",zipcode = '" + zipcode + '\'' +
						",statusWholeSale = '" + statusWholeSale + '\'' +
						",intrate = '" + intrate + '\'' +
						",phone = '" + phone + '\'' +
						",amtLimit = '" + amtLimit + '\'' +
						",customerpath = '" + customerpath + '\'' +
						",amtGuarantee = '" + amtGuarantee + '\'' +
						",custid = '" + custid + '\'' +
						",moneySavingAmt = '" + moneySavingAmt + '\'' +
						",monthnum = '" + monthnum + '\'' +
						",amphur = '" + amphur + '\'' +
						",custname = '" + custname + '\'' +
						",addId = '" + addId + '\'' +
						",chancellery = '" + chancellery + '\'' +
						"}";
	}

}
