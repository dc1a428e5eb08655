/*
 * Writes ExamDefult entities into the ObjectBox store. put reads each field from the entity and
 * passes it to the native collect call, keyed by a property id taken from ExamDefult_. It then
 * stores the id it gets back on the entity. ExamDefult_ obtains cursors through the nested
 * Factory.
 */
package com.teldarix.fctravel.moudle.examcard.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ExamDefultCursor extends Cursor<ExamDefult> {
    /**
     * Property ids are copied into static fields once, so each put reads them without going back
     * to ExamDefult_.
     */
    private final static ExamDefult_.ExamDefultIdGetter ID_GETTER = ExamDefult_.__ID_GETTER;

    private final static int __ID_user_id = ExamDefult_.user_id.id;
    private final static int __ID_region_id = ExamDefult_.region_id.id;
    private final static int __ID_wrongSize = ExamDefult_.wrongSize.id;
    private final static int __ID_rightSize = ExamDefult_.rightSize.id;
    private final static int __ID_isDoneNum = ExamDefult_.isDoneNum.id;


    public ExamDefultCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExamDefult_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ExamDefult entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see Cursor#collect313311
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public final long put(ExamDefult entity) {
        String user_id = entity.getUser_id();
        // A null string is sent with property id 0, which makes collect skip that slot instead of
        // writing a value.
        int __id1 = user_id != null ? __ID_user_id : 0;
        String region_id = entity.getRegion_id();
        int __id2 = region_id != null ? __ID_region_id : 0;

        // Slots this entity does not use are filled with id 0 and an empty value, and the three
        // int fields are always written.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, user_id,
                __id2, region_id,

                0, null,
                0, null,
                __ID_wrongSize, entity.getWrongSize(),
                __ID_rightSize, entity.getRightSize(),
                __ID_isDoneNum, entity.getIsDoneNum(),
                0, 0,0, 0,0, 0,0, 0,0, 0);

        // The id returned by the store is written back, so a new entity leaves with its assigned
        // id and later puts update the same record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<ExamDefult> {
        @Override
        public Cursor<ExamDefult> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ExamDefultCursor(tx, cursor, boxStore);
        }
    }
}
