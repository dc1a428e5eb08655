/*
 * Writes QuestionOptions records for the ObjectBox runtime, using property ids cached from
 * QuestionOptions_. put first makes sure the linked QuestionBank is stored, then writes the option
 * text and that bank's id in a single collect call.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * 题库的选项Entity
 */

public final class QuestionOptionsCursor extends Cursor<QuestionOptions> {
    @Internal
    static final class Factory implements CursorFactory<QuestionOptions> {
        @Override
        public Cursor<QuestionOptions> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new QuestionOptionsCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final QuestionOptions_.QuestionOptionsIdGetter ID_GETTER = QuestionOptions_.__ID_GETTER;

    private final static int __ID_option = QuestionOptions_.option.id;
    private final static int __ID_questionBankId = QuestionOptions_.questionBankId.id;

    public QuestionOptionsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionOptions_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionOptions entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 每插入题库选项前，判断对应的的题库元素是否需要先插入，需要就先插入对应的题库元素。
     * @param entity 需要插入的实体
     * @return 插入后的id
     */
    @Override
    public final long put(QuestionOptions entity) {
        ToOne<QuestionBank> questionBank = entity.getQuestionBank();
        // If the ToOne points at a bank that still needs writing, the bank is put through a
        // relation cursor first so that its id exists for the foreign key. That cursor is closed
        // in finally, even if the put throws.
        if (questionBank != null && questionBank.internalRequiresPutTarget()) {
            Cursor<QuestionBank> targetCursor = getRelationTargetCursor(QuestionBank.class);
            try {
                questionBank.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String option = entity.getOption();
        int __id1 = option != null ? __ID_option : 0;

        // One call writes the whole record, hence PUT_FLAG_FIRST | PUT_FLAG_COMPLETE. A null
        // option is passed with id 0 and skipped. The bank's target id is written under
        // questionBankId.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, option, 0, null, 0, null, 0, null, __ID_questionBankId, entity.getQuestionBank().getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(QuestionOptions entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
