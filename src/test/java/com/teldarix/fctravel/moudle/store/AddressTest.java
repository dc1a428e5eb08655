/*
 * Exercises the shipping-address screens against the test server. AddressManageActivity lists the
 * addresses and starts AddAddressActivity for both adding and editing. Robolectric only records
 * started intents, so each step takes the recorded intent, builds the form from it, and after
 * saving hands RESULT_OK back to the list with receiveResult, after which the list reloads. The
 * addresses helper reads the server's list directly, so each change is checked both on screen and
 * on the server.
 */
package com.teldarix.fctravel.moudle.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.StoreAddressBean;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.store.activity.AddAddressActivity;
import com.teldarix.fctravel.moudle.store.activity.AddressManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Addresses: add one (empty fields refused), edit it, pick it, delete it. */
    @Test
    public void addsEditsPicksAndDeletes() {
        ExamTestSupport.login();
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        RecyclerView rv = manage.findViewById(R.id.rv_address_manage);
        manage.findViewById(R.id.siv_dzgl).performClick();
        Intent addIntent = shadowOf(manage).getNextStartedActivity();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, addIntent).setup().get();
        // Saving the empty form shows the 请填写完整的收货信息 toast and writes nothing, as the empty server
        // list confirms.
        add.findViewById(R.id.tv_save_address).performClick();
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        assertTrue(addresses().isEmpty());

        ((EditText) add.findViewById(R.id.et_add_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_add_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_add_xxdz)).setText("幸福路 1 号");
        // The region field opens a chain of list dialogs, one per level: province, city, district.
        // pick waits for each one to show before choosing a row.
        add.findViewById(R.id.tv_add_szdq).performClick();
        pick(0); // 北京市
        pick(0); // 北京市
        pick(1); // 朝阳区
        assertEquals("北京市北京市朝阳区", ((TextView) add.findViewById(R.id.tv_add_szdq)).getText().toString());
        // The list learns of the new address only through the handed-back result; waiting for one
        // row covers its reload.
        saved(manage, addIntent, add);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("北京市北京市朝阳区幸福路 1 号", ((TextView) row(rv, 0).findViewById(R.id.tv_store_address)).getText().toString());

        // The edit button starts the same form class from a new intent; only the name is changed
        // there.
        row(rv, 0).findViewById(R.id.sb_address_edit).performClick();
        Intent editIntent = shadowOf(manage).getNextStartedActivity();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, editIntent).setup().get();
        ((EditText) edit.findViewById(R.id.et_add_name)).setText("李四");
        saved(manage, editIntent, edit);
        // Polled because the list reloads asynchronously; the server's first address must also
        // carry the new name.
        TestServer.waitFor(() -> "李四".equals(((TextView) row(rv, 0).findViewById(R.id.tv_nick_name)).getText().toString()));
        assertEquals("李四", addresses().get(0).get("name"));

        // Tapping a row picks it: the list sets RESULT_OK, with the chosen StoreAddressBean under
        // key_1.
        row(rv, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        assertEquals("李四", ((StoreAddressBean) shadowOf(manage).getResultIntent().getSerializableExtra("key_1")).getName());

        // Delete asks for confirmation first; only after OK does the row disappear from the screen
        // and from the server.
        row(rv, 0).findViewById(R.id.sb_address_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(addresses().isEmpty());
    }

    /**
     * Dialogs come up asynchronously. Once the latest one is a showing AlertDialog, its list item
     * at position is clicked, with position also passed as the row id.
     */
    private static void pick(int position) {
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Saves the form and hands its result back to the list, as returning to it would. */
    private static void saved(AddressManageActivity manage, Intent intent, AddAddressActivity form) {
        // Waiting for the form to finish lets the save land before the list is told of the result.
        form.findViewById(R.id.tv_save_address).performClick();
        TestServer.waitFor(form::isFinishing);
        // No data intent is returned; only RESULT_OK is handed back.
        shadowOf(manage).receiveResult(intent, Activity.RESULT_OK, null);
    }

    /**
     * Posts to the list endpoint with no parameters and casts the response to a list of maps, one
     * per address.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> addresses() {
        return (List<Map<String, Object>>) ExamTestSupport.post("v1_5/ship-address/list", new HashMap<String, Object>());
    }
}
