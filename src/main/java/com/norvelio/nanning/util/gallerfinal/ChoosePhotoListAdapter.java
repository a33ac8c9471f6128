package com.norvelio.nanning.util.gallerfinal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.toolsfinal.DeviceUtils;

import com.norvelio.nanning.R;
import com.norvelio.nanning.ui.message.ShowPhotoActivity;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ChoosePhotoListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<PhotoInfo> mList;
    private int mScreenWidth;
    /**
     * When true, getView hides each row's delete icon; it is set through setDeleteImg.
     */
    private boolean hindDelete;
    private Context mContext;
    /**
     * Needed to delete an uploaded photo; while it is null, tapping delete on a remote photo does
     * nothing.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ChoosePhotoListAdapter(Activity activity, List<PhotoInfo> mList) {
        this.mList = mList;
        mInflater = LayoutInflater.from(activity);
        // Screen width is read once here and later divided by setHeight to size every thumbnail.
        mScreenWidth = DeviceUtils.getScreenPix(activity).widthPixels;
        mContext = activity;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the PhotoInfo; callers use getmList to reach the photo
        // itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final  int position, View convertView, ViewGroup parent) {

        // The default photo is shown while loading, on failure and for an empty URI.
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo) // resource or drawable
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();

        RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.adapter_photo_list_item, null);

        ImageView ivPhoto = (ImageView)view.findViewById(R.id.iv_photo);
        setHeight(ivPhoto);

        ImageView deleteImg = new ImageView(parent.getContext());
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // The margins are raw pixels, not dp, so the icon's spot over the thumbnail varies with
        // screen density.
        layoutParams.setMargins(140,0,0,120);

        deleteImg.setImageResource(R.drawable.login_delete);
        deleteImg.setLayoutParams(layoutParams);
        view.addView(deleteImg);

        // Captured so the click handlers act on this row's photo even after the list changes.
        final PhotoInfo photoInfo = mList.get(position);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String photoPath = photoInfo.getPhotoPath();
                // The prefix test also matches "https" paths, so these are treated as uploaded
                // photos too.
                if (photoPath.startsWith("http")) {
                    if(orderId == null){
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定删除已上传的图片？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NetworkUtil networkUtil = new NetworkUtil(mContext);
                            networkUtil.infoCentreNewDelReportPic(orderId, photoPath, new NetworkClient() {
                                @Override
                                public void dataSuccess(Object o) {
                                    super.dataSuccess(o);
                                    ToastUtil.showToast(mContext, "删除成功");
                                    // Removing by object rather than by position stays correct
                                    // even if items moved while the request was running.
                                    mList.remove(photoInfo);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void dataFailure(Object o) {
                                    super.dataFailure(o);
                                    ToastUtil.showToast(mContext, "删除失败");
                                }
                            });
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    // Uses the position captured when this row was bound.
                    mList.remove(position);
                }
                // Runs in both branches, for a remote photo right after the dialog opens and
                // before the user answers.
                notifyDataSetChanged();
            }
        });

        final String photoPath = photoInfo.getPhotoPath();
        if(photoPath.startsWith("http")){
            ImageLoader.getInstance().displayImage(photoPath, ivPhoto, options);
        } else {
            ImageLoader.getInstance().displayImage("file://" + photoInfo.getPhotoPath(), ivPhoto, options);
        }

        if(hindDelete){
            deleteImg.setVisibility(View.GONE);
        }

        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShowPhotoActivity.class);
                intent.putExtra("imgUrl", photoPath);
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    private void setHeight(View view) {
        // Integer arithmetic: a 1080 px wide screen gives 1080 / 5 - 8 = 208, so the thumbnail is
        // 178 px wide and 208 px tall.
        int width = (mScreenWidth / 5) - 8;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width-30, width);
        view.setLayoutParams(params);
    }

    /**
     * Passing true hides the delete icons; it affects only rows bound afterwards, so call it
     * before the list is shown or refresh the list after.
     */
    public void setDeleteImg(boolean display){
        this.hindDelete = display;
    }

    public List<PhotoInfo> getmList(){
        return mList;
    }
}
