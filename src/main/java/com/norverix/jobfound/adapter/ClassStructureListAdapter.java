/*
 * Shows a row of structure names with one position, curPosition, highlighted by a larger scale,
 * raised elevation and bold text. Taps are reported with the position and id to
 * OnItemClickListener, but the adapter never moves the highlight itself; the caller sets
 * curPosition and refreshes the list. While curPosition is 0, binding also reports the first
 * entry's id through FirstItemIdGetter.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ClassStructureEntity;

import java.util.List;

public class ClassStructureListAdapter extends RecyclerView.Adapter<ClassStructureListAdapter.ViewHolder>{
    private Context context;
    private final List<ClassStructureEntity> classStructureEntityList;

    /**
     * Index of the highlighted row; as an int field it starts at 0, so entry 0 is highlighted
     * before any call to setCurPosition.
     */
    private int curPosition;

    private OnItemClickListener onItemClickListener;

    private FirstItemIdGetter firstItemIdGetter;

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView classStructureName;
        public ViewHolder(View view){
            super(view);
            classStructureName= view.findViewById(R.id.class_structure_name);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position,String classStructureId);
    }

    public interface FirstItemIdGetter{
        void getter(int curPosition,String firstItemId);
    }

    public ClassStructureListAdapter(Context context,List<ClassStructureEntity> classStructureEntityList){
        this.context=context;
        this.classStructureEntityList=classStructureEntityList;
    }

    @NonNull
    @Override
    public ClassStructureListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_structure_list_item,parent,false);

        ClassStructureListAdapter.ViewHolder viewHolder=new ClassStructureListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassStructureListAdapter.ViewHolder holder, int position) {
        ClassStructureEntity classStructureEntity=classStructureEntityList.get(position);

        // Runs on every bind while curPosition is 0, not just for row 0, so the getter may receive
        // the same first id several times and must be set before the first bind. It always reports
        // entry 0's id, whichever row is being bound.
        if(getCurPosition()==0){
            firstItemIdGetter.getter(0,classStructureEntityList.get(0).getId());
        }

        holder.classStructureName.setText(classStructureEntity.getName());

        // onItemClickListener must be set before any tap, since it is called without a check.
        holder.classStructureName.setOnClickListener(view -> onItemClickListener.onItemClick(view,position,classStructureEntity.getId()));

        // Both branches set scale, elevation and typeface because holders are recycled;
        // ViewCompat.animate moves from the current values, so a holder that was highlighted
        // shrinks back to 1 when rebound to another row.
        if(position==getCurPosition()){
            ViewCompat.animate(holder.classStructureName).scaleX(1.15f).scaleY(1.15f).translationZ(1).start();
            holder.classStructureName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            ViewCompat.animate(holder.classStructureName).scaleX(1f).scaleY(1f).translationZ(0).start();
            holder.classStructureName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        return classStructureEntityList.size();
    }

    public void setCurPosition(int curPosition) {
        this.curPosition=curPosition;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public void setFirstItemIdGetter(FirstItemIdGetter firstItemIdGetter) {
        this.firstItemIdGetter = firstItemIdGetter;
    }
}
