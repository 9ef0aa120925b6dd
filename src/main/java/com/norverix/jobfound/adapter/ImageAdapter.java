/*
 * Supplies banner pages to the youth banner library, taking its data from the BannerPlay list
 * handed to the base BannerAdapter. onCreateHolder builds each page in code as a full-size
 * SimpleDraweeView, with no layout file. onBindView then loads the item's image URL into that
 * view.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.entity.BannerPlay;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public
class ImageAdapter extends BannerAdapter<BannerPlay, ImageAdapter.BannerViewHolder> {
    private Context context;

    public ImageAdapter(List<BannerPlay> datas, Context context) {
        super(datas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than inflated, so match-parent params are set here; CENTER_CROP
        // fills the page and crops the overflow instead of letterboxing.
        SimpleDraweeView imageView = new SimpleDraweeView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerPlay data, int position, int size) {

        // Uri.parse does not validate the string; a null URL throws NullPointerException here.
        Uri uri = Uri.parse(data.getImageUrl());
        holder.imageView.setImageURI(uri);


    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Declared as ImageView but holds the SimpleDraweeView built in onCreateHolder, so
         * setImageURI dispatches to Fresco's loader.
         */
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

}
