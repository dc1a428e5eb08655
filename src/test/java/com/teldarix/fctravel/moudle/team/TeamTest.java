/*
 * Drives the team screens under Robolectric against TestServer. Each test first logs in a seeded
 * user with AuthSession.login, then builds a screen with Robolectric.buildActivity and clicks its
 * views. It polls with TestServer.waitFor until the server's asynchronous answer shows in the
 * views. Outcomes are read from the shadow's next started intent, the last call AuthSession.server
 * recorded, the latest toast or the clipboard.
 */
package com.teldarix.fctravel.moudle.team;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.AuthSession;
import com.teldarix.fctravel.moudle.team.activity.BrokerAuthActivity;
import com.teldarix.fctravel.moudle.team.activity.MyTeamActivity;
import com.teldarix.fctravel.moudle.team.activity.ShareFriendActivity;
import com.teldarix.fctravel.moudle.team.activity.TeamGrowUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    /**
     * Reads the text of the TextView with the given id inside the row that ExamTestSupport.row
     * returns; the cast throws if that id is not a TextView.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** My team leads to inviting, friends' checks and team growth. */
    @Test
    public void myTeamLeadsOn() {
        AuthSession.login(TestServer.start().users.get(21));
        MyTeamActivity a = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        int[] rows = {R.id.siv_yqhy, R.id.siv_hyrz, R.id.siv_tdcz};
        Class<?>[] screens = {ShareFriendActivity.class, BrokerAuthActivity.class, TeamGrowUpActivity.class};
        // rows and screens are parallel arrays, so clicking rows[i] must start screens[i].
        // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees only
        // what its own click started.
        for (int i = 0; i < rows.length; i++) {
            AuthSession.click(a, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Remind: team/send-notice, the row turns reminded with one more reminder; the other list is the broker check. */
    @Test
    public void remindCountsUp() {
        AuthSession.login(TestServer.start().users.get(1));
        BrokerAuthActivity a = Robolectric.buildActivity(BrokerAuthActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_broker_auth_list);
        // The adapter is set only once the list answer arrives, so the null check must come before
        // the count.
        TestServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("张师傅", text(rv, 1, R.id.tv_name));
        assertEquals("2", text(rv, 1, R.id.tv_rztx));
        // The click goes to the view holder bound to row 1, and tv_rztx only moves from 2 to 3
        // after the send-notice answer.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_remind).performClick();
        TestServer.waitFor(() -> "3".equals(text(rv, 1, R.id.tv_rztx)));
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
        // user_id carries the reminded friend's id, so row 1 stands for user 502.
        assertEquals("502", AuthSession.server.lastCall("v1_5/team/send-notice").param("user_id"));

        // tv_jjrrz refills the same RecyclerView, so the wait checks both the new count and the
        // first name, so that the old rows are not read.
        AuthSession.click(a, R.id.tv_jjrrz);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1 && "孙师傅".equals(text(rv, 0, R.id.tv_name)));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remind).performClick();
        TestServer.waitFor(() -> "1".equals(text(rv, 0, R.id.tv_rztx)));
        assertEquals("2", AuthSession.server.lastCall("v1_5/team/send-notice").param("type"));
    }

    /**
     * Builds a fresh screen on each call, so team/grow-up is asked again. It waits only for the
     * adapter, and the totals are read from the activity's own TextViews.
     */
    private static TeamGrowUpActivity growUp() {
        TeamGrowUpActivity a = Robolectric.buildActivity(TeamGrowUpActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_team_growup_list);
        TestServer.waitFor(() -> rv.getAdapter() != null);
        return a;
    }

    /** Team growth: friends and whole team on top, each friend's own numbers below; one who registers with the code joins. */
    @Test
    public void teamGrowthCountsTheWholeTeam() {
        AuthSession.login(TestServer.start().users.get(1));
        TeamGrowUpActivity a = growUp();
        RecyclerView rv = a.findViewById(R.id.rv_team_growup_list);
        assertEquals("4", ((TextView) a.findViewById(R.id.tv_friend_num)).getText().toString());
        assertEquals("6", ((TextView) a.findViewById(R.id.tv_member_num)).getText().toString());
        // team/grow-up counts direct invitees as friends and, recursively, each invitee plus their
        // own team as the team. One friend and a team of two means one invitee who has one invitee
        // of their own: 1 + 1 = 2.
        assertEquals("孙师傅", text(rv, 3, R.id.tv_team_name));
        assertEquals("2", text(rv, 3, R.id.tv_team_member));
        assertEquals("1", text(rv, 3, R.id.tv_team_friend));

        JsonObject joined = new JsonObject();
        joined.addProperty("nick_name", "用户5678");
        joined.addProperty("invite_id", 1);
        // A registered user with invite_id 1 counts as one more direct invitee of user 1. Friends
        // go from 4 to 5 and the team from 6 to 7, and the newcomer shows as row 4, the fifth
        // friend.
        AuthSession.server.addUser(joined);
        a = growUp();
        assertEquals("5", ((TextView) a.findViewById(R.id.tv_friend_num)).getText().toString());
        assertEquals("7", ((TextView) a.findViewById(R.id.tv_member_num)).getText().toString());
        assertEquals("用户5678", text(a.findViewById(R.id.rv_team_growup_list), 4, R.id.tv_team_name));
    }

    /** Share: the poster shot with the invite link to WeChat; copy link puts the link with the user's number. */
    @Test
    public void inviteIsSharedAndCopied() {
        AuthSession.login(TestServer.start().users.get(21));
        ShareFriendActivity a = Robolectric.buildActivity(ShareFriendActivity.class).setup().get();
        // The click sits inside the polled condition, so it repeats on each poll until the latest
        // toast is the share-success text.
        TestServer.waitFor(() -> {
            AuthSession.click(a, R.id.wx);
            return "分享成功".equals(ShadowToast.getTextOfLatestToast());
        });
        AuthSession.click(a, R.id.fzlj);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // The link doubles as the assertion message, so a failure prints it.
        assertTrue(link, link.endsWith("unEncrypt=1&teldarixNo=FC100021"));
    }
}
