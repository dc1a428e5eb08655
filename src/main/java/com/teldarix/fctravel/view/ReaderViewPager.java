/*
 * A ViewPager that, when constructed, installs a page transformer for a cover-style page turn and
 * replaces the pager's internal scroller with one that has a set duration. Both steps run in the
 * two-argument constructor, which the one-argument constructor delegates to, so every instance
 * gets them.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * 阅读模式的ViewPager
 */
public class ReaderViewPager extends ViewPager {

    public ReaderViewPager(Context context) {
        this(context, null);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
        setReadEffect();
        setScrollerDuration();
    }

    private void setScrollerDuration() {
        try {
            // mScroller is a private field of ViewPager and is reached by reflection; if it cannot
            // be found or set, the exception is only logged and the default scroller stays in
            // place.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Interpolator sInterpolator = new DecelerateInterpolator();
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext(),sInterpolator);
            mScroller.set(this, scroller);
            //设置滑动速度
            scroller.setmDuration(300);
        } catch (Exception e) {
            Log.e("@","",e);
        }
    }

     public  void setReadEffect(){
         //在pageTransform中释放或者缩放等操作实现相应的效果
         ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
             //最小缩放比例
             private static final float MIN_SCALE = 0.75f;
             /**
              * 这个方法在每个子View的pageView滑动进行是否显示的时候都会调用
              * @param page：当前pageView
              * @param p1：页面相对当前位置的偏移
              */
             @Override
             public void transformPage(View page, float p1) {
                 Log.i("AAA",""+p1);
                 //拿到当前pageView的宽度
                 int width = page.getWidth();
                 //拿到当前pageView的高度
                 int height = page.getHeight();

                 // p1 is the page's position relative to the current page: 0 is centred, -1 is one
                 // page to the left and 1 is one page to the right.
                 if(p1 < -1 ){
                     //左边不可见，直接隐藏
                     page.setAlpha(0);
                 }else if(p1<=0){
                     //左半边是可见的，右半边翻走
                     page.setAlpha(1);
                     // Pages at or left of centre are reset to identity, which clears any
                     // translation left over from when they were on the right.
                     page.setTranslationX(0);
                     page.setScaleX(1);
                     page.setScaleY(1);
                     Log.i("T",""+p1);
                 }else if(p1<=1){
                     //之后p1从0开始变化，对于到页面自己左边走了多少距离
                     Log.i("W",""+p1);
                     // For 0 < p1 <= 1 the page is shifted back by p1 * width; for example p1 0.4
                     // and width 1000 give -400, which pins the page in place while the page on
                     // its left slides away over it.
                     page.setAlpha(1);
                     //向左平移抵消页面的滑动，使页面停在原位
                     page.setTranslationX(-p1*width);
                 }else{
                    //右半边不可见，直接隐藏
                     page.setAlpha(0);
                 }
             }
         };
         // The true flag reverses drawing order, so pages on the left are drawn above pages on the
         // right; this lets the outgoing page cover the pinned one.
         setPageTransformer(true, pageTransformer);
     }


}
