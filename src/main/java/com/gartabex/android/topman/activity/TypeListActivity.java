/*
 * Lists the entries of one category. It parses the whole shici.json asset with Gson into
 * TypeBeans, keeps those whose feilei equals the "type" extra, and hands them to a
 * TypeListAdapter; the extra also becomes the screen title. The asset is read and parsed on the
 * main thread each time the screen is created.
 */
package com.gartabex.android.topman.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartabex.android.topman.R;
import com.gartabex.android.topman.adapter.TypeListAdapter;
import com.gartabex.android.topman.bean.TypeBean;
import com.gartabex.android.topman.utils.AssetUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cddr_activity_type_list);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> finish());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter adapter = new TypeListAdapter(this, R.layout.cddr_item_type_list);
        rvList.setAdapter(adapter);

        String json = AssetUtil.getStringFromAsset(this, "shici.json");
        // The anonymous TypeToken subclass keeps the generic List<TypeBean> type, so Gson builds
        // TypeBean objects instead of plain maps.
        List<TypeBean> list = new Gson().fromJson(json, new TypeToken<List<TypeBean>>(){}.getType());
        // Set by TypeAdapter from the tapped category name.
        String type = getIntent().getStringExtra("type");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(type);
        List<TypeBean> beanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Matching is exact string equality; a null extra matches no bean and leaves the list
            // empty.
            if (list.get(i).feilei.equals(type)) {
                beanList.add(list.get(i));
            }

        }
        adapter.setData(beanList);
    }

}
