/*
 * An IntentService subclass whose constructor passes the given worker thread name to
 * IntentService.
 */
package com.cyrotor.app.compz.service;

import android.app.IntentService;
import android.content.Intent;

public class InitializeService extends IntentService{
    public InitializeService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
