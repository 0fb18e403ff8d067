/*
 * Picks a photo through TakePhoto and hands the result back through this fragment, which is also
 * its listener. The listener methods are not defined here, so a concrete subclass supplies them.
 */
package com.android.frame.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.jph.takephoto.app.TakePhoto;

/**
 * Fragment that takes photos: initPhotoDialog offers camera or album, and the image comes back
 * through takeSuccess / takeFail / takeCancel, uncropped.
 */
public abstract class BasePhotoFragment extends BaseFragment implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto = new TakePhoto(this, this);

    public void initPhotoDialog() {
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped item: 0 is 拍照, the camera, and any
                        // other index opens the album.
                        if (which == 0) {
                            takePhoto.onPickFromCapture();
                        } else {
                            takePhoto.onPickFromGallery(false, 1, 1);
                        }
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super, so the TakePhoto instance that started the camera or album gets the
        // returned request code and data.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }
}
