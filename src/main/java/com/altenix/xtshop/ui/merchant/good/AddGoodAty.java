/*
 * Lets a merchant create a goods item, or reload an existing one and submit it again when the
 * screen is started with an "id" extra. initData builds the spec list and two three-column photo
 * grids. requestData asks for the categories as request 0, and a successful reply to that starts
 * the goods detail request 1 only when an id is set. Every photo picker writes the shared type
 * field, so takeSuccess knows whether a cropped file is the main image, a carousel picture or a
 * detail picture. On submit, toReq turns every image into a File, checks the fields in a fixed
 * order and sends request 2.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.adapter.GridChoosePhotoAdapter;
import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.AddGoodUnitAdapter;
import com.altenix.xtshop.adapter.StringAdapter;
import com.altenix.xtshop.bean.AddGoodInfo;
import com.altenix.xtshop.bean.MoreBean;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.utils.FullyGridLayoutManager;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加商品
 * description：添加商品；带 "id" 时先读出审核失败的商品再重新提交
 */
public class AddGoodAty extends BasePhotoActivity {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_images)
    SimpleDraweeView ivImages;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_costprice)
    EditText etCostprice;
    @Bind(R.id.et_stock)
    EditText etStock;
    @Bind(R.id.et_unit)
    EditText etUnit;
    @Bind(R.id.et_tjr_point)
    EditText etTjrPoint;
    @Bind(R.id.et_wq_point)
    EditText etWqPoint;
    @Bind(R.id.recycler_format)
    RecyclerView recyclerFormat;
    @Bind(R.id.recycler_pictures)
    RecyclerView recyclerPictures;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.recycler_detail)
    RecyclerView recyclerDetail;

    private String id = "";//商品id（编辑时）
    private String goods_id = "";//商品分类id
    /**
     * Which picker opened the photo dialog: 1 main image, 2 carousel grid, 3 detail grid.
     */
    private int type = 0;
    /**
     * Main image file sent on submit, set by the picker or, for an edited item, from the disk
     * cache; while it is null, submitting only shows a toast.
     */
    private File images;
    /**
     * True once a new main image is picked; while false an edited goods item sends its server
     * image, read back from the Fresco disk cache.
     */
    private boolean ischange;
    private GridChoosePhotoAdapter pictureAdapter, detailPicAdapter;
    /**
     * Uris shown in the two grids: server addresses for an edited item, file Uris for newly picked
     * photos; toReq turns each one into a File.
     */
    List<Uri> pictureUris, detailPicUris;
    /**
     * Files rebuilt from the two Uri lists on every submit.
     */
    private List<File> pictures, detail_pic;
    /**
     * Spec strings shared with unitAdapter and sent unchanged as formatList.
     */
    List<String> formatList;
    AddGoodUnitAdapter unitAdapter;
    /**
     * Categories from request 0; both the dialog rows and the goods_id lookup index into this
     * list.
     */
    List<MoreBean> classifyList;
    /**
     * Built on the first tap on the category field and reused afterwards.
     */
    FormBotomDialogBuilder dialog;
    /**
     * Null until the goods detail arrives; toReq uses it to find an edited item whose server main
     * image is unchanged.
     */
    AddGoodInfo addGoodInfo;
    /**
     * Cache entry from the latest lookup in toReq, overwritten for each image.
     */
    FileBinaryResource resource;

    @Override
    public int getLayoutId() {
        return R.layout.add_good_aty;
    }

    @Override
    public void initData() {
        // Without extras, id stays empty, which picks the add title here and skips the detail
        // request in onSuccess; TextUtils.isEmpty also treats a null id as empty.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, TextUtils.isEmpty(id) ? "添加商品" : "编辑商品");
        pictureUris = new ArrayList<>();
        detailPicUris = new ArrayList<>();
        pictures = new ArrayList<>();
        detail_pic = new ArrayList<>();
        formatList = new ArrayList<>();
        classifyList = new ArrayList<>();
        unitAdapter = new AddGoodUnitAdapter(this, formatList);
        recyclerFormat.setLayoutManager(new LinearLayoutManager(this));
        recyclerFormat.setAdapter(unitAdapter);
        // Both grids use three columns per row.
        recyclerPictures.setLayoutManager(new FullyGridLayoutManager(this, 3));
        pictureAdapter = new GridChoosePhotoAdapter(this, pictureUris, 100);
        recyclerPictures.setAdapter(pictureAdapter);
        recyclerDetail.setLayoutManager(new FullyGridLayoutManager(this, 3));
        detailPicAdapter = new GridChoosePhotoAdapter(this, detailPicUris, 100);
        recyclerDetail.setAdapter(detailPicAdapter);
        pictureAdapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                // Carousel pictures are cropped square like the main image, while detail pictures
                // are taken uncropped.
                setCropp(true);
                setCropAspect(1, 1);
                type = 2;
                initPhotoDialog();
            }
        });
        detailPicAdapter.setListener(new GridChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                setCropp(false);
                type = 3;
                initPhotoDialog();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Categories come first; an edit then loads the goods so its category name can be shown.
        new Enter().classifies(UserManger.getId(), this, 0);
    }

    @OnClick({R.id.iv_images, R.id.tv_classify, R.id.fbtn_submit})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Main image: square crop, and type 1 sends the result to ivImages.
            case R.id.iv_images:
                setCropp(true);
                setCropAspect(1, 1);
                type = 1;
                initPhotoDialog();
                break;
            case R.id.tv_classify:
                showDialog();
                break;
            case R.id.fbtn_submit:
                toReq();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                classifyList.clear();
                classifyList.addAll(AppJsonUtil.getArrayList(result, MoreBean.class));
                // Only an edit loads the goods, and only after the categories have arrived, so the
                // loop below can find the category name.
                if (!TextUtils.isEmpty(id)) {
                    new Enter().goodsInfo(UserManger.getId(), id, this, 1);
                }
                break;
            case 1:
                addGoodInfo = AppJsonUtil.getObject(result, AddGoodInfo.class);
                ivImages.setImageURI(addGoodInfo.getImages());
                etTitle.setText(addGoodInfo.getTitle());
                goods_id = addGoodInfo.getGoods_id();
                // Linear search; if no category id matches goods_id, tvClassify keeps its current
                // text while goods_id still holds the loaded id.
                for (MoreBean bean : classifyList) {
                    if (bean.getId().equals(goods_id)) {
                        tvClassify.setText(bean.getName());
                    }
                }
                etPrice.setText(addGoodInfo.getPrice());
                etCostprice.setText(addGoodInfo.getCostprice());
                etStock.setText(addGoodInfo.getStock());
                etUnit.setText(addGoodInfo.getUnit());
                etTjrPoint.setText(addGoodInfo.getTjr_point());
                etWqPoint.setText(addGoodInfo.getWq_point());
                etDetail.setText(addGoodInfo.getDetail());
                // Lists are cleared and refilled in place because the adapters were built on these
                // same list objects.
                formatList.clear();
                formatList.addAll(addGoodInfo.getFormat());
                unitAdapter.notifyDataSetChanged();
                pictureUris.clear();
                // Server picture addresses become Uris; toReq later recognises them by their
                // "http" text.
                for (int i = 0; i < addGoodInfo.getPictures().size(); i++) {
                    pictureUris.add(Uri.parse(addGoodInfo.getPictures().get(i)));
                }
                detailPicUris.clear();
                for (int i = 0; i < addGoodInfo.getDetail_pic().size(); i++) {
                    detailPicUris.add(Uri.parse(addGoodInfo.getDetail_pic().get(i)));
                }
                pictureAdapter.notifyDataSetChanged();
                detailPicAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Submit succeeded: shows the server message and closes the screen.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(AddGoodAty.this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy of the picked image; the type set by the picker that opened the
        // dialog decides where it goes, and any other value drops it.
        File file = new File(result.getImage().getCompressPath());
        switch (type) {
            case 1:
                // Makes toReq keep this file instead of reading the old server image from the
                // cache.
                ischange = true;
                ivImages.setImageURI(Uri.fromFile(file));
                images = file;
                break;
            case 2:
                pictureUris.add(Uri.fromFile(file));
                pictureAdapter.notifyDataSetChanged();
                break;
            case 3:
                detailPicUris.add(Uri.fromFile(file));
                detailPicAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A failed or cancelled pick leaves the form as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Category names are copied from classifyList when the dialog is first built, so later opens
     * reuse that first copy.
     */
    private void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new FormBotomDialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.classify_dialog, null);
            dialog.setFB_AddCustomView(view);
            ListView listView = (ListView) view.findViewById(R.id.listview);
            final List<String> stringList = new ArrayList<>();
            for (int i = 0; i < classifyList.size(); i++) {
                stringList.add(classifyList.get(i).getName());
            }
            StringAdapter adapter = new StringAdapter(this, stringList, R.layout.textview_layout);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps straight into classifyList because stringList was filled
                    // from it in the same order.
                    goods_id = classifyList.get(position).getId();
                    tvClassify.setText(stringList.get(position));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Resolves every image to a File, as ApplyForTwoAty does: an image that is still a server URL
     * is read back from Fresco's main disk cache, keyed by that URL (one not cached yet is fetched
     * there and the user submits again). Then checks the form and uploads.
     */
    private void toReq() {
        // Skipped for a new item, for an edit without a server image, or once a new main image was
        // picked; images then holds whatever takeSuccess set.
        if (addGoodInfo != null && !TextUtils.isEmpty(addGoodInfo.getImages()) && !ischange) {
            resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                    .getResource(new SimpleCacheKey(addGoodInfo.getImages()));
            if (resource == null) { fetchPicture(addGoodInfo.getImages()); return; }
            images = resource.getFile();
        }
        // Cleared before filling so that a repeated submit does not add the same files twice.
        pictures.clear();
        for (int i = 0; i < pictureUris.size(); i++) {
            // A Uri whose text contains "http" is treated as a server image; any other Uri is a
            // picked file and is used by its path.
            if (pictureUris.get(i).toString().contains("http")) {
                resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                        .getResource(new SimpleCacheKey(pictureUris.get(i).toString()));
                if (resource == null) { fetchPicture(pictureUris.get(i).toString()); return; }
                pictures.add(resource.getFile());
            } else {
                pictures.add(new File(pictureUris.get(i).getPath()));
            }
        }
        detail_pic.clear();
        for (int i = 0; i < detailPicUris.size(); i++) {
            if (detailPicUris.get(i).toString().contains("http")) {
                resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                        .getResource(new SimpleCacheKey(detailPicUris.get(i).toString()));
                if (resource == null) { fetchPicture(detailPicUris.get(i).toString()); return; }
                detail_pic.add(resource.getFile());
            } else {
                detail_pic.add(new File(detailPicUris.get(i).getPath()));
            }
        }
        String title = etTitle.getText().toString();
        String price = etPrice.getText().toString();
        String costprice = etCostprice.getText().toString();
        String stock = etStock.getText().toString();
        String unit = etUnit.getText().toString();
        String tjr_point = etTjrPoint.getText().toString();
        String wq_point = etWqPoint.getText().toString();
        String detail = etDetail.getText().toString();

        // Only the first failing check shows a toast; the detail text and both picture lists may
        // be empty.
        if (images == null) {
            showToast("请选择商品主图");
        } else if (TextUtils.isEmpty(title)) {
            showToast("请输入商品名称");
        } else if (TextUtils.isEmpty(goods_id)) {
            showToast("请选择商品分类");
        } else if (TextUtils.isEmpty(price)) {
            showToast("请输入套餐原价");
        } else if (TextUtils.isEmpty(costprice)) {
            showToast("请输入套餐成本价");
        } else if (TextUtils.isEmpty(stock)) {
            showToast("请输入库存");
        } else if (TextUtils.isEmpty(unit)) {
            showToast("请输入计价单位");
        } else if (TextUtils.isEmpty(tjr_point)) {
            showToast("请输入推荐人礼金比例，可以为0");
        } else if (TextUtils.isEmpty(wq_point)) {
            showToast("请输入平台礼金比例，可以为0");
        } else {
            showLoadingDialog("");
            // Request code 2 routes the reply to onSuccess, which shows the message and finishes.
            new Enter().add(UserManger.getId(), images, title, price, costprice, stock, detail, pictures,
                    detail_pic, unit, goods_id, formatList, tjr_point, wq_point, this, 2);
        }
    }
}
