/*
 * AuthPresenter copies openid into UserAccount.id and nickname into name.
 */
package com.talrario.social.model;

/**
 * WeChat's answer to sns/userinfo.
 */
public class WechatUserInfo
{
    public String openid;
    public String nickname;
}
