/*
 * Encodes a string as a black-and-white QR code Bitmap of the requested pixel size with ZXing. It
 * returns null for null or empty content, or when encoding fails.
 */
package com.selrario.classroom.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 功能描述：二维码
 */

public class QRCodeUtil {


    /**
     * 只用于生成黑白两色二维码图片
     *
     * @param content 要转换的内容
     * @return mBitmap 二维码图片
     */
    public static Bitmap createQRImage(String content,int qrcode_width,int qrcode_height) {
        int QRCODE_WIDTH = qrcode_width;
        int QRCODE_HEIGHT = qrcode_height;
        Bitmap mBitmap = null;
        if(content == null || "".equals(content) || content.length() < 1){
            return mBitmap;
        }
        try {
            //设置UTF-8， 防止中文乱码
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,QRCODE_WIDTH, QRCODE_HEIGHT,hst);
            //二维矩阵转为一维像素数组(一直横着排)
            int[] pixels = new int[QRCODE_WIDTH * QRCODE_HEIGHT];

            for (int y = 0; y < QRCODE_HEIGHT; y++) {
                for (int x = 0; x < QRCODE_WIDTH; x++) {
                    // Pixels are laid out row by row: (x, y) lands at y * width + x, so with width
                    // 200 the module at x 3, y 2 is index 403. Set modules become opaque black and
                    // all others opaque white.
                    if (matrix.get(x, y)) {
                        pixels[y * QRCODE_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QRCODE_WIDTH+ x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片的格式
            mBitmap = Bitmap.createBitmap(QRCODE_WIDTH, QRCODE_HEIGHT, Bitmap.Config.ARGB_8888);
            // The stride equals the width because rows are packed with no padding; a
            // WriterException is only printed and leaves the bitmap null.
            mBitmap.setPixels(pixels, 0, QRCODE_WIDTH, 0, 0, QRCODE_WIDTH, QRCODE_HEIGHT);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return mBitmap;
    }



}
