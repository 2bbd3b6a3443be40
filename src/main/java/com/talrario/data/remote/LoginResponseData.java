/*
 * Gson fills each field from the JSON key of the same name.
 */
package com.talrario.data.remote;

/**
 * The backend's answer to a login.
 */
public class LoginResponseData
{
    public String name;
    public String id;
    public String session;
    public boolean enablePush;
    public boolean betaUser;
}
