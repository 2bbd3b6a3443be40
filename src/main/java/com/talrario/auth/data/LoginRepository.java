/*
 * Wraps DataManager's email login and maps each remote response to a new UserAccount of email
 * type. The password goes only to DataManager, and only the email is logged.
 */
package com.talrario.auth.data;

import com.talrario.data.DataManager;
import com.talrario.data.remote.LoginResponseData;
import com.talrario.data.remote.RemoteResponse;
import com.talrario.auth.model.UserAccount;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import timber.log.Timber;

@Singleton
public class LoginRepository
{
    private DataManager dataManager;

    @Inject
    LoginRepository(DataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    public Observable<UserAccount> login(UserAccount user, String pwd)
    {
        // Logs only the email, at debug level; user must be non-null, or this throws before any
        // request is built.
        Timber.d("Email: %s", user.email);

        // The mapping runs once per emitted response, so the account-manager flags change only
        // after the returned Observable is subscribed and the server answers.
        return dataManager.login(user, pwd)
                .map(this::toUser);
    }

    @Deprecated
    public Observable<Boolean> logout(UserAccount user)
    {
        return Observable.just(true);
    }

    /**
     * Also sets the push and beta flags on the account manager, so it changes state.
     */
    private UserAccount toUser(RemoteResponse<LoginResponseData> loginResponse)
    {
        // Only type, name, id and session are filled; the email from the request is not carried
        // into the result.
        UserAccount user = new UserAccount();
        user.type = UserAccount.LoginType.email;
        user.name = loginResponse.data.name;
        user.id = loginResponse.data.id;
        user.session = loginResponse.data.session;
        dataManager.getAccountManager().setEnablePush(loginResponse.data.enablePush);
        dataManager.getAccountManager().setBetaUser(loginResponse.data.betaUser);
        return user;
    }
}
