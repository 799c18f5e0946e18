/*
 * Wraps one interstitial ad. The constructor builds the ad and installs a listener, and
 * loadGecisReklam either shows an ad that is already loaded or requests one, with the emulator and
 * one listed device registered as test devices. The decision to show is made later, in onAdLoaded.
 * With RandTest at 1 the ad is shown at once, and for any other value only on a coin flip from
 * getRandomBoolean; in both cases it is shown only while openadmodyn is true. The ad and
 * openadmodyn are static, so a second Admob replaces the ad for every instance, and setController
 * affects all of them.
 */
package com.garlafen.bguder.imagetovideov2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Admob {
private static InterstitialAd gecisReklam;
private static Boolean openadmodyn = true;
private Integer RandTest = 1;

    public Admob (Context c)
    {
        // Geçiş Reklamını Oluşturuyoruz.
        gecisReklam =new InterstitialAd(c);
        gecisReklam.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        gecisReklam.setAdListener(new AdListener(){
            //Reklam Yuklendiğinde
            @Override
            public void onAdLoaded(){
                System.out.println("Resim Yüklendi");
                if(RandTest==1)
                {
                    if(openadmodyn){  showGecisReklam();}
                }else {
                    if(getRandomBoolean())
                    {
                        System.out.println("Reklam Goster Sanssiz");
                        if(openadmodyn){showGecisReklam();}
                    }
                    else {
                        System.out.println("Reklam Gosterme Sanslı");
                    }
                }


            }
            //Reklam Yuklenemediğinde
            @Override
            public void onAdFailedToLoad(int errorCode) {
                System.out.println("Resim Yüklenemedi");
            }
            //Reklam Kapatıldığında
            @Override
            public void onAdClosed() {
                System.out.println("Resim Kapatıldı");
            }
            });

    }
//reklamı Test cihazlaarına ekle ve Yükle gecis reklmı
    public void loadGecisReklam()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("DUID-FCEK-EDEK-X") // test cihazı
                .build();
        if(gecisReklam.isLoaded())
        {   //reklamı Göster
        gecisReklam.show();
        }
        else
        {
        // reklamı ekli cihazlara yukle
        gecisReklam.loadAd(adRequest);
        }

    }


    public void showGecisReklam(){
        // Any exception from isLoaded or show is caught and only logged, so a caller never sees a
        // failure.
        try{

        if(gecisReklam.isLoaded())
        gecisReklam.show();
        else
        System.out.println("Reklam gosterim icin hazir degil");
        }catch (Exception e)
        {
        System.out.println("reklam yok");
        }


    }

    /**
     * Any value other than 1 switches onAdLoaded to the random path.
     */
    public  void setRaund ( Integer raund){

        RandTest = raund;


    }

    private static boolean getRandomBoolean() {
        return Math.random() < 0.5;
    }

    public void setController(Boolean yn){
        openadmodyn =  yn;
    }

}
