/*
 * Read-only pair of a bank and an account number, with getters but no setters and no constructor.
 */
package com.zalvenia.goldsavingstd.model;

public class BankAccount {

	private String accountNumber;

	private String bank;

	public String getAccountNumber(){
		return accountNumber;
	}

	public String getBank(){
		return bank;
	}
}
