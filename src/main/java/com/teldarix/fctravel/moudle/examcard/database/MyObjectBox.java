/*
 * Builds the ObjectBox store definition for the exam-card database. builder() asks getModel() for
 * a serialized model of the three entities ExamDefult, QuestionBank and QuestionOptions. It wraps
 * that model in a BoxStoreBuilder and registers each entity's info object, so callers receive a
 * builder they can configure and build into a store. The entity and property ids in the model have
 * to agree with those in the matching _ classes, because the cursors write each value under the id
 * those classes report.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * 数据库构建类，objectbox
 */

public class MyObjectBox {
    /**
     * Returns a fresh builder on each call. It registers the same three entities that the model
     * describes, which lets the store pair each model entry with its Java class and cursor
     * factory.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ExamDefult_.__INSTANCE);
        builder.entity(QuestionBank_.__INSTANCE);
        builder.entity(QuestionOptions_.__INSTANCE);
        return builder;
    }

    /**
     * Describes every entity, property and index as an (id, uid) pair. lastEntityId, lastIndexId
     * and lastPropertyId name the highest id in use, not a count. For example, lastEntityId 3 is
     * QuestionOptions and lastIndexId 5 is ExamDefult.region_id. QuestionBank's last property is
     * 21 (pic_url), not 20, because ids do not follow declaration order.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(3, 5342218899739435968L);
        modelBuilder.lastIndexId(5, 6135996116804444066L);
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entityBuilder_ExamDefult = modelBuilder.entity("ExamDefult");
        entityBuilder_ExamDefult.id(1, 8096740455572214933L).lastPropertyId(6, 6291182102871287464L);
        entityBuilder_ExamDefult.flags(1);
        entityBuilder_ExamDefult.property("id", 6).id(1, 5120076128360059648L).flags(1);
        entityBuilder_ExamDefult.property("user_id", 9).id(2, 8552272780236502871L).flags(2048).indexId(4, 1936973653451021230L);
        // region_id has property id 6 even though it is listed second. The same 6 is passed to
        // lastPropertyId above, so both values must change together when properties are added.
        entityBuilder_ExamDefult.property("region_id", 9).id(6, 6291182102871287464L).flags(2048).indexId(5, 6135996116804444066L);
        entityBuilder_ExamDefult.property("wrongSize", 5).id(3, 2954789173450684453L).flags(4);
        entityBuilder_ExamDefult.property("rightSize", 5).id(4, 388512521029194976L).flags(4);
        entityBuilder_ExamDefult.property("isDoneNum", 5).id(5, 1182291890838881050L).flags(4);
        entityBuilder_ExamDefult.entityDone();
        ModelBuilder.EntityBuilder entityBuilder_QuestionBank = modelBuilder.entity("QuestionBank");
        entityBuilder_QuestionBank.id(2, 3847956731333454218L).lastPropertyId(21, 522043833837636898L);
        entityBuilder_QuestionBank.flags(1);
        entityBuilder_QuestionBank.property("id", 6).id(1, 5869582503832907772L).flags(1);
        entityBuilder_QuestionBank.property("user_id", 9).id(2, 5608553957807435589L).flags(2048).indexId(2, 4766348254398790499L);
        entityBuilder_QuestionBank.property("region_id", 9).id(14, 8241847964210698373L).flags(2048).indexId(3, 7061082241816946396L);
        entityBuilder_QuestionBank.property("subject_id", 5).id(3, 3824986542079282206L).flags(4);
        entityBuilder_QuestionBank.property("stem", 9).id(4, 4487379150343390808L);
        entityBuilder_QuestionBank.property("right_key", 9).id(5, 742627668101035894L);
        entityBuilder_QuestionBank.property("solution", 9).id(6, 6143912310836752162L);
        entityBuilder_QuestionBank.property("create_time", 9).id(7, 4524693691129688640L);
        entityBuilder_QuestionBank.property("update_time", 9).id(8, 1940896392520734932L);
        entityBuilder_QuestionBank.property("checkKey", 9).id(9, 6832036296715078212L);
        entityBuilder_QuestionBank.property("deleted", 5).id(10, 3655172081654772025L).flags(4);
        entityBuilder_QuestionBank.property("type", 5).id(11, 454043580429308693L).flags(4);
        entityBuilder_QuestionBank.property("chapter_id", 5).id(12, 7845612808796187947L).flags(4);
        entityBuilder_QuestionBank.property("enabled", 5).id(13, 8119871546440087841L).flags(4);
        entityBuilder_QuestionBank.property("region_name", 9).id(15, 1726210012981010981L);
        entityBuilder_QuestionBank.property("chapter_title", 9).id(16, 2637640993369232440L);
        // pic_url sits between chapter_title and isDoneRight but has id 21. That id matches
        // QuestionBank_.pic_url and the cursor's __id21.
        entityBuilder_QuestionBank.property("pic_url", 9).id(21, 522043833837636898L);
        entityBuilder_QuestionBank.property("isDoneRight", 5).id(17, 2745095971575013556L).flags(4);
        entityBuilder_QuestionBank.property("isAtWrong", 5).id(18, 7663901172080013247L).flags(4);
        entityBuilder_QuestionBank.property("isReflash", 5).id(19, 5373120292872909079L).flags(4);
        entityBuilder_QuestionBank.property("isHaveDone", 5).id(20, 1167596831893730604L).flags(4);
        entityBuilder_QuestionBank.entityDone();
        ModelBuilder.EntityBuilder entityBuilder_QuestionOptions = modelBuilder.entity("QuestionOptions");
        entityBuilder_QuestionOptions.id(3, 5342218899739435968L).lastPropertyId(3, 6936740790199554785L);
        entityBuilder_QuestionOptions.flags(1);
        entityBuilder_QuestionOptions.property("id", 6).id(1, 2774923413362741035L).flags(1);
        entityBuilder_QuestionOptions.property("option", 9).id(2, 2966904631541986816L);
        // The link to QuestionBank is stored as the questionBankId property with its own index
        // (index id 1). QuestionOptions has no such field; the value comes from the ToOne target
        // id that QuestionOptionsCursor.put writes.
        entityBuilder_QuestionOptions.property("questionBankId", "QuestionBank", "questionBank", 11).id(3, 6936740790199554785L).flags(1548)
                .indexId(1, 8047045755923545205L);
        entityBuilder_QuestionOptions.entityDone();
        return modelBuilder.build();
    }
}
