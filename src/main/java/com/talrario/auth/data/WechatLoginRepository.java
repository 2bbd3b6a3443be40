/*
 * Runs the WeChat sign-in chain: an auth code is exchanged for OAuth tokens, the access token and
 * openid fetch the user profile, and the profile is paired with the access token in a
 * WechatLoginResult.
 */
package com.talrario.auth.data;

import com.talrario.data.DataManager;
import com.talrario.auth.model.WechatLoginResult;
import com.talrario.social.model.WechatOauth;
import com.talrario.social.model.WechatUserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

@Singleton
public class WechatLoginRepository
{
    private DataManager dataManager;

    @Inject
    WechatLoginRepository(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    public Observable<WechatLoginResult> loginWithCode(String authCode)
    {
        Timber.i("start wechat login");

        return dataManager.getWechatOauth(authCode)
                .flatMap(oauth -> fetchUserInfo(oauth)
                        .flatMap(userInfo -> buildLoginResult(userInfo, oauth.access_token)))
                .subscribeOn(Schedulers.io());
    }

    private Observable<WechatUserInfo> fetchUserInfo(WechatOauth oauth)
    {
        return dataManager.getWechatUserInfo(oauth.access_token, oauth.openid);
    }

    private Observable<WechatLoginResult> buildLoginResult(WechatUserInfo userInfo, String accessToken)
    {
        return Observable.just(new WechatLoginResult(userInfo, accessToken));
    }
}
