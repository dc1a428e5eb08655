/*
 * Reads the bundled exam.json asset, decrypts it with AESUtil and turns each element of its "data"
 * array into a QuestionBank row for the user id passed in the starting Intent. Each row starts
 * with a fresh practice state: no chosen answer, not done, not right and not in the wrong list.
 * onHandleIntent looks up both ObjectBox boxes before calling saveAssetsData, which needs them
 * set. All question rows are written in one put, followed by one ExamDefult row with zero right
 * and wrong counts. A decrypt or parse failure is caught and only printed, so nothing is stored if
 * it happens before the put.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import android.app.IntentService;
import android.content.Intent;

import com.teldarix.fcnetwork.utils.AESUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.MyApplication;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description :将本地的Questions存入数据库的后台service
 */
@NBSInstrumented
public class SaveQuestionsService extends IntentService {

    /**
     * Intent extra key for the user id; the id is written onto every stored row so each user gets
     * a separate copy of the question bank.
     */
    public static final String USER_ID = "insert_id";
    private Box<QuestionBank> questionBankBox;
    private Box<ExamDefult> examDefultBox;

    public SaveQuestionsService() {
        super("SaveQuestionsService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService runs onHandleIntent on a worker thread, so the asset read, decryption and
        // bulk write stay off the main thread.
        String id = intent.getStringExtra(USER_ID);
        questionBankBox = ((MyApplication) getApplication()).getBoxStore().boxFor(QuestionBank.class);
        examDefultBox = ((MyApplication) getApplication()).getBoxStore().boxFor(ExamDefult.class);
        saveAssetsData(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void saveAssetsData(String id) {
        List<QuestionBank> data = new ArrayList<>();
        String fileUrl = "exam.json"; //本地的试题文件
        //读取assets中的JSON文件保存为JSON格式的字符串
        GsonUtils gsonUtils = new GsonUtils();
        String json = gsonUtils.getJson(MyApplication.getAppContext(), fileUrl);
        try {
            //解密
            String decrypt = AESUtil.getInstance().decrypt(json);
            //解密后 dataBean[]
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(decrypt);
            JSONArray array = jsonObject.getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                 // Each array element is taken back out as a JSON string and mapped by Gson into a
                 // Questions object, whose fields are then copied one by one.
                 Questions q = GsonUtils.fromJson(array.getString(i), Questions.class);
                 QuestionBank bank = new QuestionBank();
                 bank.setUser_id(id);//设置uid,答案是否正确，是否做过,是否是错题
                 bank.setSubject_id(q.getId());//设置subjectId
                 bank.setStem(q.getStem());
                 bank.setRight_key(q.getRight_key());
                 bank.setSolution(q.getSolution());
                 bank.setCreate_time(q.getCreate_time());
                 bank.setUpdate_time(q.getUpdate_time());
                 bank.setCheckKey("");//选中答案
                 bank.setIsHaveDone(0);
                 bank.setDeleted(q.getDeleted());
                 bank.setType(q.getType());
                 bank.setChapter_id(q.getChapter_id());
                 bank.setEnabled(q.getEnabled());
                 bank.setRegion_id(q.getRegion_id());
                 bank.setRegion_name(q.getRegion_name());
                 bank.setChapter_title(q.getChapter_title());
                 bank.setPic_url(q.getPic_url());
                 bank.setIsDoneRight(0);
                 bank.setIsAtWrong(0);
                 List<Selections> selections = q.getSelections();
                 // Each selection becomes a QuestionOptions holding only its option text, added to
                 // the bank's option list before the bank goes into the batch.
                 for (Selections sel : selections) {
                        QuestionOptions qo = new QuestionOptions();
                        qo.setOption(sel.getOption());
                        bank.getOptions().add(qo);
                }
                 data.add(bank);
            }
            // The whole list is stored in a single put rather than one write per question.
            questionBankBox.put(data);
            //存入模拟考试成绩
            ExamDefult examDefult = new ExamDefult();
            examDefult.setUser_id(id); //存入数据的用户
            examDefult.setRightSize(0);
            examDefult.setWrongSize(0);
            // The region id comes from the first question. If "data" is empty, get(0) throws
            // IndexOutOfBoundsException after the empty put; the catch swallows it and no
            // ExamDefult row is written.
            examDefult.setRegion_id(data.get(0).getRegion_id());
            examDefultBox.put(examDefult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
