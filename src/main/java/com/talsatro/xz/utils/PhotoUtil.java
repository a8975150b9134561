/*
 * Saves images and videos under a "talsatro" folder at the root of external storage, and turns
 * bitmaps into JPEG byte arrays for share thumbnails. saveToSystemGallery writes a bitmap it is
 * given. saveImageToSdCard downloads a remote image and re-encodes it into a file named by
 * createStableImageFile. saveVideoToSdCard copies a remote stream byte for byte. The two
 * image-saving methods record the written path in the static imageUrl, which getImageUrl reads
 * back, so it reflects whichever of them ran last; every file is named by the current time in
 * milliseconds plus an extension.
 */
package com.talsatro.xz.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Bitmap处理类
 */
public class PhotoUtil {

    /**
     * Path of the last image written by saveToSystemGallery or saveImageToSdCard; it starts empty
     * and, being static, is shared by all callers.
     */
    private static String imageUrl = "";
    public static String IMAGE_NAME = "iv_share";
    public static int i = 0;

    // 存入手机相册
    public static void saveToSystemGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "talsatro");
        // mkdir creates only this one folder and its result is not checked, so a failure only
        // shows up later as the FileNotFoundException caught below.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming by the millisecond clock means two saves in the same millisecond target the same
        // file, and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; any alpha in the bitmap is dropped because
            // JPEG has none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // Runs even when writing the file failed; in that case it throws FileNotFoundException
            // and only a stack trace is printed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // Stored after the broadcast whether or not the write succeeded; for an absolute path,
        // Uri.parse(...).getPath() gives back the same path.
        imageUrl = Uri.parse(file.getAbsolutePath()).getPath();
    }

    public static byte[] bitmapBytes(Bitmap image, boolean needRecycle) {
        // Both sides take the smaller dimension, so the output is a square cut from the top-left
        // corner; for a 300x200 source, w and h are both 200 and the rightmost 100 pixels are
        // dropped.
        int w = image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight();
        int h = image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight();
        // RGB_565 uses 16 bits per pixel and has no alpha, which matches the JPEG encoding below.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);

        while (true) {
            Rect rect = new Rect(0, 0, w, h);
            Rect rect2 = new Rect(0, 0, w, h);
            canvas.drawBitmap(image, rect, rect2, null);

            // The source is recycled only after it has been drawn into result; callers passing
            // true must not use image afterwards.
            if (needRecycle) {
                image.recycle();
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // result is recycled before the bytes are returned, so the byte array is the only
            // output; on the normal path the loop body runs once and returns.
            result.recycle();
            byte[] bitmapByte = bos.toByteArray();
            try {
                bos.close();
                return bitmapByte;
            } catch (Exception e) {
                w = image.getHeight();
                h = image.getHeight();
            }
        }
    }

    /**
     * Returns the written file, or null when any step from opening the connection to writing the
     * JPEG throws.
     */
    public static final File saveImageToSdCard(Context context, String imagUrl) {
        File file = null;
        // 从网络上获取图片
        boolean flag = false;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {

            file = createStableImageFile(context);

            URL url = new URL(imagUrl);

            conn = (HttpURLConnection) url.openConnection();

            is = conn.getInputStream();

            // decodeStream returns null for data it cannot decode; the compress call below then
            // throws, and the catch turns that into a null result.
            Bitmap bitmap = BitmapFactory.decodeStream(is);

            FileOutputStream fos = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();

            fos.close();

            // flag is set only after the file has been fully written and closed, so the block
            // after the finally acts only on a complete image.
            flag = true;

        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (flag) {
            // SingleMediaScanner gets the file and imageUrl is updated only on this success path.
            new SingleMediaScanner(context, file);
            imageUrl = Uri.parse(file.getAbsolutePath()).getPath();
            return file;
        }
        return null;
    }

    /**
     * Copies the response body unchanged in 1024-byte chunks, so the file holds exactly the bytes
     * the server sent, whatever their format.
     */
    public static final void saveVideoToSdCard(Context context, String videoUrl) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "talsatro");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".mp4";
        System.out.println("视频" + fileName.toString());
        File file = new File(appDir, fileName);
        // 从网络上获取视频
        InputStream inputStream = null;
        FileOutputStream fileos = null;
        try {
            URL url = new URL(videoUrl);
            URLConnection ucon = url.openConnection();
            ucon.connect();
            inputStream = ucon.getInputStream();
            fileos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) != -1) {
                fileos.write(buffer, 0, len);
            }
            inputStream.close();
            fileos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileos != null) {
                try {
                    fileos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whether or not the download succeeded, with the same file reference either way.
        new SingleMediaScanner(context, file);

    }

    /**
     * Only builds the File object; nothing is written to disk until a caller writes to the
     * returned path.
     */
    public static File createStableImageFile(Context context) throws IOException {
        File appDir = new File(Environment.getExternalStorageDirectory(), "talsatro");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        return new File(appDir, fileName);
    }

    public static String getImageUrl() {
        return imageUrl;
    }
}
