package com.renvifen.pptcenter.http;

/**
 * Called with a reply body and whether it carried what was asked for.
 */
public interface RequestCallBack {
    void callBack(String data, boolean success);
}
