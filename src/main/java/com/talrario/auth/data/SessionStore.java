/*
 * Persists the signed-in user's session, id, name and login type in SharedPreferences, plus a
 * separate set of last-login keys (social id, type, user name) that clearUser leaves in place.
 * Login state is worked out on every read rather than cached. Types are stored by enum name and
 * read back through LoginType.nameOf, whose result is checked against null.
 */
package com.talrario.auth.data;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talrario.auth.model.UserAccount;
import com.talrario.auth.model.UserAccount.LoginType;

public class SessionStore
{
    public static final String PREFS_NAME = "talrario_antiloss_user_prefs";
    private static final String KEY_USER_SESSION = "user_session";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_LAST_SOCIAL_ID = "last_user_social_id";
    private static final String KEY_LAST_LOGIN_TYPE = "last_user_login_type";
    private static final String KEY_LAST_USER_NAME = "last_user_name";

    private final SharedPreferences preferences;

    public SessionStore(SharedPreferences preferences)
    {
        this.preferences = preferences;
    }

    public boolean saveUser(UserAccount user)
    {
        SharedPreferences.Editor editor = preferences.edit();

        try
        {
            // Nothing is written unless both session and id are non-empty; a user with id "42" but
            // an empty session returns false and leaves the stored values untouched.
            if (user != null && (!TextUtils.isEmpty(user.session) && !TextUtils.isEmpty(user.id)))
            {
                editor.putString(KEY_USER_ID, user.id);
                editor.putString(KEY_USER_NAME, user.name);
                editor.putString(KEY_USER_SESSION, user.session);
                // A null type throws here, before apply(), and control lands in the catch.
                editor.putString(KEY_USER_TYPE, user.type.name());
                editor.apply();
                return true;
            }
        }
        catch (Exception ex)
        {
            // clear() marks every key in this preferences file for removal, so the apply() below
            // drops the last-login keys as well as the user ones.
            editor.clear();
            editor.apply();
            ex.printStackTrace();
        }

        return false;
    }

    public boolean clearUser()
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_USER_SESSION);
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_USER_NAME);
        editor.remove(KEY_USER_TYPE);

        // commit() writes synchronously and reports whether the write succeeded, unlike the
        // apply() used in saveUser.
        return editor.commit();
    }

    public boolean saveSession(String session)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_USER_SESSION, session);

        return editor.commit();
    }

    public void saveLastLogin(String socialId, LoginType loginType, String userName)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_LAST_SOCIAL_ID, socialId);
        // loginType must be non-null, because name() is called on it.
        editor.putString(KEY_LAST_LOGIN_TYPE, loginType.name());
        editor.putString(KEY_LAST_USER_NAME, userName);
        editor.apply();
    }

    public String getLastSocialId()
    {
        return preferences.getString(KEY_LAST_SOCIAL_ID, "");
    }

    public boolean matchesLastSocialId(String socialId)
    {
        String lastId = preferences.getString(KEY_LAST_SOCIAL_ID, "");
        // An empty stored or given id never matches, so two empty strings return false rather than
        // true.
        if (TextUtils.isEmpty(socialId) || TextUtils.isEmpty(lastId))
            return false;
        else
            return lastId.equals(socialId);
    }

    public String getLastUserName()
    {
        return preferences.getString(KEY_LAST_USER_NAME, "");
    }

    public boolean hasLastLogin()
    {
        String lastLoginType = preferences.getString(KEY_LAST_LOGIN_TYPE, "");
        String lastSocialId = preferences.getString(KEY_LAST_SOCIAL_ID, "");
        LoginType type = LoginType.nameOf(lastLoginType);
        // Needs both a non-empty social id and a stored type that nameOf turns into a non-null
        // LoginType.
        return !TextUtils.isEmpty(lastSocialId) && type != null;
    }

    public boolean isLastLoginType(LoginType type)
    {
        LoginType lastType = LoginType.nameOf(preferences.getString(KEY_LAST_LOGIN_TYPE, ""));
        if (lastType == null || type == null)
            return false;
        else
            return lastType == type;
    }

    public LoginType getLastLoginType()
    {
        return LoginType.nameOf(preferences.getString(KEY_LAST_LOGIN_TYPE, ""));
    }

    public LoginType getUserType()
    {
        return LoginType.nameOf(preferences.getString(KEY_USER_TYPE, ""));
    }

    public String getSession()
    {
        return preferences.getString(KEY_USER_SESSION, "");
    }

    public boolean isLoggedIn()
    {
        // Both keys are required, so saveSession on its own cannot make this true unless an id is
        // already stored.
        return !TextUtils.isEmpty(preferences.getString(KEY_USER_SESSION, ""))
                && !TextUtils.isEmpty(preferences.getString(KEY_USER_ID, ""));
    }

    public String getUserId()
    {
        return preferences.getString(KEY_USER_ID, "");
    }

    public String getUserName()
    {
        return preferences.getString(KEY_USER_NAME, "");
    }
}
