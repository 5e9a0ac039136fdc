/*
 * Checks SpUtil's four stored values: their defaults on fresh storage, a round trip through each
 * setter and getter, and that the four are the only entries in the private preferences file named
 * CTGS.
 */
package com.gartabex.android.topman.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void valuesAreKeptInTheCtgsFile() {
        Context context = RuntimeEnvironment.getApplication();
        // Defaults are 0 for the time, empty strings for the two text values and true for first
        // open.
        assertEquals(0, SpUtil.getTomorrowTime(context));
        assertEquals("", SpUtil.getEveryDayData(context));
        assertTrue(SpUtil.getFirstOpen(context));
        assertEquals("", SpUtil.getCollectIdiom(context));

        SpUtil.setTomorrowTime(context, 1700000000000L);
        SpUtil.setEveryDayData(context, "http://web.example/day");
        SpUtil.setFirstOpen(context, false);
        SpUtil.setCollectIdiom(context, "画蛇添足");
        assertEquals(1700000000000L, SpUtil.getTomorrowTime(context));
        assertEquals("http://web.example/day", SpUtil.getEveryDayData(context));
        assertFalse(SpUtil.getFirstOpen(context));
        assertEquals("画蛇添足", SpUtil.getCollectIdiom(context));

        SharedPreferences file = context.getSharedPreferences("CTGS", Context.MODE_PRIVATE);
        // Four entries show that each setter wrote its own key and nothing else went into the
        // file; collect_idiom is the key of the idiom value.
        assertEquals(4, file.getAll().size());
        assertEquals("画蛇添足", file.getString("collect_idiom", null));
    }
}
