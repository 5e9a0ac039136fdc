/*
 * Drives the main screen under Robolectric, building a fresh MainActivity for each test and
 * picking a bottom tab by checking its RadioButton. The list helper lays out the RecyclerView of
 * the chosen page so that every row is bound as a child, and text reads one TextView of one row by
 * child index. The tests check which page each tab selects and that swipes leave the page alone.
 * They also check the contents and click target of the category, quotes and classics lists.
 */
package com.gartabex.android.topman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartabex.android.topman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.viewPager);
    }

    /**
     * Shows the page of the given tab and returns the RecyclerView with the given id on it.
     */
    private RecyclerView list(int tab, int listId) {
        ((RadioButton) activity.findViewById(tab)).setChecked(true);
        // Running the pending main-looper work lets the pager finish switching and attach the new
        // page before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is taken as the pager child whose index equals the current item.
        RecyclerView list = pager.getChildAt(pager.getCurrentItem()).findViewById(listId);
        // An exact 1080 by 20000 pixel area gives room for all rows, so getChildCount equals the
        // item count in the tests below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Row indexes are child indexes, which match adapter positions here because the list is laid
     * out from the top and never scrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchPagesAndSwipesDoNot() {
        assertEquals(4, pager.getAdapter().getCount());
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_1};
        // Tabs rb_2 to rb_4 select pages 1 to 3, and rb_1 selects page 0 again, so page 0 is
        // current for the swipe check below.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) activity.findViewById(tabs[i])).setChecked(true);
            assertEquals(pages[i], pager.getCurrentItem());
        }

        // A leftward drag from x 600 to 0 at y 100 is the gesture that turns a pager forward, yet
        // the current item must still be 0 afterwards.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 100, 0));
        for (int x = 500; x >= 0; x -= 100) {
            // Move times run from t+100 to t+600 as x goes from 500 down to 0, so each step of 100
            // pixels takes 100 ms.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 600 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 0, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void categoriesShowSixTilesThatOpenTheirList() {
        RecyclerView list = list(R.id.rb_1, R.id.rv_type);
        // Three spans on six tiles make two rows of three.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        String[] labels = {"唐诗三百", "宋词精选", "文言文", "古诗三百", "元曲", "小学古诗"};
        assertEquals(labels.length, list.getChildCount());
        Set<Integer> icons = new HashSet<>();
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(list, i, R.id.tv_type));
            ImageView image = list.getChildAt(i).findViewById(R.id.iv_type);
            // getCreatedFromResId gives the resource id the drawable came from, and 0 would mean
            // no resource. Collecting the ids in a set checks that all six tiles use different
            // icons.
            int icon = shadowOf(image.getDrawable()).getCreatedFromResId();
            assertNotEquals(0, icon);
            icons.add(icon);
        }
        assertEquals(labels.length, icons.size());

        // Child 2 is the third tile, 文言文, and clicking it must start TypeListActivity with that
        // label as the type extra.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TypeListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("文言文", intent.getStringExtra("type"));
    }

    @Test
    public void quotesTabListsTwentyQuotationsInOrder() {
        RecyclerView list = list(R.id.rb_2, R.id.rv_list);
        // Twenty children show that the whole list is bound. Only the first and last rows are
        // checked for content.
        assertEquals(20, list.getChildCount());
        assertEquals("兼听则明，偏听则暗。", text(list, 0, R.id.tv_verse));
        assertEquals("——资治通鉴", text(list, 0, R.id.tv_author));
        assertEquals("城门失火，殃及池鱼。", text(list, 19, R.id.tv_verse));
        assertEquals("——杜弼", text(list, 19, R.id.tv_author));
    }

    @Test
    public void classicsTabListsFourBooksInOrder() {
        RecyclerView list = list(R.id.rb_3, R.id.rv_list);
        // Names are checked row by row in this order, and the third row's tv_jie holds that book's
        // description.
        String[] books = {"子夏易传", "尚书", "孟子", "利记"};
        assertEquals(books.length, list.getChildCount());
        for (int i = 0; i < books.length; i++) {
            assertEquals(books[i], text(list, i, R.id.tv_name));
        }
        assertEquals("《孟子》是中国儒家典籍中一部，记录了战国时期思想家孟子的治国思想和政治策略，是孟子和他的弟子整理完成的",
                text(list, 2, R.id.tv_jie));
    }
}
