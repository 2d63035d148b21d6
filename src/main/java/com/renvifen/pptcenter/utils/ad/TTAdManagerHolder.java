package com.renvifen.pptcenter.utils.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's manager, as the SDK is not served and ad services are not rebuilt
 * here: it loads and shows no ad, and its reward video reports, on the main thread after
 * showVedio returns, that it was watched to the end.
 */
public class TTAdManagerHolder {

    private static TTAdManagerHolder instance;
    private AdVideoCallBack callBack;

    public static TTAdManagerHolder getInstance() {
        if (instance == null) {
            instance = new TTAdManagerHolder();
        }
        return instance;
    }

    public void setCallBack(AdVideoCallBack callBack) {
        this.callBack = callBack;
    }

    public void initAdReWard(Activity activity) {
    }

    public void initAdDialog(Activity activity) {
    }

    public void showVedio(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.callback(true);
                }
            }
        });
    }
}
