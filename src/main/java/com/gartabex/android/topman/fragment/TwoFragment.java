/*
 * Shows a fixed list of twenty text entries in a vertical scrolling list. onCreateView inflates
 * the layout, initView connects a RecyclerView to a TwoAdapter built with the row layout, and
 * addData supplies the entries. The list is rebuilt each time the view is created, so nothing is
 * kept when the view is recreated.
 */
package com.gartabex.android.topman.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.adapter.TwoAdapter;
import com.gartabex.android.topman.bean.TwoBean;

import java.util.ArrayList;
import java.util.List;

public class TwoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the root's layout params resolve.
        View view = inflater.inflate(R.layout.cddr_fragment_two, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_list);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager stacks
        // them vertically by default.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        TwoAdapter adapter = new TwoAdapter(getActivity(),R.layout.cddr_item_two);
        rv.setAdapter(adapter);

        adapter.setData(addData());
    }

    /**
     * Returns a new list on each call. Each entry pairs a line of text with an attribution string
     * that starts with a dash, and rows appear in insertion order.
     */
    private List<TwoBean> addData() {
        List<TwoBean> list = new ArrayList<>();
        list.add(new TwoBean("兼听则明，偏听则暗。", "——资治通鉴"));
        list.add(new TwoBean("靡不有初，鲜克有终。", "——诗经"));
        list.add(new TwoBean("静以修身，俭以养德。", "——诚子书"));
        list.add(new TwoBean("尺有所短，寸有所长。", "——史记"));
        list.add(new TwoBean("千军易得，一将难求。", "——马致远"));
        list.add(new TwoBean("前事不忘，后事之师。", "——史记"));
        list.add(new TwoBean("知无不言，言无不尽。", "——苏洵"));
        list.add(new TwoBean("劳于读书，逸于作文。", "——程端礼"));
        list.add(new TwoBean("老骥伏枥，志在千里。", "——曹操"));
        list.add(new TwoBean("知人者智，自知者明。", "——老子"));
        list.add(new TwoBean("大巧若拙，大辩若讷。", "——老子"));
        list.add(new TwoBean("从善如登，从恶如崩。", "——国语"));
        list.add(new TwoBean("有则改之，无则加勉。", "——宋·朱熹"));
        list.add(new TwoBean("避其锐气，击其惰归。", "——孙子"));
        list.add(new TwoBean("千里之堤，溃于蚁穴。", "——韩非子"));
        list.add(new TwoBean("百足之虫，死而不僵。", "——曹炯"));
        list.add(new TwoBean("周公吐哺，天下归心。", "——曹操"));
        list.add(new TwoBean("放下屠刀，立地成佛。", "——彭大翼"));
        list.add(new TwoBean("言之无文，行而不远。", "——孔子"));
        list.add(new TwoBean("城门失火，殃及池鱼。", "——杜弼"));

        return list;
    }

}
