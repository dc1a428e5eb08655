/*
 * Draws a horizontal six-step progress track with a title under each step, advanced through
 * setCurrentStatus. init decodes the marker bitmap and builds the paints once. onMeasure fixes the
 * height from the margin and line width. onDraw walks the six steps from left to right: it draws
 * each step's following line before its node, so the node covers the line's start, then the title
 * in a colour chosen by how the step compares with currentStatus. Positions are recomputed from
 * mWidth on every draw, so the track stretches to the measured width.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.utils.ContextUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ProgressLine extends View {
    //控件宽
    private int mWidth;
    //控件高
    private int mHeight;
    //线条之前的margin
    private int mMargin = 60;
    //线条的宽度
    private int lineWidth = 6;
    //圆圈的半径
    private int outRadius = 15;
    /**
     * Radius of the pale disc drawn inside each grey outer circle, leaving a ring 15 - 10 = 5 px
     * wide.
     */
    private int innerRadius=10;
    //首尾两段线条的长度
    private int headWidth=60;
    //当前状态 从0开始计算-正常状态
    private int currentStatus = 0;
    //进度条下方的标题
    private String[] processTitle = new String[]{
            "生成订单",
            "支付押金",
            "支付订金",
            "车辆备货",
            "车辆到店",
            "现场取车"
    };
    //绿色的画笔
    private Paint greenLinePaint;
    //灰色画笔
    private Paint grayLinePaint;
    //画圆的画笔（覆盖在灰色线上）
    private Paint grayOutCirclePaint;
    //画圆的画笔（覆盖在灰色外圈上）
    private Paint grayInnerCirclePaint;
    //标题文字的画笔
    private Paint textPaint;

    /**
     * Marker drawn centred on the current node; its height also sets how far below the line the
     * titles sit.
     */
    private Bitmap bitmapRight;

    public ProgressLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ProgressLine(Context context) {
        this(context, null);
    }

    public ProgressLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores heightMeasureSpec: with the defaults it is 2 * 60 + 6 + 50 = 176 px,
        // whatever layout height is requested.
        mHeight =  2 * mMargin + lineWidth + 50;
        setMeasuredDimension(mWidth, mHeight);
    }

    private void init(Context context) {
        // Decoded once here; onDraw reads its width and height on every pass, so it must exist
        // before the first draw.
        bitmapRight = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_process_right);
        //实例化画笔并开启抗锯齿
        greenLinePaint = new Paint();
        greenLinePaint.setColor(Color.parseColor("#2AC369"));
        greenLinePaint.setAntiAlias(true);
        greenLinePaint.setStrokeWidth(lineWidth);

        grayLinePaint = new Paint();
        grayLinePaint.setColor(Color.parseColor("#E6E6E6"));
        grayLinePaint.setAntiAlias(true);
        grayLinePaint.setStrokeWidth(lineWidth);
        grayOutCirclePaint = new Paint();
        grayOutCirclePaint.setColor(Color.parseColor("#D9D9D9"));
        grayOutCirclePaint.setAntiAlias(true);

        grayInnerCirclePaint = new Paint();
        grayInnerCirclePaint.setColor(Color.parseColor("#F1F2F3"));
        grayInnerCirclePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#808080"));
        textPaint.setAntiAlias(true);
         textPaint.setStyle(Paint.Style.FILL);// 设置画笔的样式为实心
        textPaint.setTextSize(ContextUtils.sp2px(context, 11));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative status, reached by calling setCurrentStatus(-2) or lower, leaves the view
        // blank.
        if (currentStatus < 0) {
            return;
        }
        // x of the node being drawn; it starts at the end of the lead-in line and moves one gap
        // per step.
        int offtStart = headWidth;
        int middle_turn_icon_x = bitmapRight.getWidth() / 2;

        // The lead-in line is always green, whatever the status.
        canvas.drawLine(0, mMargin, headWidth, mMargin, greenLinePaint);

        for (int i = 0; i < 6; i++) {
            if (i < currentStatus) {
                // Each gap is (mWidth - 2 * headWidth) / 5 in integer division; with mWidth 1080
                // that is 960 / 5 = 192, which puts the nodes at x 60, 252, 444, 636, 828 and
                // 1020.
                canvas.drawLine(offtStart,  mMargin, offtStart + (mWidth - headWidth *2) / 5, mMargin, greenLinePaint);
                // Passed steps get a filled green disc, because the paint keeps its default fill
                // style; it is drawn after the line so it covers the line's start.
                canvas.drawCircle(offtStart, mMargin, outRadius, greenLinePaint);
            } else if(i == currentStatus&&i<5){
                //画没走过的线
                canvas.drawLine(offtStart,mMargin,offtStart + (mWidth - headWidth *2) / 5,mMargin,grayLinePaint);
                //画当前位置的图标
                canvas.drawBitmap(bitmapRight,offtStart-bitmapRight.getWidth()/2,mMargin-bitmapRight.getHeight()/2,greenLinePaint);
            }else if (i==5){
                // The last node gets a tail of headWidth instead of a gap, ending at 1020 + 60 =
                // 1080 in the example above, the right edge when the gap divides evenly.
                if(i == currentStatus){
                    canvas.drawLine(offtStart, mMargin, offtStart + headWidth, mMargin, greenLinePaint);
                    canvas.drawBitmap(bitmapRight,offtStart-bitmapRight.getWidth()/2,mMargin-bitmapRight.getHeight()/2,greenLinePaint);
                }else{
                    canvas.drawLine(offtStart, mMargin, offtStart + headWidth, mMargin, grayLinePaint);
                    // A grey outer disc with the pale inner disc on top gives the ring used for
                    // steps not yet reached.
                    canvas.drawCircle(offtStart, mMargin, outRadius, grayOutCirclePaint);
                    canvas.drawCircle(offtStart,mMargin,innerRadius,grayInnerCirclePaint);
                }

            } else {
                canvas.drawLine(offtStart,  mMargin, offtStart + (mWidth - headWidth *2) / 5, mMargin, grayLinePaint);
                canvas.drawCircle(offtStart, mMargin, outRadius,grayOutCirclePaint );
                canvas.drawCircle(offtStart,mMargin,innerRadius,grayInnerCirclePaint);
            }

            //计算下方标题的位置
            Rect r = new Rect();
            // Titles are read by loop index, so processTitle needs at least six entries.
            String temp = processTitle[i];
            //得到文本的边界
            textPaint.getTextBounds(temp, 0, temp.length(), r);
            // The text width is used to centre the title under its node.
            int width = r.width();
            int height = r.height();

            //判断并改变画笔的颜色
            if (i < currentStatus) {
                // textPaint is shared across steps, so one of these three branches sets its colour
                // on every step and no colour carries over from the previous title.
                textPaint.setColor(Color.parseColor("#808080"));
            } else if (i == currentStatus) {
                textPaint.setColor(Color.parseColor("#404040"));
            } else if (i > currentStatus) {
                textPaint.setColor(Color.parseColor("#B3B3B3"));
            }

            //画标题
            canvas.drawText(processTitle[i], offtStart - width / 2, mMargin + bitmapRight.getHeight()/2 +40, textPaint);

            // Advances by the same integer gap used for the lines, so the titles stay aligned with
            // the nodes.
            offtStart += (mWidth - headWidth * 2) / 5;
        }
    }

    public void setCurrentStatus(int currentStatus) {
        // The stored status is one ahead of the argument: setCurrentStatus(0) marks step 0 as
        // passed and puts the marker on step 1.
        this.currentStatus = currentStatus+1;
        // Schedules onDraw so that the new status is shown.
        invalidate();
    }
}
