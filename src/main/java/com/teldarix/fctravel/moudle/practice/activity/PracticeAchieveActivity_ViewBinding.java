/*
 * Binds the practice result screen: score text, rating bar, message, fail layout, and three
 * clickable text views (tv_wrong_question, tv_rankings, tv_success). All three clicks go to the
 * single Onclick(View), which receives the tapped view so it can tell which one was pressed. Each
 * clickable view is also kept in a private field, so unbind can remove its listener after nulling
 * the activity's fields. Bind only after the layout is set; unbind runs once.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.CenterText;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class PracticeAchieveActivity_ViewBinding implements Unbinder {
    private PracticeAchieveActivity target;

    /**
     * One holder per clickable view. Each is set during construction and cleared in unbind.
     */
    private View tvWrongQuestionView;
    private View tvRankingsView;
    private View tvSuccessView;

    @UiThread
    public PracticeAchieveActivity_ViewBinding(PracticeAchieveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PracticeAchieveActivity_ViewBinding(final PracticeAchieveActivity target, View source) {
        this.target = target;

        target.tv_score_success = Utils.findRequiredViewAsType(source, R.id.tv_score_success, "field 'tv_score_success'", TextView.class);
        target.sr_ratingBar = Utils.findRequiredViewAsType(source, R.id.sr_ratingBar, "field 'sr_ratingBar'", SimpleRatingBar.class);
        // Reused for each clickable lookup. Each view is read untyped so it can be cast into its
        // field and also given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_wrong_question, "field 'tv_wrong_question' and method 'Onclick'");
        target.tv_wrong_question = Utils.castView(view, R.id.tv_wrong_question, "field 'tv_wrong_question'", TextView.class);
        tvWrongQuestionView = view;
        // Passing v, rather than a fixed view, lets Onclick tell which of the three views was
        // tapped. The listener also drops a repeat tap that arrives before clicks are enabled
        // again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rankings, "field 'tv_rankings' and method 'Onclick'");
        target.tv_rankings = Utils.castView(view, R.id.tv_rankings, "field 'tv_rankings'", TextView.class);
        tvRankingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        // Views without clicks are read directly as their types; a missing id or a wrong class
        // throws at bind time.
        target.tv_prectice_message = Utils.findRequiredViewAsType(source, R.id.tv_prectice_message, "field 'tv_prectice_message'", CenterText.class);
        target.ll_fail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'Onclick'");
        target.tv_success = Utils.castView(view, R.id.tv_success, "field 'tv_success'", TextView.class);
        tvSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeAchieveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_score_success = null;
        target.sr_ratingBar = null;
        target.tv_wrong_question = null;
        target.tv_rankings = null;
        target.tv_prectice_message = null;
        target.ll_fail = null;
        target.tv_success = null;

        // Listeners come off through the held views, because the activity's fields were already
        // nulled above.
        tvWrongQuestionView.setOnClickListener(null);
        tvWrongQuestionView = null;
        tvRankingsView.setOnClickListener(null);
        tvRankingsView = null;
        tvSuccessView.setOnClickListener(null);
        tvSuccessView = null;
    }
}
