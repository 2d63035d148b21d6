package com.renvifen.pptcenter.utils.ad;

/**
 * Told whether the reward video was watched to the end.
 */
public interface AdVideoCallBack {
    void callback(boolean isOver);
}
