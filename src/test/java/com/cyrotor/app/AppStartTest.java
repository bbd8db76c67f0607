/*
 * Boots the app against a backend on a free local port. It checks that the launched activity is
 * the introduce screen and that its start-up calls stored the phone info and both agreements. It
 * also checks that the banner holds at least three pages. The server is stopped after each test.
 */
package com.cyrotor.app;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.ui.module.main.IntroduceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

import static org.junit.Assert.*;

/** Starts the app as the README's start does, against the stand-in backend, and checks the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void opensHomeWithBannerAndStartUpData() throws Exception {
        // BackendServer.start(0) returns the port it bound. The property is set before launch so
        // that the address is in place when the app starts.
        System.setProperty("cyrotor.api", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        Activity home = AppStart.launch();
        assertTrue(home instanceof IntroduceActivity);
        assertTrue(AppStart.waitFor(() -> AppPrefs.getPhoneInfo(home) != null && AppPrefs.getAgreementReg(home) != null
                && AppPrefs.getAgreementLive(home) != null, 10000));
        // The banner's pager is found by type anywhere below the banner view rather than by an id.
        ViewPager pager = ScreenTest.find(home.findViewById(R.id.convenientBanner), v -> v instanceof ViewPager);
        assertNotNull(pager);
        assertTrue(pager.getAdapter().getCount() >= 3);
    }
}
