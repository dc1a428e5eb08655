/*
 * Describes the QuestionOptions entity to ObjectBox: its names, model id 3, its three properties,
 * the id getter, the cursor factory and the to-one relation back to QuestionBank.
 * QuestionOptionsCursor reads its property ids from here. QuestionBank_ reuses questionBankId and
 * __INSTANCE for its to-many link. The ids must therefore match the QuestionOptions part of the
 * model in MyObjectBox.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * question options数据库字段描述
 */
public final class QuestionOptions_ implements EntityInfo<QuestionOptions> {
    public static final String __DB_NAME = "QuestionOptions";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "QuestionOptions";

    public static final Class<QuestionOptions> __ENTITY_CLASS = QuestionOptions.class;

    public static final CursorFactory<QuestionOptions> __CURSOR_FACTORY = new QuestionOptionsCursor.Factory();

    @Internal
    final static QuestionOptionsIdGetter __ID_GETTER = new QuestionOptionsIdGetter();

    /**
     * Must be declared before the Property fields, which receive it during static initialization
     * in textual order.
     */
    public final static QuestionOptions_ __INSTANCE = new QuestionOptions_();

    public static final Property<QuestionOptions> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<QuestionOptions> option = new Property<>(__INSTANCE, 1, 2, String.class, "option");

    /**
     * questionBankId has no backing field in QuestionOptions. Its value is the ToOne target id,
     * and both relation objects join on it.
     */
    public static final Property<QuestionOptions> questionBankId = new Property<>(__INSTANCE, 2, 3, long.class, "questionBankId", true);

    public final static Property<QuestionOptions>[] __ALL_PROPERTIES = new Property[]{
        id,
        option,
        questionBankId
    };

    public final static Property<QuestionOptions> __ID_PROPERTY = id;

    @Internal
    static final class QuestionOptionsIdGetter implements IdGetter<QuestionOptions> {
        @Override
        public long getId(QuestionOptions object) {
            return object.getId();
        }
    }

    /**
     * @see RelationInfo
     */
    public static final RelationInfo<QuestionOptions, QuestionBank> questionBank = new RelationInfo<>(__INSTANCE, QuestionBank_.__INSTANCE, questionBankId, new ToOneGetter<QuestionOptions>() {
            // Pairs questionBankId with the option's ToOne. QuestionBank_ uses the same getter for
            // the reverse side of its options list.
            @Override
            public ToOne<QuestionBank> getToOne(QuestionOptions entity) {
                return entity.getQuestionBank();
            }
        });

    @Override
    public Class<QuestionOptions> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // getDbName and getEntityName return literal copies of __DB_NAME and __ENTITY_NAME, and
        // getEntityId returns a copy of __ENTITY_ID. Each literal must stay in step with the
        // constant it copies.
        return "QuestionOptions";
    }

    @Override
    public String getEntityName() {
        return "QuestionOptions";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public Property<QuestionOptions>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionOptions> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionOptions> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionOptions> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
}
