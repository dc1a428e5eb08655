/*
 * Connects fifteen layout resources to their binding classes in both directions, and turns numeric
 * bindable-property ids into names. getDataBinder takes a layout id and an inflated root view,
 * checks that the view's tag is the exact string expected for that layout, and builds the matching
 * binding. getLayoutId goes the other way, from that tag string back to the layout id.
 * convertBrIdToString indexes a static name table. The class keeps no mutable state; the lookups
 * agree only because each tag string appears in both switches and each table position matches its
 * id.
 */
package android.databinding;

import android.view.View;

import com.teldarix.fctravel.databinding.ActivityOrderDetailBinding;
import com.teldarix.fctravel.databinding.ActivityOrderListBinding;
import com.teldarix.fctravel.databinding.FragmentCarStoreBinding;
import com.teldarix.fctravel.moudle.examcard.AppointmentBinding;
import com.teldarix.fctravel.moudle.examcard.CountExamBinding;
import com.teldarix.fctravel.moudle.examcard.CountPracticeBinding;
import com.teldarix.fctravel.moudle.examcard.FragmentExamcardBinding;
import com.teldarix.fctravel.moudle.examcard.WrongChapterBinding;
import com.teldarix.fctravel.moudle.examcard.WrongItemBinding;
import com.teldarix.fctravel.moudle.examcard.WrongMockBinding;
import com.teldarix.fctravel.moudle.my.FcArchivesBinding;
import com.teldarix.fctravel.moudle.personal.CarOrderDetailBinding;
import com.teldarix.fctravel.moudle.personal.FragmentConnectBinding;
import com.teldarix.fctravel.moudle.personal.GenerateSubBinding;
import com.teldarix.fctravel.moudle.personal.OrderPayBinding;

 /**
  * Has no fields, so one instance can serve any number of lookups; package-private, so only code
  * in android.databinding can create it.
  */
 class DataBinderMapperImpl extends DataBinderMapper {
  
   public DataBinderMapperImpl() {
   }
   /**
    * Checks the layout id first and the view's tag second. Example: R.layout.item_wrong with a
    * view tagged "layout/item_wrong_0" returns a new WrongItemBinding; the same id with an
    * untagged view throws before any binding is built.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
       int layoutId) {
     switch(layoutId) {
         case com.teldarix.fctravel.R.layout.activity_appointment_entry: {
           // The tag is read from the root view passed in; it is not looked up from the layout id,
           // so the caller must have inflated the view with its tag set.
           final Object tag = view.getTag();
           // A missing tag throws a plain RuntimeException, while a wrong tag throws
           // IllegalArgumentException below, so callers can tell the two failures apart by
           // exception type.
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           // The literal is the receiver of equals, so a tag that is not a String, such as an
           // Integer, is reported as invalid rather than causing a ClassCastException. The message
           // includes the received tag to show which view was passed in.
           if (!"layout/activity_appointment_entry_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_appointment_entry is invalid. Received: " + tag);
           }
           // The component is passed through unchanged to the binding's constructor; this method
           // does not inspect it and does not null-check it.
           return new AppointmentBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.activity_car_order_detail: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/activity_car_order_detail_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_car_order_detail is invalid. Received: " + tag);
           }
           return new CarOrderDetailBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.activity_fc_archives: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/activity_fc_archives_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_fc_archives is invalid. Received: " + tag);
           }
           return new FcArchivesBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.activity_generate_sub_order: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/activity_generate_sub_order_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_generate_sub_order is invalid. Received: " + tag);
           }
           return new GenerateSubBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.activity_order_detail: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/activity_order_detail_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
           }
           return new ActivityOrderDetailBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.activity_order_list: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/activity_order_list_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
           }
           return new ActivityOrderListBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.activity_order_pay: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/activity_order_pay_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
           }
           return new OrderPayBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_car_store: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_car_store_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_car_store is invalid. Received: " + tag);
           }
           return new FragmentCarStoreBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_count_exam: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_count_exam_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_count_exam is invalid. Received: " + tag);
           }
           return new CountExamBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_count_practice: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_count_practice_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_count_practice is invalid. Received: " + tag);
           }
           return new CountPracticeBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_examcard: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_examcard_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_examcard is invalid. Received: " + tag);
           }
           return new FragmentExamcardBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_my_connections: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_my_connections_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_my_connections is invalid. Received: " + tag);
           }
           return new FragmentConnectBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_wrong_chapter: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_wrong_chapter_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_wrong_chapter is invalid. Received: " + tag);
           }
           return new WrongChapterBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.fragment_wrong_mock: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/fragment_wrong_mock_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for fragment_wrong_mock is invalid. Received: " + tag);
           }
           return new WrongMockBinding(component, view);
         }
         case com.teldarix.fctravel.R.layout.item_wrong: {
           final Object tag = view.getTag();
           if(tag == null) {
             throw new RuntimeException("view must have a tag");
           }
           if (!"layout/item_wrong_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for item_wrong is invalid. Received: " + tag);
           }
           return new WrongItemBinding(component, view);
         }
     }
     // Any layout id outside the fifteen cases, including 0, falls through to null instead of
     // throwing, so callers must check for null before using the result.
     return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
       int layoutId) {
     // Ignores its arguments and returns null for every layout id, so none of these layouts can be
     // bound from an array of root views through this mapper.
     return null;
   }
   @Override
   public int getLayoutId(String tag) {
     // A null tag returns 0 before the switch runs. This check is needed because a switch on a
     // null String throws NullPointerException.
     if (tag == null) {
       return 0;
     }
     // A String switch matches by hashCode and then equals, so the order of the cases has no
     // effect on the result, and it differs from the order in getDataBinder. Example:
     // "layout/fragment_wrong_mock_0" returns R.layout.fragment_wrong_mock. Passing that id back
     // to getDataBinder with a view carrying the same tag yields a WrongMockBinding.
     switch(tag) {
         case "layout/fragment_wrong_mock_0": {
           return com.teldarix.fctravel.R.layout.fragment_wrong_mock;
         }
         case "layout/fragment_examcard_0": {
           return com.teldarix.fctravel.R.layout.fragment_examcard;
         }
         case "layout/activity_appointment_entry_0": {
           return com.teldarix.fctravel.R.layout.activity_appointment_entry;
         }
         case "layout/activity_generate_sub_order_0": {
           return com.teldarix.fctravel.R.layout.activity_generate_sub_order;
         }
         case "layout/activity_order_list_0": {
           return com.teldarix.fctravel.R.layout.activity_order_list;
         }
         case "layout/activity_car_order_detail_0": {
           return com.teldarix.fctravel.R.layout.activity_car_order_detail;
         }
         case "layout/fragment_count_exam_0": {
           return com.teldarix.fctravel.R.layout.fragment_count_exam;
         }
         case "layout/fragment_wrong_chapter_0": {
           return com.teldarix.fctravel.R.layout.fragment_wrong_chapter;
         }
         case "layout/activity_order_detail_0": {
           return com.teldarix.fctravel.R.layout.activity_order_detail;
         }
         case "layout/fragment_car_store_0": {
           return com.teldarix.fctravel.R.layout.fragment_car_store;
         }
         case "layout/activity_fc_archives_0": {
           return com.teldarix.fctravel.R.layout.activity_fc_archives;
         }
         case "layout/fragment_count_practice_0": {
           return com.teldarix.fctravel.R.layout.fragment_count_practice;
         }
         case "layout/item_wrong_0": {
           return com.teldarix.fctravel.R.layout.item_wrong;
         }
         case "layout/fragment_my_connections_0": {
           return com.teldarix.fctravel.R.layout.fragment_my_connections;
         }
         case "layout/activity_order_pay_0": {
           return com.teldarix.fctravel.R.layout.activity_order_pay;
         }
     }
     // An unrecognised tag also returns 0. Android resource ids are never 0, so callers can treat
     // 0 as "no layout" for both unknown and null tags.
     return 0;
   }
   @Override
   public String convertBrIdToString(int id) {
     // The range check stops an ArrayIndexOutOfBoundsException. The table holds 24 names, so valid
     // ids are 0 to 23. Example: id 0 gives "_all", id 3 gives "avantar", id 23 gives "wrongitem",
     // and id 24 or -1 gives null.
     if (id < 0 || id >= InnerBrLookup.sKeys.length) {
         return null;
     }
     return InnerBrLookup.sKeys[id];
   }
   /**
    * The JVM initialises a nested static class on first use, so the name table is built only when
    * convertBrIdToString first runs.
    */
   private static class InnerBrLookup {
     /**
      * Each name's array index is its numeric id, and the names are in sorted order after "_all".
      * Inserting, removing or reordering an entry would change the name returned for every later
      * id, so this order must stay in step with the ids used elsewhere.
      */
     static String[] sKeys = new String[]{
         "_all"
         ,"activity"
         ,"adver"
         ,"avantar"
         ,"buy_car_banner"
         ,"car_detail"
         ,"car_id"
         ,"car_list"
         ,"car_shop_banner"
         ,"data"
         ,"guide_price"
         ,"h5_web_id"
         ,"id"
         ,"media_url"
         ,"name"
         ,"retail_banner"
         ,"sales_num"
         ,"subjectBean"
         ,"summary"
         ,"title"
         ,"type"
         ,"url"
         ,"vm"
         ,"wrongitem"};
   }
 }
