/*
 * Sends a file to one named app with an ACTION_SEND intent. The stream is a content URI from the
 * app's file provider, and read access is granted to the receiver. The two public methods differ
 * only in the package they target and in the toast shown when that package has no matching
 * activity.
 */
package com.renvifen.pptcenter.wxapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.renvifen.pptcenter.utils.ToastUtils;

import java.io.File;

/**
 * Hands a downloaded file to WeChat's or QQ's app to share.
 */
public class ShareUtils {

    public static void shareWechatFriend(Context context, File file) {
        share(context, file, "com.tencent.mm", "未安装微信");
    }

    public static void shareQQFriend(Context context, File file) {
        share(context, file, "com.tencent.mobileqq", "未安装QQ");
    }

    private static void share(Context context, File file, String app, String missing) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(app);
        intent.setType("*/*");
        // The authority must match a declared provider whose paths cover the file, or
        // getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, missing);
        }
    }
}
