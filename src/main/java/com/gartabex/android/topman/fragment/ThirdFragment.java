/*
 * Builds a vertical list of four fixed ThirdBean entries and hands them to ThirdAdapter when the
 * view is created. The data comes from addData, which creates a new list on every call, so a
 * recreated view always starts from the same four entries rather than any earlier state.
 */
package com.gartabex.android.topman.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.adapter.ThirdAdapter;
import com.gartabex.android.topman.bean.ThirdBean;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cddr_fragment_third, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {

        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        // A LinearLayoutManager with no orientation argument lays rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adapter creation and attachment happen before the data is set, so the list starts empty
        // until setData runs.
        ThirdAdapter adapter = new ThirdAdapter(getActivity(), R.layout.cddr_item_third);
        recyclerView.setAdapter(adapter);

        adapter.setData(addData());
    }

    /**
     * Returns a new mutable list each call; nothing is cached between view creations.
     */
    private List<ThirdBean> addData() {
        // Each bean takes the title as name and the longer descriptive text as its second field.
        ThirdBean bean1 = new ThirdBean("子夏易传", "中国古籍，作者卜夏子《子夏易传》一为二卷，旧本题卜夏子");
        ThirdBean bean2 = new ThirdBean("尚书", "尚书又成书，书经是一部多题材文献会变，长期被认为是中国现存最早的史书，但是清华简证明传世的《尚书部分》");
        ThirdBean bean3 = new ThirdBean("孟子", "《孟子》是中国儒家典籍中一部，记录了战国时期思想家孟子的治国思想和政治策略，是孟子和他的弟子整理完成的");
        ThirdBean bean4 = new ThirdBean("利记", "是中国古代一步重要的典章制度书籍，儒家经典著作之一，该书编订与稀罕对秦汉以前的各种礼仪并加以说明");

        // List order is the order the rows appear: the first bean is at the top.
        List<ThirdBean> data = new ArrayList<>();
        data.add(bean1);
        data.add(bean2);
        data.add(bean3);
        data.add(bean4);

        return data;
    }
}
