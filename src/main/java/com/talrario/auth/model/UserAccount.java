/*
 * Plain mutable holder filled field by field by AuthPresenter; type tells which sign-in made it.
 */
package com.talrario.auth.model;

/**
 * The signed-in user as the auth flow and SessionStore hold it.
 */
public class UserAccount
{
    public String email;
    public String name;
    public String id;
    public String session;
    public LoginType type;

    public enum LoginType
    {
        email,
        wechat;

        /**
         * Gives null for an unknown or empty name, where valueOf would throw.
         */
        public static LoginType nameOf(String name)
        {
            for (LoginType type : values())
            {
                // Matching is exact and case-sensitive: nameOf("wechat") gives wechat,
                // nameOf("WeChat") gives null.
                if (type.name().equals(name))
                    return type;
            }
            return null;
        }
    }
}
