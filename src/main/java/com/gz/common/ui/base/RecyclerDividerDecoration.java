/*
 * Spaces out the items of a RecyclerView and paints dividers under them, for grids and linear
 * lists. getItemOffsets reserves room around each item: half the column spacing on each side that
 * faces a neighbour, and dividerHeight below it. onDraw then fills that bottom band with
 * dividerPaint, with one bar per grid row or one per linear item, spanning the list's width inside
 * its padding. Both methods test for GridLayoutManager first, because it is a subclass of
 * LinearLayoutManager.
 */
package com.gz.common.ui.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//设定item间距的代码
public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {
	//定义装饰器的高度
	public final int dividerHeight;
	//网格的列间距，横向列表时为左右间距
	public final int dividerSpacing;
	/**
	 * Fill style with one color, made once in the constructor so onDraw creates no Paint per
	 * frame.
	 */
	public final Paint dividerPaint;

	/**
	 * Uses one size for both the divider height and the column spacing.
	 */
	public RecyclerDividerDecoration(int sizeDivider, int dividerColor) {
		this(sizeDivider, sizeDivider, dividerColor);
	}

	public RecyclerDividerDecoration(int divderHeight, int dividerSpacing, int dividerColor) {
		this.dividerHeight = divderHeight;
		this.dividerSpacing = dividerSpacing;
		dividerPaint = new Paint();
		dividerPaint.setColor(dividerColor);
		dividerPaint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			int itemPostion = parent.getChildAdapterPosition(view);
			int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
			int spanIndex = ((GridLayoutManager)layoutManager).getSpanSizeLookup().getSpanSize(itemPostion);
			// The column comes from the adapter position alone, counting one column per item. With
			// spanCount 3, positions 0, 1 and 2 give remainders 1, 2 and 0: first, middle, last.
			// With spanCount 1 every remainder is 0, so each item takes the last-column branch.
			if ((itemPostion + 1) % spanCount == 1) {//为1时为第一列
				// spanIndex holds the item's span size, so an item as wide as all spans gets no
				// right offset.
				if(spanIndex != spanCount){
					outRect.right = this.dividerSpacing / 2;
				}
			} else if ((itemPostion + 1) % spanCount != 0) {
				//middle column
				outRect.left = this.dividerSpacing / 2;
				// Each neighbour gives half, so columns sit dividerSpacing apart.
				outRect.right = this.dividerSpacing / 2;
			} else if ((itemPostion + 1) % spanCount == 0) {
				//last column
				outRect.left = this.dividerSpacing / 2;
			}
			outRect.bottom = this.dividerHeight;//gridlayoutManager的分割线高度
		} else if (layoutManager instanceof LinearLayoutManager) {
			int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
			// Horizontal lists get side gaps only and no bottom band.
			if(orientation == LinearLayoutManager.HORIZONTAL){
				outRect.left = this.dividerSpacing / 2;
				outRect.right = this.dividerSpacing / 2;
			}else{
				outRect.bottom = this.dividerHeight; //linearlayoutManager的分割线高度
			}
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);

		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
			int childSize = parent.getChildCount();
			int index;
			View children;
			RecyclerView.LayoutParams params;
			int left;
			int right;
			int top;
			int bottom;
			for (index = 0; index < childSize; index++) {
				children = parent.getChildAt(index);
				// This is the on-screen child index, not the adapter position. With spanCount 3
				// and 7 children, bars go under children 2, 5 and 6; the last one closes a partial
				// row.
				if ((index + 1) % spanCount == 0) {
					params = (RecyclerView.LayoutParams) children.getLayoutParams();
					left = parent.getPaddingLeft();
					right = parent.getWidth() - parent.getPaddingRight();
					// The bar starts below the child's bottom margin and fills the band that
					// getItemOffsets reserved.
					top = children.getBottom() + params.bottomMargin;
					bottom = top + this.dividerHeight;
					c.drawRect(left, top, right, bottom, this.dividerPaint);
				}else if(index+1 == childSize){
					params = (RecyclerView.LayoutParams) children.getLayoutParams();
					left = parent.getPaddingLeft();
					right = parent.getWidth() - parent.getPaddingRight();
					top = children.getBottom() + params.bottomMargin;
					bottom = top + this.dividerHeight;
					c.drawRect(left, top, right, bottom, this.dividerPaint);
				}

			}
		} else if (layoutManager instanceof LinearLayoutManager) {
			int childSize = parent.getChildCount();
			// Every visible child gets a bar below it, whatever the orientation.
			for (int index = 0; index < childSize; index++) {
				View children = parent.getChildAt(index);
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) children.getLayoutParams();
				int left = parent.getPaddingLeft();
				int right = parent.getWidth() - parent.getPaddingRight();
				int top = children.getBottom() + params.bottomMargin;
				int bottom = top + this.dividerHeight;
				c.drawRect(left, top, right, bottom, this.dividerPaint);
			}
		}
	}
}
