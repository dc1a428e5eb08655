/*
 * Builds a history of level results on the server's user record, then opens YesterdayRankActivity
 * and checks the user's own rank and score and the ranking list. Only yesterday's records count,
 * and only each plan's best score: 100 for plan 101 plus 60 for plan 102 gives 160, while today's
 * 100 for plan 103 is left out. The first row shows a medal drawable instead of a number, the
 * user's own second row shows a reward, and the fourth row shows its number with the reward
 * hidden.
 */
package com.teldarix.fctravel.moudle.practice;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.practice.activity.YesterdayRankActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Yesterday's ranking: own place from yesterday's best level scores, medals and rewards. */
@RunWith(RobolectricTestRunner.class)
public class YesterdayRankTest {

    @Test
    public void rankWithYesterdaysScores() {
        Server server = ExamTestSupport.login();
        JsonObject me = server.userByMobile(FcUserManager.getUserInfo().getMobile());
        // A fixed nick name lets the user's own row be found by its tv_mz text.
        me.addProperty("nick_name", "我");
        // yesterday: level 101 twice (best 100), level 102 once (60); today's result does not count
        JsonArray records = new JsonArray();
        // Dates are ISO yyyy-MM-dd strings from LocalDate, taken relative to the clock when the
        // test runs.
        String yesterday = LocalDate.now().minusDays(1).toString();
        int[][] results = {{101, 50}, {101, 100}, {102, 60}};
        for (int[] r : results) {
            records.add(record(r[0], r[1], yesterday));
        }
        records.add(record(103, 100, LocalDate.now().toString()));
        me.add("broker_records", records);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        YesterdayRankActivity.newInstance(host);
        YesterdayRankActivity rank = ExamTestSupport.next(host, YesterdayRankActivity.class);
        RecyclerView rv = rank.findViewById(R.id.rv_rank);
        // Five ranked rows are expected, with the user second behind 张师傅 from the server's data.
        TestServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        assertEquals("第2名", text(rank.findViewById(R.id.tv_rank_ranking)));
        assertEquals("160分", text(rank.findViewById(R.id.tv_rank_score)));
        View first = ExamTestSupport.row(rv, 0), mine = ExamTestSupport.row(rv, 1), fourth = ExamTestSupport.row(rv, 3);
        assertEquals("张师傅", text(first.findViewById(R.id.tv_mz)));
        // A rank shown with a medal has no number text.
        assertEquals("", text(first.findViewById(R.id.tv_pm)));
        assertEquals("我", text(mine.findViewById(R.id.tv_mz)));
        // Second place carries an 80 carbon-point reward.
        assertEquals("80碳积分", text(mine.findViewById(R.id.tv_jl)));
        assertEquals("4", text(fourth.findViewById(R.id.tv_pm)));
        assertNotNull(((TextView) first.findViewById(R.id.tv_pm)).getCompoundDrawables()[0]);
        // Fourth place has no reward, so its reward view is INVISIBLE, which keeps the row's
        // layout, rather than GONE.
        assertEquals(View.INVISIBLE, fourth.findViewById(R.id.tv_jl).getVisibility());
    }

    /**
     * One broker_records entry: the plan, its score and the ISO date it was taken on.
     */
    private static JsonObject record(int plan, int score, String date) {
        JsonObject r = new JsonObject();
        r.addProperty("plan_id", plan);
        r.addProperty("score", score);
        r.addProperty("date", date);
        return r;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
