/*
 * Shows one TypeBean handed over in the launching Intent, copying its title, author, text,
 * translation and introduction fields into the detail layout, with a back arrow that just finishes
 * the screen.
 */
package com.gartabex.android.topman.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.bean.TypeBean;

public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cddr_activity_detail);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> finish());
        TextView tvMingcheng = findViewById(R.id.tv_mingcheng);
        TextView tvZuozhe = findViewById(R.id.tv_zuozhe);
        TextView tvNeirong = findViewById(R.id.tv_neirong);
        TextView tvYiwen = findViewById(R.id.tv_yiwen);
        TextView tvJianjie = findViewById(R.id.tv_jianjie);

        // Requires a "data" extra holding a TypeBean; TypeListAdapter puts it as a Serializable
        // under that key, and the cast assumes that type.
        TypeBean data = (TypeBean) getIntent().getSerializableExtra("data");

        tvMingcheng.setText(data.mingcheng);
        tvZuozhe.setText(data.zuozhe);
        tvNeirong.setText(data.shici);
        tvYiwen.setText(data.yiwen);
        tvJianjie.setText(data.jianjie);
    }
}
