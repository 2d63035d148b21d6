/*
 * Single-method listener that hands back an item position together with a URL string.
 */
package com.renvifen.pptcenter.activity.adapter.inter;

public interface RecordCallBcak {
    void recordBack(int pos, String url);
}
