/*
 * Covers the category list screen, the entry detail screen and the asset reader. start builds an
 * activity from an intent whose class it sets itself, so each test passes only its extras.
 * TypeListActivity takes a type label, and DetailActivity takes a serialized TypeBean under data.
 * The list test follows one entry from the filtered list to the detail intent, and both screen
 * tests end with the back button finishing the activity.
 */
package com.gartabex.android.topman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.bean.TypeBean;
import com.gartabex.android.topman.utils.AssetUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypeListActivityTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Activity start(Class<? extends Activity> screen, Intent intent) {
        // setClass replaces any component the intent had, so the screen argument decides which
        // activity is built.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    @Test
    public void listShowsOnlyItsCategoryAndOpensTheEntry() {
        Activity activity = start(TypeListActivity.class, new Intent().putExtra("type", "元曲"));
        // The title shows the type extra as passed in.
        assertEquals("元曲", text(activity.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Two entries of 元曲 in the asset; the other labels' ten stay out.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("天净沙·秋思", text(row, R.id.tv_name));
        assertEquals("元·马致远", text(row, R.id.tv_author));
        // Only the start of tv_jie is compared, so the rest of that text can change without
        // breaking the test.
        assertTrue(text(row, R.id.tv_jie).startsWith("枯藤老树昏鸦"));
        assertEquals("山坡羊·潼关怀古", text(list.getChildAt(1), R.id.tv_name));

        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The click passes the row's TypeBean as a Serializable under data, and its mingcheng
        // names the clicked entry.
        assertEquals("天净沙·秋思", ((TypeBean) detail.getSerializableExtra("data")).mingcheng);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailShowsTheEntry() {
        // Each field goes to one view on the detail page: mingcheng, zuozhe, shici, yiwen and
        // jianjie fill tv_mingcheng, tv_zuozhe, tv_neirong, tv_yiwen and tv_jianjie.
        TypeBean bean = new TypeBean();
        bean.mingcheng = "静夜思";
        bean.zuozhe = "唐·李白";
        bean.shici = "床前明月光";
        bean.yiwen = "床前洒满明亮的月光";
        bean.jianjie = "思乡之作";
        Activity activity = start(DetailActivity.class, new Intent().putExtra("data", bean));
        View page = activity.getWindow().getDecorView();
        assertEquals("静夜思", text(page, R.id.tv_mingcheng));
        assertEquals("唐·李白", text(page, R.id.tv_zuozhe));
        assertEquals("床前明月光", text(page, R.id.tv_neirong));
        assertEquals("床前洒满明亮的月光", text(page, R.id.tv_yiwen));
        assertEquals("思乡之作", text(page, R.id.tv_jianjie));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAssetReadsAsEmpty() {
        // A missing asset file must yield an empty string instead of an exception.
        assertEquals("", AssetUtil.getStringFromAsset(RuntimeEnvironment.getApplication(), "missing.json"));
    }
}
