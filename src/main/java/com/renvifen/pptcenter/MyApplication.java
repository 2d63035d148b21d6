package com.renvifen.pptcenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class MyApplication extends Application {

    private static MyApplication myApplication;

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
    }

    /**
     * Stand-in for setting up the X5 web engine, which is not served here: the app shows its web
     * pages in the system WebView, which needs no setup.
     */
    public void initX5(Context context) {
        Log.d("MyApplication", "X5 is not used: pages open in the system WebView");
    }
}
