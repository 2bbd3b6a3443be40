/*
 * Two Retrofit GET calls, each giving an RxJava Observable: one exchanges an OAuth code for a
 * token, and the other fetches the profile for that token and openid.
 */
package com.talrario.wxapi;

import com.talrario.social.model.WechatOauth;
import com.talrario.social.model.WechatUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * WeChat's OAuth API; its base URL is the wechat_api_base_url setting.
 */
public interface WeChatApi
{
    @GET("sns/oauth2/access_token")
    Observable<WechatOauth> getOauth(@Query("code") String code);

    @GET("sns/userinfo")
    Observable<WechatUserInfo> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);
}
