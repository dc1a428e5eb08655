package com.teldarix.fctravel.moudle.practice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;

/** The practice tests' question pages: the page of a question, and an answer given on it. */
final class PaperPages {
    private PaperPages() {
    }

    /** The shown page of question position + 1 (the pager turned to it). */
    static View page(ViewPager vp, int position) {
        vp.setCurrentItem(position, false);
        View[] found = new View[1];
        TestServer.waitFor(() -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                TextView q = vp.getChildAt(i).findViewById(R.id.tv_question);
                if (q.getText().toString().startsWith((position + 1) + ".")) {
                    found[0] = vp.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the options (ids of rb_* or cb_*), then 确认提交 for a multiple choice. */
    static void answer(ViewPager vp, int position, int... options) {
        View page = page(vp, position);
        for (int id : options) {
            page.findViewById(id).performClick();
        }
        if (page.findViewById(R.id.tv_exam_submit).getVisibility() == View.VISIBLE) {
            page.findViewById(R.id.tv_exam_submit).performClick();
        }
    }
}
