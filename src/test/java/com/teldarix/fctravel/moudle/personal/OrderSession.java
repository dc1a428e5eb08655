package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.utils.FcUserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The order and wallet tests' session: a new user logged in (so its orders and wallet are the
 * stand-in's seed), the screens it opens, rows of lists, and that user's state on the stand-in.
 */
public final class OrderSession {
    private OrderSession() {
    }

    /**
     * Starts the stand-in and logs a new phone in the way the login screen does (SMS code, then
     * login/login), keeping the token and user as the app keeps them.
     */
    public static Server login() {
        return login(String.format("139%08d", (int) (Math.random() * 1e8)));
    }

    /** As login(), with the given phone (the stand-in's seeded user is 13800138000). */
    public static Server login(String mobile) {
        return ExamTestSupport.login(mobile);
    }

    /**
     * The activity of the type the given one starts (waiting for it; others started since are
     * passed over), created and resumed.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Clicks and lets the main looper run (ButterKnife takes the next click only after that). */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the activity's TextView with the id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the activity's fragment of the type, once it has n rows. */
    public static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, int id, int n) {
        Fragment[] fragment = new Fragment[1];
        TestServer.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    fragment[0] = f;
                }
            }
            return fragment[0] != null;
        });
        RecyclerView rv = fragment[0].getView().findViewById(id);
        TestServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    /** The row at the position, after laying the whole list out. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the popup shown last, once one shows. */
    public static View popup() {
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** The first view under root showing the text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The logged-in user's object on the stand-in (its "orders" and "wallet" state). */
    public static JsonObject user(Server server) {
        return server.userByMobile(FcUserManager.getUserInfo().getMobile());
    }

    /** The logged-in user's car order on the stand-in, or null when it is gone. */
    public static JsonObject carOrder(Server server, String no) {
        for (JsonElement e : user(server).getAsJsonObject("orders").getAsJsonArray("car_orders")) {
            if (e.getAsJsonObject().get("order_no").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
