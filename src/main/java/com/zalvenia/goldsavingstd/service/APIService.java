/*
 * Declares the backend's REST endpoints as a Retrofit interface, which RetrofitService turns into
 * a live client with Gson decoding bodies. Each method returns an unexecuted Call that the caller
 * runs with execute or enqueue. Authenticated methods take the Authorization header value as a
 * plain string and send it unchanged. Login, registration, news, version, contact data and logo
 * calls send no header.
 */
package com.zalvenia.goldsavingstd.service;

import com.zalvenia.goldsavingstd.model.CanInterests;
import com.zalvenia.goldsavingstd.model.ChangePwdModel;
import com.zalvenia.goldsavingstd.model.ContactModel;
import com.zalvenia.goldsavingstd.model.GetImgModel;
import com.zalvenia.goldsavingstd.model.Interest;
import com.zalvenia.goldsavingstd.model.ListPawnint;
import com.zalvenia.goldsavingstd.model.LoginModel;
import com.zalvenia.goldsavingstd.model.Pawn;
import com.zalvenia.goldsavingstd.model.PawnInt;
import com.zalvenia.goldsavingstd.model.ProfModel;
import com.zalvenia.goldsavingstd.model.Redem;
import com.zalvenia.goldsavingstd.model.SavingItemModel;
import com.zalvenia.goldsavingstd.model.UseSavingModel;
import com.zalvenia.goldsavingstd.model.WaitApprove;
import com.zalvenia.goldsavingstd.model.WaitApprovePawnInt;
import com.zalvenia.goldsavingstd.model.WithdrawModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path begins with a slash, so it resolves against the host root of the base URL, and any
 * path segment the base URL carries is dropped.
 */
public interface APIService
{
    /**
     * The Gson converter decodes the reply body as a JSON string to produce the token.
     */
    @POST("/api/login")
    Call<String> Token(@Body LoginModel Login);

    @GET("/News/all")
    Call<List<GetImgModel>> GetImg();

    @GET("/News/img/{newsid}/{imageno}")
    Call<ResponseBody> GetNewsImage(@Path("newsid") Integer newsid, @Path("imageno") Integer imgno);

    /**
     * With Void the reply body is discarded, so success is judged only from the HTTP status.
     */
    @POST("/api/cus/cpw")
    Call<Void> ChangePwd(@Body ChangePwdModel changePassword, @Header("Authorization") String key);

    @GET("/api/cus/prof")
    Call<ProfModel> GetProf(@Header("Authorization") String key);

    @GET("/api/app-version/android")
    Call<String> GetVersion();

    @GET("/api/gs/ls/notapprove")
    Call<List<WaitApprove>> GetWaitApprove(@Header("Authorization") String key);

    /**
     * Each balance endpoint here and below yields one JSON number decoded to Double.
     */
    @GET("/api/gs/bl")
    Call<Double> GetBalance(@Header("Authorization") String key);

    @GET("/api/gs/bl/sv")
    Call<Double> GetSavingBalance(@Header("Authorization") String key);

    @GET("/api/gs/bl/us")
    Call<Double> GetUsedBalance(@Header("Authorization") String key);

    @GET("/api/gs/bl/wd")
    Call<Double> GetWidrawBalance(@Header("Authorization") String key);

    @GET("/api/gs/ls/bg")
    Call<List<UseSavingModel>> GetUseSavingList(@Header("Authorization") String key);

    @GET("/api/gs/ls/wd")
    Call<List<WithdrawModel>> GetWithdrawModel(@Header("Authorization") String key);

    @GET("/api/gs/ls/sv")
    Call<List<SavingItemModel>> GetSavingList(@Header("Authorization") String key);

    @GET("/api/app-data")
    Call<ContactModel> GetDataContact();

    @GET("/api/pawn/redeem")
    Call<List<Redem>> GetRedem(@Header("Authorization") String key);

    @GET("/api/pawn/intpay")
    Call<List<Interest>> GetInterest(@Header("Authorization") String key);

    @GET("/api/pawn")
    Call<List<Pawn>> GetPawn(@Header("Authorization") String key);

    /**
     * The pawnid value is URL-encoded into the path segment.
     */
    @GET("/api/pawn/pawnint/{pawnid}")
    Call<PawnInt> GetPawnInt(@Header("Authorization") String key, @Path("pawnid") String pawnid);

    @GET("/api/pawn/CanInterests")
    Call<List<CanInterests>> GetCanInterests(@Header("Authorization") String key);

    @GET("/api/app-logo")
    Call<ResponseBody> GetLogo();

    /**
     * Only the data part is named in its annotation, because a MultipartBody.Part carries its own
     * Content-Disposition name. With Object as the result type, Gson returns maps, lists, strings
     * or numbers as the JSON dictates.
     */
    @POST("/api/pawn/add")
    @Multipart
    Call<Object> AddPawnInt(@Header("Authorization") String key,
                            @Part("data") RequestBody data,
                            @Part MultipartBody.Part file
    );

    @GET("/api/pawn/details/{pawnid}")
    Call<List<ListPawnint>> GetListPawnint(@Header("Authorization") String key, @Path("pawnid") String pawnid);

    @GET("/api/pawn/ls/notapprove")
    Call<List<WaitApprovePawnInt>> GetWaitApprovePawnInt(@Header("Authorization") String key);

    /**
     * Only the file travels in the multipart body, and every other field is sent in the URL query
     * string. Retrofit leaves out any query parameter whose argument is null.
     */
    @POST("/api/register")
    @Multipart
    Call<Void> Register(
    @Part MultipartBody.Part file,
    @Query("custname")String Name,
    @Query("savingAmt")Double savingAmt,
    @Query("bankName")String bankName,
    @Query("bankID")String bankId,
    @Query("paydate")String paydate,
    @Query("thaiid")String Id,
    @Query("address")String Address,
    @Query("amphur")String Amphur,
    @Query("province")String Province,
    @Query("zipcode")String ZipCode,
    @Query("phone")String phone
    );

    /**
     * Same request shape as AddPawnInt: a named data part plus a self-describing file part, sent
     * to the saving endpoint.
     */
    @POST("/api/gs/add")
    @Multipart
    Call<Object> AddSaving(@Header("Authorization") String key,
                          @Part("data") RequestBody data,
                          @Part MultipartBody.Part file
    );

}
