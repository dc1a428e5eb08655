/*
 * Writes QuestionBank objects into the store for the ObjectBox runtime. QuestionBank_ hands out
 * the Factory as its cursor factory, so the runtime builds this cursor per transaction. put reads
 * every field through the entity's getters and streams the values to the native cursor in a fixed
 * series of collect calls, keyed by property ids cached from QuestionBank_. After the record is
 * written, put stores the new id in the entity, attaches the store and passes the options list to
 * the library.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * 题库
 */

public final class QuestionBankCursor extends Cursor<QuestionBank> {
    @Internal
    static final class Factory implements CursorFactory<QuestionBank> {
        @Override
        public Cursor<QuestionBank> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new QuestionBankCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Property ids are read once from QuestionBank_ so that put can tag each value with the id the
     * model in MyObjectBox declares for it.
     */
    private static final QuestionBank_.QuestionBankIdGetter ID_GETTER = QuestionBank_.__ID_GETTER;

    private final static int __ID_user_id = QuestionBank_.user_id.id;
    private final static int __ID_region_id = QuestionBank_.region_id.id;
    private final static int __ID_subject_id = QuestionBank_.subject_id.id;
    private final static int __ID_stem = QuestionBank_.stem.id;
    private final static int __ID_right_key = QuestionBank_.right_key.id;
    private final static int __ID_solution = QuestionBank_.solution.id;
    private final static int __ID_create_time = QuestionBank_.create_time.id;
    private final static int __ID_update_time = QuestionBank_.update_time.id;
    private final static int __ID_checkKey = QuestionBank_.checkKey.id;
    private final static int __ID_deleted = QuestionBank_.deleted.id;
    private final static int __ID_type = QuestionBank_.type.id;
    private final static int __ID_chapter_id = QuestionBank_.chapter_id.id;
    private final static int __ID_enabled = QuestionBank_.enabled.id;
    private final static int __ID_region_name = QuestionBank_.region_name.id;
    private final static int __ID_chapter_title = QuestionBank_.chapter_title.id;
    private final static int __ID_pic_url = QuestionBank_.pic_url.id;
    private final static int __ID_isDoneRight = QuestionBank_.isDoneRight.id;
    private final static int __ID_isAtWrong = QuestionBank_.isAtWrong.id;
    private final static int __ID_isReflash = QuestionBank_.isReflash.id;
    private final static int __ID_isHaveDone = QuestionBank_.isHaveDone.id;

    public QuestionBankCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionBank_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionBank entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 插入
     * @param entity 需要插入的实体
     * @return 插入后返回的long
     */
    @Override
    public final long put(QuestionBank entity) {
        // A null String is passed with id 0, which makes the collect call skip that value. For
        // example, a bank with no stem sends __id4 = 0, and no stem is written. The int fields
        // need no null check and always go with their real ids. This first call carries
        // PUT_FLAG_FIRST and starts the record.
        String user_id = entity.getUser_id();
        int __id1 = user_id != null ? __ID_user_id : 0;
        String region_id = entity.getRegion_id();
        int __id2 = region_id != null ? __ID_region_id : 0;
        String stem = entity.getStem();
        int __id4 = stem != null ? __ID_stem : 0;
        String right_key = entity.getRight_key();
        int __id5 = right_key != null ? __ID_right_key : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, user_id, __id2, region_id, __id4, stem, __id5, right_key);
        String solution = entity.getSolution();
        int __id6 = solution != null ? __ID_solution : 0;
        String create_time = entity.getCreate_time();
        int __id7 = create_time != null ? __ID_create_time : 0;
        String update_time = entity.getUpdate_time();
        int __id8 = update_time != null ? __ID_update_time : 0;
        String checkKey = entity.getCheckKey();
        int __id9 = checkKey != null ? __ID_checkKey : 0;
        // Middle batches pass flag 0, so they extend the record begun above. They must come after
        // the PUT_FLAG_FIRST call and before the completing call.
        collect400000(cursor, 0, 0, __id6, solution, __id7, create_time, __id8, update_time, __id9, checkKey);
        String region_name = entity.getRegion_name();
        int __id15 = region_name != null ? __ID_region_name : 0;
        String chapter_title = entity.getChapter_title();
        int __id16 = chapter_title != null ? __ID_chapter_title : 0;
        String pic_url = entity.getPic_url();
        int __id21 = pic_url != null ? __ID_pic_url : 0;
        // This batch takes the last three strings plus six int fields. The slots it does not use
        // are filled with id 0 and dummy values.
        collect313311(cursor, 0, 0, __id15, region_name, __id16, chapter_title, __id21, pic_url, 0, null, __ID_subject_id, entity.getSubject_id(), __ID_deleted, entity.getDeleted(), __ID_type, entity.getType(), __ID_chapter_id, entity.getChapter_id(), __ID_enabled, entity.getEnabled(), __ID_isDoneRight, entity.getIsDoneRight(), 0, 0.0f, 0, 0.0);
        // Only this final call passes the entity's current id and PUT_FLAG_COMPLETE. Its return
        // value is the id the store used for the record.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_isAtWrong, entity.getIsAtWrong(), __ID_isReflash, entity.getIsReflash(), __ID_isHaveDone, entity.getIsHaveDone(), 0, 0);
        // The id is written back before checkApplyToManyToDb runs, so the bank already holds its
        // stored id when its options are handled.
        entity.setId(__assignedId);
        attachEntity(entity);
        checkApplyToManyToDb(entity.getOptions(), QuestionOptions.class);
        return __assignedId;
    }

    /**
     * 设置boxStore
     * @param entity
     */
    private void attachEntity(QuestionBank entity) {
        // Called at the end of every put, so an entity returned from put has __boxStore set to
        // this cursor's store.
        entity.__boxStore = boxStoreForEntities;
    }
}
