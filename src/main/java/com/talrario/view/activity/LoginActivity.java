/*
 * Launcher screen and AuthView: onCreate injects, wires the sign-in button, then gets a presenter,
 * attaches itself and picks one action from the Intent. The presenter calls the view methods below
 * through its main-thread handler; navigateHome opens DeviceListActivity and closes this one, and
 * navigateLogin reveals the form.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talrario.R;
import com.talrario.TalrarioApp;
import com.talrario.auth.AuthPresenter;
import com.talrario.auth.AuthView;
import com.talrario.auth.data.AccountManager;
import com.talrario.auth.model.UserAccount;
import com.talrario.data.DataRepository;
import com.talrario.data.local.SettingsStore;
import com.talrario.di.AppComponent;
import com.talrario.network.api.ApiClient;
import com.talrario.network.api.GoogleLoginManager;
import com.talrario.network.api.SocialLoginManager;
import com.talrario.wxapi.WeChatApi;

/**
 * The launcher: the sign-in form, or straight on to the device list with a stored session. An
 * Intent may carry a WeChat auth code (as WeChat's entry hands it on) or ask for sign-out.
 */
public class LoginActivity extends Activity implements AuthView
{
    public static final String EXTRA_AUTH_CODE = "auth_code";
    public static final String EXTRA_SIGN_OUT = "sign_out";

    AccountManager accountManager;
    SocialLoginManager socialLoginManager;
    GoogleLoginManager googleLoginManager;
    ApiClient apiClient;
    DataRepository dataRepository;
    WeChatApi weChatApi;
    SettingsStore settingsStore;

    private AuthPresenter presenter;
    private View form;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppComponent component = ((TalrarioApp) getApplication()).getComponent();
        component.inject(this);
        setContentView(R.layout.activity_login);
        form = findViewById(R.id.login_form);
        progress = findViewById(R.id.login_progress);
        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);
        // The lambda reads presenter and the text boxes at click time, so it can be set before
        // presenter is assigned.
        findViewById(R.id.sign_in).setOnClickListener(
                v -> presenter.login(email.getText().toString(), password.getText().toString()));

        presenter = component.authPresenter();
        // Attaching must come before the actions below, since each one calls back into this view.
        presenter.attachView(this);
        String authCode = getIntent().getStringExtra(EXTRA_AUTH_CODE);
        // Sign-out wins over an auth code; with neither, start chooses between the device list and
        // the form by the stored session.
        if (getIntent().getBooleanExtra(EXTRA_SIGN_OUT, false))
            presenter.logout();
        else if (authCode != null)
            presenter.loginWithWechat(authCode);
        else
            presenter.start();
    }

    @Override
    public void showProgress()
    {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUser(UserAccount user, String msg)
    {
        // Only msg reaches the toast; AuthPresenter passes the user's name.
        Toast.makeText(this, getString(R.string.signed_in_as, msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress()
    {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void navigateHome()
    {
        startActivity(new Intent(this, DeviceListActivity.class));
        // finish removes the sign-in screen, so Back from the device list does not return here.
        finish();
    }

    @Override
    public void navigateLogin()
    {
        // Only shows the form; progress is hidden separately, by hideProgress.
        form.setVisibility(View.VISIBLE);
    }
}
