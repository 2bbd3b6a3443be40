/*
 * Screen that only injects its AccountManager in onCreate; the instance is new for each activity
 * but shares the one preferences file.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talrario.TalrarioApp;
import com.talrario.auth.data.AccountManager;

public class FbLoginHiddenActivity extends Activity
{
    AccountManager accountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
    }
}
