package com.teldarix.fctravel.moudle.examcard.mvp;

import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.model.MockResultBean;

import java.util.List;

/**
 * Contract for submitting an exam paper. The view is called back with the MockResultBean when
 * submission succeeds, and with submitFail when it fails.
 */
public interface ExaminationContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void setFontSize();

        void setSkinSbumitPaper();

        /**
         * submitJson is sent as built by the caller. mQuestions and millis are passed along with
         * it.
         */
        void submitPaper(String submitJson, final List<Questions> mQuestions, long millis);
    }


    interface View extends BaseContract.BaseView{

        void submitSuccess(MockResultBean mockResultBean);

        void submitFail();
    }

}
