package com.zalvenia.goldsavingstd.service;

public class APP_CONSTANTS
{
/* Settings: a JVM system property of the same name points them elsewhere (the tests point them at a stand-in). */
public static final  String API_BASE_URL = System.getProperty("API_BASE_URL", "http://203.0.113.10:30102");
public static final  String GOLD_PRICE_URL = System.getProperty("GOLD_PRICE_URL", "http://203.0.113.10:5555/GoldPrice/full");
}
