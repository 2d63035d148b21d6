package com.renvifen.pptcenter.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renvifen.pptcenter.utils.SharedPreferencesUtil;

import java.io.File;

/**
 * Every request the app makes to its server. The server's address is the "ppt.server" system
 * property where it is set, and the app's server otherwise.
 */
public class HttpManager {

    private static final String SERVER = "http://ppt.example/ppt/";
    private static HttpManager instance;
    private RequestCallBack callBack;

    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    private static String url(String path) {
        return System.getProperty("ppt.server", SERVER) + path;
    }

    /**
     * Called by getUserInfo once the stored user info is up to date.
     */
    public void setCallBack(RequestCallBack callBack) {
        this.callBack = callBack;
    }

    public void httpCheckVersion(Context context, StringCallback callback) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("HttpManager", "no version", e);
        }
        OkGo.<String>post(url("checkVersion")).params("version", version).execute(callback);
    }

    /**
     * Stores the server's "vip", "vipUseNumber" and "userTelephone" for the stored telephone,
     * then calls the callback set by setCallBack.
     */
    public void getUserInfo(final Context context) {
        OkGo.<String>post(url("userInfo")).params("telephone", telephone(context)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JsonObject user = JsonParser.parseString(response.body()).getAsJsonObject();
                boolean success = user.has("vip") && user.has("vipUseNumber");
                if (success) {
                    SharedPreferencesUtil.putString(context, "vip", user.get("vip").getAsString());
                    SharedPreferencesUtil.putString(context, "vipUseNumber", user.get("vipUseNumber").getAsString());
                    SharedPreferencesUtil.putString(context, "userTelephone", user.get("telephone").getAsString());
                }
                if (callBack != null) {
                    callBack.callBack(response.body(), success);
                }
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("HttpManager", "user info", response.getException());
            }
        });
    }

    /**
     * Adds change to the user's free downloads, then refreshes the stored user info.
     */
    public void httpVipTimes(final Context context, int change) {
        OkGo.<String>post(url("vipTimes")).params("telephone", telephone(context))
                .params("change", String.valueOf(change)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                getUserInfo(context);
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("HttpManager", "vip times", response.getException());
            }
        });
    }

    public void OkGoDownload(Context context, String url, FileCallback callback) {
        OkGo.<File>get(url).execute(callback);
    }

    /**
     * Templates start to end (1-based, inclusive) of modeType; 0 asks for every type.
     */
    public void httpGetMode(Context context, int modeType, int start, int end, StringCallback callback) {
        OkGo.<String>post(url("mode")).params("modeType", String.valueOf(modeType))
                .params("start", String.valueOf(start)).params("end", String.valueOf(end)).execute(callback);
    }

    public void httpSelectAdPay(Context context, StringCallback callback) {
        OkGo.<String>post(url("adPay")).execute(callback);
    }

    public void httpFeedBack(Context context, String content, StringCallback callback) {
        OkGo.<String>post(url("feedback")).params("telephone", telephone(context))
                .params("content", content).execute(callback);
    }

    /**
     * Asks the server to record the user as VIP with the chosen meal plan, once it is paid.
     */
    public void httpOpenVip(Context context, String meal, StringCallback callback) {
        OkGo.<String>post(url("openVip")).params("telephone", telephone(context))
                .params("meal", meal).execute(callback);
    }

    private static String telephone(Context context) {
        return SharedPreferencesUtil.getString(context, "userTelephone");
    }
}
