package com.example.view_and_util.view.news;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsflashViewTest {

    @Test
    public void clickReportsTheLineOnShow() {
        NewsflashView view = new NewsflashView(RuntimeEnvironment.getApplication());
        List<Integer> clicked = new ArrayList<>();
        view.setOnNewsflashClickListener(clicked::add);
        view.performClick();                        // no lines yet: nothing to report
        view.setNewsflash(Arrays.asList("明日签到", "+5"), "#FFA502");
        view.showNext();
        view.performClick();
        assertEquals(Arrays.asList(1), clicked);
        assertEquals(0xFFFFA502, ((TextView) view.getChildAt(1)).getCurrentTextColor());

        view.setBlackNewsflash(Arrays.asList("a", "b", "c"));  // new lines start from the first
        view.performClick();
        assertEquals(Arrays.asList(1, 0), clicked);
        assertEquals(3, view.getChildCount());
    }
}
