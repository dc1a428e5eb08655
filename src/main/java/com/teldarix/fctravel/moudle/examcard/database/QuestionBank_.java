/*
 * Describes the QuestionBank entity to ObjectBox: its names, its model id, one Property per stored
 * field, how to read an entity's id and which cursor factory to use. It also defines the
 * one-to-many link to QuestionOptions. MyObjectBox registers __INSTANCE with the store builder,
 * and QuestionBankCursor reads property ids from the static fields. The values here must therefore
 * agree with the model built in MyObjectBox. The interface getters return the static constants or
 * literal copies of them.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * 题库描述类
 */
public final class QuestionBank_ implements EntityInfo<QuestionBank> {
    public static final String __DB_NAME = "QuestionBank";

    /**
     * Must equal the entity id given to QuestionBank in MyObjectBox (2) and the value returned by
     * getEntityId.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "QuestionBank";

    public static final Class<QuestionBank> __ENTITY_CLASS = QuestionBank.class;

    public static final CursorFactory<QuestionBank> __CURSOR_FACTORY = new QuestionBankCursor.Factory();

    @Internal
    final static QuestionBankIdGetter __ID_GETTER = new QuestionBankIdGetter();

    /**
     * Declared ahead of the Property fields because static fields initialize in textual order. If
     * it were placed below them, each Property would receive a null entity info.
     */
    public final static QuestionBank_ __INSTANCE = new QuestionBank_();

    /**
     * In each Property, the second number is the position in __ALL_PROPERTIES and the third is the
     * model property id. For example, region_id is at position 2 but has id 14, as in MyObjectBox.
     */
    public static final Property<QuestionBank> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<QuestionBank> user_id = new Property<>(__INSTANCE, 1, 2, String.class, "user_id");

    public static final Property<QuestionBank> region_id = new Property<>(__INSTANCE, 2, 14, String.class, "region_id");

    public static final Property<QuestionBank> subject_id = new Property<>(__INSTANCE, 3, 3, int.class, "subject_id");

    public static final Property<QuestionBank> stem = new Property<>(__INSTANCE, 4, 4, String.class, "stem");

    public static final Property<QuestionBank> right_key = new Property<>(__INSTANCE, 5, 5, String.class, "right_key");

    public static final Property<QuestionBank> solution = new Property<>(__INSTANCE, 6, 6, String.class, "solution");

    public static final Property<QuestionBank> create_time = new Property<>(__INSTANCE, 7, 7, String.class, "create_time");

    public static final Property<QuestionBank> update_time = new Property<>(__INSTANCE, 8, 8, String.class, "update_time");

    public static final Property<QuestionBank> checkKey = new Property<>(__INSTANCE, 9, 9, String.class, "checkKey");

    public static final Property<QuestionBank> deleted = new Property<>(__INSTANCE, 10, 10, int.class, "deleted");

    public static final Property<QuestionBank> type = new Property<>(__INSTANCE, 11, 11, int.class, "type");

    public static final Property<QuestionBank> chapter_id = new Property<>(__INSTANCE, 12, 12, int.class, "chapter_id");

    public static final Property<QuestionBank> enabled = new Property<>(__INSTANCE, 13, 13, int.class, "enabled");

    public static final Property<QuestionBank> region_name = new Property<>(__INSTANCE, 14, 15, String.class, "region_name");

    public static final Property<QuestionBank> chapter_title = new Property<>(__INSTANCE, 15, 16, String.class, "chapter_title");

    /**
     * pic_url is at position 16 but has id 21, the id set in MyObjectBox and used by
     * QuestionBankCursor.
     */
    public static final Property<QuestionBank> pic_url = new Property<>(__INSTANCE, 16, 21, String.class, "pic_url");

    public static final Property<QuestionBank> isDoneRight = new Property<>(__INSTANCE, 17, 17, int.class, "isDoneRight");

    public static final Property<QuestionBank> isAtWrong = new Property<>(__INSTANCE, 18, 18, int.class, "isAtWrong");

    public static final Property<QuestionBank> isReflash = new Property<>(__INSTANCE, 19, 19, int.class, "isReflash");

    public static final Property<QuestionBank> isHaveDone = new Property<>(__INSTANCE, 20, 20, int.class, "isHaveDone");

    /**
     * The order follows the position numbers given to each Property, 0 to 20. Adding a property
     * means extending both the position numbers and this array.
     */
    public final static Property<QuestionBank>[] __ALL_PROPERTIES = new Property[]{
        id,
        user_id,
        region_id,
        subject_id,
        stem,
        right_key,
        solution,
        create_time,
        update_time,
        checkKey,
        deleted,
        type,
        chapter_id,
        enabled,
        region_name,
        chapter_title,
        pic_url,
        isDoneRight,
        isAtWrong,
        isReflash,
        isHaveDone
    };

    /**
     * id is the key property, so getIdProperty returns it and the id getter below reads the same
     * field.
     */
    public final static Property<QuestionBank> __ID_PROPERTY = id;

    @Internal
    static final class QuestionBankIdGetter implements IdGetter<QuestionBank> {
        @Override
        public long getId(QuestionBank object) {
            return object.getId();
        }
    }

    /**
     * @see RelationInfo
     */
    public static final RelationInfo<QuestionBank, QuestionOptions> options = new RelationInfo<>(__INSTANCE, QuestionOptions_.__INSTANCE,
        new ToManyGetter<QuestionBank>() {
            // The to-many side reads the bank's own options list, while the back-link reads each
            // option's ToOne. Both sides meet on QuestionOptions_.questionBankId, the stored
            // foreign key.
            @Override
            public List<QuestionOptions> getToMany(QuestionBank entity) {
                return entity.getOptions();
            }
        }, QuestionOptions_.questionBankId, new ToOneGetter<QuestionOptions>() {
        @Override
        public ToOne<QuestionBank> getToOne(QuestionOptions entity) {
            return entity.getQuestionBank();
        }
    });

    @Override
    public Class<QuestionBank> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME, and getEntityName and getEntityId below do the
        // same with their constants. Each literal must be changed together with the constant it
        // copies.
        return "QuestionBank";
    }

    @Override
    public String getEntityName() {
        return "QuestionBank";
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public Property<QuestionBank>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionBank> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionBank> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionBank> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
}
