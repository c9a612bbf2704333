// Stand-in for OkGo: how far a download has got, fraction from 0 to 1.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize = -1;
}
