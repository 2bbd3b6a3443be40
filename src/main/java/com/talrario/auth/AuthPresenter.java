/*
 * Presenter for sign-in: LoginActivity attaches itself as the AuthView, then calls start, login,
 * loginWithWechat or logout. Each action turns a repository Observable into view calls through
 * run. SessionStore is the state the actions share: start reads whether a user is stored, the
 * success paths save the user and the last login, and logout clears the user.
 */
package com.talrario.auth;

import android.os.Handler;

import com.talrario.auth.data.LoginRepository;
import com.talrario.auth.data.SessionStore;
import com.talrario.auth.data.WechatLoginRepository;
import com.talrario.auth.model.UserAccount;
import com.talrario.auth.model.UserAccount.LoginType;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

/**
 * Drives an AuthView: the work runs on the io scheduler, and every result comes back to the view
 * on the main thread.
 */
public class AuthPresenter
{
    private final LoginRepository loginRepository;
    private final WechatLoginRepository wechatLoginRepository;
    private final SessionStore sessionStore;
    private final Scheduler scheduler;
    private final Handler mainThreadHandler;
    /**
     * Set by attachView, which must come before any other call, since every path uses view without
     * a null check.
     */
    private AuthView view;

    public AuthPresenter(LoginRepository loginRepository, WechatLoginRepository wechatLoginRepository,
            SessionStore sessionStore, Scheduler scheduler, Handler mainThreadHandler)
    {
        this.loginRepository = loginRepository;
        this.wechatLoginRepository = wechatLoginRepository;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
        this.mainThreadHandler = mainThreadHandler;
    }

    public void attachView(AuthView view)
    {
        this.view = view;
    }

    public void start()
    {
        if (sessionStore.isLoggedIn())
            view.navigateHome();
        else
            view.navigateLogin();
    }

    public void login(String email, String password)
    {
        UserAccount user = new UserAccount();
        user.email = email;
        view.showProgress();
        // Only the email is set on the account; the password travels as its own argument, and the
        // account saved is the one the repository emits.
        run(loginRepository.login(user, password), account -> {
            sessionStore.saveUser(account);
            // The email is the last-login identifier for email sign-ins, where the WeChat path
            // stores the openid instead.
            sessionStore.saveLastLogin(email, LoginType.email, account.name);
            signedIn(account);
        });
    }

    public void loginWithWechat(String authCode)
    {
        view.showProgress();
        run(wechatLoginRepository.loginWithCode(authCode), result -> {
            // Builds the account from WeChat's answer: openid becomes id, nickname becomes name
            // and the access token becomes session; email stays null.
            UserAccount user = new UserAccount();
            user.type = LoginType.wechat;
            user.id = result.userInfo.openid;
            user.name = result.userInfo.nickname;
            user.session = result.accessToken;
            sessionStore.saveUser(user);
            sessionStore.saveLastLogin(user.id, LoginType.wechat, user.name);
            signedIn(user);
        });
    }

    /**
     * Clears the current user only; the last login stays for the next sign-in.
     */
    public void logout()
    {
        run(loginRepository.logout(null), done -> {
            sessionStore.clearUser();
            view.navigateLogin();
        });
    }

    /**
     * Runs on the handler's thread after the session is saved, and ends with navigateHome, which
     * leaves the sign-in screen.
     */
    private void signedIn(UserAccount user)
    {
        view.hideProgress();
        view.showUser(user, user.name);
        view.navigateHome();
    }

    /**
     * Subscribes on the io scheduler and posts the result, or the error with its reason, to the
     * main thread.
     */
    private <T> void run(Observable<T> work, Action1<T> onResult)
    {
        work.subscribeOn(scheduler).subscribe(
                result -> mainThreadHandler.post(() -> onResult.call(result)),
                error -> mainThreadHandler.post(() -> {
                    // Any failure, including one while logging out, hides progress, shows the
                    // throwable's message and returns to the sign-in form.
                    view.hideProgress();
                    view.showError(error.getMessage());
                    view.navigateLogin();
                }));
    }
}
