/*
 * Second step of a merchant application: it loads what was already submitted, lets the user
 * replace the two licence images and add photos to two grids, then uploads everything as files.
 * requestData sends request 0, whose response fills applyFoeTwoInfo, the image views, the text box
 * and the two URI lists. Photos picked through the dialog come back in takeSuccess, routed by the
 * type field that was set just before the dialog opened. toReq turns every entry into a File and
 * sends request 1, and the success of that request opens ApplyForThreeAty.
 */
package com.altenix.xtshop.ui.enter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.ApplyFoeTwoInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.utils.FullyGridLayoutManager;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商家入驻
 * description:申请入驻[二]
 */

public class ApplyForTwoAty extends BasePhotoActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.iv_license)
    SimpleDraweeView ivLicense;
    @Bind(R.id.iv_special_license)
    SimpleDraweeView ivSpecialLicense;
    @Bind(R.id.recycler_merchant)
    RecyclerView recyclerMerchant;
    @Bind(R.id.recycler_introduce)
    RecyclerView recyclerIntroduce;
    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;
    @Bind(R.id.et_introduce)
    EditText etIntoroduce;
    /**
     * Which slot the next picked photo fills: 1 is the licence image, 2 the special licence, 3 the
     * door-photo grid and 4 the company-photo grid. It stays 0 until a picker is opened.
     */
    private int type = 0;
    private GridChoosePhotoAdapter doorPicAdapter, companyPicAdapter;
    /**
     * Backing lists of the two grid adapters. Entries are either server URLs from request 0 or
     * file URIs added by takeSuccess, and toReq tells them apart by whether the string contains
     * "http".
     */
    List<Uri> doorPicUris, companyPicUris;
    private File license, special_license;
    private List<File> door_pic, company_pic;
    private String text;
    /**
     * Set once the user picks a new image for that slot, so toReq keeps the local file instead of
     * replacing it with the cached copy of the server image.
     */
    private boolean isLicenseChanged, isSpecialLicenseChanged;
    ApplyFoeTwoInfo applyFoeTwoInfo;
    /**
     * Reused by every cache lookup in toReq; only the value from the lookup just made is
     * meaningful.
     */
    FileBinaryResource resource;

    @Override
    public int getLayoutId() {
        return R.layout.apply_for_two_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商家入驻");
        doorPicUris = new ArrayList<>();
        companyPicUris = new ArrayList<>();
        door_pic = new ArrayList<>();
        company_pic = new ArrayList<>();
        recyclerMerchant.setLayoutManager(new FullyGridLayoutManager(this, 3));
        // The adapter is given the same list instance that the activity later fills, so adding to
        // doorPicUris and notifying is what changes the grid.
        doorPicAdapter = new GridChoosePhotoAdapter(this, doorPicUris, 100);
        recyclerMerchant.setAdapter(doorPicAdapter);
        recyclerIntroduce.setLayoutManager(new FullyGridLayoutManager(this, 3));
        companyPicAdapter = new GridChoosePhotoAdapter(this, companyPicUris, 100);
        recyclerIntroduce.setAdapter(companyPicAdapter);
        doorPicAdapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                // Grid photos are cropped to a square, while the two licence images are taken
                // uncropped in onClick.
                setCropp(true);
                setCropAspect(1, 1);
                type = 3;
                initPhotoDialog();
            }
        });
        companyPicAdapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                setCropp(true);
                setCropAspect(1, 1);
                type = 4;
                initPhotoDialog();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The last argument is the request code handed back as what in onSuccess; 0 means loading
        // the existing application data.
        new Enter().get_upload_message(UserManger.getId(), this, 0);
    }

    @OnClick({R.id.fbtn_enter, R.id.iv_license, R.id.iv_special_license})
    @Override
    public void onClick(View view) {
        // The base class sees the click first, and the switch then handles only the three ids
        // bound here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_enter:
                toReq();

                break;
            case R.id.iv_license:
                setCropp(false);
                type = 1;
                initPhotoDialog();
                break;
            case R.id.iv_special_license:
                setCropp(false);
                type = 2;
                initPhotoDialog();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Both URI lists are cleared before being refilled, so a repeated load replaces
                // the grid contents instead of appending to them, which also drops photos picked
                // earlier.
                applyFoeTwoInfo = AppJsonUtil.getObject(result, ApplyFoeTwoInfo.class);
                ivLicense.setImageURI(applyFoeTwoInfo.getLicense());
                ivSpecialLicense.setImageURI(applyFoeTwoInfo.getSpecial_license());
                etIntoroduce.setText(applyFoeTwoInfo.getText());
                doorPicUris.clear();
                for (int i = 0; i < applyFoeTwoInfo.getDoor_pic().size(); i++) {
                    doorPicUris.add(Uri.parse(applyFoeTwoInfo.getDoor_pic().get(i)));
                }
                companyPicUris.clear();
                for (int i = 0; i < applyFoeTwoInfo.getCompany_pic().size(); i++) {
                    companyPicUris.add(Uri.parse(applyFoeTwoInfo.getCompany_pic().get(i)));
                }
                doorPicAdapter.notifyDataSetChanged();
                companyPicAdapter.notifyDataSetChanged();

                break;
            case 1:
                // Request 1 is the upload sent from toReq, and its success moves on to step three.
                startActivity(ApplyForThreeAty.class, null);

                break;
        }
        // The base handler runs after the local switch for both request codes.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(ApplyForTwoAty.this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy of the picked image is what gets stored and later sent by toReq.
        File file = new File(result.getImage().getCompressPath());
        switch (type) {
            case 1:
                // Marking the slot as changed keeps toReq from overwriting license with the cached
                // server image.
                isLicenseChanged = true;
                ivLicense.setImageURI(Uri.fromFile(file));
                license = file;
                break;
            case 2:
                isSpecialLicenseChanged = true;
                ivSpecialLicense.setImageURI(Uri.fromFile(file));
                special_license = file;
                break;
            case 3:
                // Grid picks are appended. For example, two server photos plus one new pick leaves
                // three URIs, and toReq sends all three.
                doorPicUris.add(Uri.fromFile(file));
                doorPicAdapter.notifyDataSetChanged();

                break;
            case 4:
                companyPicUris.add(Uri.fromFile(file));
                companyPicAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Resolves every image to a File, then uploads. An image that is still a server URL is read
     * back from Fresco's main disk cache, keyed by that URL; one not cached yet is fetched there
     * and the user submits again.
     */
    private void toReq() {
        // applyFoeTwoInfo is set only by the request-0 response; until that load has finished a tap
        // does nothing.
        if (applyFoeTwoInfo == null) return;
        // A slot is read from the cache only when the server has an image for it and the user has
        // not replaced it. Otherwise license keeps the picked file or stays null.
        if (!TextUtils.isEmpty(applyFoeTwoInfo.getLicense()) && !isLicenseChanged) {
            resource =
                    (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource
                            (new SimpleCacheKey(
                                    applyFoeTwoInfo.getLicense()));
            // Returning here stops the whole submit, so later images are not checked on this tap.
            if (resource == null) { fetchPicture(applyFoeTwoInfo.getLicense()); return; }
            license = resource.getFile();
        }
        if (!TextUtils.isEmpty(applyFoeTwoInfo.getSpecial_license()) && !isSpecialLicenseChanged) {
            resource =
                    (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource
                            (new SimpleCacheKey(
                                    applyFoeTwoInfo.getSpecial_license()));
            if (resource == null) { fetchPicture(applyFoeTwoInfo.getSpecial_license()); return; }
            special_license = resource.getFile();
        }
        // The list is cleared first so a second submit after a cache miss rebuilds it instead of
        // adding to the files from the first attempt.
        door_pic.clear();
        for (int i = 0; i < doorPicUris.size(); i++) {
            // Example: if doorPicUris holds a cached http URL followed by a file URI from
            // takeSuccess, door_pic ends with the cached file and then the local file, in grid
            // order.
            if (doorPicUris.get(i).toString().contains("http")) {
                resource =
                        (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new
                                SimpleCacheKey(doorPicUris.get(i).toString()));
                if (resource == null) { fetchPicture(doorPicUris.get(i).toString()); return; }
                door_pic.add(resource.getFile());
            } else {
                // For a file URI, getPath gives the filesystem path of the picked image.
                door_pic.add(new File(doorPicUris.get(i).getPath()));
            }
        }
        company_pic.clear();
        for (int i = 0; i < companyPicUris.size(); i++) {
            if (companyPicUris.get(i).toString().contains("http")) {
                resource =
                        (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new
                                SimpleCacheKey(companyPicUris.get(i).toString()));
                if (resource == null) { fetchPicture(companyPicUris.get(i).toString()); return; }
                company_pic.add(resource.getFile());
            } else {
                company_pic.add(new File(companyPicUris.get(i).getPath()));
            }
        }

        // The text is checked only after every image has been resolved, so a cache miss returns
        // before the empty-text toast can appear.
        text = etIntoroduce.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入商户介绍");
        } else {
            showLoadingDialog("");
            // Request code 1 routes the response to the ApplyForThreeAty branch in onSuccess.
            new Enter().upload_message(UserManger.getId(), license, special_license, door_pic, text, company_pic, this, 1);
        }

    }
}
