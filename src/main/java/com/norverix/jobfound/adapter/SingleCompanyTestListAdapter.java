/*
 * Lists the interview tests of one company as interview_test_list_item rows, showing the company
 * image, the test title and its question count, and opens TestActivity for the tapped test. The
 * tapped row's id and title are both passed as extras. Rows are drawn straight from the list given
 * to the constructor.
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

public class SingleCompanyTestListAdapter extends RecyclerView.Adapter<SingleCompanyTestListAdapter.ViewHolder>{
    private List<TestEntity> testEntityList;
    private Context context;
    public SingleCompanyTestListAdapter(List<TestEntity> testEntityList, Context context) {
        this.testEntityList = testEntityList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.interview_test_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestEntity testEntity = testEntityList.get(position);
        // The img value is appended to a fixed company-image prefix, so it must be a file name
        // relative to that prefix.
        ImageFormatTransfer.setFrescoImg("http://media.example/statics/image/gs/"
                + testEntity.getImg(), holder.testCompanyImage);
        holder.testName.setText(testEntity.getTitle());
        // numS goes through %s; for example, 20 becomes "共20道题".
        holder.testCount.setText(String.format("共%s道题", testEntity.getNumS()));
        // The lambda captures this row's entity, so a recycled row opens the test bound to it most
        // recently.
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

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView testName;
        SimpleDraweeView testCompanyImage;
        TextView testCount;
        public ViewHolder(@NonNull View testListView) {
            super(testListView);
            testName = testListView.findViewById(R.id.test_name);
            testCompanyImage = testListView.findViewById(R.id.test_company_image);
            testCount = testListView.findViewById(R.id.test_count);
        }
    }
}
