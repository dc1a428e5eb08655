/*
 * Checks the exam card home in two tests. In the first, the view model's home data lists subjects
 * named 全国 and 深圳, and binding the second subject into the fragment layout shows its count, exam
 * mode and pass score. In the second, typing filters the city list, and picking a city posts a
 * SelectCity event on the default EventBus and finishes the screen.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.activity.MoreCityActivity;
import com.teldarix.fctravel.moudle.examcard.model.NetCarHomeBean;
import com.teldarix.fctravel.moudle.examcard.model.SelectCity;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The exam card home (subjects, tab data) and picking another city. */
@RunWith(RobolectricTestRunner.class)
public class ExamHomeTest {

    /**
     * Subscriber that keeps the region id of the last SelectCity event posted on the bus.
     */
    public static class CityCatcher {
        public String region;

        @Subscribe
        public void onCity(SelectCity city) {
            region = city.getRegion_id();
        }
    }

    @Test
    public void homeBindsOneSubjectPerTab() {
        ExamTestSupport.login();
        ExamCardViewModel vm = new ExamCardViewModel(RuntimeEnvironment.getApplication());
        vm.getData();
        TestServer.waitFor(() -> vm.mLiveData.getValue() != null);
        List<NetCarHomeBean.Subject> list = vm.mLiveData.getValue().getList();
        assertEquals("全国", list.get(0).getShort_name());
        assertEquals("深圳", list.get(1).getShort_name());
        assertTrue(list.get(0).getFile_url().endsWith("bank/100000.json"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The layout is inflated without a parent. executePendingBindings applies the bound values
        // at once so the texts can be read right away.
        FragmentExamcardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.fragment_examcard, null, false);
        binding.setVm(vm);
        binding.setActivity(host);
        binding.setData(list.get(1));
        binding.executePendingBindings();
        assertEquals("3", binding.tvExamSubjectCount.getText().toString());
        assertEquals("真实考试", binding.tvExamLastScore.getText().toString());
        assertEquals("80分合格", binding.tvExamScore.getText().toString());
    }

    @Test
    public void searchAndPickAnotherCity() {
        ExamTestSupport.login();
        CityCatcher catcher = new CityCatcher();
        // Registered before the screen opens so the event posted on picking a city is not missed.
        // It is unregistered at the end so the default bus does not keep it for other tests.
        EventBus.getDefault().register(catcher);
        MoreCityActivity activity = Robolectric.buildActivity(MoreCityActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_city);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        ((EditText) activity.findViewById(R.id.et_city_search)).setText("深");
        assertEquals(1, rv.getAdapter().getItemCount());
        ExamTestSupport.row(rv, 0).performClick();
        assertEquals("440300", catcher.region);
        assertTrue(activity.isFinishing());
        EventBus.getDefault().unregister(catcher);
    }
}
