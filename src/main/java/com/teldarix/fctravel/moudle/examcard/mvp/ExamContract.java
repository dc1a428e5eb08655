/*
 * Defines the MVP pair for the practice screen. The presenter handles wrong-question book changes,
 * font size, title-bar buttons and study mode, and the view receives the fetched wrong-question
 * list as QuestionBank items.
 */
package com.teldarix.fctravel.moudle.examcard.mvp;

import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;

import java.util.List;

public interface ExamContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        //添加或者移除错题集
        void addOrRomveWrongList(int type, int questionId);
        //设置字体大小
        void setFontSize();
        //设置顶部标题栏按钮点击事件
        void onViewClick();
        //根据是否是错题设置标题栏按钮
        void setIsAtWrong();
        //设置是否是学习模式
        void setSkinStudy();
        //获取错题集列表
        void getWrongList(int type, int typeId);
    }


    interface View extends BaseContract.BaseView{
        //设置错题集列表
        void setWrongList(List<QuestionBank> questionBankList);

    }

}
