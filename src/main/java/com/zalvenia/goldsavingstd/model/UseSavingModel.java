/*
 * Holds one record of text fields plus a weight and an amount as doubles, with a getter and setter
 * for each and a toString that prints every field. Setters store their arguments unchanged, and
 * unset fields stay null or 0.0.
 */
package com.zalvenia.goldsavingstd.model;

public class UseSavingModel {

    private String custid, refnum, billtime,
            empname;
    /**
     * wt is a double, so weights like 1.5 are kept, but repeated addition drifts: adding 0.1 ten
     * times gives 0.9999999999999999, not 1.0.
     */
    private double wt;
    /**
     * sellDate and paydate are plain strings with no parsing, so the class checks neither their
     * format nor whether the two agree.
     */
    private String custname, sellDate, type, branchname;
    /**
     * statusCancle is text, as in SavingItemModel, not the boolean that Redem uses.
     */
    private String statusCancle;
    private double amt;
    private String paydate;

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getEmpname() {
        return empname;
    }

    public void setBilltime(String billtime) {
        this.billtime = billtime;
    }

    public String getBilltime() {
        return billtime;
    }

    public void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public String getRefnum() {
        return refnum;
    }

    public void setStatusCancle(String statusCancle) {
        this.statusCancle = statusCancle;
    }

    public String getStatusCancle() {
        return statusCancle;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustid() {
        return custid;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public double getAmt() {
        return amt;
    }

    public void setSellDate(String sellDate) {
        this.sellDate = sellDate;
    }

    public String getSellDate() {
        return sellDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setWt(double wt) {
        this.wt = wt;
    }

    public double getWt() {
        return wt;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getCustname() {
        return custname;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getBranchname() {
        return branchname;
    }

    @Override
    public String toString() {
        return
                "UseSavingModel{" +
                        "empname = '" + empname + '\'' +
                        ",billtime = '" + billtime + '\'' +
                        ",refnum = '" + refnum + '\'' +
                        ",statusCancle = '" + statusCancle + '\'' +
                        ",custid = '" + custid + '\'' +
                        ",amt = '" + amt + '\'' +
                        ",sellDate = '" + sellDate + '\'' +
                        ",type = '" + type + '\'' +
                        ",wt = '" + wt + '\'' +
                        ",custname = '" + custname + '\'' +
                        ",paydate = '" + paydate + '\'' +
                        ",branchname = '" + branchname + '\'' +
                        "}";
    }
}
