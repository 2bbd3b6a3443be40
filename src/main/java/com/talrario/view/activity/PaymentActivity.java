/*
 * An activity that, on creation, gets its dataRepository field filled by the application's
 * component and does nothing more.
 */
package com.talrario.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talrario.TalrarioApp;
import com.talrario.data.DataRepository;

public class PaymentActivity extends Activity
{
    DataRepository dataRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((TalrarioApp) getApplication()).getComponent().inject(this);
    }
}
