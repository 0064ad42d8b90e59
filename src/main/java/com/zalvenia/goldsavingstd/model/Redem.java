/*
 * Holds one record of text and numeric values, with a getter and setter per field and a toString
 * that lists every field. Nearly all amounts, counts and rates are doubles, while amount and
 * outdate, like the dates and names, are strings. Nothing is computed here: each setter stores its
 * argument unchanged, no field is kept in step with another, and unset fields stay null, 0.0 or
 * false. Callers set whatever they have in any order and read it back as stored.
 */
package com.zalvenia.goldsavingstd.model;

public class Redem {

    /**
     * These strings are stored without parsing. Dates in particular are text, so sorting them as
     * strings matches time order only for a fixed-width, year-first format; for example, '2/1'
     * sorts after '10/1' because '2' is greater than '1'.
     */
    private String custid, description, custname, duedate, indate, trandate,
            paymenttype, branchname, refnum, sumdescription, remark, empname;
    /**
     * All of these are double, including count-like values such as months, monthNum, qtyMonths,
     * totalmonth and dayNum, so fractions like 1.5 are accepted. Sums of doubles carry binary
     * rounding: 0.1 + 0.2 is 0.30000000000000004, so compare totals with a tolerance or round them
     * before display.
     */
    private double months, amountpay, monthNum, amountreceive, dayNum,
            qtyMonths, serviceVat, intVat, sumitemwt, serviceBeforeVat, intBeforeVat, intCalculate, intrate,
            amountCheck, totalmonth, discount,
            intamount, amountcredit, amountget, service, amountcash, jsonMemberInt,
            amountTran;
    /**
     * amount is a String even though the other sums are doubles, so arithmetic on it needs a
     * parse. Double.parseDouble("1500.50") gives 1500.5, but the same call throws
     * NumberFormatException on text like "1,500.50" and NullPointerException when amount is null.
     */
    private String amount, outdate;
    /**
     * Both flags stay false until their setters are called; isStatusBillVat and isStatuscancel
     * read them.
     */
    private boolean statusBillVat,statuscancel;

    public void setIntBeforeVat(double intBeforeVat) {
        this.intBeforeVat = intBeforeVat;
    }

    public double getIntBeforeVat() {
        return intBeforeVat;
    }

    public void setServiceVat(double serviceVat) {
        this.serviceVat = serviceVat;
    }

    public double getServiceVat() {
        return serviceVat;
    }

    public void setTrandate(String trandate) {
        this.trandate = trandate;
    }

    public String getTrandate() {
        return trandate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setIntVat(double intVat) {
        this.intVat = intVat;
    }

    public double getIntVat() {
        return intVat;
    }

    public void setTotalmonth(double totalmonth) {
        this.totalmonth = totalmonth;
    }

    public double getTotalmonth() {
        return totalmonth;
    }

    public void setSumdescription(String sumdescription) {
        this.sumdescription = sumdescription;
    }

    public String getSumdescription() {
        return sumdescription;
    }

    public void setQtyMonths(double qtyMonths) {
        this.qtyMonths = qtyMonths;
    }

    public double getQtyMonths() {
        return qtyMonths;
    }

    /**
     * amountcash, amountCheck, amountcredit and amountTran are separate fields, and no total
     * across them is kept, so any sum is the caller's to compute.
     */
    public void setAmountcash(double amountcash) {
        this.amountcash = amountcash;
    }

    public double getAmountcash() {
        return amountcash;
    }

    public void setAmountCheck(double amountCheck) {
        this.amountCheck = amountCheck;
    }

    public double getAmountCheck() {
        return amountCheck;
    }

    public void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public String getRefnum() {
        return refnum;
    }

    public void setSumitemwt(double sumitemwt) {
        this.sumitemwt = sumitemwt;
    }

    public double getSumitemwt() {
        return sumitemwt;
    }

    public void setIntamount(double intamount) {
        this.intamount = intamount;
    }

    public double getIntamount() {
        return intamount;
    }

    public void setAmountcredit(double amountcredit) {
        this.amountcredit = amountcredit;
    }

    public double getAmountcredit() {
        return amountcredit;
    }

    public void setMonthNum(double monthNum) {
        this.monthNum = monthNum;
    }

    public double getMonthNum() {
        return monthNum;
    }

    public void setAmountpay(double amountpay) {
        this.amountpay = amountpay;
    }

    public double getAmountpay() {
        return amountpay;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getEmpname() {
        return empname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setMonths(double months) {
        this.months = months;
    }

    public double getMonths() {
        return months;
    }

    /**
     * Stores only this value and does not adjust service or serviceVat, so a caller that changes
     * one of the three must set the others itself.
     */
    public void setServiceBeforeVat(double serviceBeforeVat) {
        this.serviceBeforeVat = serviceBeforeVat;
    }

    public double getServiceBeforeVat() {
        return serviceBeforeVat;
    }

    /**
     * toString prints this value under the label int, the one label that differs from its field
     * name; int is a Java keyword and cannot name a field.
     */
    public void setJsonMemberInt(double jsonMemberInt) {
        this.jsonMemberInt = jsonMemberInt;
    }

    public double getJsonMemberInt() {
        return jsonMemberInt;
    }

    public void setIntCalculate(double intCalculate) {
        this.intCalculate = intCalculate;
    }

    public double getIntCalculate() {
        return intCalculate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setAmountTran(double amountTran) {
        this.amountTran = amountTran;
    }

    public double getAmountTran() {
        return amountTran;
    }

    public void setAmountget(double amountget) {
        this.amountget = amountget;
    }

    public double getAmountget() {
        return amountget;
    }

    public void setStatusBillVat(boolean statusBillVat) {
        this.statusBillVat = statusBillVat;
    }

    public boolean isStatusBillVat() {
        return statusBillVat;
    }

    /**
     * A double here, whereas ProfModel keeps intrate as an int, so moving a rate of 1.5 from this
     * class into ProfModel by cast stores 1.
     */
    public void setIntrate(double intrate) {
        this.intrate = intrate;
    }

    public double getIntrate() {
        return intrate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setService(double service) {
        this.service = service;
    }

    public double getService() {
        return service;
    }

    /**
     * A boolean here, while SavingItemModel and UseSavingModel hold statusCancle as a String.
     * Moving a value between them needs a conversion such as Boolean.parseBoolean, which turns
     * anything other than "true" (ignoring case) into false.
     */
    public void setStatuscancel(boolean statuscancel) {
        this.statuscancel = statuscancel;
    }

    public boolean isStatuscancel() {
        return statuscancel;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustid() {
        return custid;
    }

    public void setDayNum(double dayNum) {
        this.dayNum = dayNum;
    }

    public double getDayNum() {
        return dayNum;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getIndate() {
        return indate;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getCustname() {
        return custname;
    }

    public void setAmountreceive(double amountreceive) {
        this.amountreceive = amountreceive;
    }

    public double getAmountreceive() {
        return amountreceive;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }

    public String getPaymenttype() {
        return paymenttype;
    }

    @Override
    public String toString() {
        return
                "Redem{" +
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
