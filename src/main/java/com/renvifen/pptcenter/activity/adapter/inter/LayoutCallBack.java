/*
 * Single-method listener that hands a tapped item's position back to its caller.
 */
package com.renvifen.pptcenter.activity.adapter.inter;

public interface LayoutCallBack {
    void layoutBack(int pos);
}
