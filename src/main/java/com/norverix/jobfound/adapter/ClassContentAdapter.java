/*
 * Shows a list of numbered first-level entries, each holding a nested vertical list of
 * second-level entries that expands and collapses with animations. The single index curPos records
 * which entry is open; binding restores each row from it, and only the header click handler
 * changes it. Each bind builds a new nested SecondClassContentAdapter and forwards its clicks,
 * together with the outer position, to SecondContentItemClickListener. When a different entry is
 * opened while one is already open, the adapter leaves the old row's views alone and asks
 * SecondRecHideListener to close it by index.
 */
package com.norverix.jobfound.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ClassContentEntity;
import com.norverix.jobfound.entity.SecondClassContentEntity;

import java.util.List;
import java.util.Locale;

public class ClassContentAdapter extends RecyclerView.Adapter<ClassContentAdapter.ViewHolder> {
    private List<ClassContentEntity> classContentEntityList;
    private Context context;
    /**
     * Position of the expanded chapter, or -1 when none is open. Only the click handler changes
     * it; binding reads it to restore each row's expanded or collapsed state.
     */
    private int curPos=-1;

    /**
     * Receives nested clicks as (outer position, inner position, name). It must be set before any
     * nested row is clicked, because the forwarding lambda calls it without a check.
     */
    private SecondContentItemClickListener secondContentItemClickListener;

    /**
     * Called with the previously open index when another entry is opened. It must be set before a
     * second entry is opened while one is already open.
     */
    private SecondRecHideListener secondRecHideListener;

    public interface SecondRecHideListener{
        void hideSecondContent(int pos);
    }

    public void setSecondRecHideListener(SecondRecHideListener secondRecHideListener) {
        this.secondRecHideListener = secondRecHideListener;
    }

    public interface SecondContentItemClickListener{
        void onClick(int firstClassPos,int position,String secondClassName);
    }

    public void setSecondContentItemClickListener(SecondContentItemClickListener secondContentItemClickListener){
        this.secondContentItemClickListener=secondContentItemClickListener;

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView firstClassTextView;
        ImageButton rotateButton;
        RecyclerView secondClassContentRec;
        LinearLayout firstClassArea;
        public ViewHolder(View view){
            super(view);
            firstClassTextView=view.findViewById(R.id.first_class_name);
            rotateButton=view.findViewById(R.id.rotate_but);
            secondClassContentRec=view.findViewById(R.id.second_class_content_rec);
            firstClassArea=view.findViewById(R.id.first_class_area);
        }
    }

    public ClassContentAdapter(List<ClassContentEntity> classContentEntityList,Context context){
        this.classContentEntityList=classContentEntityList;
        this.context=context;
    }

    @NonNull
    @Override
    public ClassContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_content_first_class_item,parent,false);
        ClassContentAdapter.ViewHolder viewHolder=new ClassContentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassContentAdapter.ViewHolder holder, int position) {
        ClassContentEntity classContentEntity=classContentEntityList.get(position);
        String firstName=classContentEntity.getFirstName();

        // Positions 0 to 8 get a leading zero so numbers read as two digits: position 0 shows 01,
        // position 8 shows 09, and position 9 takes the else branch and shows 10.
        if(position<9) {
            holder.firstClassTextView.setText(String.format(Locale.CHINESE,"0%d章 %s", position + 1, firstName));
        }else{
            holder.firstClassTextView.setText(String.format(Locale.CHINESE,"%d章 %s", position + 1, firstName));
        }


        // Holders are recycled, so a fill-after arrow rotation or an alpha of 0 left by an earlier
        // collapse would otherwise carry over to the row this holder now shows; clearing them
        // returns the arrow to its resting angle.
        holder.secondClassContentRec.clearAnimation();
        holder.rotateButton.clearAnimation();
        holder.secondClassContentRec.setAlpha(1f);
        if(curPos==position){
            holder.secondClassContentRec.setVisibility(View.VISIBLE);
            // A zero-duration, fill-after run of the same rotation used on open puts the arrow
            // straight into its expanded angle with no visible spin.
            Animation expandedArrow = AnimationUtils.loadAnimation(context,R.anim.image_rotate);
            expandedArrow.setFillAfter(true);
            expandedArrow.setDuration(0);
            holder.rotateButton.startAnimation(expandedArrow);
        }else{
            // A collapsed row needs no arrow step, because the clearAnimation call above has
            // already reset it.
            holder.secondClassContentRec.setVisibility(View.GONE);
        }

        //二级目录
        List<SecondClassContentEntity> secondClassContentEntityList=classContentEntity.getSecondClassContentEntityList();
        // A fresh nested adapter and layout manager are made on each bind, so a recycled holder
        // never keeps the previous row's second-level list or click callback.
        SecondClassContentAdapter secondClassContentAdapter=new SecondClassContentAdapter(secondClassContentEntityList,context);
        holder.secondClassContentRec.setAdapter(secondClassContentAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.secondClassContentRec.setLayoutManager(linearLayoutManager);

        secondClassContentAdapter.setClassContentItemClick(new SecondClassContentAdapter.ClassContentItemClick() {
            @Override
            public void onClick(int secondClassPos, String secondClassName) {
                // position is the value passed to this bind, so the outer index reported is the
                // row's position when it was last bound; clicking inner item 2 under outer row 4
                // reports (4, 2, name).
                secondContentItemClickListener.onClick(position,secondClassPos,secondClassName);
            }
        });

        // A header click toggles: the open entry collapses, or this entry opens and any other open
        // one is closed first. With row 2 open, clicking row 5 calls hideSecondContent(2) and sets
        // curPos to 5; clicking row 5 again collapses it and sets curPos to -1.
        holder.firstClassArea.setOnClickListener(view -> {
            Log.d("TAG", "onBindViewHolder: curPos:"+curPos+" position:"+position);
            if(curPos==position){
                /**
                 * 已经打开的二级目录再次点击，直接关闭二级目录
                 */
                Animation rotateAnimation = AnimationUtils.loadAnimation(context,R.anim.image_rotate_reverse);
                rotateAnimation.setFillAfter(true);
                Animation animation= AnimationUtils.loadAnimation(context,R.anim.from_bottom_to_up);
                // The list is hidden before the slide starts, and the fade run at animation start
                // leaves its alpha at 0; the next bind puts it back to 1 through setAlpha.
                holder.secondClassContentRec.setVisibility(View.GONE);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @SuppressLint("ObjectAnimatorBinding")
                    @Override
                    public void onAnimationStart(Animation animation) {
                        ObjectAnimator.ofFloat(holder.secondClassContentRec,View.ALPHA,0f).start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                holder.secondClassContentRec.startAnimation(animation);
                holder.rotateButton.startAnimation(rotateAnimation);
                // With -1 stored, no row binds as expanded until another header is clicked.
                curPos=-1;
            }else {
                /**
                 * 已有其他打开的目录时，关闭它并打开此次点击的二级目录
                 */
                if (curPos != -1) {
                    // The old index is passed explicitly, and the host closes that row, since this
                    // handler only has the clicked row's holder.
                    secondRecHideListener.hideSecondContent(curPos);

                    Animation rotateAnimation = AnimationUtils.loadAnimation(context,R.anim.image_rotate);
                    rotateAnimation.setFillAfter(true);
                    holder.rotateButton.startAnimation(rotateAnimation);
                    // The open sequence fades the list to alpha 1 when the slide ends, undoing the
                    // 0 left on this holder by an earlier collapse.
                    Animation animation= AnimationUtils.loadAnimation(context,R.anim.from_up_to_bottom_with_alpha);

                    holder.secondClassContentRec.setVisibility(View.VISIBLE);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @SuppressLint("ObjectAnimatorBinding")
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ObjectAnimator.ofFloat(holder.secondClassContentRec,View.ALPHA,1f).start();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    holder.secondClassContentRec.startAnimation(animation);

                    // curPos moves only after the hide request, so from here on any rebind of the
                    // old row sees it as not expanded and binds it collapsed.
                    curPos = position;
                } else {

                    // No other entry is open, so this path runs the same open sequence as above
                    // without the hide call.
                    curPos = position;
                    /**
                     * 打开目录
                     */
                    Animation rotateAnimation = AnimationUtils.loadAnimation(context,R.anim.image_rotate);
                    rotateAnimation.setFillAfter(true);
                    holder.rotateButton.startAnimation(rotateAnimation);
                    Animation animation= AnimationUtils.loadAnimation(context,R.anim.from_up_to_bottom_with_alpha);
                    holder.secondClassContentRec.setVisibility(View.VISIBLE);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @SuppressLint("ObjectAnimatorBinding")
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ObjectAnimator.ofFloat(holder.secondClassContentRec,View.ALPHA,1f).start();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    holder.secondClassContentRec.startAnimation(animation);
                }
            }
        });



    }


    @Override
    public int getItemCount() {
        return classContentEntityList.size();
    }
}
