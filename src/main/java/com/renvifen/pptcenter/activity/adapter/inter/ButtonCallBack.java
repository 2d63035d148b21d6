/*
 * Single-method listener that hands an item position back to its caller.
 */
package com.renvifen.pptcenter.activity.adapter.inter;

public interface ButtonCallBack {
    void btnBack(int pos);
}
