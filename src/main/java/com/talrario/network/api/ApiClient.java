/*
 * Retrofit interface: login sends email and password as a form-encoded POST to user/login under
 * the base URL, and the Observable emits the parsed envelope once.
 */
package com.talrario.network.api;

import com.talrario.data.remote.LoginResponseData;
import com.talrario.data.remote.RemoteResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's API; its base URL is the api_base_url setting.
 */
public interface ApiClient
{
    @FormUrlEncoded
    @POST("user/login")
    Observable<RemoteResponse<LoginResponseData>> login(@Field("email") String email, @Field("password") String password);
}
