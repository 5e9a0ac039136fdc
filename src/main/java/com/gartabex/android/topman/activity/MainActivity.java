/*
 * Hosts the four main tabs. It builds One, Two, Third and Four fragments into a NoSlidingViewPager
 * through BaseFragmentPagerAdapter, and a RadioGroup switches pages. The RadioGroup listener maps
 * the button ids rb_1 to rb_4 onto pager indices 0 to 3, so the order in which fragments are added
 * must match the button order.
 */
package com.gartabex.android.topman.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.base.BaseFragmentPagerAdapter;
import com.gartabex.android.topman.fragment.FourFragment;
import com.gartabex.android.topman.fragment.OneFragment;
import com.gartabex.android.topman.fragment.ThirdFragment;
import com.gartabex.android.topman.fragment.TwoFragment;
import com.gartabex.android.topman.widget.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private NoSlidingViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cddr_activity_main);
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        // With four pages, a limit of 3 keeps every fragment attached while off screen, so
        // switching tabs does not rebuild their views.
        viewPager.setOffscreenPageLimit(3);

        List<Fragment> list = new ArrayList<>();
        list.add(new OneFragment());
        list.add(new TwoFragment());
        list.add(new ThirdFragment());
        list.add(new FourFragment());

        BaseFragmentPagerAdapter viewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(viewPagerAdapter);

        RadioGroup rgTab = findViewById(R.id.rg_tab);
        // Pages change with smoothScroll false, so the jump is immediate; an id outside the four
        // buttons leaves the current page unchanged.
        rgTab.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_1) {
                viewPager.setCurrentItem(0, false);
            } else if (i == R.id.rb_2) {
                viewPager.setCurrentItem(1, false);
            } else if (i == R.id.rb_3) {
                viewPager.setCurrentItem(2, false);
            } else if (i == R.id.rb_4) {
                viewPager.setCurrentItem(3, false);
            }
        });
    }
}
