/*
 * ScrollView whose first child can be pulled past the top or bottom edge, at a third of the
 * finger's travel, and slides back when the finger lifts. The rect field holds the child's resting
 * bounds: it is empty while the child is in place and filled on the first move at an edge.
 * animation restores those bounds and clears the rect.
 */
package com.android.frame.view.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView{
    /**
     *默认拉动系数
     */
    private static final int size = 3;
    /**
     * ScrollView的第一个子View
     */
    private View view;
    /**
     * 上次移动的最后一个y坐标
     */
    private float y;
    /**
     * 布局位置的矩阵
     */
    private Rect rect = new Rect();


    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 布局闭合调用此函数
     */
    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            view = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no child captured in onFinishInflate the pull is skipped; in both branches normal
        // scrolling still runs.
        if (view == null) {
            return super.onTouchEvent(ev);
        } else {
            commOnTouchEvent(ev);
            return super.onTouchEvent(ev);
        }
    }


    /**
     * 触摸事件
     */
    public void commOnTouchEvent(MotionEvent event) {


        int action =event.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                y = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                //判断是否需要动画效果
                if (isNeedAnimation()) {
                    animation();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final float preY = y;
                float nowY = event.getY();
                // The drag is damped by size: a finger moving from y 400 to 430 gives (400-430)/3
                // = -10, so the child shifts 10px down.
                int deltaY = (int) ((preY - nowY) / size);
                y = nowY;
                //当孩子滚到顶部或底部时，继续拉动
                if (isNeedMove()) {
                    //初始化头部矩阵
                    if (rect.isEmpty()) {
                        //保存正常的布局矩阵
                        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        // The first move at an edge only records the resting bounds, so the shift
                        // starts from the next move.
                        break;
                    }
                    //移动布局
                    view.layout(view.getLeft(), view.getTop() - deltaY, view.getRight(), view.getBottom() - deltaY);
                }
                break;
        }
    }

    /**
     * 回缩动画
     */
    public void animation(){
        //开启移动动画
        TranslateAnimation ta = new TranslateAnimation(0, 0, view.getTop() - rect.top, 0);
        // The animation runs from the current offset to zero while the layout is reset at once, so
        // the child is drawn sliding back over 200ms.
        ta.setDuration(200);
        view.startAnimation(ta);
        //设置回到正常的布局位置
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
        // An empty rect marks the child as back in place, so the next pull at an edge records
        // fresh bounds.
        rect.setEmpty();
    }



    /**
     * 是否需要开启动画
     */
    public boolean isNeedAnimation(){
        return !rect.isEmpty();
    }

    /**
     * 是否需要移动布局
     */
    public boolean isNeedMove(){

        // The child's scroll range; if the child is no taller than this view the offset is zero or
        // negative, and scrollY 0 still counts as the top edge.
        int offset = view.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        //0是顶部，后面是底部
        return scrollY == 0 || scrollY == offset;
    }
}
