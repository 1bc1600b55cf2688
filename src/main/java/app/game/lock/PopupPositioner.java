/*
 * Picks where a popup should open relative to an anchor view, flipping to the opposite side when
 * the requested side lacks room. calculatePosition reads the anchor's screen location and the
 * screen size, gets the content's natural size from measureContent, and returns a pair made of the
 * side actually used and an offset along that axis. Side codes are 0 below, 1 above, 2 left and 3
 * right.
 */
package app.game.lock;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PopupPositioner {

    public final Context context;
    public final PopupWindow popupWindow;

    public PopupPositioner(
            Context context,
            PopupWindow popupWindow
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        this.context = context;
        this.popupWindow = popupWindow;
    }

    public final Pair<Integer, Integer> calculatePosition(
            View anchorView,
            float offsetX,
            float offsetY,
            int direction
    ) {
        Intrinsics.checkNotNullParameter(anchorView, "anchor");
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        Pair<Integer, Integer> contentSize = measureContent(popupWindow.getContentView());
        int contentWidth = contentSize.getFirst();
        int contentHeight = contentSize.getSecond();
        int availableBelow = screenHeight - (anchorY + anchorView.getHeight());
        int availableRight = screenWidth - (anchorX + anchorView.getWidth());
        // Example: with a screen height of 2000 and an anchor at y 1800 that is 100 tall, 100
        // remains below; content 300 tall does not fit, so the result is side 1 with offset
        // -(300+100) = -400.
        if (direction == 0) {
            if (availableBelow >= contentHeight) {
                return new Pair<>(0, 0);
            }
            return new Pair<>(1, -(contentHeight + anchorView.getHeight()));
        } else if (direction == 1) {
            // Room above is the anchor's y; when it falls short the popup goes below with no
            // offset, and the room there is not checked, just as the left case falls back to the
            // right.
            if (anchorY >= contentHeight) {
                return new Pair<>(1, -(contentHeight + anchorView.getHeight()));
            }
            return new Pair<>(0, 0);
        } else if (direction == 2) {
            if (anchorX >= contentWidth) {
                return new Pair<>(2, -(contentWidth + anchorView.getWidth()));
            }
            return new Pair<>(3, 0);
        } else if (direction == 3) {
            if (availableRight >= contentWidth) {
                return new Pair<>(3, 0);
            }
            return new Pair<>(2, -(contentWidth + anchorView.getWidth()));
        }
        // Any direction other than 0 to 3 is rejected.
        throw new IllegalArgumentException("Unsupported direction");
    }

    public final Pair<Integer, Integer> measureContent(View contentView) {
        // With no content view the size is zero, so every fit check passes whenever the available
        // space is not negative.
        if (contentView == null) {
            return new Pair<>(0, 0);
        }
        // UNSPECIFIED specs let the view report its own preferred size, with no limit from the
        // screen or its parent.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        return new Pair<>(width, height);
    }

}
