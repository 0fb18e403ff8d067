/*
 * Grid of picked photo Uris ending in a plus cell for choosing more, until max_size photos are
 * held. A photo cell shows its image and a delete icon, which removes the file at the Uri's path
 * and the list entry. The plus cell only forwards taps to OnChoosePhotoListener, so the caller
 * adds to the shared list and refreshes the grid.
 */
package com.android.frame.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.frame.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

public class GridChoosePhotoAdapter extends RecyclerView.Adapter<GridChoosePhotoAdapter.PicItemHolder> {
    private Context mContext;
    /**
     * Caller's list, changed in place when a photo is deleted.
     */
    private  List<Uri> list;
    private boolean isShowAddPhoto = true;
    /**
     * Number of photos at which the plus cell disappears; the constructor replaces this default of
     * 3.
     */
    private int max_size=3;
    private OnChoosePhotoListener listener;

    public GridChoosePhotoAdapter(Context mContext,List<Uri> list,int max_size) {

        this.mContext = mContext;
        this.list = list;
        this.max_size=max_size;
    }

    @Override
    public PicItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.choose_imgvs_item_layout,parent,false);
        return new PicItemHolder(view);
    }

    public Uri getItem(int position){
        return list.get(position);
    }

    /**
     * Only stores the new cap; the item count reflects it when the grid is next refreshed.
     */
    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    @Override
    public void onBindViewHolder(PicItemHolder holder, final int position) {
        final SimpleDraweeView imgv = holder.imgvPic;
        ImageView imgvClose = holder.imgvdelete;
        if(position < list.size()){
            imgv.setImageURI(getItem(position));
            // A holder once bound as the add cell would still open the picker.
            imgv.setOnClickListener(null);
            imgvClose.setVisibility(View.VISIBLE);
            imgvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the file at the Uri's path from storage, then drops the entry and
                    // rebinds all cells, so positions and the plus cell are worked out again.
                    File file = new File(getItem(position).getPath());
                    file.delete();
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
        }else{
            //设置加号
            GenericDraweeHierarchy hierarchy= new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setFadeDuration(200)
                    .setPlaceholderImage(mContext.getResources().getDrawable(R.drawable.imgv_base_pic_add), ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(mContext.getResources().getDrawable(R.drawable.imgv_base_pic_add), ScalingUtils.ScaleType.CENTER_CROP)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .build();
            // Placeholder and failure image are both the plus drawable, so the cell shows the plus
            // while loading and when the load fails.
            imgv.setHierarchy(hierarchy);
            imgv.setImageURI(Uri.parse("http:kkk"));
            imgvClose.setVisibility(View.GONE);
            imgv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on the plus cell do nothing.
                    if(listener!=null){
                        listener.toChoosePhoto();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The plus cell is added only while under the cap: max_size 3 with 2 photos gives 3 cells,
        // the last one the plus; with 3 photos it gives 3 cells, all of them photos.
        return !isShowAddPhoto ? list.size() : list.size() < max_size?list.size()+1:list.size();
    }

    public void setListener(OnChoosePhotoListener listener) {
        this.listener = listener;
    }

    public class PicItemHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView imgvPic;
        ImageView imgvdelete;
        public PicItemHolder(View itemView) {
            super(itemView);
            imgvPic = (SimpleDraweeView) itemView.findViewById(R.id.imgv_pic);
            imgvdelete=(ImageView)itemView.findViewById(R.id.imgv_delete);
        }
    }

    /**
     * Implemented by the host to open its photo picker.
     */
    public interface OnChoosePhotoListener{
        void toChoosePhoto();
    }
}
