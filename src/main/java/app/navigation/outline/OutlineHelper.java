package app.navigation.outline;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps a view's shape and bounds and decides how the view is clipped to them.
 */
public abstract class OutlineHelper {
  public ShapeAppearanceModel shape;
  public RectF bounds = new RectF();
  // Lets the bounds grow over a side whose two corners are zero, so a round rect outline fits
  public boolean enabled = false;
  public boolean forceClip = false;

  public abstract void updateOutline(NavigationView view);

  public abstract boolean isOutlineClipped();
}
