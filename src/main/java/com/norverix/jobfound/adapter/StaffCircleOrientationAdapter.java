/*
 * Shows StaffCircleVideoOrientation items as rows with a label, a background image and a choose
 * icon, and lets the user turn any number of them on or off by tapping. The chosen state lives in
 * chosenIds, keyed by item id. onBindViewHolder reads that set to redraw a row, and the click
 * listener updates both the set and the row's views at once. Each toggle is reported through
 * GetUserSelectedItem, which must be registered with setUserSelectedInfo before the first tap,
 * because the listener calls it without checking.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.StaffCircleVideoOrientation;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StaffCircleOrientationAdapter extends RecyclerView.Adapter<StaffCircleOrientationAdapter.ViewHolder>{
    private GetUserSelectedItem getUserSelectedItem;
    private String Sort;
    private int mPosition = 0;
    // ids of the chosen items, so a recycled row shows and toggles its own item's state
    private final Set<String> chosenIds = new HashSet<>();

    /**
     * Receives one call per tap. position is the adapter position from the bind that created the
     * listener, sort carries the item id rather than a sort key, and is is true when the item was
     * just chosen and false when it was just unchosen.
     */
    public interface GetUserSelectedItem {
        void getUserSelectedInfo(int position, String sort, boolean is);
    }
    public void setUserSelectedInfo(GetUserSelectedItem getUserSelectedItem) {
        this.getUserSelectedItem= getUserSelectedItem;
    }



    private final List<StaffCircleVideoOrientation> staffCircleVideoOrientationList;
    private final Context context;

    public StaffCircleOrientationAdapter(List<StaffCircleVideoOrientation> staffCircleVideoOrientationList, Context context) {
        this.staffCircleVideoOrientationList = staffCircleVideoOrientationList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.staff_circle_orientation_choose_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffCircleVideoOrientation staffCircleVideoOrientation = staffCircleVideoOrientationList.get(position);

        holder.textView.setText(staffCircleVideoOrientation.getOrientation());
        ImageFormatTransfer.setFrescoImg(staffCircleVideoOrientation.getImg(),holder.orientationBg);
        // The default icon and item image are set on every bind because a recycled holder may
        // still show the previous item's chosen look; the chosen branch below then overrides both.
        holder.chooseOrNot.setImageResource(R.mipmap.xuan);
        if (chosenIds.contains(staffCircleVideoOrientation.getId())) {
            holder.chooseOrNot.setImageResource(R.mipmap.yxuan);
            ImageFormatTransfer.setFrescoImg("res:///" + R.mipmap.orientation_background, holder.orientationBg);
        }

        // whether this item is currently selected, toggled on each click; the state is kept per
        // item id in chosenIds, so rebinding a recycled row keeps it
        holder.itemView.setOnClickListener(view->{
            // Membership is checked when the tap happens, not at bind time, so repeated taps on
            // one row alternate between chosen and unchosen.
            if (chosenIds.contains(staffCircleVideoOrientation.getId())){
                holder.chooseOrNot.setImageResource(R.mipmap.xuan);
                // Unchoosing puts the item's own image back into the same view that showed the
                // resource background.
                Glide.with(context).load(staffCircleVideoOrientation.getImg()).into(holder.orientationBg);
                getUserSelectedItem.getUserSelectedInfo(position,staffCircleVideoOrientation.getId(),false);
                // Items that share an id share one entry in the set, so choosing one also shows
                // the others as chosen at their next bind.
                chosenIds.remove(staffCircleVideoOrientation.getId());
            } else {
                holder.chooseOrNot.setImageResource(R.mipmap.yxuan);
                Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.orientation_background)).build();
                // Passing the old controller lets Fresco reuse the view's current controller
                // instead of discarding it.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(holder.orientationBg.getController()).build();
                holder.orientationBg.setController(controller);
                getUserSelectedItem.getUserSelectedInfo(position,staffCircleVideoOrientation.getId(),true);
                chosenIds.add(staffCircleVideoOrientation.getId());
            }

        });
    }



    @Override
    public int getItemCount() {
        return staffCircleVideoOrientationList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView chooseOrNot;
        SimpleDraweeView orientationBg;
        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.orientation_item);
            chooseOrNot = view.findViewById(R.id.choose_or_not);
            orientationBg = view.findViewById(R.id.orientation_bg_img);
        }
    }


    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }




}
