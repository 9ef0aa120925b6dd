/*
 * Shows a list of tests as cards, each with a remote image, a title, a question count and a
 * participant count, and opens TestActivity for the tapped test. onCreateViewHolder inflates
 * hot_test_item, and the ViewHolder looks up its four views once. onBindViewHolder then fills
 * those views from the TestEntity at that position. The list and Context are held by reference, so
 * the caller must notify the adapter after it changes the list.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TestActivity;
import com.norverix.jobfound.entity.TestEntity;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class HotTestAdapter extends RecyclerView.Adapter<HotTestAdapter.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount; it must be non-null, because
     * both methods call it directly.
     */
    List<TestEntity> testEntityList;
    Context context;

    public HotTestAdapter(List<TestEntity> testEntityList, Context context) {
        this.testEntityList = testEntityList;
        this.context = context;
    }

    @NonNull
    @Override
    public HotTestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_test_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotTestAdapter.ViewHolder holder, int position) {
        TestEntity testEntity = testEntityList.get(position);
        // The entity's image name is appended to a fixed server path; a null name ends the URL
        // with the text "null".
        String url = "http://app.example/admin/adminfile/st/" + testEntity.getImg();
        ImageFormatTransfer.setFrescoImg(url, holder.hotTestImage);
        holder.hotTestTitle.setText(testEntity.getTitle());
        holder.hotTestCount.setText(String.format("题目数量：%s", testEntity.getNumS()));
        holder.hotTestUserReply.setText(String.format("做题人数：%s", testEntity.getHot()));

        // The lambda captures this row's entity, and each bind replaces the listener, so a
        // recycled holder opens the test it now shows. The id goes under "testID" and the title
        // under "testName".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, TestActivity.class);
            intent.putExtra("testID", testEntity.getId());
            intent.putExtra("testName", testEntity.getTitle());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return testEntityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView hotTestImage;
        TextView hotTestTitle;
        TextView hotTestCount;
        TextView hotTestUserReply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hotTestImage = itemView.findViewById(R.id.hot_test_image_1);
            hotTestTitle = itemView.findViewById(R.id.hot_test_title_1);
            hotTestUserReply = itemView.findViewById(R.id.hot_test_user_reply);
            hotTestCount = itemView.findViewById(R.id.hot_test_count);
        }
    }
}
