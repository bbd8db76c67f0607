/*
 * A Service whose onBind returns null, so clients cannot bind to it and it can only be started.
 */
package com.cyrotor.app.compz.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class UpdateVersionService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }
}
