// Stand-in for OkGo's Progress (see com.lzy.okgo.OkGo): the share of the download done, 0 to 1.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
