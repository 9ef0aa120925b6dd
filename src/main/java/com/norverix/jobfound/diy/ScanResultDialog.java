package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;

/**
 * 扫码结果弹窗
 * Result dialog of the scanner and the kiosk list. The type picks the
 * text: 2 no school set yet (KioskListActivity), 3 code not recognised (confirm rescans),
 * 4 no reservation for this kiosk, 5 not yet the reserved time, 6 verified, kiosk opened.
 * The close button dismisses and then runs the shut-down listener, if any.
 */
public class ScanResultDialog extends Dialog {
    private final int type;
    private ShutDownListener shutDownListener;
    private ReScanListener reScanListener;

    public ScanResultDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_result_dialog);
        TextView scanResult = findViewById(R.id.scan_result);
        ImageView scanResultInfo = findViewById(R.id.scan_result_info);
        Button confirm = findViewById(R.id.confirm);
        ImageButton shutDown = findViewById(R.id.shut_down);

        scanResultInfo.setImageResource(type == 6 ? R.mipmap.select_y : R.mipmap.select_e);
        confirm.setText("确定");
        switch (type) {
            case 2:
                scanResult.setText("您还没有完善学校信息\n请先到个人资料中选择学校");
                break;
            case 3:
                scanResult.setText("无法识别该二维码\n请扫描面试厅二维码");
                confirm.setText("重新扫描");
                break;
            case 4:
                scanResult.setText("您还没有预约该面试厅");
                break;
            case 5:
                scanResult.setText("还未到您的预约时间\n请在预约时段内扫码");
                break;
            case 6:
                scanResult.setText("验证成功\n面试厅已为您开启");
                break;
            default:
                break;
        }

        // The listeners are read at tap time, because callers set them after show().
        confirm.setOnClickListener(view -> {
            if (reScanListener != null) {
                reScanListener.onReScan();
            } else {
                dismiss();
            }
        });
        shutDown.setOnClickListener(view -> {
            dismiss();
            if (shutDownListener != null) {
                shutDownListener.onShutDown();
            }
        });
    }

    public void setShutDownListener(ShutDownListener shutDownListener) {
        this.shutDownListener = shutDownListener;
    }

    public void setReScanListener(ReScanListener reScanListener) {
        this.reScanListener = reScanListener;
    }

    public interface ShutDownListener {
        void onShutDown();
    }

    public interface ReScanListener {
        void onReScan();
    }
}
