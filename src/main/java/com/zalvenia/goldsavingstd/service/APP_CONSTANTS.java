package com.zalvenia.goldsavingstd.service;

public class APP_CONSTANTS
{
public static final  String API_BASE_URL = "http://203.0.113.10:30102";
}
