/*
 * Settings screen that wires each row to an action: opening the account, about, feedback and
 * protocol screens, checking for updates, or logging out. Opening and closing play matching slide
 * animations, applied before super.onCreate and after super.finish. Logging out blanks the stored
 * token and clears the "Account" user info. It then relaunches the app's launch activity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.kiosk.RegisterAndLoginToTuyaActivity;
import com.norverix.jobfound.kiosk.UserRegisterLoginTuya;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;
import com.norverix.jobfound.util.UpdateHelper;

public class SettingsActivity extends AppCompatActivity
{

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Called before super.onCreate so the enter animation replaces the default transition.
        overridePendingTransition(R.anim.from_end_to_start,R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    @Override
    public void finish() {
        // Applied after super.finish so the exit slide overrides the default close transition.
        super.finish();
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView()
    {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        LinearLayout accountSecurization = findViewById(R.id.account_security_linear);
        LinearLayout currentVersion = findViewById(R.id.current_version_linear);
        LinearLayout aboutUs = findViewById(R.id.about_us_linear);
        LinearLayout feedBack = findViewById(R.id.feed_back_linear);
        LinearLayout kioskConfigure=findViewById(R.id.kiosk_configure);

        TextView privacyPolicy = findViewById(R.id.privacy_policy);
        TextView rule = findViewById(R.id.rule);
        TextView versionName =findViewById(R.id.version_name);
        Button exitLogin = findViewById(R.id.exit_login);
        ImageButton goBack = findViewById(R.id.go_back);

        UpdateHelper updateHelper = new UpdateHelper(this);
        // Prefixes the version name with "v", e.g. a version name 1.2 shows as v1.2.
        versionName.setText(String.format("v%s", updateHelper.getVersionName()));
        accountSecurization.setOnClickListener(v -> startActivity(new Intent(SettingsActivity.this, AccountSecurityActivity.class)));
        aboutUs.setOnClickListener(v -> startActivity(new Intent(SettingsActivity.this, AboutUsActivity.class)));
        currentVersion.setOnClickListener(v -> {
            ToastUtils.showShort("检查更新中...");
            // The flag is set before checkUpdate, so that check runs with it switched on.
            updateHelper.userInitiativeCheckUpdate(true);
            updateHelper.checkUpdate();
        });
        goBack.setOnClickListener(v -> finish());
        exitLogin.setOnClickListener(v -> {
            // The token and the "Account" info are cleared before the relaunch, so the relaunched
            // entry activity finds them already empty.
            LocalTools.setToken(this, "");
            LocalTools.CLEAR_USERINFO(this, "Account");
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // CLEAR_TOP closes any activities above the launch activity when it is already in the
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        // The kiosk row is hidden, so the listener set on it below cannot be reached from this
        // screen.
        kioskConfigure.setVisibility(View.GONE);

        kioskConfigure.setOnClickListener(v->{
            startActivity(new Intent(context, RegisterAndLoginToTuyaActivity.class));
        });
        // Html.fromHtml with <u> underlines the two link labels.
        privacyPolicy.setText(Html.fromHtml("<u>隐私政策</u>"));
        rule.setText(Html.fromHtml("<u>服务协议</u>"));
        privacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProtocolActivity.class);
            // ProtocolActivity gets "type" 0 for the privacy policy and 1 for the service
            // agreement.
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        rule.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProtocolActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        feedBack.setOnClickListener(v -> startActivity(new Intent(this, FeedBackActivity.class)));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The kiosk class's static activatorDestroy runs after the superclass teardown.
        UserRegisterLoginTuya.activatorDestroy();
    }
}
