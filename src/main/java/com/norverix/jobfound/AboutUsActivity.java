/*
 * Shows a fixed about-us page. onCreate plays a slide-in transition, inflates the layout and calls
 * initView. initView wires the back button to finish, makes the status bar white and renders an
 * HTML-tagged string into a TextView. finish is overridden so that leaving the screen plays the
 * reverse slide.
 */
package com.norverix.jobfound;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.util.StatusColorModify;

public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置转场动画
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the animation pair applies to this exit; it mirrors the
        // pair set at the start of onCreate.
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView(){

        ImageButton backBtn = findViewById(R.id.go_back);
        backBtn.setOnClickListener(v -> AboutUsActivity.this.finish());
        //改变状态栏的颜色
        StatusColorModify.setStatusBarColor(AboutUsActivity.this, Color.parseColor("#ffffff"));
        TextView aboutUsContent = findViewById(R.id.about_us_content);
        // Paragraphs are split with <br> tags and the three headings use <b>, so the text has to
        // pass through Html.fromHtml; a plain setText would show the tags as literal text.
        String aboutUs = "示范学苑培训中心（以下简称“示范学苑”）是样例控股集团旗下分公司，隶属于工业和信息化部" +
                "人才交流中心，专注于基于不同岗位技能标准设计课程体系与初、中、高级人才培养方案，并定向培养高技能人才，为企业提供优秀人才" +
                "储备，为学校、教师、学生赋能。<br>" +
                "作为人社部中国就业培训技术指导中心合作单位，响应《国务院关于印发“十四五”就业促进规划的通知》中提出的“十四五”时" +
                "期促进就业的指导思想、基本原则、主要目标、重点任务和保障措施，实现更加充分更高质量就业，联合人社部共同研发《职业发" +
                "现信息服务平台》。该平台为求职者、在校生提供不同基层岗位职场素质通识课程、中高层岗位技能提升课程和高精尖人群定向" +
                "培养课程，多维度、多种类的资源素材，并针对不同群体个性化定制就业解决方案。<br>" +
                "示范学苑将依托于集团公司已构建的高校服务体系和工信部会员单位，基于高校、政府、龙头企业共同打造服务于在校生、离校未" +
                "就业群体、在职求职群体的创新型就业教育服务生态体系，打通“就业服务最后一公里”。<br><br><br>" +
                "<b>公司的愿景</b> 做人才成长服务口碑企业<br>" +
                "<b>公司的使命</b> 让知识创变价值<br>" +
                "<b>公司的价值观</b> 正直信任 团结协作 务实担当 奉献创新<br>";
        // The single-argument fromHtml turns the <br> and <b> tags into line breaks and bold spans
        // before display.
        aboutUsContent.setText(Html.fromHtml(aboutUs));


    }
}
