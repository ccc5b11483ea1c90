/*
 * Turns a string into a square QR bitmap of SIZE by SIZE pixels using the zxing BarcodeEncoder.
 * When encoding fails, the stack trace is printed and the method returns null, so callers must
 * check the result before showing it.
 */
package com.jalvolio.cwf.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * QR images of redeem links.
 */
public class QRCodeGenerator {
    private static final int SIZE = 500;

    /**
     * Null when the content cannot be encoded.
     */
    public static Bitmap getQRCode(String content) {
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
