/*
 * Immutable username and password pair, fixed by the constructor and read only through getters.
 */
package com.zalvenia.goldsavingstd.model;

public class LoginModel {

	private String username;

	private String password;

	public LoginModel(String username, String password){
		this.username = username;
		this.password = password;
	}

	public String getUsername(){
		return username;
	}

	public String getPassword(){
		return password;
	}
}
