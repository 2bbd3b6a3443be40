/*
 * Screen callbacks for sign-in: progress toggles, user or error messages, and navigation to home
 * or login.
 */
package com.talrario.auth;

import com.talrario.auth.model.UserAccount;

public interface AuthView
{
    void showProgress();

    void showUser(UserAccount user, String msg);

    void showError(String msg);

    void hideProgress();

    void navigateHome();

    void navigateLogin();
}
