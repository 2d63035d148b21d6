package com.renvifen.pptcenter.activity.adapter;

/**
 * One home grid entry: a drawable resource id and a name.
 */
public class HomeData {

    private int img;
    private String name;

    public HomeData(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
