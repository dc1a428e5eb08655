/*
 * Builds AuthItemlayout straight from an AttributeSet made with Robolectric.buildAttributeSet,
 * giving three steps with step 2 current and a second label. It then checks which step views show
 * and each label's color.
 */
package com.teldarix.fctravel.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.teldarix.fctravel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The step indicator reads its step count at the literal styleable index 2 (see values/attrs.xml). */
@RunWith(RobolectricTestRunner.class)
public class AuthItemlayoutTest {

    @Test
    public void stepCountAttributeShowsThatManyStepsAndHighlightsUpToTheStep() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.siv_num, "3")
                .addAttribute(R.attr.siv_step, "2")
                .addAttribute(R.attr.siv_two_text, "驾驶证")
                .build();
        AuthItemlayout layout = new AuthItemlayout(activity, attrs);

        // siv_num 3 shows the third step's block and hides the fourth.
        assertEquals(View.VISIBLE, layout.findViewById(R.id.ll_auth_three).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.ll_auth_four).getVisibility());
        // siv_step 2 shows the second step's mark but not the third.
        assertEquals(View.VISIBLE, layout.findViewById(R.id.iv_auth_two).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.iv_auth_three).getVisibility());
        assertEquals("驾驶证", layout.TwoText().getText().toString());
        // Labels up to the current step take auth_text, and later ones take text_gray_color.
        assertEquals(activity.getResources().getColor(R.color.auth_text), layout.TwoText().getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.text_gray_color), layout.ThreeText().getCurrentTextColor());
    }
}
