/*
 * Shows six fixed category labels in a three-column grid through TypeAdapter, building the list
 * each time the view is created.
 */
package com.gartabex.android.topman.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.adapter.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cddr_fragment_one, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {

        RecyclerView recyclerView = view.findViewById(R.id.rv_type);
        // With three columns, the six labels fill exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // The adapter is attached before it has data; setData at the end supplies the items.
        TypeAdapter adapter = new TypeAdapter(getActivity(), R.layout.cddr_item_type);
        recyclerView.setAdapter(adapter);

        // Entries are passed to the adapter in this order, which is the order they are listed in
        // the grid.
        List<String> data = new ArrayList<>();
        data.add("唐诗三百");
        data.add("宋词精选");
        data.add("文言文");
        data.add("古诗三百");
        data.add("元曲");
        data.add("小学古诗");

        adapter.setData(data);
    }
}
