/*
 * Opening screen: starts loading an interstitial and a native ad at once, and its start button
 * calls the interstitial's f() when a() is true before opening MainActivity.
 */
package queen.newyear.photoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.listeners.EnterAdClosedListener;
import app.ui.listeners.EnterAdStateListener;
import app.ui.listeners.EnterInterstitialListener;
import g.c.b.a.a.InterstitialAd;
import g.c.b.a.a.NativeAdLoader;
import queen.newyear.photoeditor.R;

public class EnterActivity extends Activity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        interstitialAd = new InterstitialAd(new EnterInterstitialListener(this));
        interstitialAd.load();
        new NativeAdLoader(new EnterAdStateListener(this), new EnterAdClosedListener(this)).load();
        findViewById(R.id.start).setOnClickListener(v -> {
            if (interstitialAd.a()) {
                interstitialAd.f();
            }
            // MainActivity opens whether or not the interstitial was shown, and this screen stays
            // underneath it.
            startActivity(new Intent(this, MainActivity.class));
        });
    }
}
