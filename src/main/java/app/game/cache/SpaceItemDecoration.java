/*
 * Adds vertical gaps between RecyclerView items: edgeSpacing above the first row and spacing above
 * every later one. For grids the first row is positions below the spanCount given here, not the
 * layout manager's own count. For linear layouts the last item also gets a bottom gap of
 * |spacing|. Other layout managers get only the base offsets.
 */
package app.game.cache;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;
  public final int edgeSpacing;
  public final int spanCount;

  /**
   * Uses a span count of 1, so in a grid only position 0 gets edgeSpacing on top.
   */
  public SpaceItemDecoration(int edgeSpacing, int spacing) {
    this(edgeSpacing,spacing, 1);
  }

  /**
   * spanCount should match the grid's; with 3, positions 0, 1 and 2 get edgeSpacing on top.
   */
  public SpaceItemDecoration(int edgeSpacing, int spacing, int spanCount) {
    this.spacing = spacing;
    this.edgeSpacing = edgeSpacing;
    this.spanCount = spanCount;
  }

  @Override
  public void getItemOffsets(
      @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // The position can be RecyclerView.NO_POSITION (-1) for a view being removed; that counts as
    // first row in a grid but not as first item in a linear list.
    int position = parent.getChildAdapterPosition(view);
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      gridLayoutManager.getSpanCount();
      gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
      // offset top
      if (position < spanCount) {
        // items in the first row
        outRect.top = edgeSpacing;
      } else {
        outRect.top = spacing;
      }
    } else if (layoutManager instanceof LinearLayoutManager) {
      if (position == 0) {
        outRect.top = edgeSpacing;
      } else {
        outRect.top = spacing;
      }

      // The last index comes from the state's item count, so with 5 items position 4 gets the
      // bottom gap; Math.abs keeps that gap positive even for a negative spacing.
      if (position == state.getItemCount() - 1) {
        outRect.bottom = Math.abs(spacing);
      }
    }
  }
}
