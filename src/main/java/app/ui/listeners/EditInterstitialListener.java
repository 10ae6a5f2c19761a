/*
 * Logs under the tag "TAG Admob". Method o logs its integer argument after a not-loaded message,
 * and z logs a loaded message. The other overrides have empty bodies.
 */
package app.ui.listeners;

import android.util.Log;

import queen.newyear.photoeditor.activity.Edit_activity;

public class EditInterstitialListener extends g.c.b.a.a.c {
    public EditInterstitialListener(final Edit_activity editActivity) {
    }

    @Override
    public void C() {
    }

    @Override
    public void m() {
    }

    @Override
    public void o(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void x() {
    }

    @Override
    public void z() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }
}
