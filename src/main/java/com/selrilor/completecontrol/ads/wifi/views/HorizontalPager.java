/*
 * Horizontal paging container: onMeasure makes each child as wide as the pager, onLayout places
 * child i at i times that width, and the current page is shown by scrolling. Touches pass through
 * onInterceptTouchEvent, which takes over once a horizontal drag passes the slop; onTouchEvent
 * then scrolls with the finger, and release snaps through a Scroller that computeScroll advances
 * frame by frame. One VelocityTracker lives per gesture and is recycled at its end.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children side by side, one page each as wide as the pager, and snaps between them
 * on horizontal swipes. Taps that do not pass the touch slop still reach the child views.
 */
public class HorizontalPager extends ViewGroup {

	// Flings faster than this, in dp per second, turn the page in their direction.
	private static final int SNAP_VELOCITY = 600;

	/**
	 * Index of the page snapped to; setCurrentPage keeps it in 0..childCount-1, or 0 when there
	 * are no children, and onLayout scrolls to it.
	 */
	public int currentPage;

	private final Scroller scroller;
	private final int touchSlop;
	private final float snapVelocity;
	private VelocityTracker velocityTracker;
	private float downX;
	private float downY;
	private float lastX;
	private boolean dragging;

	public HorizontalPager(Context context) {
		this(context, null);
	}

	public HorizontalPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Converts the dp threshold to pixels to match VelocityTracker's pixels per second; at
		// density 2 the threshold is 1200.
		snapVelocity = SNAP_VELOCITY * getResources().getDisplayMetrics().density;
	}

	/**
	 * Before the first layout the width is 0, so the page is kept and onLayout scrolls to it.
	 */
	public void setCurrentPage(int page, boolean animate) {
		// Clamps to a real page, e.g. page 5 with three children gives 2 and page -1 gives 0;
		// forceFinished stops any running snap so the new one starts from the current scroll.
		currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
		scroller.forceFinished(true);
		if (animate) {
			scroller.startScroll(getScrollX(), 0, currentPage * getWidth() - getScrollX(), 0);
			invalidate();
		} else {
			scrollTo(currentPage * getWidth(), 0);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
			// The pager is as tall as its tallest child, then fitted to the parent's height spec
			// by resolveSize.
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
		}
		// Skips the jump while a snap animates or a finger drags, so a relayout mid-gesture does
		// not yank the page.
		if (scroller.isFinished() && !dragging) {
			scrollTo(currentPage * width, 0);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			// postInvalidate keeps redraws coming, and each draw calls computeScroll again until
			// the Scroller finishes.
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		track(e);
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = e.getX();
			downY = e.getY();
			// A touch during the snap animation catches the page where it is.
			dragging = !scroller.isFinished();
			scroller.forceFinished(true);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(e.getX() - downX);
			// Takes the gesture only when the move passes the slop and is more horizontal than
			// vertical, so vertical scrolling inside a child still works.
			if (!dragging && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
				dragging = true;
				lastX = e.getX();
				// Stops an enclosing view from taking over the rest of this drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			release(e);
			break;
		}
		// Once true, the remaining events of the gesture go to onTouchEvent instead of the child.
		return dragging;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		track(e);
		float x = e.getX();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			downX = lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(x - downX) > touchSlop) {
				dragging = true;
				lastX = x;
			}
			if (dragging) {
				// Content moves opposite the finger: a 10 px drag to the left scrolls 10 px
				// further right.
				scrollBy((int) (lastX - x), 0);
				lastX = x;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			release(e);
			break;
		}
		return true;
	}

	/** Snaps to the page in the fling's direction, or else to the nearest page. */
	private void snap(MotionEvent e) {
		// Fractional page index, e.g. a scroll of 1.7 widths gives 1.7, which rounds to page 2.
		float position = (float) getScrollX() / getWidth();
		int page = Math.round(position);
		if (e.getActionMasked() == MotionEvent.ACTION_UP) {
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getXVelocity();
			// A positive velocity is a rightward fling, which goes back a page: at 1.7 floor picks
			// page 1; a leftward fling at 1.3 picks page 2 by ceil.
			if (velocity > snapVelocity) {
				page = (int) Math.floor(position);
			} else if (velocity < -snapVelocity) {
				page = (int) Math.ceil(position);
			}
		}
		setCurrentPage(page, true);
	}

	private void track(MotionEvent e) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(e);
	}

	/** Ends the gesture: a drag snaps to its page. */
	private void release(MotionEvent e) {
		if (dragging) {
			snap(e);
		}
		dragging = false;
		velocityTracker.recycle();
		velocityTracker = null;
	}
}
