/*
 * Single-method listener that hands a long-pressed item's position back to its caller.
 */
package com.renvifen.pptcenter.activity.adapter.inter;

public interface LayoutLongCallBack {
    void layoutLongBack(int pos);
}
