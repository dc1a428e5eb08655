/*
 * Checks the question bank download through ExamCardViewModel. After the home data loads,
 * confirming the download dialog for the first subject saves its file, which the test decrypts
 * with AESUtil to count 5 questions. The update call must return one question with id 105, and the
 * bundled exam.json asset must decrypt to 4 entries.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.os.Environment;
import android.support.v7.app.AppCompatActivity;

import com.example.view_and_util.util.FileUtils;
import com.teldarix.fcnetwork.utils.AESUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.objectbox.BoxStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bank file is downloaded and decrypted up to the store call (the store itself, x86
 * only, is refused here, so a failed import opens no practice); the version update and the
 * seed asset decrypt with the app's AESUtil.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankDownloadTest.NoStoreApp.class)
public class BankDownloadTest {

    /**
     * getBoxStore always throws. The import step therefore fails with the 题库导入失败 toast and no
     * activity is started, which is what the test waits for and checks.
     */
    public static class NoStoreApp extends MyApplication {
        @Override
        public synchronized BoxStore getBoxStore() {
            throw new IllegalStateException("tests do not open the store");
        }
    }

    @Test
    public void downloadDecryptAndUpdate() throws Exception {
        ExamTestSupport.login();
        ExamCardViewModel vm = new ExamCardViewModel(RuntimeEnvironment.getApplication());
        vm.getData();
        TestServer.waitFor(() -> vm.mLiveData.getValue() != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        vm.setActivity(host);
        vm.showDownloadBankTip(host, vm.mLiveData.getValue().getList().get(0).getFile_url());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(() -> "题库导入失败".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file name matches the first subject's file_url, which ends with
        // bank/100000.json.
        String path = Environment.getExternalStorageDirectory().getPath() + "/fctravle/100000.json";
        assertEquals(5, new JSONObject(AESUtil.getInstance().decrypt(FileUtils.loadFromSDFile(path))).getJSONArray("data").length());
        assertNull(shadowOf(host).getNextStartedActivity());
        // The file is removed so that a later run starts without it.
        new File(path).delete();

        vm.getUpdate("1", "1");
        TestServer.waitFor(() -> vm.mQuestionData.getValue() != null);
        assertEquals(1, vm.mQuestionData.getValue().size());
        assertEquals(105, vm.mQuestionData.getValue().get(0).getId());

        // getJson reads the asset as text, and that text is then decrypted with the same AESUtil
        // instance.
        String seed = AESUtil.getInstance().decrypt(new GsonUtils().getJson(RuntimeEnvironment.getApplication(), "exam.json"));
        assertEquals(4, new JSONObject(seed).getJSONArray("data").length());
    }
}
