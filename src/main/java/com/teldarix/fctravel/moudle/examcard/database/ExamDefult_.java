/*
 * Describes the ExamDefult entity to ObjectBox: its properties, id property, names, entity id, id
 * getter and cursor factory. The static Property fields double as query keys for helpers such as
 * BoxSqlUtils.findExamDefult. ExamDefultCursor reads their ids when it writes an entity. The
 * getters hand the store the static values declared in this class.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ExamDefult_ implements EntityInfo<ExamDefult> {
    /**
     * This must stay above the Property fields, because static fields initialize in text order and
     * each Property is built with __INSTANCE.
     */
    public final static ExamDefult_ __INSTANCE = new ExamDefult_();

    /**
     * The trailing true marks id as the id property, which __ID_PROPERTY also points to.
     */
    public static final io.objectbox.Property<ExamDefult> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<ExamDefult> user_id =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "user_id");
    /**
     * region_id sits at position 2 in the property list while its property id is 6, so position
     * and id need not match; the cursor uses the id.
     */
    public static final io.objectbox.Property<ExamDefult> region_id =
            new io.objectbox.Property<>(__INSTANCE, 2, 6, String.class, "region_id");



    public static final io.objectbox.Property<ExamDefult> wrongSize =
            new io.objectbox.Property<>(__INSTANCE, 3, 3, int.class, "wrongSize");
    public static final io.objectbox.Property<ExamDefult> rightSize =
            new io.objectbox.Property<>(__INSTANCE, 4, 4, int.class, "rightSize");
    public static final io.objectbox.Property<ExamDefult> isDoneNum =
            new io.objectbox.Property<>(__INSTANCE, 5, 5, int.class, "isDoneNum");



    /**
     * The array order follows the first constructor argument of each property, from 0 to 5.
     */
    public final static io.objectbox.Property<ExamDefult>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            user_id,
            region_id,

            wrongSize,
            rightSize,
            isDoneNum,

    };

    public final static io.objectbox.Property<ExamDefult> __ID_PROPERTY = id;

    /**
     * Creating the factory here ties this entity to ExamDefultCursor for every put and read.
     */
    public final static CursorFactory<ExamDefult> __CURSOR_FACTORY = new ExamDefultCursor.Factory();

    @Internal
    final static ExamDefultIdGetter __ID_GETTER = new ExamDefultIdGetter();

    @Override
    public Class<ExamDefult> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ExamDefult>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ExamDefult> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ExamDefult> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ExamDefult> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public final static Class<ExamDefult> __ENTITY_CLASS = ExamDefult.class;

    /**
     * The entity name and the stored name are both ExamDefult, so a rename must keep them in step
     * with the stored data.
     */
    public final static String __DB_NAME = "ExamDefult";

    public final static String __ENTITY_NAME = "ExamDefult";

    public final static int __ENTITY_ID = 1;

    /**
     * IdGetter for ExamDefult.
     */
    @Internal
    static final class ExamDefultIdGetter implements IdGetter<ExamDefult> {
        /**
         * Reads the id straight from the entity; it is 0 until ExamDefultCursor.put writes back an
         * assigned id.
         */
        @Override
        public long getId(ExamDefult object) {
            return object.getId();
        }
    }
}
