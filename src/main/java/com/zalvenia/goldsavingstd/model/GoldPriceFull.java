/*
 * Holds a detailed price snapshot with a time, a Gold entry and a Goldbar entry, each kept in two
 * parallel fields. One field of each pair is named plainly and the other carries a Gson key
 * written in Thai script.
 */
package com.zalvenia.goldsavingstd.model;

import com.google.gson.annotations.SerializedName;

public class GoldPriceFull{

	private String time;
	/**
	 * Gson fills this field from the Thai-script JSON key, not from the field name. The
	 * unannotated time, gold and goldbar fields map by their own names. Each pair is filled from
	 * whichever key the input carries, and the other field stays null.
	 */
	@SerializedName("เวลา")
	private String THtime;

	private Gold gold;
	@SerializedName("ทองรูปพรรณ")
	private Gold THgold;

	private Goldbar goldbar;
	@SerializedName("ทองแท่ง")
	private Goldbar THgoldbar;

	public String getTHtime() {
		return THtime;
	}

	public void setTHtime(String THtime) {
		this.THtime = THtime;
	}

	public Gold getTHgold() {
		return THgold;
	}

	public void setTHgold(Gold THgold) {
		this.THgold = THgold;
	}

	public Goldbar getTHgoldbar() {
		return THgoldbar;
	}

	public void setTHgoldbar(Goldbar THgoldbar) {
		this.THgoldbar = THgoldbar;
	}

	public void setGold(Gold gold){
		this.gold = gold;
	}

	public Gold getGold(){
		return gold;
	}

	public void setTime(String time){
		this.time = time;
	}

	public String getTime(){
		return time;
	}

	public void setGoldbar(Goldbar goldbar){
		this.goldbar = goldbar;
	}

	public Goldbar getGoldbar(){
		return goldbar;
	}
}
