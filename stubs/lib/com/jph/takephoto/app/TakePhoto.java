package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the TakePhoto library (com.jph.takephoto): picks an image from the album through
 * Android's own pick intent (Intent.ACTION_PICK, image/*) and, when the host hands the result to
 * onActivityResult, copies it into a JPEG in the cache dir (the compressed path), centre-cropped
 * to the aspect when crop is on. The camera is a device this stand-in does not drive: a capture
 * answers takeFail.
 */
public class TakePhoto {

    /** Request code of the album pick. */
    private static final int REQUEST_PICK = 0x3001;
    /** Longest side of the compressed copy, in pixels. */
    private static final int MAX_SIDE = 1280;

    private Activity activity;
    private Fragment fragment;
    private TakeResultListener listener;
    private boolean crop;
    private int aspectX, aspectY;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The pick result comes back to the fragment's onActivityResult. */
    public TakePhoto(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** Opens the album; with crop on, the picked image is cropped to aspectX:aspectY. */
    public void onPickFromGallery(boolean crop, int aspectX, int aspectY) {
        this.crop = crop;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } else {
            activity.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    public void onPickFromCapture() {
        listener.takeFail(new TResult(null), "相机不可用");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            listener.takeCancel();
            return;
        }
        try {
            listener.takeSuccess(new TResult(new TImage(compress(data.getData()))));
        } catch (IOException e) {
            listener.takeFail(new TResult(null), "图片读取失败");
        }
    }

    /** Decodes the picked image at most MAX_SIDE on its longest side and saves it as a JPEG. */
    private String compress(Uri uri) throws IOException {
        Context context = fragment != null ? fragment.getActivity() : activity;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        // The crop is always taken from the centre with no crop screen, where the library lets the
        // user choose the region.
        if (crop) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = width;
            int cropHeight = width * aspectY / aspectX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * aspectX / aspectY;
            }
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                    cropWidth, cropHeight);
        }
        File file = new File(context.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
        return file.getPath();
    }

    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
