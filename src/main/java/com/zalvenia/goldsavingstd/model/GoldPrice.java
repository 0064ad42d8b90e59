/*
 * Holds a price summary of sale, buy and a difference as primitive doubles, plus a nested
 * GoldPriceFull breakdown that stays null unless set. With no toString, printing one shows the
 * default Object form.
 */
package com.zalvenia.goldsavingstd.model;

public class GoldPrice{

	private double Sale;

	private double Diff;

	private double Buy;

	private GoldPriceFull full;

	public void setSale(double Sale){
		this.Sale = Sale;
	}

	public double getSale(){
		return Sale;
	}

	public void setDiff(double Diff){
		this.Diff = Diff;
	}

	public double getDiff(){
		return Diff;
	}

	public void setBuy(double Buy){
		this.Buy = Buy;
	}

	public double getBuy(){
		return Buy;
	}

	public GoldPriceFull getFull() {
		return full;
	}

	public void setFull(GoldPriceFull full) {
		this.full = full;
	}

}
