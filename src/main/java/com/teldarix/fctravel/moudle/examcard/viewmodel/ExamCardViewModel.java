/*
 * Drives the exam-prep home screen. It loads home data and question-bank updates into LiveData,
 * and routes clicks to practice, exam, notice and sharing screens. Before a practice screen opens,
 * it makes sure the user's regional question bank is in the local ObjectBox store. A practice
 * click stores a skip type, then judgeSkip either navigates at once, imports a cached file, or
 * offers a download first; the import runs on a worker thread and ends in parseHandler, which
 * reads the stored skip type. The setters, including setActivity, must run before the click
 * methods.
 */
package com.teldarix.fctravel.moudle.examcard.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.sharesdk.ShareUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.view_and_util.util.FileUtils;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.DownloadProgressCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.AESUtil;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fcnetwork.utils.HttpLog;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.examcard.activity.AppointmentEntryActivity;
import com.teldarix.fctravel.moudle.examcard.activity.ChapterPracticeActivity;
import com.teldarix.fctravel.moudle.examcard.activity.MockExamActivity;
import com.teldarix.fctravel.moudle.examcard.activity.MoreCityActivity;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.activity.StudyCountActivity;
import com.teldarix.fctravel.moudle.examcard.activity.StudyMaterialActivity;
import com.teldarix.fctravel.moudle.examcard.activity.WrongSubjectActivity;
import com.teldarix.fctravel.moudle.examcard.database.BoxSqlUtils;
import com.teldarix.fctravel.moudle.examcard.database.ExamDefult;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.database.QuestionOptions;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.database.Selections;
import com.teldarix.fctravel.moudle.examcard.model.NetCarHomeBean;
import com.teldarix.fctravel.utils.CommonUtils;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.dialog.CommonDialog;
import com.teldarix.fctravel.view.dialog.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@NBSInstrumented
public class ExamCardViewModel extends AndroidViewModel{
    /**
     * Receives the home-page bean from getData; failures of that request go to mException instead.
     */
    public MutableLiveData<NetCarHomeBean> mLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiException> mException = new MutableLiveData<>();
    /**
     * Holds the question list from getUpdate; nothing is posted anywhere when that request fails.
     */
    public MutableLiveData<List<Questions>> mQuestionData = new MutableLiveData<>();


    /**
     * Activity used by parseHandler for its toast and navigation, so setActivity must be called
     * before an import finishes; the activity passed to the click methods is not used there.
     */
    private Activity mContext;
    /**
     * Kept as a field so the dialog's own click listener can dismiss it.
     */
    private CommonDialog downloadDialog;
    /**
     * Download address for the current region's bank, used by judgeSkip when no local file exists.
     */
    private String file_url;
    /**
     * Box that judgeSkip counts stored questions in for user_id and region_id; it must be set
     * before any practice click.
     */
    private Box<QuestionBank> bankBox;
    /**
     * The four skip types pick the target screen both in judgeSkip and, after an import, in
     * parseHandler.
     */
    private final int SKIP_TYPE_SXLX = 101;
    private final int SKIP_TYPE_SJLX = 102;
    private final int SKIP_TYPE_ZJLX = 103;
    private final int SKIP_TYPE_XXTJ = 104;

    private int skip_type = SKIP_TYPE_SXLX;//101:顺序练习  102:随机练习 103:章节练习 104:学习统计

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTk_id(String tk_id) {
        this.tk_id = tk_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    private String user_id;
    /**
     * Defaults used until the setters run: bank id "0" and region "100000"; region_id also names
     * the cached bank file.
     */
    private String tk_id = "0";
    private String region_id = "100000";
    public void setBankBox(Box<QuestionBank> bankBox) {
        this.bankBox = bankBox;
    }
    
    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setActivity(Activity mContext) {
        this.mContext = mContext;
    }

    public ExamCardViewModel(@NonNull Application application) {
        super(application);
    }

    //获取页面数据(科目类型)
    public void getData(){
        // Posts with no body; each call ends in exactly one of mLiveData or mException being set.
        FCHttp.post("index.php?r=v1_5/research/index")
                .execute(new SimpleCallBack<NetCarHomeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mException.setValue(e);

                    }

                    @Override
                    public void onSuccess(NetCarHomeBean netCarHomeBean) {
                        mLiveData.setValue(netCarHomeBean);

                    }
                });
    }

    //更新题库
    public void getUpdate(String version,String bank_id) {
        // Sends the caller's current version and bank id as a JSON body built by
        // DataUtil.getDataJson; a successful reply is a list of questions, posted to
        // mQuestionData.
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("bank_id", bank_id);
        FCHttp.post("index.php?r=v1_5/research/version-update").upJson(DataUtil.getDataJson(map)).execute(new SimpleCallBack<List<Questions>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<Questions> Questions) {
               mQuestionData.setValue(Questions);
            }
        });
    }

    public void clickMockExam(Activity activity){
        // tk_id and region_id here are whatever the setters last stored, or their defaults.
        MockExamActivity.newInstance(activity,tk_id,region_id);
    }

    public void clickWrong(Activity activity){
        WrongSubjectActivity.newInstance(activity,tk_id);
    }

    public void clickExamNotice(Activity activity){
        // The page address is looked up under the "test-instruct" key of the HTML URL map and
        // passed through ContextUtils.getNewUrl before the web view opens.
        FcWebViewActivity.newInstance(activity,"考前须知", ContextUtils.getNewUrl(activity,FcUserManager.getHtmlUrl().get("test-instruct").toString()));
    }

    public void clickStudyMaterial(Activity activity){
        StudyMaterialActivity.newInstance(activity,region_id);
    }

    public void appointmentEntry(Activity activity){
        // Three-way gate: with no id number, FcPopUtil.authNameOrAgent is called with 1; with an
        // id number but sign_up_status 0, the "application-notes" page opens; otherwise the
        // appointment entry screen opens.
        if(TextUtils.isEmpty(FcUserManager.getUserInfo().getId_num())){
            FcPopUtil.authNameOrAgent(activity,1);
        }else if(FcUserManager.getUserInfo().getSign_up_status()==0){
            FcWebViewActivity.newInstance(activity,"报名须知", ContextUtils.getNewUrl(activity,FcUserManager.getHtmlUrl().get("application-notes").toString()));
        }else{
            AppointmentEntryActivity.newInstance(activity);
        }
    }

    public void clickMoreCity(Activity activity){
        MoreCityActivity.newInstance(activity);
    }

    public void clickRandom(Activity activity){
        // skip_type is stored in the field, not only passed on, because an import path finishes
        // later in parseHandler, which reads it to pick the screen.
        skip_type=SKIP_TYPE_SJLX;
        judgeSkip(activity,skip_type);
    }

    public void clickChapter(Activity activity){
        skip_type =SKIP_TYPE_ZJLX;
        judgeSkip(activity,skip_type);
    }

    public void clickStudyCount(Activity activity){
        skip_type =SKIP_TYPE_XXTJ;
        judgeSkip(activity,skip_type);
    }

    public void clickStartPractice(Activity activity){
        skip_type = SKIP_TYPE_SXLX;
        judgeSkip(activity,skip_type);
    }

    /**
     * Requires bankBox, user_id and region_id to be set. Nothing happens when
     * CommonUtils.isFastClick() returns true. Otherwise a non-empty local bank leads straight to
     * the screen, and an empty one is filled from a cached file or a download.
     */
    private void judgeSkip(Activity activity, int skipType){
        if(!CommonUtils.isFastClick()){
            // A count above zero for this user and region means the bank is already imported, so
            // no file is read.
            if(BoxSqlUtils.totalNum(bankBox,user_id,region_id)>0){
                switch (skipType){
                    case SKIP_TYPE_SJLX:
                        // Random and sequential practice open the same screen, told apart only by
                        // the second argument: 1 here and 0 for SKIP_TYPE_SXLX.
                        PracticeActivity.newInstance(activity,1,0,region_id);
                        break;
                    case SKIP_TYPE_ZJLX:
                        ChapterPracticeActivity.newInstance(activity,tk_id,region_id);
                        break;
                    case SKIP_TYPE_XXTJ:
                        StudyCountActivity.newInstance(activity,tk_id,region_id);
                        break;
                    case SKIP_TYPE_SXLX:
                        PracticeActivity.newInstance(activity,0,0,region_id);
                        break;
                }
            }else{
                // Same path downloadBank writes to: the external storage root, then /fctravle/,
                // then for example 100000.json for the default region.
                String path = Environment.getExternalStorageDirectory().getPath()+ "/fctravle/" + region_id + ".json";
                if (FileUtils.fileExists(path)) {
                    insertBankToDB(activity, path);
                } else {
                    showDownloadBankTip(activity, file_url);
                }
            }
        }

    }
    /**
     * Shows a two-button prompt; only the OK button starts downloadBank, passing the view model's
     * current region_id and the given url.
     */
    public void showDownloadBankTip(Activity activity, String file_url) {
        downloadDialog = new CommonDialog.Builder(activity)
                .setMessage("当前区域题库未下载，是否下载？")
                .setOkText("下载")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        downloadDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        downloadDialog.dismiss();
                        downloadBank(activity, region_id, file_url);
                    }
                }).create();
        downloadDialog.show();
    }

    private void downloadBank(Activity context, String region_id, String url) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setIndeterminate(false);
        // The progress dialog cannot be cancelled by back or an outside touch, so it stays up
        // until onComplete or onError dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Max 100 matches the percentage computed in update.
        dialog.setMax(100);
        dialog.setTitle("题库下载");
        dialog.show();
        FCHttp.downLoad(url).
                savePath(Environment.getExternalStorageDirectory().getPath() + "/fctravle/").
                saveName(region_id + ".json")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(final long bytesRead, long contentLength, boolean done) {
                        // Integer percentage in long arithmetic: for example, 512 of 2048 bytes
                        // gives 512*100/2048 = 25. When contentLength is zero or negative, the bar
                        // stays at 0 instead of dividing by zero.
                        final int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                        HttpLog.e(progress + "% ");
                        // Dialog changes are posted with runOnUiThread so they run on the UI
                        // thread, whichever thread reports progress.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setProgress(progress);
                                if (done) {
                                    dialog.setMessage("下载完成");
                                }
                            }
                        });
                    }
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onComplete(String path) {
                        dialog.dismiss();
                        // The path argument is not used; the file path is rebuilt from region_id
                        // the same way judgeSkip builds it, and the flow then continues through
                        // insertBankToDB and parseHandler.
                        insertBankToDB(context, Environment.getExternalStorageDirectory().getPath()
                                + "/fctravle/" + region_id + ".json");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast shows; no file is imported and no screen opens.
                        ToastUtils.showSelfToast(context, e.getMessage());
                        dialog.dismiss();
                    }
                });

    }
    /**
     * Shared between insertBankToDB, which creates and shows it, and parseHandler, which dismisses
     * it; a second import started before the first ends replaces the reference.
     */
    LoadingView loading;
    /**
     * Reads the encrypted bank file, decrypts it with AESUtil and turns each element of its "data"
     * array into a QuestionBank row for user_id. The rows go in with one put, followed by one
     * ExamDefult row with zero right and wrong counts. parseHandler then gets message 0 on
     * success, or 1 on any exception.
     */
    private void insertBankToDB(Activity activity,String filePath) {
        loading = new LoadingView(activity);
        loading.show();
        // File reading, decryption and database writes run off the calling thread; the outcome
        // comes back only as a message to parseHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<QuestionBank> bankList = new ArrayList<>();
                try {
                    // Both boxes come from the application's BoxStore, not from the bankBox field.
                    Box<QuestionBank> bank = ((MyApplication) getApplication()).getBoxStore().boxFor(QuestionBank.class);
                    final Box<ExamDefult> defult = ((MyApplication) getApplication()).getBoxStore().boxFor(ExamDefult.class);
                    String fileJson = FileUtils.loadFromSDFile(filePath);
                    JSONObject json = NBSJSONObjectInstrumentation.init(AESUtil.getInstance().decrypt(fileJson));
                    JSONArray array = json.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        Questions questions = GsonUtils.fromJson(array.getString(i), Questions.class);
                        QuestionBank questionBank = new QuestionBank();
                        // Per-user progress starts cleared: an empty checkKey and zero for the
                        // done, right and wrong flags. The other fields are copied from the parsed
                        // question.
                        questionBank.setUser_id(user_id);
                        questionBank.setSubject_id(questions.getId());
                        questionBank.setStem(questions.getStem());
                        questionBank.setRight_key(questions.getRight_key());
                        questionBank.setSolution(questions.getSolution());
                        questionBank.setCreate_time(questions.getCreate_time());
                        questionBank.setUpdate_time(questions.getUpdate_time());
                        questionBank.setCheckKey("");
                        questionBank.setIsHaveDone(0);
                        questionBank.setDeleted(questions.getDeleted());
                        questionBank.setType(questions.getType());
                        questionBank.setChapter_id(questions.getChapter_id());
                        questionBank.setEnabled(questions.getEnabled());
                        questionBank.setRegion_id(questions.getRegion_id());
                        questionBank.setRegion_name(questions.getRegion_name());
                        questionBank.setChapter_title(questions.getChapter_title());
                        questionBank.setPic_url(questions.getPic_url());
                        questionBank.setIsDoneRight(0);
                        questionBank.setIsAtWrong(0);
                        // Only the option text of each Selections entry is copied, into a new
                        // QuestionOptions added to the row's options.
                        for (Selections selections : questions.getSelections()) {
                            QuestionOptions option = new QuestionOptions();
                            option.setOption(selections.getOption());
                            questionBank.getOptions().add(option);
                        }
                        bankList.add(questionBank);
                    }
                    // All rows are stored in one put after the whole array has parsed, so a parse
                    // error in any element stores none of them.
                    bank.put(bankList);
                    ExamDefult examDefult = new ExamDefult();
                    examDefult.setUser_id(user_id);
                    examDefult.setRightSize(0);
                    examDefult.setWrongSize(0);
                    // The defaults row takes the region of the first question. An empty "data"
                    // array makes get(0) throw here, and the catch turns that into message 1.
                    examDefult.setRegion_id(bankList.get(0).getRegion_id());
                    defult.put(examDefult);
                    parseHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 1: the import failed, so the loading view is dismissed without navigation.
                    parseHandler.sendEmptyMessage(1);
                }
            }
        }).start();

    }
        /**
         * 分享微信好友
         */
        public void clickShareWechat(Activity activity) {
            // Share type 1; getShareKZ maps each type to a platform.
            getShareKZ(1,activity);
        }
        /**
         * 分享朋友圈
         */
        public void clickShareFriend(Activity activity) {
            getShareKZ(4,activity);
        }
        /**
         * 分享QQ好友
         */
        public void clickShareQQ(Activity activity) {
            getShareKZ(2,activity);
        }
        /**
         * 分享空间
         */
        public void clickShareQzone(Activity activity) {
           getShareKZ(5,activity);
        }
        /**
         * 分享微博
         */
        public void clickshareWeibo(Activity activity) {
            getShareKZ(3,activity);
        }
    /**
     * Builds the share link from the "netcar-cheats" page address and loads ic_share03 as the
     * thumbnail. It sends the same title and text to the platform chosen by shareType: 1
     * shareWechat, 2 shareQQ, 3 shareWeibo, 4 sharepyq, 5 shareQQzone. Any other value shares
     * nothing, and results reach only platformActionListener.
     */
    public void getShareKZ(int shareType, Activity activity) {
        FcUserManager.getUserInfo().getTeldarix_no();
        String url = ContextUtils.getNewUrl(activity, FcUserManager.getHtmlUrl().get("netcar-cheats").toString());

        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(activity.getResources(), R.drawable.ic_share03);
        switch (shareType) {
            case 1:
                // Both this call and sharepyq pass 4 as their first argument.
                ShareUtils.shareWechat(4, "这里有一份网约车司机考证“秘籍”，请收好！", url, "感叹考证太难？拥有这份秘籍，助你轻松考取网约车司机驾驶证！", bitmap, platformActionListener);
                break;
            case 2:
                ShareUtils.shareQQ("这里有一份网约车司机考证“秘籍”，请收好！", url, "感叹考证太难？拥有这份秘籍，助你轻松考取网约车司机驾驶证！", bitmap, platformActionListener);
                break;
            case 3:
                ShareUtils.shareWeibo("这里有一份网约车司机考证“秘籍”，请收好！", url, "感叹考证太难？拥有这份秘籍，助你轻松考取网约车司机驾驶证！", bitmap, platformActionListener);
                break;
            case 4:
                ShareUtils.sharepyq(4, "这里有一份网约车司机考证“秘籍”，请收好！", url, "感叹考证太难？拥有这份秘籍，助你轻松考取网约车司机驾驶证！", bitmap, platformActionListener);
                break;
            case 5:
                ShareUtils.shareQQzone("这里有一份网约车司机考证“秘籍”，请收好！", url, "感叹考证太难？拥有这份秘籍，助你轻松考取网约车司机驾驶证！", bitmap, platformActionListener);
                break;

        }
    }

    /**
     * Created with no Looper, so it is bound to the looper of the thread that constructs the view
     * model; insertBankToDB's worker thread reaches the UI only through it.
     */
    Handler parseHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (loading!=null){
                loading.dismiss();
            }
            // Any what other than 0 counts as a failed import: a toast, then no navigation.
            if (msg.what != 0) {
                ToastUtils.showShort(mContext, "题库导入失败");
                return;
            }
            // Repeats judgeSkip's choice of screen, using the skip_type stored by the click that
            // started the import, and mContext rather than that click's activity.
            switch (skip_type){
                case SKIP_TYPE_SJLX:
                    PracticeActivity.newInstance(mContext,1,0,region_id);
                    break;
                case SKIP_TYPE_ZJLX:
                    ChapterPracticeActivity.newInstance(mContext,tk_id,region_id);
                    break;
                case SKIP_TYPE_XXTJ:
                    StudyCountActivity.newInstance(mContext,tk_id,region_id);
                     break;
                case SKIP_TYPE_SXLX:
                    PracticeActivity.newInstance(mContext,0,0,region_id);
                    break;
            }
        }
    };

    //分享回调
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        // Each callback only logs the share outcome; nothing is shown to the user.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            HttpLog.e("-----kid-----分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            HttpLog.e("------kid------分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            HttpLog.e("------kid--------分享取消");
        }
    };


}
