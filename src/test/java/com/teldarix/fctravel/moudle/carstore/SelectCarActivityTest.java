/*
 * Tests the car picker list. The first request returns ten cars, and scrolling to the end asks for
 * page 2, which adds one more. Picking a brand and then a model from the drop-down menus reloads
 * the list with both filter ids.
 */
package com.teldarix.fctravel.moudle.carstore;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SelectCarActivityTest {

    /** Ten cars a page, the rest on scrolling to the end; brand and model filters. */
    @Test
    public void pagesAndFilters() {
        Server server = StoreSession.login("北京市");
        // key_1 = 1 is the value the store tab's buy button sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCarActivity.class).putExtra("key_1", 1);
        SelectCarActivity activity = Robolectric.buildActivity(SelectCarActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_select_car);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 10);

        // Scrolling to the last item triggers load-more. The total of 11 shows that page 2 held
        // one car.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        TestServer.waitFor(() -> adapter.getData().size() == 11);
        assertEquals("2", server.lastCall("v1_5/car-shop/car-list").param("page"));

        // Position 2 of the brand list selects 乙品牌 and leaves 4 cars. Position 2 of the model grid
        // then narrows them to 1.
        pick(activity, R.id.tv_select_brand, R.id.lv_select_car_drop, 2);
        TestServer.waitFor(() -> adapter.getData().size() == 4);
        assertEquals("乙品牌", ((TextView) activity.findViewById(R.id.tv_select_brand)).getText().toString());
        pick(activity, R.id.tv_select_model, R.id.gv_select_car_drop, 2);
        TestServer.waitFor(() -> adapter.getData().size() == 1);
        Server.Call call = server.lastCall("v1_5/car-shop/car-list");
        assertEquals("2", call.param("brand_id"));
        assertEquals("2", call.param("model_id"));
        // A filter change restarts paging, so page is back to 1 even though page 2 was loaded
        // earlier.
        assertEquals("1", call.param("page"));
    }

    /**
     * Clicks the menu repeatedly until its drop-down list has an adapter, then clicks the row at
     * position, using position as the id as well.
     */
    private static void pick(SelectCarActivity activity, int menu, int list, int position) {
        TestServer.waitFor(() -> {
            activity.findViewById(menu).performClick();
            return ((AbsListView) activity.findViewById(list)).getAdapter() != null;
        });
        AbsListView drop = activity.findViewById(list);
        drop.performItemClick(drop.getAdapter().getView(position, null, drop), position, position);
    }
}
