/*
 * Models the template list reply as an integer code and a list of entries, each holding four
 * strings: a download address, two image addresses and a display name. Both classes offer getters
 * only, so nothing here sets, checks or defaults these values.
 */
package com.renvifen.pptcenter.http.bean;

import java.util.List;

/**
 * The template list reply: code 1 with the templates asked for in datas.
 */
public class PPTModeJavaBean {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String pptDowAddress;
        private String pptImgAddress;
        private String pptImgCover;
        private String pptName;

        public String getPptDowAddress() {
            return pptDowAddress;
        }

        public String getPptImgAddress() {
            return pptImgAddress;
        }

        public String getPptImgCover() {
            return pptImgCover;
        }

        public String getPptName() {
            return pptName;
        }
    }
}
