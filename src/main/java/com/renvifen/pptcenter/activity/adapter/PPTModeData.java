/*
 * Holds one template's download address, image address, preview image address and name as plain
 * strings; each setter stores its argument unchanged, and toString prints all four values.
 * PPTModeAdapter reads only the preview image and the name.
 */
package com.renvifen.pptcenter.activity.adapter;

public class PPTModeData {

    String pptDownAddress;
    String pptImgAddress;
    String pptPreviewImg;
    String pptName;

    public String getPptDownAddress() {
        return pptDownAddress;
    }

    public void setPptDownAddress(String ppt_down_address) {
        this.pptDownAddress = ppt_down_address;
    }

    public String getPptImgAddress() {
        return pptImgAddress;
    }

    public void setPptImgAddress(String ppt_img_address) {
        this.pptImgAddress = ppt_img_address;
    }

    public String getPptPreviewImg() {
        return pptPreviewImg;
    }

    public void setPptPreviewImg(String ppt_preview_img) {
        this.pptPreviewImg = ppt_preview_img;
    }

    public String getPptName() {
        return pptName;
    }

    public void setPptName(String ppt_name) {
        this.pptName = ppt_name;
    }

    @Override
    public String toString() {
        return "PPTModeData{" +
                "pptDownAddress='" + pptDownAddress + '\'' +
                ", pptImgAddress='" + pptImgAddress + '\'' +
                ", pptPreviewImg='" + pptPreviewImg + '\'' +
                ", pptName='" + pptName + '\'' +
                '}';
    }
}
