// Stand-in for ViewPagerIndicator's CirclePageIndicator (served only as an apklib): a row of circles, one per page
// of a ViewPager, with a filled one that follows the current page as the pager scrolls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private ViewPager viewPager;
  private int currentPage;
  private float pageOffset;
  private int scrollState;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The attributes and style are never read, so the radius is always 3dp and the colours are
   * fixed, while the library takes radius, fill, page and stroke colours from them.
   */
  public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    radius = 3 * getResources().getDisplayMetrics().density;
    pagePaint.setColor(0x66FFFFFF);
    fillPaint.setColor(0xFFFFFFFF);
  }

  /**
   * Nothing checks the adapter, so a pager without one just draws no circles, while the library
   * throws IllegalStateException when the pager has no adapter.
   */
  public void setViewPager(@NonNull ViewPager view) {
    if (viewPager != null) viewPager.removeOnPageChangeListener(this);
    viewPager = view;
    view.addOnPageChangeListener(this);
    currentPage = view.getCurrentItem();
    requestLayout();
    invalidate();
  }

  public void setCurrentItem(int item) {
    if (viewPager == null) throw new IllegalStateException("ViewPager has not been bound.");
    viewPager.setCurrentItem(item);
    currentPage = item;
    invalidate();
  }

  private int pageCount() {
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = pageCount();
    int width = (int) (getPaddingLeft() + getPaddingRight() + (count == 0 ? 0 : 2 * radius + (count - 1) * 3 * radius)) + 1;
    int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius) + 1;
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = pageCount();
    if (count == 0) return;
    float rowWidth = 2 * radius + (count - 1) * 3 * radius;
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int i = 0; i < count; i++) canvas.drawCircle(left + i * 3 * radius, cy, radius, pagePaint);
    canvas.drawCircle(left + (currentPage + pageOffset) * 3 * radius, cy, radius, fillPaint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    currentPage = position;
    pageOffset = positionOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
    if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
      currentPage = position;
      pageOffset = 0;
      invalidate();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    scrollState = state;
  }
}
