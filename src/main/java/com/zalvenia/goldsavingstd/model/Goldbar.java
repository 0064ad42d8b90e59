/*
 * Holds sale and buy prices as boxed Double, so each is null rather than 0 until it is set.
 */
package com.zalvenia.goldsavingstd.model;

public class Goldbar{

	private Double sale;

	private Double buy;

	public void setSale(Double sale){
		this.sale = sale;
	}

	public Double getSale(){
		return sale;
	}

	public void setBuy(Double buy){
		this.buy = buy;
	}

	public Double getBuy(){
		return buy;
	}
}
