package com.talrario.auth.data;

import com.talrario.data.DataManager;
import com.talrario.auth.model.WechatLoginResult;
import com.talrario.social.model.WechatOauth;
import com.talrario.social.model.WechatUserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WechatLoginRepository
{
    // Access token from the OAuth step, handed on to the login result
    private String accessToken;

    private DataManager dataManager;

    @Inject
    WechatLoginRepository(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    public rx.Observable<WechatLoginResult> loginWithCode(String authCode)
    {
        timber.log.Timber.i("start wechat login");

        // Cleared at the start of each login so no earlier token is left in the field.
        accessToken = "";

        // Runs in order: exchange the code for OAuth, fetch user info using its token and openid,
        // then wrap the info with the token.
        return dataManager.getWechatOauth(authCode)
                .flatMap(this::fetchUserInfo)
                .flatMap(this::buildLoginResult)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Saves the token as a side effect, because buildLoginResult receives only the user info.
     */
    private rx.Observable<WechatUserInfo> fetchUserInfo(WechatOauth oauth)
    {
        accessToken = oauth.access_token;

        return dataManager.getWechatUserInfo(oauth.access_token, oauth.openid);
    }

    private rx.Observable<WechatLoginResult> buildLoginResult(WechatUserInfo userInfo)
    {
        return rx.Observable.just(new WechatLoginResult(userInfo, accessToken));
    }
}
