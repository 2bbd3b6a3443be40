/*
 * Tests SessionStore's rules over a real SharedPreferences file. saveUser refuses a user missing
 * an id or a session. An empty or null social id never matches the last one. A stored login type
 * that names no LoginType constant counts as no last login at all.
 */
package com.talrario.auth.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrario.auth.model.UserAccount;
import com.talrario.auth.model.UserAccount.LoginType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE);
    private final SessionStore store = new SessionStore(preferences);

    private static UserAccount user(String id, String session, LoginType type) {
        UserAccount user = new UserAccount();
        user.id = id;
        user.session = session;
        user.type = type;
        return user;
    }

    @Test
    public void saveUserNeedsSessionAndId() {
        // A last login is saved first to show that refused saves leave it in place.
        store.saveLastLogin("alice@example.com", LoginType.email, "Alice");

        // An empty session, then an empty id: either one makes saveUser return false and leaves
        // the user signed out.
        assertFalse(store.saveUser(user("u1", "", LoginType.email)));
        assertFalse(store.saveUser(user("", "s1", LoginType.email)));
        assertFalse(store.isLoggedIn());
        assertTrue(store.hasLastLogin());

        // The saved type is wechat while the last login is email, so getUserType reports the user
        // just saved, not the last login.
        assertTrue(store.saveUser(user("u1", "s1", LoginType.wechat)));
        assertTrue(store.isLoggedIn());
        assertEquals(LoginType.wechat, store.getUserType());
    }

    @Test
    public void emptySocialIdsNeverMatch() {
        assertFalse(store.matchesLastSocialId(""));
        // Even a stored empty id does not match an empty query, so a user without an id is never
        // taken for the last one.
        store.saveLastLogin("", LoginType.email, "Alice");
        assertFalse(store.matchesLastSocialId(""));
        store.saveLastLogin("o123", LoginType.wechat, "Alice");
        assertTrue(store.matchesLastSocialId("o123"));
        assertFalse(store.matchesLastSocialId(null));
    }

    @Test
    public void unknownStoredLoginTypeIsNoLastLogin() {
        // Writes the keys directly, with a type name that is not a LoginType constant.
        preferences.edit().putString("last_user_social_id", "alice@example.com")
                .putString("last_user_login_type", "facebook").commit();

        assertFalse(store.hasLastLogin());
        assertFalse(store.isLastLoginType(LoginType.email));
        // The unknown name reads as null instead of throwing.
        assertNull(store.getLastLoginType());
    }
}
