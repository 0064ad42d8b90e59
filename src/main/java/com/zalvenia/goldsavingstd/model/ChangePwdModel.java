/*
 * Immutable pair of a new password and the old one, fixed once by the constructor and read through
 * getters. The constructor takes the new password first and the old one second.
 */
package com.zalvenia.goldsavingstd.model;

public class ChangePwdModel {

	private String password;

	private String oldPassword;

	public ChangePwdModel(String password, String oldPassword){
		this.password = password;
		this.oldPassword = oldPassword;
	}

	public String getPassword(){
		return password;
	}

	public String getOldPassword(){
		return oldPassword;
	}
}
