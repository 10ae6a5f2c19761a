/*
 * Logs under the tag "TAG Admob". Method o logs its integer argument after a not-loaded message,
 * and z logs a loaded message. The other overrides have empty bodies.
 */
package app.ui.listeners;

import android.util.Log;

import queen.newyear.photoeditor.activity.Crop_Activity;

public class CropInterstitialListener extends g.c.b.a.a.c {
    public CropInterstitialListener(final Crop_Activity cropActivity) {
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
