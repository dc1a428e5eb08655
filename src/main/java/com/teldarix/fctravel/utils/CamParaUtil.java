/*
 * Opens the default camera and picks the widest 16:9 preview size from a list.
 */
package com.teldarix.fctravel.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * 相机工具类
 */
public class CamParaUtil {

    /**
     * 打开相机
     * @return
     */
    public static Camera openCamera(){
        Camera camera = null;
        try {
            // A null return means Camera.open failed, threw, or found no back camera. Callers must
            // check for it.
            camera = Camera.open();
        } catch (Exception e) {
        }
        return camera;
    }

    /**
     * 设置相机预览大小比例为16:9
     *
     */
    public static Camera.Size getBestSize(List<Camera.Size> list) {
        Camera.Size bestSize = null;
        for (Camera.Size r : list) {
            // Uses exact float equality. 1920x1080 and 1280x720 match 16f/9f and 1440x1080 does
            // not, so 1920 wins. No match returns null.
            if((float)r.width/r.height == (float)16/9){
                if((bestSize == null) || r.width > bestSize.width){
                    bestSize = r;
                }
            }
        }
        return bestSize;
    }

}
