/*
 * Keeps a navigation view's outline in step with its shape so the view can clip to it where
 * possible. Construction installs an OutlineClipProvider holding this helper. Each updateOutline
 * call reads the inherited shape, bounds, enabled and forceClip state and sets insetAmount and
 * insetApplied. A round-rect shape is used as it is, and a shape whose two square corners share
 * one side gets its bounds stretched past that side so it becomes a round rect. The result decides
 * whether the view clips to its outline or is fully redrawn.
 */
package app.navigation.outline;

import android.graphics.RectF;
import android.view.View;

import clip.OutlineClipProvider;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class InsetOutlineHelper extends OutlineHelper {
  public boolean insetApplied = false;
  public float insetAmount = 0.0F;

  public InsetOutlineHelper(NavigationView view) {
    setupOutline(view);
  }

  private void setupOutline(View view) {
    view.setOutlineProvider(new OutlineClipProvider(1, this));
  }

  @Override
  public void updateOutline(NavigationView view) {
    // Defaults to the top-right corner size, or 0 when shape or bounds is null; the branches below
    // overwrite it.
    insetAmount = (shape != null && bounds != null) ? shape.getTopRightCornerSize().getCornerSize(bounds) : 0.0F;
    boolean applyInset = !bounds.isEmpty() && shape != null && shape.isRoundRect(bounds);
    if (!applyInset && !bounds.isEmpty() && shape != null && enabled && !shape.isRoundRect(bounds) &&
        shape.getBottomLeftCorner() instanceof RoundedCornerTreatment && shape.getTopRightCorner() instanceof RoundedCornerTreatment &&
        shape.getTopLeftCorner() instanceof RoundedCornerTreatment && shape.getBottomRightCorner() instanceof RoundedCornerTreatment) {
      // The names do not match the corners read: rightEdge is top-left, leftEdge is top-right,
      // topEdge is bottom-left and bottomEdge is bottom-right.
      float rightEdge = shape.getTopLeftCornerSize().getCornerSize(bounds);
      float leftEdge = shape.getTopRightCornerSize().getCornerSize(bounds);
      float topEdge = shape.getBottomLeftCornerSize().getCornerSize(bounds);
      float bottomEdge = shape.getBottomRightCornerSize().getCornerSize(bounds);
      // Two zero-sized corners on one side: grow the bounds on that side by the other corners' size
      if (rightEdge == 0.0F && topEdge == 0.0F && leftEdge == bottomEdge) {
        // Example: bounds 0,0,300,800 with top-left and bottom-left 0 and both right corners 16
        // become -16,0,300,800, with insetAmount 16.
        bounds.set(bounds.left - leftEdge, bounds.top, bounds.right, bounds.bottom);
        insetAmount = leftEdge;
        applyInset = true;
      } else if (rightEdge == 0.0F && leftEdge == 0.0F && topEdge == bottomEdge) {
        bounds.set(bounds.left, bounds.top - topEdge, bounds.right, bounds.bottom);
        insetAmount = topEdge;
        applyInset = true;
      } else if (leftEdge == 0.0F && bottomEdge == 0.0F && rightEdge == topEdge) {
        bounds.set(bounds.left, bounds.top, bounds.right + rightEdge, bounds.bottom);
        insetAmount = rightEdge;
        applyInset = true;
      } else if (topEdge == 0.0F && bottomEdge == 0.0F && rightEdge == leftEdge) {
        bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + rightEdge);
        insetAmount = rightEdge;
        applyInset = true;
      }
    }

    // isOutlineClipped reads insetApplied, so it must be set before the clip decision below.
    insetApplied = applyInset;
    view.setClipToOutline(!isOutlineClipped());
    if (isOutlineClipped()) view.invalidate();
    else view.invalidateOutline();
  }

  @Override
  public boolean isOutlineClipped() {
    return !insetApplied || forceClip;
  }
}
