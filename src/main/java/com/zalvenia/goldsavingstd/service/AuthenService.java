/*
 * Keeps the session token and customer profile in static fields, one copy shared process-wide
 * until a setter replaces it or clearToken nulls the token.
 */
package com.zalvenia.goldsavingstd.service;

import com.zalvenia.goldsavingstd.model.ProfModel;

public class AuthenService {
    private static String token;
    private static ProfModel Profile;
    public static ProfModel getProfile() {return Profile;}
    public static void setProfile(ProfModel model) {Profile=model;}
    public static void setToken(String token) {AuthenService.token = token;}
    public static String getToken() {
        return token;
    }
    public static void clearToken(String token) {AuthenService.token = null;}
}
