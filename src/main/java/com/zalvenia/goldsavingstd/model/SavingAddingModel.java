/*
 * Carries one amount with a bank id, bank name and pay date, which are set together through the
 * constructor and can be changed afterwards through setters.
 */
package com.zalvenia.goldsavingstd.model;

public class SavingAddingModel {

    private double savingAmt;

    private String bankID, bankName, paydate;

    /**
     * The amount parameter is a boxed Double unboxed into a double field, so passing null throws
     * NullPointerException. There is no no-argument constructor.
     */
    public SavingAddingModel(Double saivingAmount, String bankID, String
            bankName, String paydate){
        this.savingAmt = saivingAmount;
        this.bankID = bankID;
        this.bankName = bankName;
        this.paydate = paydate;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setSavingAmt(double savingAmt) {
        this.savingAmt = savingAmt;
    }

    public double getSavingAmt() {
        return savingAmt;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getBankID() {
        return bankID;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getPaydate() {
        return paydate;
    }
}
