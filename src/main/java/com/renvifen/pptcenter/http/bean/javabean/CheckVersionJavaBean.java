package com.renvifen.pptcenter.http.bean.javabean;

/**
 * The version check reply: code "2" means a newer version, found at address.
 */
public class CheckVersionJavaBean {

    private String code;
    private String address;
    private String editionContent;

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getEditionContent() {
        return editionContent;
    }
}
