package com.android.frame.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.jph.takephoto.app.TakePhoto;

/**
 * Screen that takes photos: initPhotoDialog offers camera or album, and the image comes back
 * through takeSuccess / takeFail / takeCancel. Cropping is off unless setCropp(true).
 */
public abstract class BasePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {

    /**
     * Made when this object is constructed, before onCreate runs.
     */
    private TakePhoto takePhoto = new TakePhoto(this, this);
    private boolean isCrop;
    /**
     * The aspect ratio, 1:1 unless changed, is used only when cropping.
     */
    private int aspectX = 1, aspectY = 1;

    public void initPhotoDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which follows the item array: 0 is the camera, 1 the album.
                        if (which == 0) {
                            // The camera path ignores the crop settings; only the album pick
                            // passes isCrop and the aspect ratio.
                            takePhoto.onPickFromCapture();
                        } else {
                            takePhoto.onPickFromGallery(isCrop, aspectX, aspectY);
                        }
                    }
                })
                .show();
    }

    public void setCropp(boolean crop) {
        isCrop = crop;
    }

    public void setCropAspect(int x, int y) {
        // New values apply to the next album pick.
        aspectX = x;
        aspectY = y;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to takePhoto, whatever its request code.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A server picture a screen resends but that is not in Fresco's disk cache yet is fetched
     * there; the user submits again.
     */
    protected void fetchPicture(String url) {
        // The prefetch runs in the background with no listener, so the user is asked to submit
        // again.
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null);
        showToast("图片加载中，请稍后再提交");
    }
}
