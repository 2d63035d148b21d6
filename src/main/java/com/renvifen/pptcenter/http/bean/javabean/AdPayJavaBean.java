package com.renvifen.pptcenter.http.bean.javabean;

/**
 * The ad setting reply: editiongg 1 turns the reward video on.
 */
public class AdPayJavaBean {

    private int editiongg;

    public int getEditiongg() {
        return editiongg;
    }
}
