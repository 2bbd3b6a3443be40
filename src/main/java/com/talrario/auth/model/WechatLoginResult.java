/*
 * Immutable pair; AuthPresenter copies userInfo's openid and nickname and the token into a
 * UserAccount.
 */
package com.talrario.auth.model;

import com.talrario.social.model.WechatUserInfo;

/**
 * The WeChat profile with the access token that fetched it.
 */
public class WechatLoginResult
{
    public final WechatUserInfo userInfo;
    public final String accessToken;

    public WechatLoginResult(WechatUserInfo userInfo, String accessToken)
    {
        this.userInfo = userInfo;
        this.accessToken = accessToken;
    }
}
