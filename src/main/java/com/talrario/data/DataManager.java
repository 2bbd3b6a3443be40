/*
 * Builds two Retrofit clients in its constructor, one per base URL read from string resources, and
 * exposes them along with thin wrappers. Both use the RxJava adapter, so calls come back as
 * Observables that run when subscribed, and Gson to map the JSON. WeChat sign-in needs two calls
 * in order: getWechatOauth turns the code into access_token and openid, which getWechatUserInfo
 * then takes.
 */
package com.talrario.data;

import android.app.Application;

import com.talrario.R;
import com.talrario.auth.data.AccountManager;
import com.talrario.auth.model.UserAccount;
import com.talrario.data.remote.LoginResponseData;
import com.talrario.data.remote.RemoteResponse;
import com.talrario.network.api.ApiClient;
import com.talrario.social.model.WechatOauth;
import com.talrario.social.model.WechatUserInfo;
import com.talrario.wxapi.WeChatApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The app's one way to the backend and to WeChat's OAuth API; it makes the one instance of each
 * client.
 */
public class DataManager
{
    private final AccountManager accountManager;
    private final ApiClient apiClient;
    private final WeChatApi weChatApi;

    public DataManager(Application application)
    {
        // A separate AccountManager from the ones injected into screens, but over the same
        // preferences file.
        accountManager = new AccountManager(application);
        apiClient = retrofit(application.getString(R.string.api_base_url)).create(ApiClient.class);
        weChatApi = retrofit(application.getString(R.string.wechat_api_base_url)).create(WeChatApi.class);
    }

    /**
     * Retrofit rejects a base URL that does not end in a slash, so both string resources must end
     * with one.
     */
    private static Retrofit retrofit(String baseUrl)
    {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Observable<RemoteResponse<LoginResponseData>> login(UserAccount user, String pwd)
    {
        // Only user.email is sent; the other UserAccount fields are ignored.
        return apiClient.login(user.email, pwd);
    }

    public AccountManager getAccountManager()
    {
        return accountManager;
    }

    public Observable<WechatOauth> getWechatOauth(String code)
    {
        return weChatApi.getOauth(code);
    }

    public Observable<WechatUserInfo> getWechatUserInfo(String accessToken, String openid)
    {
        return weChatApi.getUserInfo(accessToken, openid);
    }

    public ApiClient getApiClient()
    {
        return apiClient;
    }

    public WeChatApi getWeChatApi()
    {
        return weChatApi;
    }
}
