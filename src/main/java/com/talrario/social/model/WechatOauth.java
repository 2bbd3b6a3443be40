/*
 * Gson fills these by JSON key; getWechatUserInfo takes both next.
 */
package com.talrario.social.model;

/**
 * WeChat's answer to sns/oauth2/access_token.
 */
public class WechatOauth
{
    public String access_token;
    public String openid;
}
