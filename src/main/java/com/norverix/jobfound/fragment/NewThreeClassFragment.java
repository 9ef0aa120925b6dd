/*
 * Binds one course card from five strings that travel through the arguments bundle. The
 * five-argument constructor writes both the fields and the bundle, and onCreateView reloads the
 * fields from that bundle before initView fills the views. initView parses the progress, picks the
 * image address and sets the click handler. A fragment rebuilt through the empty constructor gets
 * its values back from the bundle alone.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.ClassPlayActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.Locale;

/**
 * Shows one course card with a title, an image, a progress bar and a progress label. Tapping the
 * card opens ClassPlayActivity for kcId. Every value comes from the five-argument constructor,
 * which also keeps them in the arguments for a recreated fragment.
 */
public class NewThreeClassFragment extends Fragment {
    private String kcId;
    private String kcName;
    private String kcImg;
    private String vTile;
    private String percent;
    private Context context;

    public NewThreeClassFragment() {
        // Required empty public constructor
    }

    /**
     * Each value is stored under the same key that onCreateView reads back, so the card keeps its
     * data when it is restored. A value kept only in a field would be null after a restore.
     */
    public NewThreeClassFragment(String kcId, String kcName, String kcImg, String vTile, String percent) {
        this.kcId = kcId;
        this.kcName = kcName;
        this.kcImg = kcImg;
        this.vTile = vTile;
        this.percent = percent;
        Bundle args = new Bundle();
        args.putString("kcId", kcId);
        args.putString("kcName", kcName);
        args.putString("kcImg", kcImg);
        args.putString("vTile", vTile);
        args.putString("percent", percent);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_three_class, container, false);
        // The inflater's context is kept so the click listener can build its Intent.
        context = inflater.getContext();
        Bundle args = getArguments();
        // Without arguments the fields keep their constructor values, or null when the empty
        // constructor was used.
        if (args != null) {
            kcId = args.getString("kcId");
            kcName = args.getString("kcName");
            kcImg = args.getString("kcImg");
            vTile = args.getString("vTile");
            percent = args.getString("percent");
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView title = view.findViewById(R.id.top_3_class_title);
        SimpleDraweeView img = view.findViewById(R.id.top_3_class_img);
        RelativeLayout relativeLayout = view.findViewById(R.id.top_3_class_relative);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        TextView progressText = view.findViewById(R.id.progress_text);
        TextView name = view.findViewById(R.id.secondary_class_name);

        // A percent that is not a plain integer, or is null, makes parseInt throw and leaves
        // progress at 0. For example, "45" fills the bar to 45 and the label ends in 45%, while
        // "45.5" gives 0.
        int progress = 0;
        try {
            progress = Integer.parseInt(percent);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        progressBar.setProgress(progress);
        progressText.setText(String.format(Locale.CHINESE, "进度：%d%%",  progress));
        name.setText(vTile);

        title.setText(kcName);
        Log.d("three", "initView: " + kcImg);
        // Any value containing "http" is used as a full address. Anything else is treated as a
        // file name under the media image path, so "a.png" becomes that path followed by "a.png".
        if (kcImg != null && kcImg.contains("http")) {
            ImageFormatTransfer.setFrescoImg(kcImg, img);
        } else {
            ImageFormatTransfer.setFrescoImg("http://media.example/statics/new_xgk_img/" + kcImg, img);
        }

        // The listener reads kcId when the card is tapped and passes it to ClassPlayActivity under
        // the extra key "kcId".
        relativeLayout.setOnClickListener(view1 -> {
            Intent intent = new Intent(context, ClassPlayActivity.class);
            intent.putExtra("kcId", kcId);
            startActivity(intent);
        });
    }

}
