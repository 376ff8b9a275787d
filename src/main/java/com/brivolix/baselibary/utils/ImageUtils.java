/*
 * Converts between bitmaps and Base64 text and decodes Base64 into a UTF-8 string. Every method
 * returns null on failure or on a null value instead of throwing.
 */
package com.brivolix.baselibary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import base64.Base64Decoder;
import codec.Decoder;

public class ImageUtils {

    /**
     * 把bitmap转成Base64
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG compression; quality runs from 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so the second close here does not
            // disturb the bytes already taken.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String base64ToString(String value) {
        if (value != null) {
            // Decodes with the Base64Decoder from the codec library, not with android.util.Base64.
            Decoder base64 = new Base64Decoder();
            try {
                byte[] bytes = base64.decode(value);
                String text = new String(bytes, "utf-8");
                return text;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        try {
            // When the text contains a comma, as a data URI with a prefix does, only the part
            // after the first comma is decoded; otherwise the whole text is. A null argument ends
            // in the catch and returns null.
            byte[] imgs = Base64.decode(base64Data.split(",")[base64Data.split(",").length<=1?0:1], Base64.DEFAULT);
            // Returns null when the bytes are not a readable image.
            Bitmap bitMap = BitmapFactory.decodeByteArray(imgs, 0, imgs.length);
            return bitMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
