/*
 * Holds a sale and buy price pair. sale is stored as an int and buy as a double, and both read 0
 * when unset.
 */
package com.zalvenia.goldsavingstd.model;

public class Gold{

	private int sale;

	private double buy;

	public void setSale(int sale){
		this.sale = sale;
	}

	public int getSale(){
		return sale;
	}

	public void setBuy(double buy){
		this.buy = buy;
	}

	public double getBuy(){
		return buy;
	}

	@Override
 	public String toString(){
		return 
			"Gold{" + 
			"sale = '" + sale + '\'' + 
			",buy = '" + buy + '\'' + 
			"}";
		}
}
