/*
 * Static ObjectBox helpers for a user's local question bank and practice totals, with every query
 * scoped by user_id and usually by region_id. The update helpers set one field on an entity the
 * caller already loaded and then put it back. The count helpers turn query results into totals and
 * chapter summaries for the practice screens. updateBank merges a downloaded question list into
 * the store for every user already present, keeping each user's answer progress on existing rows.
 * clearAllStatus resets that progress.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import com.teldarix.fctravel.moudle.examcard.model.ChapterPracticeBean;
import com.teldarix.fctravel.moudle.examcard.model.SubjectDoneBean;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class BoxSqlUtils {

    /**
     * True when the user has at least one row in any region, because region is not part of this
     * query.
     */
    public static boolean findUserIsInsert(Box<QuestionBank> bankBox, String user_id) {
        List<QuestionBank> questionBanks = bankBox.query().equal(QuestionBank_.user_id, user_id).build().find();
        if (questionBanks != null && questionBanks.size() > 0) {
            return true;
        } else return false;
    }

    /**
     * Returns every row for the user in one region; the result is empty, not null, when nothing
     * matches.
     */
    public static List<QuestionBank> findAllQuestion(Box<QuestionBank> bankBox, final String user_id,
                                                     final String region_id) {
        return bankBox.query()
                .equal(QuestionBank_.user_id, user_id)
                .equal(QuestionBank_.region_id, region_id)
                .build().find();
    }
    /**
     * findFirst yields null when the user has no row for the region, so callers must handle a
     * missing record.
     */
    public static ExamDefult findExamDefult(Box<ExamDefult> defultBox, final String user_id,
                                                     final String region_id) {
        return defultBox.query()
                .equal(ExamDefult_.user_id, user_id)
                .equal(ExamDefult_.region_id, region_id)
                .build().findFirst();
    }


    /**
     * Each update helper changes the passed entity in memory and then puts it back, returning the
     * id from the put; the caller's object keeps the new value even if the write fails.
     */
    public static long updateCheckKey(Box<QuestionBank> bankBox, QuestionBank questionBank, String check_key) {
        questionBank.setCheckKey(check_key);
        return bankBox.put(questionBank);
    }

    public static long updateDoneRight(Box<QuestionBank> bankBox, QuestionBank questionBank, int isDoneRight) {
        questionBank.setIsDoneRight(isDoneRight);
        return bankBox.put(questionBank);
    }

    public static long updateWrongSize(Box<ExamDefult> bankBox, ExamDefult examDefult, int wrongSize) {
        examDefult.setWrongSize(wrongSize);
        return bankBox.put(examDefult);
    }

    public static long updateIsDoneNum(Box<ExamDefult> bankBox, ExamDefult examDefult, int isDoneNum) {
        examDefult.setIsDoneNum(isDoneNum);
        return bankBox.put(examDefult);
    }

    public static long updateRightSize(Box<ExamDefult> bankBox, ExamDefult examDefult, int rightSize) {
        examDefult.setRightSize(rightSize);
        return bankBox.put(examDefult);
    }


    public static long updateHaveDone(Box<QuestionBank> bankBox, QuestionBank questionBank, int isHaveDone) {
        questionBank.setIsHaveDone(isHaveDone);
        return bankBox.put(questionBank);
    }

    public static long updateAtWrong(Box<QuestionBank> bankBox, QuestionBank questionBank, int isAtWrong) {
        questionBank.setIsAtWrong(isAtWrong);
        return bankBox.put(questionBank);

    }

    /**
     * Loads the whole matching list just to take its size; 0 when the user has no questions in the
     * region.
     */
    public static int totalNum(Box<QuestionBank> quesDataBeanDao, final String user_id,
                               final String region_id) {
        List<QuestionBank> quesDataBeanList = quesDataBeanDao.query()
                .equal(QuestionBank_.user_id, user_id)
                .equal(QuestionBank_.region_id, region_id)
                .build().find();
        if (quesDataBeanList != null && quesDataBeanList.size() > 0) {
            return quesDataBeanList.size();
        }
        return 0;
    }

    /**
     * 该用户在该地区的已做题数
     */

    public static long haveDoneNum(Box<QuestionBank> quesDataBeanBox,
                                   final String userId,
                                   final String regionId) {


        // Unlike totalNum, this counts inside the store without loading entities, and only rows
        // whose isHaveDone is exactly 1 count.
        long count = quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.region_id, regionId)
                .equal(QuestionBank_.isHaveDone, 1)
                .build().count();

        return count;
    }
    /**
     * 该用户在该地区某章节的所有题目
     */

    public static List<QuestionBank> haveChapterQuestion(Box<QuestionBank> quesDataBeanBox,
                                                         final String userId,
                                                         final int chapterId,
                                                         final String regionId) {



        // The chapter filter matches one chapter_id exactly, and region is checked as well as
        // user.
        return quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.chapter_id, chapterId)
                .equal(QuestionBank_.region_id, regionId)
                .build().find();
    }


    /**
     * Runs four queries over the same user and region: all rows, isHaveDone 1, isDoneRight 2 for
     * errors and isDoneRight 1 for right answers. For example, 10 rows with 6 done, 4 right and 2
     * wrong give total 10, done 6, error 2 and right 4.
     */
    public static SubjectDoneBean getCountBean(Box<QuestionBank> quesDataBeanBox, String userId, String regionId) {

        List<QuestionBank> questionBanks = quesDataBeanBox.query().equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.region_id, regionId)
                .build().find();
        List<QuestionBank> doneBanks = quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.region_id, regionId)
                .equal(QuestionBank_.isHaveDone, 1)
                .build().find();//已做
        List<QuestionBank> errorBanks = quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.region_id, regionId)
                .equal(QuestionBank_.isDoneRight, 2)
                .build().find();//错题
        List<QuestionBank> rightBanks = quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.region_id, regionId)
                .equal(QuestionBank_.isDoneRight, 1)
                .build().find();
        // An empty result for any query leaves that count at 0 rather than failing.
        SubjectDoneBean subjectDoneBean = new SubjectDoneBean();
        if (questionBanks != null && questionBanks.size() > 0) {
            subjectDoneBean.setTotalNum(questionBanks.size());
        }else{

            subjectDoneBean.setTotalNum(0);
        }
        if (doneBanks != null && doneBanks.size() > 0) {
            subjectDoneBean.setDoneNum(doneBanks.size());
        }else{

            subjectDoneBean.setDoneNum(0);
        }
        if (errorBanks != null && errorBanks.size() > 0) {
            subjectDoneBean.setErrorNum(errorBanks.size());
        }else{

            subjectDoneBean.setErrorNum(0);
        }

        if (rightBanks != null && rightBanks.size() > 0) {
            subjectDoneBean.setRightNum(rightBanks.size());
        }else{

            subjectDoneBean.setRightNum(0);
        }
        return subjectDoneBean;
    }

    public static List<ChapterPracticeBean> getChapterPractice(Box<QuestionBank> quesDataBeanBox, String userId, String regionId) {
        List<ChapterPracticeBean> practiceBeans = new ArrayList<>();
        // 按章节归类该地区的题目, 章节按首次出现的顺序排列
        java.util.Map<Integer, ChapterPracticeBean> chapters = new java.util.LinkedHashMap<>();
        // A single pass groups rows by chapter_id, and the LinkedHashMap keeps chapters in
        // first-seen order. For example, rows in chapters 3, 1, 3 produce chapter 3 then chapter
        // 1.
        for (QuestionBank bank : findAllQuestion(quesDataBeanBox, userId, regionId)) {
            ChapterPracticeBean chapter = chapters.get(bank.getChapter_id());
            if (chapter == null) {
                // The title comes from the first row seen for that chapter; later rows of the same
                // chapter do not change it.
                chapter = new ChapterPracticeBean();
                chapter.setChapter_id(bank.getChapter_id());
                chapter.setTitle(bank.getChapter_title());
                chapters.put(bank.getChapter_id(), chapter);
            }
            // Adds one per row to the bean's starting question_num, so in the example chapter 3 is
            // incremented twice and chapter 1 once.
            chapter.setQuestion_num(chapter.getQuestion_num() + 1);
        }
        practiceBeans.addAll(chapters.values());
        return practiceBeans;
    }

    /**
     * The question id is compared with subject_id, the field updateBank fills from the downloaded
     * id, so this finds a user's copy of one question in any region.
     */
    public static QuestionBank isExist(Box<QuestionBank> quesDataBeanBox, String userId, int questionId) {
        return quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.subject_id, questionId)
                .build().findFirst();
    }

    /**
     * 清除该用户所有已做题目的状态及所选答案
     */

    public static void clearAllStatus(Box<QuestionBank> quesDataBeanBox, String userId) {

        // Only rows already marked done are loaded; untouched questions and the isAtWrong flag are
        // left as they are.
        List<QuestionBank> banks = quesDataBeanBox.query()
                .equal(QuestionBank_.user_id, userId)
                .equal(QuestionBank_.isHaveDone, 1)
                .build().find();
        //查找所有已做的题目
        if (banks != null && banks.size() > 0) {
            for (QuestionBank bank : banks) {

                bank.setIsHaveDone(0);//已做题目设为0
                bank.setIsDoneRight(0);//选择正确设为0
                bank.setCheckKey("");//选择的答案设为空

            }
            // All reset rows are written back in a single put instead of one write per row.
            quesDataBeanBox.put(banks);
        }

    }

    public static void updateBank(Box<QuestionBank> quesDataBeanBox,
                                  Box<QuestionOptions> optionsBox,
                                  List<Questions> quesIdsList) {

        //查找所有的userId
        String[] userIds = quesDataBeanBox.query()
                .build().property(QuestionBank_.user_id)
                .distinct()
                .findStrings();


        //遍历userId
        for (String aUserId : userIds) {

            // Each downloaded question is merged once per user found in the store, with one lookup
            // per pair. When the store has no rows at all, userIds is empty and nothing is
            // written.
            for (Questions quesBean : quesIdsList) {
                int questionId = quesBean.getId();
                //查询本地数据库

                QuestionBank exist = isExist(quesDataBeanBox, aUserId, questionId);
                // Existing rows get the question content refreshed, while checkKey, isHaveDone,
                // isDoneRight and isAtWrong are not touched, so the user's progress survives a
                // refresh.
                if (exist != null) {

                    //存在题目，更新
                    exist.setStem(quesBean.getStem());
                    exist.setRight_key(quesBean.getRight_key());
                    exist.setSolution(quesBean.getSolution());
                    exist.setPic_url(quesBean.getPic_url());

                    exist.setCreate_time(quesBean.getCreate_time());
                    exist.setUpdate_time(quesBean.getUpdate_time());
                    exist.setDeleted(quesBean.getDeleted());
                    exist.setType(quesBean.getType());

                    exist.setChapter_id(quesBean.getChapter_id());
                    exist.setEnabled(quesBean.getEnabled());
                    exist.setRegion_id(quesBean.getRegion_id());
                    exist.setRegion_name(quesBean.getRegion_name());
                    exist.setChapter_title(quesBean.getChapter_title());
                    //更新options
                    List<QuestionOptions> options = optionsBox.query()
                            .equal(QuestionOptions_.questionBankId, exist.getId())
                            .build()
                            .find();

                    // Options are matched to selections by position. Stored options beyond the
                    // incoming selections are removed, and extra selections are added.
                    List<Selections> selections = quesBean.getSelections();
                    // Options are paired with selections by position. With 4 stored options and 3
                    // selections, the first three get new text and the fourth is removed. With 2
                    // stored options and 4 selections, both are updated and the loop at 603 adds
                    // the other two.
                    for (int i = 0; i < options.size(); i++) {
                        //更新数据库中的答案选择
                        if (i < selections.size()) {
                            options.get(i).setOption(selections.get(i).getOption());
                        } else {
                            optionsBox.remove(options.get(i));
                        }
                    }
                    //更新数据库中的选择
                    optionsBox.put(options.subList(0, Math.min(options.size(), selections.size())));
                    // Starts at the stored count, so it only runs when there are more selections
                    // than stored options; each new option is linked back to the existing row
                    // through its questionBank target.
                    for (int i = options.size(); i < selections.size(); i++) {
                        QuestionOptions camOptions = new QuestionOptions();
                        camOptions.setOption(selections.get(i).getOption());
                        camOptions.getQuestionBank().setTarget(exist);
                        optionsBox.put(camOptions);
                    }

                } else {
                    // A new row starts with empty checkKey and zeroed isHaveDone, isDoneRight and
                    // isAtWrong, so it counts as not yet done.
                    exist = new QuestionBank();
                    //题目不存在,添加
                    exist.setUser_id(aUserId);
                    exist.setSubject_id(quesBean.getId());
                    exist.setStem(quesBean.getStem());
                    exist.setRight_key(quesBean.getRight_key());
                    exist.setSolution(quesBean.getSolution());

                    exist.setCreate_time(quesBean.getCreate_time());
                    exist.setUpdate_time(quesBean.getUpdate_time());
                    exist.setCheckKey("");
                    exist.setIsHaveDone(0);
                    exist.setDeleted(quesBean.getDeleted());
                    exist.setType(quesBean.getType());

                    exist.setChapter_id(quesBean.getChapter_id());
                    exist.setEnabled(quesBean.getEnabled());
                    exist.setRegion_id(quesBean.getRegion_id());
                    exist.setRegion_name(quesBean.getRegion_name());
                    exist.setChapter_title(quesBean.getChapter_title());
                    exist.setPic_url(quesBean.getPic_url());
                    exist.setIsDoneRight(0);
                    exist.setIsAtWrong(0);
                    // Options for a new row go into its options list in selection order before the
                    // row is put below.
                    for (Selections selections : quesBean.getSelections()) {

                        QuestionOptions camOptions = new QuestionOptions();
                        camOptions.setOption(selections.getOption());
                        exist.getOptions().add(camOptions);
                    }
                }
                //保存至数据库
                quesDataBeanBox.put(exist);


            }


        }


    }
}
