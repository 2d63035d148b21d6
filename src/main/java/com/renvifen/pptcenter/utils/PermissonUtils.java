package com.renvifen.pptcenter.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Storage access for downloads.
 */
public class PermissonUtils {

    private static PermissonUtils instance;

    public static PermissonUtils getInstance() {
        if (instance == null) {
            instance = new PermissonUtils();
        }
        return instance;
    }

    /**
     * True when write access is granted; otherwise asks for read and write access with
     * requestCode, the answer arriving in the activity's onRequestPermissionsResult, and is false.
     */
    public boolean getFilePermission(Activity activity, int requestCode) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
