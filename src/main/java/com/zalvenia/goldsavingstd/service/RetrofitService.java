/*
 * Builds an APIService client from the configured base URL, with Gson converting bodies.
 */
package com.zalvenia.goldsavingstd.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService
{
    /**
     * Each call builds a new Retrofit with its own default OkHttpClient.
     */
    public static APIService create() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APP_CONSTANTS.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(APIService.class);
    }
}
