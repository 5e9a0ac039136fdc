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

/**
 * Shows a fixed list of quotations, each with its source, in a vertical RecyclerView.
 */
public class TwoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would give the view a parent twice.
        View view = inflater.inflate(R.layout.cddr_fragment_two, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(mLayoutManage);
        TwoAdapter adapter = new TwoAdapter(getActivity(),R.layout.cddr_item_two);
        rv.setAdapter(adapter);

        // The list is rebuilt each time the view is created, so nothing from an earlier view is
        // kept.
        adapter.setData(addData());
    }

    /**
     * Builds the twenty entries; the first argument is the quotation, the second the source line,
     * which starts with a dash.
     */
    private List<TwoBean> addData() {
        //兼听则明，偏听则暗。
        String aa = "兼听则明，偏听则暗。";
        TwoBean aa2 = new TwoBean(aa, "——资治通鉴");

        String bb = "靡不有初，鲜克有终。";
        TwoBean bb2  = new TwoBean(bb, "——诗经");

        String cc = "静以修身，俭以养德。";
        TwoBean cc2 = new TwoBean(cc, "——诚子书");

        String sc = "尺有所短，寸有所长。";
        TwoBean sc2 = new TwoBean(sc, "——史记");

        String hs = "千军易得，一将难求。";
        TwoBean hs2 = new TwoBean(hs, "——马致远");

        String ls = "前事不忘，后事之师。";
        TwoBean ls2 = new TwoBean(ls, "——史记");

        String zb = "知无不言，言无不尽。";
        TwoBean zb2 = new TwoBean(zb, "——苏洵");

        String cq = "劳于读书，逸于作文。";
        TwoBean cq2 = new TwoBean(cq, "——程端礼");

        String lh = "老骥伏枥，志在千里。";
        TwoBean lh2 = new TwoBean(lh, "——曹操");

        String zy = "知人者智，自知者明。";
        TwoBean zy2 = new TwoBean(zy, "——老子");

        String qq = "大巧若拙，大辩若讷。";
        TwoBean qq2 = new TwoBean(qq, "——老子");

        String jy = "从善如登，从恶如崩。";
        TwoBean jy2 = new TwoBean(jy, "——国语");
        String jt = "有则改之，无则加勉。";
        TwoBean jt2 = new TwoBean(jt, "——宋·朱熹");

        String jang = "避其锐气，击其惰归。";
        TwoBean jang2 = new TwoBean(jang, "——孙子");

        String jangg = "千里之堤，溃于蚁穴。";
        TwoBean jangg2 = new TwoBean(jangg, "——韩非子");

        String qz = "百足之虫，死而不僵。";
        TwoBean qz2 = new TwoBean(qz, "——曹炯");

        String lsj = "周公吐哺，天下归心。";
        TwoBean lsj2 = new TwoBean(lsj, "——曹操");

        String pdsj = "放下屠刀，立地成佛。";
        TwoBean pdsj2 = new TwoBean(pdsj, "——彭大翼");

        String yanzi = "言之无文，行而不远。";
        TwoBean yanzi2 = new TwoBean(yanzi, "——孔子");




        String huo = "城门失火，殃及池鱼。";
        TwoBean huo2 = new TwoBean(huo, "——杜弼");

        // Only beans added here are shown, in the order added; a bean built above but left out
        // never appears.
        List<TwoBean> list = new ArrayList<>();
        list.add(aa2);
        list.add(bb2);
        list.add(cc2);
        list.add(sc2);
        list.add(hs2);
        list.add(ls2);
        list.add(zb2);
        list.add(cq2);
        list.add(lh2);
        list.add(zy2);
        list.add(qq2);
        list.add(jy2);
        list.add(jt2);
        list.add(jang2);
        list.add(jangg2);
        list.add(qz2);
        list.add(lsj2);
        list.add(pdsj2);
        list.add(yanzi2);
        list.add(huo2);

        return list;
    }

}
