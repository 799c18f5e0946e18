/*
 * Builds a standard banner ad view, attaches it to the given layout and requests its first ad, all
 * inside the constructor, so creating the object is enough to start a banner. The listener only
 * logs each ad event under LOG_TAG, adding the error code when a load fails.
 */
package com.garlafen.bguder.imagetovideov2;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBanner {
    private static final String LOG_TAG = "BannerAdListener";
    private AdView adView;
    private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";


    public AdmobBanner(Context c , LinearLayout layout){
        adView = new AdView( c );
        adView.setAdSize ( AdSize.BANNER);
        adView.setAdUnitId( AD_UNIT_ID);

        adView.setAdListener( new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d( LOG_TAG , "onAdLoaded" );
            }
            @Override
            public void onAdFailedToLoad( int errorCode ) {
                String message = "onAdFailedToLoad: " + errorCode;
                Log.d( LOG_TAG , message );
            }
            @Override
            public void onAdOpened() {
                Log.d( LOG_TAG , "onAdOpened");
            }
            @Override
            public void onAdClosed() {
                Log.d( LOG_TAG , "onAdClosed" );
            }
            @Override
            public void onAdLeftApplication() {
                Log.d( LOG_TAG , "onAdLeftApplication" );
            }
        });


        layout.addView(adView);


        // The emulator and one listed device are registered as test devices, so they receive test
        // ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("DUID-FCEK-EDEK-X")
                .build();
        adView.loadAd(adRequest);
    }
}
