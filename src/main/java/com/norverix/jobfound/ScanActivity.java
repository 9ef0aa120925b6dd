/*
 * Runs a camera QR scanner built on the com.king.zxing CaptureActivity: the base class calls
 * getLayoutId for the layout and initCameraScan to set up scanning, and each decoded code arrives
 * in onScanResultCallback. Analysis is paused as soon as a result arrives and resumed when the
 * result dialog closes, so no new results are delivered while a dialog is open. Three fixed code
 * texts each open a ScanResultDialog whose shutdown action closes the scanner; any other text
 * opens a dialog whose rescan action resumes scanning.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.norverix.jobfound.diy.ScanResultDialog;
import com.norverix.jobfound.util.ToastUtils;

public class ScanActivity extends CaptureActivity {
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // Initialised here because onScanResultCallback shows each decoded text as a toast.
        ToastUtils.init(this);
        initView();

    }

    private void initView(){
        ImageButton goBack=findViewById(R.id.go_back);

        goBack.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public void initCameraScan() {
        // super.initCameraScan runs first so that getCameraScan returns the scanner that is
        // configured below.
        super.initCameraScan();
        /**
         * 配置解析区域
         */
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)    //只识别二维码
                .setFullAreaScan(false)  //不进行全区域识别
                .setAreaRectRatio(0.8f)  //识别区域比例0.8
                .setAreaRectVerticalOffset(0)  //识别区域垂直方向偏移量为0
                .setAreaRectHorizontalOffset(0); //识别区域水平方向偏移量为0
        /**
         * 设置相机参数信息等
         */
        getCameraScan().setVibrate(true) //识别时震动
                .setNeedAutoZoom(true)//二维码太远自动放大
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));//设置分析器
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        ToastUtils.showShort(result.getText());
        getCameraScan().setAnalyzeImage(false);
        // An exact, case-sensitive comparison; any extra whitespace or other content falls through
        // to the last branch.
        if(result.getText().equals("123")){
            ScanResultDialog colaScanResultDialog=new ScanResultDialog(context,R.style.dialog,6);
            colaScanResultDialog.show();
            colaScanResultDialog.setOnDismissListener(di->{
                getCameraScan().setAnalyzeImage(true);
            });
            colaScanResultDialog.setShutDownListener(ScanActivity.this::finish);
        }else if(result.getText().equals("456")){
            ScanResultDialog colaScanResultDialog=new ScanResultDialog(context,R.style.dialog,4);
            colaScanResultDialog.show();
            colaScanResultDialog.setOnDismissListener(di->{
                getCameraScan().setAnalyzeImage(true);
            });
            colaScanResultDialog.setShutDownListener(ScanActivity.this::finish);
        }
        else if(result.getText().equals("789")){
            ScanResultDialog colaScanResultDialog=new ScanResultDialog(context,R.style.dialog,5);
            colaScanResultDialog.show();
            colaScanResultDialog.setOnDismissListener(di->{
                getCameraScan().setAnalyzeImage(true);
            });
            colaScanResultDialog.setShutDownListener(ScanActivity.this::finish);

        }
        else {
            // The fallback for every other text sets no shutdown listener. Its rescan action turns
            // analysis back on itself before dismissing, and the dismiss listener then sets it to
            // true again.
            ScanResultDialog colaScanResultDialog=new ScanResultDialog(context,R.style.dialog,3);
            colaScanResultDialog.show();
            colaScanResultDialog.setOnDismissListener(di->{
                getCameraScan().setAnalyzeImage(true);
            });
            colaScanResultDialog.setReScanListener(() -> {
                getCameraScan().setAnalyzeImage(true);
                colaScanResultDialog.dismiss();

            });

        }


        // Returning true tells CaptureActivity that the result was handled here, so its default
        // result handling is skipped.
        return true;
    }


}
