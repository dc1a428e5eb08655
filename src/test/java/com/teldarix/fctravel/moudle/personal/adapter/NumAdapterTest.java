/*
 * Checks that the score-digit adapter, hosted in a horizontal RecyclerView inside a Robolectric
 * activity, puts each string of its list into the tv_num view of its own row. It also checks that
 * a tapped row's position reaches the item click listener.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldarix.fctravel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The score digits of the carbon screen: NumAdapter rows in a RecyclerView, as BaseQuickAdapter binds them. */
@RunWith(RobolectricTestRunner.class)
public class NumAdapterTest {

    @Test
    public void bindsEachDigitToItsRowAndReportsTheTappedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        NumAdapter adapter = new NumAdapter(R.layout.adapter_num, new ArrayList<>(Arrays.asList("8", "6", "1")));
        // A one-element array lets the lambda write the tapped position; it stays -1 if no click
        // reaches the listener.
        final int[] tapped = {-1};
        adapter.setOnItemClickListener((a, view, position) -> tapped[0] = position);
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // An explicit measure and layout with fixed 480 by 200 bounds make the RecyclerView create
        // its child rows before the asserts read them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 200);

        assertEquals(3, rv.getChildCount());
        assertEquals("6", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());

        // Clicking the third row, the one showing "1", should report position 2 to the listener.
        rv.getChildAt(2).performClick();
        assertEquals(2, tapped[0]);
    }
}
