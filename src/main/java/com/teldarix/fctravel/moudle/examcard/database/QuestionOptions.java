/*
 * Entity for one answer option of a question bank entry, holding its id, the option text and a
 * ToOne link to the owning QuestionBank. The ToOne is created at construction, and
 * QuestionOptionsCursor.put reads its target id as the stored questionBankId.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

/**
 *答题卡的题库选择
 */
@Entity
public class QuestionOptions implements Serializable {

    /**
     * QuestionOptionsCursor sets this after each put. It is transient, so it is left out of Java
     * serialization.
     */
    transient BoxStore __boxStore;

    @Id
    private long id;

    private String option;//选项

    private ToOne<QuestionBank> questionBank = new ToOne<>(this, QuestionOptions_.questionBank);//和一对多的关联

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ToOne<QuestionBank> getQuestionBank() {
        return questionBank;
    }

    public void setQuestionBank(ToOne<QuestionBank> questionBank) {
        this.questionBank = questionBank;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
